/*
 * Holds a single token string. It has no setter, so the token stays null unless set reflectively.
 */
package com.talnevio.logosqai.entity;

public class LoginBean {

    private String token;

    public String getToken() {
        return token;
    }
}
