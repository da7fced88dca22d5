/*
 * Second-level category entry with an int id and a name; it is Serializable because
 * TelneVoTreeBean's serializable entries hold lists of it.
 */
package com.Beans;

import java.io.Serializable;

public class ChineseReTreeCat2Bean implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
