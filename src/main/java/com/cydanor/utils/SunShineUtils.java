/*
 * Builds signed requests for a music search service and enqueues them through ApiClient, wrapping
 * each ResultCallback in a response callback class. The signed methods put the request parameters
 * into a map and pass it to signParams. signParams turns the map into a sorted query string with a
 * key suffix, hashes it with md5 and upper-cases it. The same values plus the signature are then
 * copied into a SunSongRequest. The remaining methods either enqueue a getTimes call first,
 * passing their arguments to a callback, or call the default API's collection endpoints directly.
 */
package com.cydanor.utils;

import android.text.TextUtils;
import android.util.Log;

import com.cydanor.base.ResultCallback;
import com.cydanor.entity.HttpResult;
import com.cydanor.entity.SunSongRequest;
import com.cydanor.entity.SunSongResult;
import com.cydanor.entity.SunSongSearchResponse;
import com.cydanor.utils.http.ApiClient;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

/**
 * 阳光工具类
 *
 */
public class SunShineUtils {

    /**
     * Shared generator for the noncestr value. Each signed request draws a fresh number from 0 to
     * 9999999, and the same string goes into both the signed map and the request body.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    /**
     * 搜索歌曲
     */
    public static void searchSong(long timestamp, String songName, int id, int song, ResultCallback<SunSongSearchResponse> callback) {
        String ramdom = "" + NONCE_RANDOM.nextInt(10000000);
        Map<String, String> map = new HashMap<>();
        map.put("platcode", "YOUR_PLAT_CODE");
        // The id argument is sent as song and the song argument as singer, in both the signed map
        // and the request.
        map.put("song", String.valueOf(id));
        map.put("singer", String.valueOf(song));
        map.put("timestamp", String.valueOf(timestamp));
        map.put("noncestr", ramdom);
        map.put("search", songName);

        // The signed keys sort as noncestr, platcode, search, singer, song, timestamp before
        // hashing.
        String sign = signParams(map);

        SunSongRequest sunSongRequest = new SunSongRequest();

        sunSongRequest.setPlatcode("YOUR_PLAT_CODE");
        sunSongRequest.setSearch(songName);
        sunSongRequest.setTimestamp(timestamp);
        sunSongRequest.setNoncestr(ramdom);

        sunSongRequest.setSign(sign);
        sunSongRequest.setSong(id);
        sunSongRequest.setSinger(song);
        Log.i("SunShineUtils", "songSearch onResponse sunSongRequest   : " + sunSongRequest);
        ApiClient.getMusicApi().searchSong(sunSongRequest).enqueue(new SongSearchCallback(callback));
    }

    /**
     * 根据主题查询歌曲
     */
    public static void searchSongsByPage(long timestamp, String search, String singerid, int theme, int startpage, int pagesize,
                                         ResultCallback<List<SunSongResult>> callback) {
        String ramdom = "" + NONCE_RANDOM.nextInt(10000000);
        Map<String, String> map = new HashMap<>();
        map.put("platcode", "YOUR_PLAT_CODE");
        map.put("startpage", String.valueOf(startpage));
        map.put("pagesize", String.valueOf(pagesize));
        // theme, singerid and search enter the signed map only when positive or non-empty, so an
        // absent optional value leaves no key=value pair in the signed string.
        if (theme > 0) {
            map.put("theme", String.valueOf(theme));
        }
        map.put("timestamp", String.valueOf(timestamp));
        map.put("noncestr", ramdom);
        if (!TextUtils.isEmpty(singerid)) {
            map.put("singerid", singerid);
        }
        if (!TextUtils.isEmpty(search)) {
            map.put("search", search);
        }

        String sign = signParams(map);

        SunSongRequest sunSongRequest = new SunSongRequest();

        sunSongRequest.setPlatcode("YOUR_PLAT_CODE");
        sunSongRequest.setStartpage(startpage);
        sunSongRequest.setPagesize(pagesize);
        sunSongRequest.setSearch(search);
        sunSongRequest.setTheme(theme);

        sunSongRequest.setTimestamp(timestamp);
        sunSongRequest.setNoncestr(ramdom);
        sunSongRequest.setSingerid(singerid);
        sunSongRequest.setSign(sign);

        Log.i("SunShineUtils", "songSearch onResponse sunSongRequest   : " + sunSongRequest);
        ApiClient.getMusicApi().getSong(sunSongRequest).enqueue(new SearchSongsCallback(callback));
    }

    /**
     * 获取歌手信息
     *
     * @param sex       性别
     * @param startpage 起始页
     * @param pagesize  每页
     */
    public static void getSingerSongs(long timestamp, String search, int region2, int sex, int startpage, int pagesize,
                                      ResultCallback<List<SunSongResult>> callback) {
        String ramdom = "" + NONCE_RANDOM.nextInt(10000000);
        Map<String, String> map = new HashMap<>();
        map.put("platcode", "YOUR_PLAT_CODE");
        map.put("startpage", String.valueOf(startpage));
        map.put("pagesize", String.valueOf(pagesize));
        map.put("timestamp", String.valueOf(timestamp));
        // region2 and sex are included only when above zero, and search only when non-empty; the
        // request body follows the same conditions.
        if (region2 > 0) {
            map.put("region2", String.valueOf(region2));
        }
        if (sex > 0) {
            map.put("sex", String.valueOf(sex));
        }
        if (!TextUtils.isEmpty(search)) {
            map.put("search", search);
        }


        // The nonce is added after the optional keys, but insertion order does not matter because
        // buildQueryString sorts the keys.
        map.put("noncestr", ramdom);
        String sign = signParams(map);

        SunSongRequest sunSongRequest = new SunSongRequest();

        sunSongRequest.setPlatcode("YOUR_PLAT_CODE");
        sunSongRequest.setStartpage(startpage);
        sunSongRequest.setPagesize(pagesize);

        if (!TextUtils.isEmpty(search)) {
            sunSongRequest.setSearch(search);
        }
        if (region2 > 0) {
            sunSongRequest.setRegion2(region2);
        }
        if (sex > 0) {
            sunSongRequest.setSex(sex);
        }

        sunSongRequest.setTimestamp(timestamp);
        sunSongRequest.setNoncestr(ramdom);
        sunSongRequest.setSign(sign);

        Log.i("SunShineUtils", "getSingerInfo onResponse sunSongRequest   : " + sunSongRequest);
        ApiClient.getMusicApi().getSinger(sunSongRequest).enqueue(new SingerInfoCallback(callback));
    }

    /**
     * 根据主播、歌曲 id 获取歌曲详情
     */
    public static void getSongDetail(long timestamp, String songid, String anchorid, ResultCallback<SunSongResult> callback) {
        String ramdom = "" + NONCE_RANDOM.nextInt(10000000);
        Map<String, String> map = new HashMap<>();
        map.put("platcode", "YOUR_PLAT_CODE");
        // songid and anchorid go into the map as given; with a null value, buildQueryString writes
        // the text null after the equals sign.
        map.put("songid", songid);
        map.put("anchorid", anchorid);
        map.put("timestamp", String.valueOf(timestamp));
        map.put("noncestr", ramdom);
        String sign = signParams(map);

        SunSongRequest sunSongRequest = new SunSongRequest();

        sunSongRequest.setPlatcode("YOUR_PLAT_CODE");
        sunSongRequest.setTimestamp(timestamp);
        sunSongRequest.setNoncestr(ramdom);
        sunSongRequest.setSign(sign);
        sunSongRequest.setSongid(songid);
        sunSongRequest.setAnchorid(anchorid);

        Log.i("SunShineUtils", "songSearch onResponse sunSongRequest   : " + sunSongRequest);
        ApiClient.getMusicApi().getSongAddress(sunSongRequest).enqueue(new SongDetailCallback(callback));
    }

    /**
     * 获取歌曲信息
     *
     * @param songid       歌曲 id
     * @param anchorid     主播 id
     */
    public static void fetchSongInfo(String songid, String anchorid, ResultCallback<SunSongResult> resultCallback) {
        // Enqueues getTimes first; SongInfoCallback receives the song and anchor ids along with
        // the caller's callback.
        ApiClient.getMusicApi().getTimes().enqueue(new SongInfoCallback(resultCallback, songid, anchorid));
    }

    public static void submitRequest(String username, String anchorid, String pkid, ResultCallback<HttpResult> resultCallback) {
        // Goes to the default API's addCollection endpoint with no signature; the result reaches
        // the caller through AddCollectionResultCallback.
        ApiClient.getDefaultApi().addCollection(username, anchorid, pkid).enqueue(new AddCollectionResultCallback(resultCallback));
    }

    public static void fetchResult(String anchorId, ResultCallback<HttpResult> resultCallback) {
        // Calls removeCollection on the default API with the anchor id.
        ApiClient.getDefaultApi().removeCollection(anchorId).enqueue(new HttpResultCallbackWrapper(resultCallback));
    }

    /**
     * 根据 id 获取歌曲
     */
    public static void fetchSongById(int songit, ResultCallback<HttpResult<SunSongResult>> resultCallback) {
        ApiClient.getDefaultApi().getMusicCollectionList(songit).enqueue(new SunSongResultCallback(resultCallback));
    }

    public static void searchSongs(String search, int startpage, int pagesize, ResultCallback<SunSongSearchResponse> callback) {
        // Like fetchSongInfo, this starts with getTimes and passes the search and paging arguments
        // to SunTimeCallback.
        ApiClient.getMusicApi().getTimes().enqueue(new SunTimeCallback(callback, search, startpage, pagesize));
    }

    public static void fetchSongs(String username, String password, int md5, int startpage, int pagesize, ResultCallback<List<SunSongResult>> callback) {
        // Starts with getTimes; all arguments go to SunTimeDetailCallback.
        ApiClient.getMusicApi().getTimes().enqueue(new SunTimeDetailCallback(callback, username, password, md5, startpage, pagesize));
    }

    public static void requestData(String url, ResultCallback<HttpResult> callback) {
        ApiClient.getDefaultApi().batchCollection(url).enqueue(new HttpResultCallback(callback));
    }

    public static void fetchSongsBySinger(String search, int region2,
                                          int sex, int startpage, int pagesize, ResultCallback<List<SunSongResult>> callback) {
        // Starts with getTimes; the singer filters and paging go to SingerSongsCallback.
        ApiClient.getMusicApi().getTimes().enqueue(new SingerSongsCallback(callback, search, region2, sex, startpage, pagesize));
    }

    // 1.参数按照英文字符升序排序
    private static String buildQueryString(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        boolean isFirstEntry = true;
        // Copying params into a TreeMap joins the keys in String natural order, which compares by
        // character code, so uppercase sorts before lowercase. For example, {timestamp=5,
        // noncestr=7} gives noncestr=7&timestamp=5, and an empty map gives an empty string.
        TreeMap<String, String> sortedMap = new TreeMap<>(params);
        Set<Entry<String, String>> entries = sortedMap.entrySet();
        for (Entry<String, String> entry : entries) {
            // The separator goes before every pair except the first, so there is no leading or
            // trailing ampersand.
            if (!isFirstEntry) {
                sb.append("&");
            } else {
                isFirstEntry = false;
            }
            if (sb.length() != 0) {
                sb.append("");
            }
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
        }
        String data = sb.toString();
        return data;
    }

    /**
     * Appends the key parameter after the sorted pairs, hashes the whole string with md5 and
     * returns the 32 hex digits upper-cased.
     */
    public static String signParams(Map<String, String> params) {
        // 2.拼接字符串，如：参数1&参数2&参数3&参数4&参数5&参数6&参数7&key=密钥
        String data = buildQueryString(params);

        String signStr = data + "&key=YOUR_SIGN_KEY";
        String sign = md5(signStr);
        // 3.strToUpperCase()签名转换为大写形式
        return sign.toUpperCase();
    }

    /**
     * Hashes the UTF-8 bytes of the string and writes each digest byte as two lowercase hex
     * digits.
     */
    public static String md5(String string) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(string.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        byte[] byteArray = messageDigest.digest();
        StringBuffer md5StrBuff = new StringBuffer();
        for (int i = 0; i < byteArray.length; i++) {
            // 0xFF & turns the signed byte into 0 to 255, and a zero is prefixed when toHexString
            // gives one digit; for example, byte 10 becomes 0a and byte -1 becomes ff.
            if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
            } else {
                md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
            }
        }
        return md5StrBuff.toString();
    }
}
