package com.Beans;

/**
 * The login reply: the address of the question-search service the app is to use.
 */
public class LoginBean {
    private String xuekewang_url;

    public String getXuekewang_url() {
        return xuekewang_url;
    }
}
