/*
 * Holds three contact strings behind getters only. With no setters here, each one stays null
 * unless it is filled from outside this class.
 */
package com.prirevex.xieji.entity;

/** Contact details. */
public class About {
    private String email;
    private String phone;
    private String weCat;

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getWeCat() {
        return weCat;
    }
}
