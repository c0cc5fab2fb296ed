/*
 * Holds the latest-release information: an int version code, a display version name, a
 * force-update state kept as a String, release notes and a download address. Each field is a plain
 * get/set pair with no checks.
 */
package com.dradatix.hxydy.module.bean;

/**
 * 最新版本信息
 */
public class UpdateBean {

    /** 版本号 */
    private int versionCode;
    /** 版本名称 */
    private String versionNumber;
    /** 2 强制更新 */
    private String forceUpdateState;
    /** 更新说明 */
    private String updateDescription;
    /** 下载地址 */
    private String versionUrl;

    /**
     * Defaults to 0 when absent, since it is a primitive int.
     */
    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    /**
     * The state is a String, so matching the value 2 needs equals("2") rather than an int
     * comparison.
     */
    public String getForceUpdateState() {
        return forceUpdateState;
    }

    public void setForceUpdateState(String forceUpdateState) {
        this.forceUpdateState = forceUpdateState;
    }

    public String getUpdateDescription() {
        return updateDescription;
    }

    public void setUpdateDescription(String updateDescription) {
        this.updateDescription = updateDescription;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }
}
