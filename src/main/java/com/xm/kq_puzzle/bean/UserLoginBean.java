/*
 * Gson model shared by the login and user-info responses: a code, a message and a nested user
 * record. The record holds profile fields, invite data and a membership flag. Fields are set by
 * reflection and read through getters; numbers missing from the JSON stay 0 and strings stay null.
 */
package com.xm.kq_puzzle.bean;

/**
 * 登录/用户信息 (APP_USER_LOGIN, APP_WX_LOGIN, GET_APPUSER): code 1 carries user, else result is the message.
 */
public class UserLoginBean {
    private int code;
    private String result;
    /**
     * Null whenever the response carries no user object, so read it only after checking getCode.
     */
    private UserBean user;

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        private int id;
        private String userTelephone;
        private String userNumber;
        private String userName;
        private String userImg;
        //我的邀请码与已邀请人数
        private String myInvCode;
        private int invCodeCount;
        //1 会员
        private int vip;

        public int getId() {
            return id;
        }

        public String getUserTelephone() {
            return userTelephone;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserImg() {
            return userImg;
        }

        public String getMyInvCode() {
            return myInvCode;
        }

        public int getInvCodeCount() {
            return invCodeCount;
        }

        public int getVip() {
            return vip;
        }
    }
}
