package com.evbetor.extendswords.bean;

/**
 * One option of a field's dic.
 */
public class ExtendsWordSelectBean {
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The choose-list dialog shows each item's text.
     */
    @Override
    public String toString() {
        return label;
    }
}
