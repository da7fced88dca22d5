package com.Beans;

/**
 * Reply of getPicByHtml: the address of the picture the server drew of an HTML page.
 */
public class GetPicByHtmlBean {
    private String htmlPicUrl;

    public String getHtmlPicUrl() {
        return htmlPicUrl;
    }
}
