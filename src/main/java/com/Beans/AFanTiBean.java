/*
 * Reply wrapper made of a meta part (an int status and a message) and a data body; it offers
 * getters only.
 */
package com.Beans;

public class AFanTiBean {
    private MetaBean meta;
    private AFanTiContentsBean data;

    public MetaBean getMeta() {
        return meta;
    }

    public AFanTiContentsBean getData() {
        return data;
    }

    public static class MetaBean {
        private int status;
        private String msg;

        public int getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }
    }
}
