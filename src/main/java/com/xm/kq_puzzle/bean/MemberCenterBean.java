/*
 * Gson model of the package list: a status code and a list of packages, each with a name, a
 * description and two prices. The fields are private with getters only, so Gson sets them by
 * reflection.
 */
package com.xm.kq_puzzle.bean;

import java.util.List;

/**
 * 会员套餐 (PAY_PACKAGE): code 0 carries data.
 */
public class MemberCenterBean {
    private int code;
    /**
     * Gson leaves this null when the response has no data array, so check getCode before reading
     * it.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String setmealName;
        private String setmealDescribe;
        //实价与原价
        private double sjPrice;
        private double ckPrice;

        public String getSetmealName() {
            return setmealName;
        }

        public String getSetmealDescribe() {
            return setmealDescribe;
        }

        public double getSjPrice() {
            return sjPrice;
        }

        public double getCkPrice() {
            return ckPrice;
        }
    }
}
