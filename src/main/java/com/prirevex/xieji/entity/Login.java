package com.prirevex.xieji.entity;

/** Login reply: member id, token and login name. */
public class Login {
    /**
     * Reads 0 until filled in.
     */
    private int memberId;
    private String token;
    private String memberName;

    public int getMemberId() {
        return memberId;
    }

    public String getToken() {
        return token;
    }

    public String getMemberName() {
        return memberName;
    }
}
