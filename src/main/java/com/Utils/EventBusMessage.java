/*
 * A mutable carrier with a type string and loosely typed payload slots: a message string, two
 * objects, an int, a list and a string map. Slots that are never set stay null, or 0 for the int,
 * so a subscriber reads only the slots that match the type.
 */
package com.Utils;

import java.util.HashMap;
import java.util.List;

/**
 * The event EventBusUtils posts: subscribers tell events apart by type and read the payload fields it set.
 */
public class EventBusMessage {
    private String type;
    private String msg;
    private Object obg;
    private Object obg2;
    private int i;
    private List<?> list;
    private HashMap<String, String> map;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getObg() {
        return obg;
    }

    public void setObg(Object obg) {
        this.obg = obg;
    }

    public Object getObg2() {
        return obg2;
    }

    public void setObg2(Object obg2) {
        this.obg2 = obg2;
    }

    public int getI() {
        return i;
    }

    public void setI(int i) {
        this.i = i;
    }

    /**
     * This is an unchecked cast: T is whatever the caller asks for. A mismatch shows up only
     * later, as a ClassCastException when an element is used as T.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getList() {
        return (List<T>) list;
    }

    public void setList(List<?> list) {
        this.list = list;
    }

    public HashMap<String, String> getMap() {
        return map;
    }

    public void setMap(HashMap<String, String> map) {
        this.map = map;
    }
}
