/*
 * Describes one membership tier as drawn on a member card. It mixes the tier's own data (grade,
 * name, price, introduction, card images, number colour) with the current user's grade, card
 * number, verification state and pinyin name. It implements Serializable with a fixed
 * serialVersionUID, which lets an instance be put into an Intent or Bundle as a Serializable
 * extra. Every field is a String or an int, so the whole object serializes.
 */
package com.dradatix.hxydy.module.activity.response.vip;

import java.io.Serializable;

/**
 * 会员等级（会员卡）
 */
public class TVip implements Serializable {

    /**
     * Keeping this constant fixed lets older serialized forms still deserialize after compatible
     * field changes. Changing it makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /** 等级 */
    private int grade;
    /** 名称 */
    private String name;
    /** 价格 */
    private String price;
    /** 介绍 */
    private String introduce;
    /** 卡片背景图 */
    private String backgroundCard;
    /** 卡片标题图 */
    private String cardTitileBg;
    /** 卡号颜色 */
    private String cardNumberColor;
    /** 用户当前等级 */
    private String myGrade;
    /** 用户卡号 */
    private String vipNumber;
    /** 用户实名状态 */
    private String realAuthenticationState;
    /** 用户姓名拼音 */
    private String pinYinName;

    /**
     * grade is an int while myGrade is a String, so comparing the user's level with a tier needs a
     * conversion. For example, Integer.parseInt(myGrade) == getGrade() throws on null or
     * non-numeric text.
     */
    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The price is a string, not a number, so it is shown as given and any arithmetic needs
     * parsing first.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getBackgroundCard() {
        return backgroundCard;
    }

    public void setBackgroundCard(String backgroundCard) {
        this.backgroundCard = backgroundCard;
    }

    public String getCardTitileBg() {
        return cardTitileBg;
    }

    public void setCardTitileBg(String cardTitileBg) {
        this.cardTitileBg = cardTitileBg;
    }

    public String getCardNumberColor() {
        return cardNumberColor;
    }

    public void setCardNumberColor(String cardNumberColor) {
        this.cardNumberColor = cardNumberColor;
    }

    public String getMyGrade() {
        return myGrade;
    }

    public void setMyGrade(String myGrade) {
        this.myGrade = myGrade;
    }

    public String getVipNumber() {
        return vipNumber;
    }

    public void setVipNumber(String vipNumber) {
        this.vipNumber = vipNumber;
    }

    public String getRealAuthenticationState() {
        return realAuthenticationState;
    }

    public void setRealAuthenticationState(String realAuthenticationState) {
        this.realAuthenticationState = realAuthenticationState;
    }

    public String getPinYinName() {
        return pinYinName;
    }

    public void setPinYinName(String pinYinName) {
        this.pinYinName = pinYinName;
    }
}
