/*
 * Holds three strings from a WeChat user lookup: unionid, head image URL and nickname. They can be
 * read through getters only.
 */
package com.prirevex.xieji.entity;

/** WeChat user info. */
public class getUnionId {
    private String unionid;
    private String headimgurl;
    private String nickname;

    public String getUnionid() {
        return unionid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }
}
