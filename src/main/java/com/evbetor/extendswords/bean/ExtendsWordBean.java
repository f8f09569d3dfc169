package com.evbetor.extendswords.bean;

import java.util.List;

/**
 * The extension fields a company defines for one business key.
 */
public class ExtendsWordBean {
    private List<FieldsBean> fields;

    public List<FieldsBean> getFields() {
        return fields;
    }

    public void setFields(List<FieldsBean> fields) {
        this.fields = fields;
    }
}
