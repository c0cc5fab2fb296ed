/*
 * Holds one shop order as plain mutable state: order identity and timestamps, the project and SKU
 * bought with quantity and prices, payment and ordering status, and points used. It also carries
 * logistics data, organisation and user contact fields, and a recipient address given both as
 * names and as region codes. Each setter and getter writes or returns its field unchanged; nothing
 * is validated, parsed or derived. Without equals, hashCode or toString overrides, instances
 * compare by identity and print only class name and hash code.
 */
package com.dradatix.hxydy.module.bean;

public class ShopOrderBean {

    private String remarks;
    /**
     * createDate, updateDate, createTime and payTime are all Strings. No format is enforced and no
     * ordering between them is checked, so payTime may hold a value earlier than createTime, or be
     * null.
     */
    private String createDate;
    private String updateDate;
    /**
     * orderId is a String while projectId, userId, addressId and orgId are Integers, so comparing
     * ids across these needs a conversion.
     */
    private String orderId;
    private String orderCode;
    /**
     * Integer fields such as this one start as null; unboxing an unset value into an int, e.g. int
     * p = getProjectId(), throws NullPointerException.
     */
    private Integer projectId; // 项目id
    private Integer projectSkuId; // 类型id
    private Integer projectNum; // 项目num
    private Integer userId; // 用户id
    /**
     * Prices are whole-number Integers and are stored, not computed. With orderPrice 100 and
     * projectNum 2, payPrice is whatever setPayPrice was given rather than 200, and useJf is not
     * subtracted either.
     */
    private Integer orderPrice; //单价
    private Integer payPrice; // 应付
    /**
     * isPay and isOrder are free Strings, not booleans. Their accessors getIsPay and getIsOrder
     * give JavaBeans properties named isPay and isOrder, and an unset value is null rather than
     * false.
     */
    private String isPay; // 付款状态
    private String payType;
    private String createTime;
    private String payTime;
    private String isOrder; // 下单
    private Integer useJf; // 积分
    private Integer addressId; // 地址id
    private String logisticsNo; // 物流单号
    private String logisticsCompany; //物流公司
    /**
     * Despite its name, num is a String and is separate from the Integer projectNum.
     */
    private String num; // 项目类型名称
    private String projectName; // 项目名称
    private String projectDic;
    private String orgName; //机构名称
    private Integer orgId; // 机构id
    /**
     * username, useraddress and userphone are independent of the link fields below; setting one
     * group neither fills nor checks the other.
     */
    private String username; // 机构名称
    private String useraddress; // 机构地址
    private String userphone; // 机构手机号
    private String imgUrl;

    /*** 集运  ***/
    private String groupCode;
    /**
     * Recipient name, phone and address parts are held as text; the bean does not check them
     * against the code fields that follow.
     */
    private String linkMan; // 收件人
    private String linkPhone; // 收件人电话
    private String linkProvince; // 联系地址所在省
    private String linkCity; // 联系地址所在市
    private String linkCounty; // 联系地址所在区
    private String linkStreet; // 联系地址所在街道

    /*** 集运  ***/
    private String provinceCode; // 省
    /**
     * provinceCode, cityCode, areaCode and streetCode are Strings. They are not derived from or
     * kept in step with linkProvince, linkCity, linkCounty and linkStreet, so callers that change
     * one must update the other themselves.
     */
    private String cityCode; // 市
    private String areaCode; // 区
    /**
     * linkAddress is a single String stored beside the split parts; it is not assembled from them.
     */
    private String linkAddress;
    private String streetCode;

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
    public String getRemarks() {
        return remarks;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
    public String getCreateDate() {
        return createDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
    public String getUpdateDate() {
        return updateDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    public String getOrderId() {
        return orderId;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
    public String getOrderCode() {
        return orderCode;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }
    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectSkuId(Integer projectSkuId) {
        this.projectSkuId = projectSkuId;
    }
    public Integer getProjectSkuId() {
        return projectSkuId;
    }

    public void setProjectNum(Integer projectNum) {
        this.projectNum = projectNum;
    }
    public Integer getProjectNum() {
        return projectNum;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
    public Integer getUserId() {
        return userId;
    }

    public void setOrderPrice(Integer orderPrice) {
        this.orderPrice = orderPrice;
    }
    public Integer getOrderPrice() {
        return orderPrice;
    }

    /**
     * Accepts null and negative values alike; nothing here compares payPrice with orderPrice or
     * projectNum.
     */
    public void setPayPrice(Integer payPrice) {
        this.payPrice = payPrice;
    }
    public Integer getPayPrice() {
        return payPrice;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }
    public String getIsPay() {
        return isPay;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
    public String getPayType() {
        return payType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public String getCreateTime() {
        return createTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
    public String getPayTime() {
        return payTime;
    }

    public void setIsOrder(String isOrder) {
        this.isOrder = isOrder;
    }
    public String getIsOrder() {
        return isOrder;
    }

    public void setUseJf(Integer useJf) {
        this.useJf = useJf;
    }
    public Integer getUseJf() {
        return useJf;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }
    public Integer getAddressId() {
        return addressId;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }
    public String getLogisticsNo() {
        return logisticsNo;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }
    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public void setNum(String num) {
        this.num = num;
    }
    public String getNum() {
        return num;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
    public String getProjectName() {
        return projectName;
    }

    public void setProjectDic(String projectDic) {
        this.projectDic = projectDic;
    }
    public String getProjectDic() {
        return projectDic;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
    public String getOrgName() {
        return orgName;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }
    public Integer getOrgId() {
        return orgId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
    public String getUsername() {
        return username;
    }

    public void setUseraddress(String useraddress) {
        this.useraddress = useraddress;
    }
    public String getUseraddress() {
        return useraddress;
    }

    public void setUserphone(String userphone) {
        this.userphone = userphone;
    }
    public String getUserphone() {
        return userphone;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
    public String getImgUrl() {
        return imgUrl;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }
    public String getGroupCode() {
        return groupCode;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }
    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }
    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkProvince(String linkProvince) {
        this.linkProvince = linkProvince;
    }
    public String getLinkProvince() {
        return linkProvince;
    }

    public void setLinkCity(String linkCity) {
        this.linkCity = linkCity;
    }
    public String getLinkCity() {
        return linkCity;
    }

    public void setLinkCounty(String linkCounty) {
        this.linkCounty = linkCounty;
    }
    public String getLinkCounty() {
        return linkCounty;
    }

    public void setLinkStreet(String linkStreet) {
        this.linkStreet = linkStreet;
    }
    public String getLinkStreet() {
        return linkStreet;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }
    public String getProvinceCode() {
        return provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
    public String getCityCode() {
        return cityCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
    public String getAreaCode() {
        return areaCode;
    }

    /**
     * Replaces only linkAddress; linkProvince through linkStreet and the region codes keep their
     * previous values, so a full address must be set field by field.
     */
    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }
    public String getLinkAddress() {
        return linkAddress;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }
    public String getStreetCode() {
        return streetCode;
    }
}
