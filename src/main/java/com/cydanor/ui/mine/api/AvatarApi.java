/*
 * Posts profile changes with OkGo. Two methods upload an avatar as a multipart file part named
 * avatar, together with a token field, each to its own endpoint. A third posts a birthday. Each
 * request is tagged with the caller's tag, and a handler relays its outcome to Callback2.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AvatarApi {

    public interface Callback2<T> {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String msg);
    }

    /**
     * The caller supplies the token, and avatarPath is wrapped in a File as given.
     */
    public static void uploadAvatar(String tag, String token, String avatarPath, Callback2<String> callback) {
        String url = ApiUrls.editImgUrl;
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        OkGo.<String>post(url).tag(tag)
                .params("avatar", new File(avatarPath))
                .params(map)
                .execute(new AvatarHandler(callback));
    }

    /**
     * Sends the same form as uploadAvatar, but to memberAddMemberImgUrl and through
     * FallbackAvatarHandler.
     */
    public static void uploadAvatarV2(String tag, String token, String avatarPath, Callback2<String> callback) {
        String url = ApiUrls.memberAddMemberImgUrl;
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        OkGo.<String>post(url).tag(tag)
                .params("avatar", new File(avatarPath))
                .params(map)
                .execute(new FallbackAvatarHandler(callback));
    }

    public static void updateBirthday(String tag, String birthday, Callback2<String> callback) {
        String url = ApiUrls.birthdayUrl;
        Map<String, String> map = new HashMap<>();
        // Unlike the avatar uploads, this method reads the token from UserSession instead of
        // taking it as a parameter.
        map.put("token", UserSession.getToken());
        map.put("birthday", birthday);
        OkGo.<String>post(url).tag(tag)
                .params(map)
                .execute(new BirthdayHandler(callback));
    }
}
