/*
 * Builds OkGo POST requests for the agent screens. Each static method puts the UserSession token
 * into the query string of an ApiUrls endpoint, fills a form map from its arguments, tags the
 * request with the caller's tag, and hands the reply to a matching callback object wrapped around
 * the caller's Callback2. Each call reads the token again, so a token change in UserSession
 * affects the next request. The methods keep no state and may be called in any order.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * Every call here appends the token from UserSession to the URL by plain string
 * concatenation, so the token goes into the query exactly as stored.
 */
public class AgentApi {

    /**
     * Callers get the raw reply body on success or an error text on failure, and both methods take
     * a String whatever T is.
     */
    public interface Callback2<T> {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String msg);
    }

    /**
     * Sends an empty form map, so the only value the server receives is the token in the query
     * string.
     */
    public static void loadInfo(String tag, Callback2<String> callback) {
        String url = ApiUrls.agentStatusUrl + "?token=" + UserSession.getToken();
        Map<String, String> map = new HashMap<>();
        OkGo.<String>post(url).tag(tag).params(map).execute(new AgentStatusCallback(callback));
    }

    /**
     * Each argument is sent as a form field under a snake_case key, e.g. realName as real_name.
     * The three image arguments go as plain string fields, not as file parts.
     */
    public static void submitRealName(String tag, String province, String city, String realName, String identityCardNumber, String identityCardsFront, String identityCardsBack, String businessLicense, Callback2<String> callback) {
        String url = ApiUrls.addAgentAltUrl + "?token=" + UserSession.getToken();
        Map<String, String> map = new HashMap<>();
        map.put("province", province);
        map.put("city", city);
        map.put("real_name", realName);
        map.put("identity_card_number", identityCardNumber);
        map.put("identity_cards_front", identityCardsFront);
        map.put("identity_cards_back", identityCardsBack);
        map.put("business_license", businessLicense);
        OkGo.<String>post(url).tag(tag).params(map).execute(new RealNameSubmitCallback(callback));
    }

    /**
     * The date is concatenated into the query beside the token exactly as given, and the form map
     * stays empty.
     */
    public static void loadByDate(String tag, String date, Callback2<String> callback) {
        String url = ApiUrls.agentIndexUrl + "?token=" + UserSession.getToken() + "&date=" + date;
        Map<String, String> map = new HashMap<>();
        OkGo.<String>post(url).tag(tag).params(map).execute(new AgentIndexCallback(callback));
    }

    /**
     * page is turned into text with String.valueOf, so 3 is posted as the form field page=3.
     */
    public static void loadPage(String tag, int page, Callback2<String> callback) {
        String url = ApiUrls.equipmentListUrl + "?token=" + UserSession.getToken();
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        OkGo.<String>post(url).tag(tag).params(map).execute(new EquipmentListCallback(callback));
    }

    /**
     * Like loadInfo, this sends an empty form and carries only the token in the query.
     */
    public static void loadList(String tag, Callback2<String> callback) {
        String url = ApiUrls.financeIndexV11Url + "?token=" + UserSession.getToken();
        Map<String, String> map = new HashMap<>();
        OkGo.<String>post(url).tag(tag).params(map).execute(new FinanceListCallback(callback));
    }

    /**
     * qr_code and name travel in the form body, while the token stays in the query.
     */
    public static void submitQrCode(String tag, String qrCode, String name, Callback2<String> callback) {
        String url = ApiUrls.equipmentEditUrl + "?token=" + UserSession.getToken();
        Map<String, String> map = new HashMap<>();
        map.put("qr_code", qrCode);
        map.put("name", name);
        OkGo.<String>post(url).tag(tag).params(map).execute(new EquipmentEditCallback(callback));
    }

    /**
     * page, qr_code and date go in the form body here, unlike loadByDate, which puts its date in
     * the URL.
     */
    public static void loadQrRecords(String tag, int page, String qrCode, String date, Callback2<String> callback) {
        String url = ApiUrls.agentDetailListUrl + "?token=" + UserSession.getToken();
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("qr_code", qrCode);
        map.put("date", date);
        OkGo.<String>post(url).tag(tag).params(map).execute(new QrRecordsCallback(callback));
    }

    public static void submitMerchant(String tag, String province, String city, String realName, String identityCardNumber, String mobile, String industry, String expertise, Callback2<String> callback) {
        String url = ApiUrls.addAgentUrl + "?token=" + UserSession.getToken();
        Map<String, String> map = new HashMap<>();
        map.put("province", province);
        map.put("city", city);
        map.put("real_name", realName);
        map.put("identity_card_number", identityCardNumber);
        map.put("mobile", mobile);
        map.put("industry", industry);
        map.put("expertise", expertise);
        // The token is also added as a form field, so this request carries it twice: once in the
        // query and once in the body.
        map.put("token", UserSession.getToken());
        OkGo.<String>post(url).tag(tag).params(map).execute(new MerchantSubmitCallback(callback));
    }
}
