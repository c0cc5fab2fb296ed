/*
 * Holds one poster material: id, title, material URL and type, plus a selection flag set through
 * setSelect.
 */
package com.dradatix.hxydy.module.activity.response.share;

import java.io.Serializable;

public class Poster implements Serializable {

    /**
     * id
     */
    private Long id;

    /**
     * 材料标题
     */
    private String matTitle;

    /**
     * 材料URL
     */
    private String materialUrl;

    /**
     * type
     */
    private String type;
    /**
     * Primitive boolean, so it starts false. With isSelect() and setSelect(), bean-style tools see
     * this property as select, not isSelect.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Assigns the field directly; the parameter name differs, so no this prefix is needed.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMatTitle() {
        return matTitle;
    }

    public void setMatTitle(String matTitle) {
        this.matTitle = matTitle;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
