/*
 * Pairs two Strings, a token and a space URL, behind direct accessors; nothing checks that either
 * is set or non-null.
 */
package com.dradatix.hxydy.module.bean;

public class QiNiuGetTokenBean {
    private String token; // 七牛的token
    private String accZoneURL; // 访问空间路径
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccZoneURL() {
        return accZoneURL;
    }

    public void setAccZoneURL(String accZoneURL) {
        this.accZoneURL = accZoneURL;
    }

    @Override
    public String toString() {
        // Prints both values in full, the token included; an unset field shows as the text null,
        // e.g. token='null'.
        return "QiNiuGetTokenBean{" +
                "token='" + token + '\'' +
                ", accZoneURL='" + accZoneURL + '\'' +
                '}';
    }
}
