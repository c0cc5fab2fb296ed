/*
 * Holds one user-info result as plain mutable state: status fields (msg, flag, code), several
 * numeric amounts, grade-progress fields and a nested UserBean with the account record. Every
 * accessor reads or writes its field directly, with no validation, copying or derived values, so
 * what a caller sets comes back unchanged. Until set, primitive fields read as 0, 0.0 or false,
 * and String and UserBean fields read as null. Neither class overrides equals, hashCode or
 * toString, so two instances with identical values compare unequal.
 */
package com.dradatix.hxydy.module.bean;

public class BeanGetUserInfo {

    private String msg;
    /**
     * Gold, RMB, Repay and Integral keep a capital first letter, while their accessors are
     * getGold, getRMB and so on. Under the JavaBeans naming rules getGold yields the property
     * "gold" but getRMB yields "RMB", because a name whose first two letters are capitals is left
     * as is. As a result, field-based and accessor-based binding can see different names.
     */
    private double Gold;
    private boolean flag;
    private int code;
    /**
     * Amounts such as this one are doubles, so arithmetic on them follows binary floating point:
     * adding 0.1 and 0.2 gives 0.30000000000000004, not 0.3.
     */
    private double RMB;
    private double Repay;
    /**
     * maxGradeFlag, nextGrade, nextName and nextMoney are stored independently; nothing here ties
     * maxGradeFlag to whether the next fields are filled.
     */
    private boolean maxGradeFlag;
    /**
     * Unlike the other amounts, Integral is a String, so callers must parse it themselves and
     * handle null, its value until setIntegral is called.
     */
    private String Integral;
    private String nextName;
    private int collect;
    private UserBean user;
    private int nextGrade;
    private double nextMoney;

    public double getNextMoney() {
        return nextMoney;
    }

    public void setNextMoney(double nextMoney) {
        this.nextMoney = nextMoney;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public double getGold() {
        return Gold;
    }

    public void setGold(double gold) {
        Gold = gold;
    }

    /**
     * Boolean getters use the is prefix, so the JavaBeans property names are flag and maxGradeFlag
     * rather than isFlag.
     */
    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public double getRMB() {
        return RMB;
    }

    public void setRMB(double rMB) {
        RMB = rMB;
    }

    public double getRepay() {
        return Repay;
    }

    public void setRepay(double repay) {
        Repay = repay;
    }

    public boolean isMaxGradeFlag() {
        return maxGradeFlag;
    }

    public void setMaxGradeFlag(boolean maxGradeFlag) {
        this.maxGradeFlag = maxGradeFlag;
    }

    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String integral) {
        Integral = integral;
    }

    public String getNextName() {
        return nextName;
    }

    public void setNextName(String nextName) {
        this.nextName = nextName;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    /**
     * Returns the stored reference itself, so edits made through it change this object's user.
     */
    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public int getNextGrade() {
        return nextGrade;
    }

    public void setNextGrade(int nextGrade) {
        this.nextGrade = nextGrade;
    }

    /**
     * Static nested class, so it can be created without an outer BeanGetUserInfo; it carries the
     * account record with the same plain get/set pattern.
     */
    public static class UserBean {
        private String vipNumber;

        public String getVipNumber() {
            return vipNumber;
        }

        public void setVipNumber(String vipNumber) {
            this.vipNumber = vipNumber;
        }

        private String createTime;
        /**
         * dbalance, hbalance, rbalance and sbalance are separate doubles; the class keeps no total
         * and no relation between them.
         */
        private double dbalance;
        private String grade;
        private double hbalance;
        private String headUrl;
        private int id;
        private String invCode;
        /**
         * isBusiness and isProxy are ints while isDel is a String, so their unset values differ (0
         * versus null) and each must be compared in its own type. Their accessors getIsBusiness,
         * getIsProxy and getIsDel give properties named isBusiness, isProxy and isDel.
         */
        private int isBusiness;
        private String isDel;
        private int isProxy;
        private String nickName;
        private String phone;
        private double rbalance;
        private double sbalance;
        /**
         * sessionId, userPwd and userBusinessPwd are plain Strings returned exactly as stored;
         * since UserBean has no toString, printing it shows only class name and hash code.
         */
        private String sessionId;
        private int sex;
        private String status;
        private String type;
        private String userBusinessPwd;
        private String userLoginName;
        private String userPwd;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public double getDbalance() {
            return dbalance;
        }

        public void setDbalance(double dbalance) {
            this.dbalance = dbalance;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public double getHbalance() {
            return hbalance;
        }

        public void setHbalance(double hbalance) {
            this.hbalance = hbalance;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInvCode() {
            return invCode;
        }

        public void setInvCode(String invCode) {
            this.invCode = invCode;
        }

        public int getIsBusiness() {
            return isBusiness;
        }

        public void setIsBusiness(int isBusiness) {
            this.isBusiness = isBusiness;
        }

        public String getIsDel() {
            return isDel;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public int getIsProxy() {
            return isProxy;
        }

        public void setIsProxy(int isProxy) {
            this.isProxy = isProxy;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public double getRbalance() {
            return rbalance;
        }

        public void setRbalance(double rbalance) {
            this.rbalance = rbalance;
        }

        public double getSbalance() {
            return sbalance;
        }

        public void setSbalance(double sbalance) {
            this.sbalance = sbalance;
        }

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUserBusinessPwd() {
            return userBusinessPwd;
        }

        public void setUserBusinessPwd(String userBusinessPwd) {
            this.userBusinessPwd = userBusinessPwd;
        }

        public String getUserLoginName() {
            return userLoginName;
        }

        public void setUserLoginName(String userLoginName) {
            this.userLoginName = userLoginName;
        }

        public String getUserPwd() {
            return userPwd;
        }

        public void setUserPwd(String userPwd) {
            this.userPwd = userPwd;
        }
    }
}
