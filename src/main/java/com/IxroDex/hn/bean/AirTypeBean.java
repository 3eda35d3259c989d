package com.IxroDex.hn.bean;

import java.util.List;

/**
 * The brand list of assets/air_type.json.
 */
public class AirTypeBean {

    private List<RECORDSBean> RECORDS;

    public List<RECORDSBean> getRECORDS() {
        return RECORDS;
    }

    public static class RECORDSBean {

        private String name;
        private String attribute_type_cd;

        public String getName() {
            return name;
        }

        public String getAttribute_type_cd() {
            return attribute_type_cd;
        }
    }
}
