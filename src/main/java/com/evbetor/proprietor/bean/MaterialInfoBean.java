/*
 * Plain holder for a material's code, format and name, with one getter and setter per field and no
 * checks, so each value stays null until it is set.
 */
package com.evbetor.proprietor.bean;

public class MaterialInfoBean {
    private String materialCode;
    private String materialFormat;
    private String materialName;

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialFormat() {
        return materialFormat;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setMaterialFormat(String materialFormat) {
        this.materialFormat = materialFormat;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }
}
