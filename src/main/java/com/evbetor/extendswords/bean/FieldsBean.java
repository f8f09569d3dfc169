/*
 * Plain data objects for one company-defined extension field: FieldsBean holds the delete flag and
 * a FieldAttrBean that describes how the field is shown and edited. ExtendsWordBean carries a list
 * of these from the extend/fields request. WaybillTextWatcher writes what the user types back into
 * fieldAttr.value at its position in the adapter's items.
 */
package com.evbetor.extendswords.bean;

import java.io.Serializable;

/**
 * One extension field. isDelete and fieldAttr.disable are 0 for a live field.
 */
public class FieldsBean implements Serializable {
    private int isDelete;
    /**
     * Holds every per-field setting; the create-waybill watcher calls getFieldAttr() on the item
     * without a null check, so each item it watches needs a non-null fieldAttr.
     */
    private FieldAttrBean fieldAttr;

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public FieldAttrBean getFieldAttr() {
        return fieldAttr;
    }

    public void setFieldAttr(FieldAttrBean fieldAttr) {
        this.fieldAttr = fieldAttr;
    }

    /**
     * It implements Serializable as well, because Java serialization of a FieldsBean also writes
     * this nested object and would fail on a nested type that isn't Serializable.
     */
    public static class FieldAttrBean implements Serializable {
        private String fieldName;
        private String title;
        /**
         * text, select, multiSelect, date or datetime.
         */
        private String type;
        private String rule;
        /**
         * The entered value: WaybillTextWatcher overwrites it with the trimmed text after each
         * edit, so leading and trailing spaces never reach it from that watcher.
         */
        private String value;
        /**
         * Kept apart from value, so storing user input never overwrites the default.
         */
        private String defaultValue;
        private int disable;
        /**
         * A String, unlike the int disable flag, so the two flags cannot be compared or set the
         * same way.
         */
        private String enableEdit;
        private String placeHolder;
        /**
         * A JSON array of ExtendsWordSelectBean, as text.
         */
        private String dic;

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getDefaultValue() {
            return defaultValue;
        }

        public void setDefaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
        }

        public int getDisable() {
            return disable;
        }

        public void setDisable(int disable) {
            this.disable = disable;
        }

        public String getEnableEdit() {
            return enableEdit;
        }

        public void setEnableEdit(String enableEdit) {
            this.enableEdit = enableEdit;
        }

        public String getPlaceHolder() {
            return placeHolder;
        }

        public void setPlaceHolder(String placeHolder) {
            this.placeHolder = placeHolder;
        }

        public String getDic() {
            return dic;
        }

        public void setDic(String dic) {
            this.dic = dic;
        }
    }
}
