/*
 * Response wrapper holding a status code and the list of question entries it carries.
 */
package com.Beans;

import java.util.List;

public class XueKeWangBean {
    private int code;
    private List<XueKeWangContentsBean> data;

    public int getCode() {
        return code;
    }

    public List<XueKeWangContentsBean> getData() {
        return data;
    }
}
