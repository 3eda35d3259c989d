package com.IxroDex.hn.bean;

/**
 * One saved air conditioner, kept as JSON under "saveList".
 */
public class SaveAirBean {

    private String airName;
    private String airCode;

    public String getAirName() {
        return airName;
    }

    public void setAirName(String airName) {
        this.airName = airName;
    }

    public String getAirCode() {
        return airCode;
    }

    public void setAirCode(String airCode) {
        this.airCode = airCode;
    }
}
