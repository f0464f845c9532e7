// Replacement for the app's backend, for runs and tests: the in-memory state of one server run
// (accounts, sessions, SMS codes, uploaded files). Nothing is written to disk.
package com.cydanor.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Store {

    /**
     * One account. The fields that are not transient are what the app reads from "data" of the
     * login and user-info answers (LoginBean.DataBean), under the names the server sends.
     */
    static final class User {
        String id;
        String token = "";
        String mobile = "";
        String username = "";
        String avatar = "";
        String sex = "0";
        String birthday = "";
        String autograph = "";
        String user_type = "1";
        String is_status = "1";
        String is_review = "0";
        String notice = "1";
        String code_id = "";
        String card_id = "";
        String realname = "";
        /** The profession and the gift address as PersonInfoActivity shows them. */
        String profession = "";
        String gift_address = "";
        String bank_card = "0";
        String is_sm = "0";
        String is_lara = "0";
        String agent_type = "0";
        /** The smallest top-up, in yuan (RechargePresenter reads it from the login data). */
        String min_recharge = "10";
        /** "1" once the user set a pay password (UserSession.isPayPasswordSet reads it from the login data). */
        String pay_password = "0";
        transient String password = "";
        transient String qq = "";
        transient String wx = "";
        transient String openid = "";
    }

    /** The base URL of the server (http://127.0.0.1:PORT), for the addresses it hands out. */
    final String base;
    final List<User> users = new ArrayList<>();
    final Map<String, String> smsCodes = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private int nextId = 10001;

    Store(String base) {
        this.base = base;
    }

    synchronized User byMobile(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile)) return u;
        }
        return null;
    }

    synchronized User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users) {
            if (u.token.equals(token)) return u;
        }
        return null;
    }

    synchronized User byThirdParty(String qq, String wx) {
        for (User u : users) {
            if (!isEmpty(qq) && qq.equals(u.qq)) return u;
            if (!isEmpty(wx) && wx.equals(u.wx)) return u;
        }
        return null;
    }

    synchronized User create(String mobile, String password) {
        User u = new User();
        u.id = String.valueOf(nextId++);
        u.mobile = mobile;
        u.password = password == null ? "" : password;
        u.username = "用户" + (mobile.length() > 4 ? mobile.substring(mobile.length() - 4) : mobile);
        users.add(u);
        return u;
    }

    /** Starts a new session for the user: a fresh token, and the old one stops working. */
    synchronized User signIn(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        return u;
    }

    /**
     * Issues a six-digit code for the phone, as the SMS gateway would, and logs it. A code stays
     * valid (and readable through BackendServer.lastSmsCode) until the next one for that phone.
     */
    synchronized String issueCode(String mobile) {
        String code = String.valueOf(100000 + (int) (Math.random() * 900000));
        smsCodes.put(mobile, code);
        System.out.println("[backend] SMS code for " + mobile + ": " + code);
        return code;
    }

    synchronized boolean codeMatches(String mobile, String code) {
        return code != null && code.equals(smsCodes.get(mobile));
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
