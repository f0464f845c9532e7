/*
 * Wraps a reply of counters: a status code, a message, an extras string and a DataBean holding
 * nineteen count values. The counts fall into four groups, my0 to my4, goods0 to goods3, lara0 to
 * lara4 and party0 to party4, and each is reached through its own getter and setter. Every count
 * is a String, so a caller that needs a number parses it itself and must cope with null when a key
 * is missing from the reply.
 */
package com.cydanor.entity;

import java.io.Serializable;

public class LaOrderNumBean implements Serializable {

    /**
     * code : 0
     * msg : ok
     * extras : {}
     * data : {"my0":"0","my1":"0","my2":"1","my3":"0","my4":"0","goods0":"6","goods1":"0","goods2":"0","goods3":"0","lara0":"0","lara1":"0","lara2":"1","lara3":"1","lara4":"1","party0":"1","party1":"0","party2":"0","party3":"0","party4":"0"}
     */

    private int code;
    private String msg;
    private String extras;
    /**
     * Null until setData is called, so callers reading counts go through getData and must check it
     * first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getExtras() {
        return extras;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Also Serializable, because the outer class is. A non-serializable DataBean would make Java
     * serialization fail with NotSerializableException whenever data is non-null.
     */
    public static class DataBean implements Serializable {
        /**
         * my0 : 0
         * my1 : 0
         * my2 : 1
         * my3 : 0
         * my4 : 0
         * goods0 : 6
         * goods1 : 0
         * goods2 : 0
         * goods3 : 0
         * lara0 : 0
         * lara1 : 0
         * lara2 : 1
         * lara3 : 1
         * lara4 : 1
         * party0 : 1
         * party1 : 0
         * party2 : 0
         * party3 : 0
         * party4 : 0
         */

        private String my0;
        /**
         * my0 to my4 form five slots indexed 0 to 4. The goods group below stops at goods3, so it
         * has only four.
         */
        private String my1;
        private String my2;
        private String my3;
        private String my4;
        /**
         * Four slots, goods0 to goods3. Code that loops over indices 0 to 4 for every group would
         * find no goods4.
         */
        private String goods0;
        private String goods1;
        private String goods2;
        private String goods3;
        /**
         * lara0 to lara4 are five slots, like the my and party groups.
         */
        private String lara0;
        private String lara1;
        private String lara2;
        private String lara3;
        private String lara4;
        /**
         * Values arrive as text such as the sample "0" or "1". Integer.parseInt on a null party0
         * throws NumberFormatException, so check for null before parsing.
         */
        private String party0;
        private String party1;
        private String party2;
        private String party3;
        private String party4;

        public String getGoods0() {
            return goods0;
        }

        public String getGoods1() {
            return goods1;
        }

        public String getGoods2() {
            return goods2;
        }

        public String getGoods3() {
            return goods3;
        }

        public String getLara0() {
            return lara0;
        }

        public String getLara1() {
            return lara1;
        }

        public String getLara2() {
            return lara2;
        }

        public String getLara3() {
            return lara3;
        }

        public String getLara4() {
            return lara4;
        }

        public String getMy0() {
            return my0;
        }

        public String getMy1() {
            return my1;
        }

        public String getMy2() {
            return my2;
        }

        public String getMy3() {
            return my3;
        }

        public String getMy4() {
            return my4;
        }

        public String getParty0() {
            return party0;
        }

        public String getParty1() {
            return party1;
        }

        public String getParty2() {
            return party2;
        }

        public String getParty3() {
            return party3;
        }

        public String getParty4() {
            return party4;
        }

        public void setGoods0(String goods0) {
            this.goods0 = goods0;
        }

        public void setGoods1(String goods1) {
            this.goods1 = goods1;
        }

        public void setGoods2(String goods2) {
            this.goods2 = goods2;
        }

        public void setGoods3(String goods3) {
            this.goods3 = goods3;
        }

        public void setLara0(String lara0) {
            this.lara0 = lara0;
        }

        public void setLara1(String lara1) {
            this.lara1 = lara1;
        }

        public void setLara2(String lara2) {
            this.lara2 = lara2;
        }

        public void setLara3(String lara3) {
            this.lara3 = lara3;
        }

        public void setLara4(String lara4) {
            this.lara4 = lara4;
        }

        public void setMy0(String my0) {
            this.my0 = my0;
        }

        public void setMy1(String my1) {
            this.my1 = my1;
        }

        public void setMy2(String my2) {
            this.my2 = my2;
        }

        public void setMy3(String my3) {
            this.my3 = my3;
        }

        public void setMy4(String my4) {
            this.my4 = my4;
        }

        public void setParty0(String party0) {
            this.party0 = party0;
        }

        public void setParty1(String party1) {
            this.party1 = party1;
        }

        public void setParty2(String party2) {
            this.party2 = party2;
        }

        public void setParty3(String party3) {
            this.party3 = party3;
        }

        public void setParty4(String party4) {
            this.party4 = party4;
        }
    }
}
