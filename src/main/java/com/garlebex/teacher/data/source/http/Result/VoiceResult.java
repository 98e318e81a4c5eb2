/*
 * Result subtype whose data is a DataBean of three strings (num, tq_id and url), each with a
 * getter and setter.
 */
package com.garlebex.teacher.data.source.http.Result;

public class VoiceResult extends Result {

    /**
     * data : {"num":"1","tq_id":"558","url":""}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created without a VoiceResult. num and tq_id are Strings
     * even though the sample shows digits, so arithmetic on them needs a parse first.
     */
    public static class DataBean {
        /**
         * num : 1
         * tq_id : 558
         * url :
         */

        private String num;
        private String tq_id;
        private String url;

        public String getNum() {
            return num;
        }

        public String getTq_id() {
            return tq_id;
        }

        public String getUrl() {
            return url;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setTq_id(String tq_id) {
            this.tq_id = tq_id;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
