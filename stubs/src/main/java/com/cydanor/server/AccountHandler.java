// Replacement for the app's backend, for runs and tests: accounts. SMS code, code check,
// register, password and code login, QQ/WeChat login (answers "请绑定手机号" until a phone is
// bound through threemobile), password reset, token refresh and logout, under the paths of
// ApiUrls (sendSmsUrl, checkCodeUrl, registerUrl, loginUrl, loginCodeUrl, threeLoginUrl,
// threeMobileUrl, resetUrl, tokenRefreshUrl, logoutUrl). userLogoutUrl deletes the account: its phone
// can then register anew.
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

final class AccountHandler {
    private final Store store;

    AccountHandler(Store store) {
        this.store = store;
    }

    void addTo(Router router) {
        router.add("/api/extras/send_sms", this::sendSms);
        router.add("/api/extras/checkCode", this::checkCode);
        router.add("/api/member/register", this::register);
        router.add("/api/member/login", this::login);
        router.add("/api/member/loginCode", this::loginCode);
        router.add("/api/member/threelogin", this::threeLogin);
        router.add("/api/member/threemobile", this::threeMobile);
        router.add("/api/member/reset", this::reset);
        router.add("/api/member/tokenRefresh", this::tokenRefresh);
        router.add("/api/member/logout", this::logout);
        router.add("/api/member/userLogout", this::deleteAccount);
    }

    private Reply sendSms(Request r) {
        String mobile = r.get("mobile");
        if (mobile.isEmpty()) return Reply.error(400, "请输入手机号");
        if (!mobile.matches("1\\d{10}")) return Reply.error(400, "手机号格式错误");
        store.issueCode(mobile);
        return Reply.ok("验证码已发送", null);
    }

    private Reply checkCode(Request r) {
        if (!store.codeMatches(r.get("mobile"), r.get("code"))) return Reply.error(400, "验证码错误");
        return Reply.ok("验证成功", null);
    }

    private Reply register(Request r) {
        String mobile = r.get("mobile");
        if (mobile.isEmpty() || r.get("password").isEmpty()) return Reply.error(400, "请输入手机号和密码");
        if (!store.codeMatches(mobile, r.get("code"))) return Reply.error(400, "验证码错误");
        if (store.byMobile(mobile) != null) return Reply.error(400, "该手机号已注册");
        return Reply.ok("注册成功", store.create(mobile, r.get("password")));
    }

    private Reply login(Request r) {
        User u = store.byMobile(r.get("mobile"));
        if (u == null) return Reply.error(400, "该手机号未注册");
        if (!u.password.equals(r.get("password"))) return Reply.error(400, "密码错误");
        return Reply.ok("登录成功", store.signIn(u));
    }

    /** A checked code proves the phone, so a phone with no account gets one here. */
    private Reply loginCode(Request r) {
        String mobile = r.get("mobile");
        if (!store.codeMatches(mobile, r.get("code"))) return Reply.error(400, "验证码错误");
        User u = store.byMobile(mobile);
        if (u == null) u = store.create(mobile, "");
        return Reply.ok("登录成功", store.signIn(u));
    }

    private Reply threeLogin(Request r) {
        if (r.get("qq").isEmpty() && r.get("wx").isEmpty()) return Reply.error(400, "缺少第三方账号");
        User u = store.byThirdParty(r.get("qq"), r.get("wx"));
        if (u == null) return Reply.ok("请绑定手机号", null);
        return Reply.ok("登录成功", store.signIn(u));
    }

    private Reply threeMobile(Request r) {
        String mobile = r.get("mobile");
        if (mobile.isEmpty() || (r.get("qq").isEmpty() && r.get("wx").isEmpty())) {
            return Reply.error(400, "请输入手机号");
        }
        User u = store.byMobile(mobile);
        if (u == null) {
            u = store.create(mobile, r.get("password"));
        } else if (!u.password.equals(r.get("password"))) {
            return Reply.error(400, "密码错误");
        }
        if (!r.get("qq").isEmpty()) u.qq = r.get("qq");
        if (!r.get("wx").isEmpty()) u.wx = r.get("wx");
        if (!r.get("openid").isEmpty()) u.openid = r.get("openid");
        return Reply.ok("绑定成功", store.signIn(u));
    }

    private Reply reset(Request r) {
        String mobile = r.get("mobile");
        if (!store.codeMatches(mobile, r.get("code"))) return Reply.error(400, "验证码错误");
        User u = store.byMobile(mobile);
        if (u == null) return Reply.error(400, "该手机号未注册");
        if (r.get("password").isEmpty() || !r.get("password").equals(r.get("repassword"))) {
            return Reply.error(400, "两次密码不一致");
        }
        u.password = r.get("password");
        return Reply.ok("密码重置成功", null);
    }

    private Reply tokenRefresh(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        return Reply.ok("刷新成功", store.signIn(u));
    }

    private Reply logout(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        u.token = "";
        return Reply.ok("退出成功", null);
    }

    private Reply deleteAccount(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        synchronized (store) {
            store.users.remove(u);
        }
        return Reply.ok("注销成功", null);
    }
}
