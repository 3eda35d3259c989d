package com.IxroDex.hn.bean;

/**
 * The feedback server's answer: {"data":{"msg":"..."}}.
 */
public class ToupingBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
