package com.IxroDex.hn.bean;

/**
 * A brand's IR code table; IrcodeBean is one row of it.
 */
public class ChigoBean {

    public static class IrcodeBean {

        private String irCode;

        public void setIrCode(String irCode) {
            this.irCode = irCode;
        }
    }
}
