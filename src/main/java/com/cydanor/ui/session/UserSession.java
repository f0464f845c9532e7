/*
 * Keeps the signed-in user's data and a wide mix of app state (wallet, place, room, music, beauty
 * and values passed between screens) in one private SharedPreferences file, behind static getters
 * and setters. Every accessor goes through prefs(), which falls back to
 * BaseApplication.getInstance() when init was never called. Login data enters through save, which
 * flattens an object with Gson and writes each primitive field as a string under its JSON name,
 * and the many alias methods read or write those same keys. Missing strings read as "", so an
 * empty value means "not set", and clearUserData wipes the whole file. Writes use apply, so
 * readers see a new value at once while the disk write happens later.
 */
package com.cydanor.ui.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.cydanor.base.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The signed-in user and the small app state kept with it, stored in SharedPreferences.
 * The user data saved at login is kept under the JSON names of the login data (token, id,
 * username, avatar, mobile, sex ...); the getters that several screens name differently read
 * the same key.
 */
public class UserSession {
    /**
     * Renaming this file makes every stored value unreachable, the token included, so all users
     * would read as logged out.
     */
    private static final String PREFS = "user_session";
    /**
     * The login screen is named by a string and not a class reference, so moving or renaming that
     * activity breaks toLogin only at run time, when startActivity cannot find it.
     */
    private static final String LOGIN_ACTIVITY = "com.cydanor.ui.mine.activity.LoginActivity";

    /** Set once the SMS code was checked in this run (not stored). */
    public static boolean codeVerified;

    /**
     * Stays null until init or the first prefs() call, then is kept for the life of the process.
     */
    private static Context context;

    /** Uses the given context instead of the application (tests, early start). */
    public static void init(Context c) {
        // The application context is preferred so this static field does not hold on to an
        // Activity. The passed context itself is stored only when getApplicationContext returns
        // null.
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    private static SharedPreferences prefs() {
        // Lazy fallback: when init was not called, the application instance supplies the context
        // on first use.
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        // The "" default means string getters never hand back null for a missing key. Callers test
        // length() > 0, as isLoggedIn and hasPhone do.
        return prefs().getString(key, "");
    }

    private static void put(String key, String value) {
        // A null value is written as "", so passing null makes the key read as empty but does not
        // remove it.
        prefs().edit().putString(key, value == null ? "" : value).apply();
    }

    private static boolean flag(String key) {
        // A flag that was never written reads as false.
        return prefs().getBoolean(key, false);
    }

    private static void putFlag(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    private static float level(String key, float def) {
        // A key read here must only be written through putLevel. If a string sits under the same
        // key, for example one that save wrote, getFloat throws ClassCastException.
        return prefs().getFloat(key, def);
    }

    private static void putLevel(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
    }

    // ---- login data ----

    /** Stores every plain field of the login data under its JSON name. */
    public static void save(Object data) {
        // A null argument is ignored, and the values already stored stay as they are.
        if (data == null) {
            return;
        }
        JsonElement tree = new Gson().toJsonTree(data);
        // Input that does not serialize to a JSON object, such as a plain string or a list, is
        // skipped without writing anything.
        if (!tree.isJsonObject()) {
            return;
        }
        // The keys are merged into the existing file and nothing is cleared first. A default Gson
        // leaves out null fields, so an older value under such a key survives the save.
        JsonObject object = tree.getAsJsonObject();
        SharedPreferences.Editor editor = prefs().edit();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement value = entry.getValue();
            // Only primitives are stored. Nested objects, arrays and JSON nulls are skipped, and
            // getAsString turns numbers and booleans into text: an id of 42 is stored as "42", and
            // true as "true".
            if (value != null && value.isJsonPrimitive()) {
                editor.putString(entry.getKey(), value.getAsString());
            }
        }
        // One apply commits every field of this save together.
        editor.apply();
    }

    public static void saveUser(Object data) {
        // This method and the other save variants below all run the same merge as save.
        save(data);
    }

    public static void saveLoginData(Object data) {
        save(data);
    }

    public static void saveLoginInfo(Object data) {
        save(data);
    }

    public static void saveUserInfo(Object data) {
        save(data);
    }

    public static void saveUserData(Object data) {
        save(data);
    }

    public static void setUserInfo(Object data) {
        save(data);
    }

    public static boolean isLoggedIn() {
        // The session counts as logged in exactly when a non-empty token is stored. After
        // clearUserData, or a save whose data has no token field on a fresh file, this returns
        // false.
        return get("token").length() > 0;
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    /** Forgets the user and every value kept with it. */
    public static void clearUserData(Context c) {
        // The in-memory SMS flag is reset here as well, since clearing the file does not touch it.
        codeVerified = false;
        // The whole file is cleared, not only the user fields. Location, room, music, beauty
        // levels and the filter id go too, so initBeauty and initFilter will seed again
        // afterwards.
        prefs().edit().clear().apply();
    }

    public static void clearLoginInfo(Context c) {
        clearUserData(c);
    }

    public static void clearSession(Context c) {
        clearUserData(c);
    }

    /** Signs out and opens the login screen. */
    public static void logout(Context c) {
        // The data is cleared before the login screen starts, so that screen already sees no
        // token.
        clearUserData(c);
        toLogin(c);
    }

    public static void toLogin(Context c) {
        Intent intent = new Intent();
        intent.setClassName(c, LOGIN_ACTIVITY);
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(c instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        c.startActivity(intent);
    }

    public static void goToLogin(Context c) {
        toLogin(c);
    }

    public static void navigateToLogin(Context c) {
        toLogin(c);
    }

    public static void startLogin(Context c) {
        toLogin(c);
    }

    public static void login(Context c) {
        toLogin(c);
    }

    public static String getToken() {
        // Returns "" when no token was saved, so callers that put it straight into a request send
        // an empty token.
        return get("token");
    }

    public static String getUserToken() {
        return getToken();
    }

    public static String getAccessToken() {
        return getToken();
    }

    public static String getAuthToken() {
        return getToken();
    }

    public static String getUserId() {
        // The user id, the account id, the member id and both chat account names all read this one
        // "id" key.
        return get("id");
    }

    public static String getUid() {
        return getUserId();
    }

    public static String getCurrentUserId() {
        return getUserId();
    }

    public static String getAccountId() {
        return getUserId();
    }

    public static String getMemberId() {
        return getUserId();
    }

    /** The chat account is the user id (see the chat sign-in). */
    public static String getChatUsername() {
        return getUserId();
    }

    public static String getEasUserName() {
        return getUserId();
    }

    public static String getUserName() {
        // Username and nickname are one stored value, so setNickname changes what getUserName
        // returns.
        return get("username");
    }

    public static String getUsername() {
        return getUserName();
    }

    public static String getNickname() {
        return getUserName();
    }

    public static String getNickName() {
        return getUserName();
    }

    public static String getCurrentUserName() {
        return getUserName();
    }

    public static void setNickname(String name) {
        put("username", name);
    }

    public static String getAvatar() {
        return get("avatar");
    }

    public static String getAvatarUrl() {
        return getAvatar();
    }

    public static String getUserAvatar() {
        return getAvatar();
    }

    public static String getUserLogo() {
        return getAvatar();
    }

    public static void setAvatar(String avatar) {
        put("avatar", avatar);
    }

    public static String getPhone() {
        return get("mobile");
    }

    public static boolean hasPhone() {
        // A phone that was saved as "" counts the same as no phone.
        return getPhone().length() > 0;
    }

    public static String getSex() {
        return get("sex");
    }

    public static String getUserSex() {
        return getSex();
    }

    public static String getGender() {
        return getSex();
    }

    public static void setGender(String gender) {
        put("sex", gender);
    }

    public static String getBirthday() {
        return get("birthday");
    }

    public static void setBirthday(String birthday) {
        put("birthday", birthday);
    }

    public static String getSign() {
        // The signature is kept under the "autograph" key, and setSignature writes that same key.
        return get("autograph");
    }

    public static void setSignature(String sign) {
        put("autograph", sign);
    }

    public static String getProfession() {
        return get("profession");
    }

    public static void setProfession(String profession) {
        put("profession", profession);
    }

    public static String getLocation() {
        // The location getter reads the "address" key, which only the login data fills.
        return get("address");
    }

    public static String getGiftAddress() {
        return get("gift_address");
    }

    public static String getIdCard() {
        return get("card_id");
    }

    public static String getLevel() {
        return get("level");
    }

    public static String getUserType() {
        // The user type is kept as the raw string from the login data. getRole reads the same
        // value.
        return get("user_type");
    }

    public static String getRole() {
        return getUserType();
    }

    /**
     * User types: "1" a user (a new account), "2" a merchant whose shop was approved, "3" a guest,
     * the one type the rooms treat as a host (welcomed as a guest, the music button in the guest's
     * room).
     */
    public static boolean isAnchor() {
        // With the constant first, a missing type ("") simply gives false and never a null error.
        return "3".equals(getUserType());
    }

    public static boolean isMerchant() {
        // Only the exact string "2" counts. A type stored as "2.0" or " 2" would not match.
        return "2".equals(getUserType());
    }

    /** Agent state: "1" an agent, "2" an application filed. */
    public static String getAgentType() {
        return get("agent_type");
    }

    /** "1" when the user is a guest (has the guest's dashboard). */
    public static boolean isLara() {
        // Only "1" is true. A missing key or any other value counts as false.
        return "1".equals(get("is_lara"));
    }

    /** Real-name state: "0" none, "1" passed, "2" under review. */
    public static String getRealNameStatus() {
        return get("is_sm");
    }

    public static boolean isSm() {
        // Only "1" passes. A status of "2" (under review) still gives false here.
        return "1".equals(getRealNameStatus());
    }

    public static void setRealNameStatus(String status) {
        put("is_sm", status);
    }

    public static void setRealNameAuthed(String status) {
        setRealNameStatus(status);
    }

    public static void setAuthStatus(String status) {
        setRealNameStatus(status);
    }

    public static String getCardCount() {
        return get("bank_card");
    }

    public static String getBankCardCount() {
        return getCardCount();
    }

    public static void setCardCount(String count) {
        put("bank_card", count);
    }

    public static void setBankCardCount(String count) {
        setCardCount(count);
    }

    public static boolean isPayPasswordSet() {
        // True only for "1". A value of "0" from the login data, or no value at all, gives false
        // until markPayPassSet stores "1".
        return "1".equals(get("pay_password"));
    }

    public static boolean hasPayPassword() {
        return isPayPasswordSet();
    }

    public static void markPayPassSet() {
        put("pay_password", "1");
    }

    public static String getWithdrawState() {
        return get("withdraw_state");
    }

    public static String getAttentionCount() {
        return get("attention_count");
    }

    public static void setAttentionCount(String count) {
        put("attention_count", count);
    }

    public static String getFansCount() {
        return get("fans_count");
    }

    public static void setFansCount(String count) {
        put("fans_count", count);
    }

    public static String getZanCount() {
        return get("zan_count");
    }

    public static void setZanCount(String count) {
        put("zan_count", count);
    }

    // ---- wallet ----

    public static String getTotalBalance() {
        // The total balance and setCurrency share the "currency" key.
        return get("currency");
    }

    public static void setCurrency(String currency) {
        put("currency", currency);
    }

    public static String getRmbBalance() {
        return get("rmb_balance");
    }

    public static void setRmbBalance(String money) {
        put("rmb_balance", money);
    }

    public static String getMinRecharge() {
        return get("min_recharge");
    }

    public static void setWeChatLessMoney(String money) {
        put("wechat_less_money", money);
    }

    // ---- place ----

    public static String getLatitude() {
        return get("latitude");
    }

    public static String getLat() {
        return getLatitude();
    }

    public static void setLatitude(String latitude) {
        put("latitude", latitude);
    }

    public static String getLongitude() {
        return get("longitude");
    }

    public static String getLng() {
        return getLongitude();
    }

    public static void setLongitude(String longitude) {
        put("longitude", longitude);
    }

    public static String getCity() {
        return get("city");
    }

    public static void setCity(String city) {
        put("city", city);
    }

    public static void setCurCity(String city) {
        setCity(city);
    }

    public static String getCityId() {
        return get("city_id");
    }

    public static void setCityId(String cityId) {
        put("city_id", cityId);
    }

    public static String getCityCode() {
        return get("city_code");
    }

    public static void setCityCode(String code) {
        put("city_code", code);
    }

    public static String getProvinceCode() {
        // The name says code, but this returns whatever setProvince or the login data stored under
        // "province".
        return get("province");
    }

    public static void setProvince(String province) {
        put("province", province);
    }

    public static String getDistrict() {
        return get("district");
    }

    public static String getDistrictCode() {
        // The district code is the same stored value as the district name.
        return getDistrict();
    }

    public static void setDistrict(String district) {
        put("district", district);
    }

    public static String getRegionCode() {
        // The region code is the city id under another name.
        return getCityId();
    }

    public static void setCityPicked(boolean picked) {
        // This flag has no getter in this class, and clearUserData resets it.
        putFlag("city_picked", picked);
    }

    public static String getDistance() {
        return get("distance");
    }

    public static String getLabel() {
        return get("label");
    }

    public static String getDefaultFilterFirst() {
        // The two default filter values reuse the stored distance and label keys rather than keys
        // of their own.
        return getDistance();
    }

    public static String getDefaultFilterSecond() {
        return getLabel();
    }

    public static String getCategoryId() {
        return get("category_id");
    }

    // ---- room ----

    public static String getRoomId() {
        return get("room_id");
    }

    public static void setRoomId(String roomId) {
        // The live, music and gift-pool setters all write this one key. For example,
        // setGiftPoolRoomId("7") followed by getRoomId() returns "7", whatever live room was
        // stored before.
        put("room_id", roomId);
    }

    public static void setLiveRoomId(String roomId) {
        setRoomId(roomId);
    }

    public static void setMusicRoomId(String roomId) {
        setRoomId(roomId);
    }

    public static void setGiftPoolRoomId(String roomId) {
        setRoomId(roomId);
    }

    public static void setRoomNo(String roomNo) {
        // Both room-number setters write "room_no".
        put("room_no", roomNo);
    }

    public static void setGiftPoolRoomNo(String roomNo) {
        setRoomNo(roomNo);
    }

    public static void setRoomName(String name) {
        put("room_name", name);
    }

    public static void setRoomMode(String mode) {
        put("room_mode", mode);
    }

    public static void setMicCount(String count) {
        put("mic_count", count);
    }

    /** Room type of the room the gift pool was opened from: "1" TV room. */
    public static String getRoomType() {
        return get("room_type");
    }

    public static void setGiftPoolType(String type) {
        // setGiftPoolType writes the same "room_type" key that getRoomType reads.
        put("room_type", type);
    }

    public static boolean isInRoom() {
        return flag("in_room");
    }

    public static void setInLiveRoom(boolean in) {
        // Four setters share this flag. setGiftPoolEnabled(false) also makes isInRoom and
        // isGiveMode false.
        putFlag("in_room", in);
    }

    public static void setGiftPoolEnabled(boolean enabled) {
        setInLiveRoom(enabled);
    }

    public static void setActive(boolean active) {
        setInLiveRoom(active);
    }

    public static void setFromRoom(boolean fromRoom) {
        setInLiveRoom(fromRoom);
    }

    /** Gift mode: goods bought from a room go to its anchor. */
    public static boolean isGiveMode() {
        return isInRoom();
    }

    public static String getAnchorName() {
        return get("anchor_name");
    }

    public static void setAnchorName(String name) {
        put("anchor_name", name);
    }

    public static void setAnchorUserId(String id) {
        // The anchor id and the host id are one stored value.
        put("anchor_id", id);
    }

    public static void setHostId(String id) {
        setAnchorUserId(id);
    }

    public static void setGiftPoolUserId(String id) {
        put("gift_pool_user_id", id);
    }

    public static void setLiveId(String id) {
        put("live_id", id);
    }

    public static void setSource(String source) {
        // The source, source type and enter type setters overwrite one another.
        put("source", source);
    }

    public static void setSourceType(String source) {
        setSource(source);
    }

    public static void setEnterType(String type) {
        setSource(type);
    }

    public static void setLiveType(String type) {
        put("live_type", type);
    }

    public static void setLiveSource(String type) {
        setLiveType(type);
    }

    public static void setAppType(String type) {
        put("app_type", type);
    }

    public static void setChannel(String channel) {
        setAppType(channel);
    }

    public static String getSessionId() {
        return get("session_id");
    }

    public static String getSessionKey() {
        return getSessionId();
    }

    public static void setLiveBackground(String url) {
        // The live background URL and getPlayUrl share the "play_url" key.
        put("play_url", url);
    }

    public static String getPlayUrl() {
        return get("play_url");
    }

    public static String getTemplatePath() {
        return get("template_path");
    }

    public static void setTemplatePath(String path) {
        put("template_path", path);
    }

    public static String getSampleTid() {
        return get("sample_tid");
    }

    public static String getSampleXid() {
        return get("sample_xid");
    }

    public static void saveBinding(String tid, String xid) {
        // Each put runs its own apply, so the two keys are written one after the other rather than
        // in one edit.
        put("sample_tid", tid);
        put("sample_xid", xid);
    }

    public static String getLiveCover() {
        return get("live_cover");
    }

    public static String getLiveTitle() {
        return get("live_title");
    }

    public static void saveLiveInfo(String cover, String title) {
        // saveLiveTitle writes "live_title" as well, so a music title saved there replaces the
        // title saved here.
        put("live_cover", cover);
        put("live_title", title);
    }

    public static void setProgramList(String cover, String title) {
        saveLiveInfo(cover, title);
    }

    public static String getLiveTypeId() {
        return get("live_type_id");
    }

    public static String getLiveTypeScene() {
        return get("live_type_scene");
    }

    public static String getLiveUri() {
        return get("live_uri");
    }

    public static void setLiveUri(String uri) {
        put("live_uri", uri);
    }

    // ---- music ----

    public static String getCurrentSongUrl() {
        return get("current_song");
    }

    public static String getPlayingSongUrl() {
        return getCurrentSongUrl();
    }

    public static String getPlayingSongId() {
        // The song id getter returns the same "current_song" value as the two URL getters.
        return getCurrentSongUrl();
    }

    public static void setCurrentSong(String song) {
        put("current_song", song);
    }

    public static void savePlayingSong(String song) {
        setCurrentSong(song);
    }

    public static void setPlayingSong(String song) {
        setCurrentSong(song);
    }

    /** Play state of the current song: "2" paused, "3" ended. */
    public static String getPlayState() {
        return get("play_state");
    }

    public static String getPlayStatus() {
        return getPlayState();
    }

    public static String getPlayMode() {
        return get("play_mode");
    }

    public static String getLiveSongName() {
        return get("live_song_name");
    }

    public static String getLiveMusicTitle() {
        return getLiveSongName();
    }

    public static void saveLiveTitle(String title) {
        put("live_title", title);
    }

    public static String getCurrentTag() {
        // The current tag is the live song name under another name.
        return getLiveSongName();
    }

    public static void saveAlbumSrc(String src) {
        put("album_src", src);
    }

    public static String getWatchSongName() {
        return get("watch_song_name");
    }

    public static String getMusicTitle() {
        return getWatchSongName();
    }

    public static void setSelectedSong(String title) {
        // The requested title and the playing title are separate keys. setSelectedSong fills
        // "requested_music", and only setPlayingMusic or setConfirmedMusic change what
        // getPlayingMusic returns.
        put("requested_music", title);
    }

    public static String getRequestedMusic() {
        return get("requested_music");
    }

    public static String getPendingMusic() {
        return getRequestedMusic();
    }

    public static String getPlayingMusic() {
        return getWatchSongName();
    }

    public static void setPlayingMusic(String title) {
        put("watch_song_name", title);
    }

    public static void setConfirmedMusic(String title) {
        setPlayingMusic(title);
    }

    // ---- beauty (values 0..1) ----

    public static void initBeauty(Context c) {
        // Only the whitening key is checked. If it exists but smoothing does not, getMopi still
        // returns its 0.5 default. The seeds match the read defaults, so seeding makes the keys
        // present without changing what the getters return.
        if (!prefs().contains("meibai")) {
            putLevel("meibai", 0.3f);
            putLevel("mopi", 0.5f);
        }
    }

    public static void initBeautyConfig(Context c) {
        initBeauty(c);
    }

    public static void initFilter(Context c) {
        if (!prefs().contains("filter_id")) {
            // The filter is seeded with 0, the same as the getFilterId default.
            setFilterId(c, 0);
        }
    }

    public static void initFilterConfig(Context c) {
        initFilter(c);
    }

    public static int getBeautyType(Context c) {
        // Reads the type with a default of 12 when the key is absent. No method in this class
        // writes it.
        return prefs().getInt("beauty_type", 12);
    }

    public static int getFilterId(Context c) {
        return prefs().getInt("filter_id", 0);
    }

    public static int getFilterIndex(Context c) {
        return getFilterId(c);
    }

    public static void setFilterId(Context c, int id) {
        prefs().edit().putInt("filter_id", id).apply();
    }

    public static float getMeibai(Context c) {
        return level("meibai", 0.3f);
    }

    public static float getMeibaiLevel(Context c) {
        return getMeibai(c);
    }

    public static void setWhiten(Context c, float value) {
        putLevel("meibai", value);
    }

    public static void saveWhiteningLevel(Context c, float value) {
        setWhiten(c, value);
    }

    public static float getMopi(Context c) {
        return level("mopi", 0.5f);
    }

    public static float getMopiLevel(Context c) {
        return getMopi(c);
    }

    public static void setSmooth(Context c, float value) {
        putLevel("mopi", value);
    }

    public static void saveSmoothLevel(Context c, float value) {
        setSmooth(c, value);
    }

    public static float getRuihuaLevel(Context c) {
        // The key is "ruddy", so the sharpen getters and setRuddy all share one value, which
        // defaults to 0.
        return level("ruddy", 0f);
    }

    public static float getSharpenLevel(Context c) {
        return getRuihuaLevel(c);
    }

    public static float getSharpenFactor(Context c) {
        return getRuihuaLevel(c);
    }

    public static void setRuddy(Context c, float value) {
        putLevel("ruddy", value);
    }

    public static void saveRuddyLevel(Context c, float value) {
        setRuddy(c, value);
    }

    public static void setContrast(Context c, float value) {
        putLevel("contrast", value);
    }

    public static float getBigEye(Context c) {
        return level("big_eye", 0f);
    }

    public static float getFaceLifting(Context c) {
        return level("face_lifting", 0f);
    }

    public static boolean isBeautyEnabled(Context c) {
        // Unlike flag(), a missing key here reads as true, so beauty counts as on until it is
        // switched off.
        return prefs().getBoolean("beauty_enabled", true);
    }

    public static void setBeautyEnabled(Context c, boolean enabled) {
        putFlag("beauty_enabled", enabled);
    }

    public static boolean isMopiEnabled(Context c) {
        // Smoothing also defaults to on when the key is missing.
        return prefs().getBoolean("mopi_enabled", true);
    }

    public static void setMopiEnabled(Context c, boolean enabled) {
        putFlag("mopi_enabled", enabled);
    }

    // ---- passing values between screens ----

    public static String getPendingClipContent() {
        // Values passed between screens this way survive app restarts. They last until they are
        // overwritten or clearUserData runs.
        return get("pending_clip");
    }

    public static void setPendingClipContent(String content) {
        put("pending_clip", content);
    }

    public static void setTempFlag(boolean value) {
        // The temporary flag and the two temporary texts have no getters in this class.
        putFlag("temp_flag", value);
    }

    public static void setTempText(String text) {
        put("temp_text", text);
    }

    public static void setTempExtra(String text) {
        put("temp_extra", text);
    }

    public static boolean isShareVideo() {
        return flag("share_video");
    }

    public static void setShareVideo(boolean share) {
        // The video-share flag defaults to false, and setSharing writes the same key.
        putFlag("share_video", share);
    }

    public static void setSharing(boolean share) {
        setShareVideo(share);
    }
}
