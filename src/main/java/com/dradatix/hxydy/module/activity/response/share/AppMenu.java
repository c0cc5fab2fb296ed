/*
 * Plain holder for one app menu entry: name and its style, selected and unselected icons, link
 * target and type, jump mark, validity flag, sort order, click count, display position and parent
 * fields. Ten fields are typed Object, so whatever value they are given is stored and returned
 * without conversion or checks; seven are Strings and sort is a primitive int. Every method is a
 * plain getter or setter.
 */
package com.dradatix.hxydy.module.activity.response.share;

public class AppMenu {

    /**
     * Remarks and both dates are untyped Object, so a date may arrive as any type and must be
     * checked before casting.
     */
    private Object remarks;
    private Object createDate;
    private Object updateDate;
    private String id;
    /**
     * parentId and parentIds are Object, unlike the String id, so comparing a parent to an id
     * needs a type check first.
     */
    private Object parentId;
    private Object parentIds;
    private String menuName;
    private Object menuNameStyle;
    private String icon;
    private Object noSelectIcon;
    private String linkHref;
    private Object jumpMark;
    private String linkType;
    /**
     * isValid is a String, not a boolean; this class does not limit which values it holds.
     */
    private String isValid;
    /**
     * Primitive int, so an unset sort reads as 0.
     */
    private int sort;
    private Object userPlace;
    /**
     * clicksCount is Object, so numeric use needs a cast after a type check.
     */
    private Object clicksCount;
    private String displayPosition;

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public Object getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Object createDate) {
        this.createDate = createDate;
    }

    public Object getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Object updateDate) {
        this.updateDate = updateDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getParentId() {
        return parentId;
    }

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public Object getParentIds() {
        return parentIds;
    }

    public void setParentIds(Object parentIds) {
        this.parentIds = parentIds;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public Object getMenuNameStyle() {
        return menuNameStyle;
    }

    public void setMenuNameStyle(Object menuNameStyle) {
        this.menuNameStyle = menuNameStyle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Object getNoSelectIcon() {
        return noSelectIcon;
    }

    public void setNoSelectIcon(Object noSelectIcon) {
        this.noSelectIcon = noSelectIcon;
    }

    public String getLinkHref() {
        return linkHref;
    }

    public void setLinkHref(String linkHref) {
        this.linkHref = linkHref;
    }

    public Object getJumpMark() {
        return jumpMark;
    }

    public void setJumpMark(Object jumpMark) {
        this.jumpMark = jumpMark;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    /**
     * Named getIsValid because the field is isValid; bean-style tools expose it as a property
     * called isValid.
     */
    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public Object getUserPlace() {
        return userPlace;
    }

    public void setUserPlace(Object userPlace) {
        this.userPlace = userPlace;
    }

    public Object getClicksCount() {
        return clicksCount;
    }

    public void setClicksCount(Object clicksCount) {
        this.clicksCount = clicksCount;
    }

    public String getDisplayPosition() {
        return displayPosition;
    }

    public void setDisplayPosition(String displayPosition) {
        this.displayPosition = displayPosition;
    }
}
