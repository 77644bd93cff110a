/*
 * Private fields with getters only: nothing in the class writes them, so each stays null unless
 * filled from outside, and callers must expect null.
 */
package com.alnenix.health.account.login;

/**
 * The data of a /user/login reply: the session token and the account's profile fields.
 */
public class LoginResponse {

    private String id;
    private String token;
    private String username;
    private String email;
    private String mobilePhone;
    private String birth;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getBirth() {
        return birth;
    }
}
