/*
 * Static request builders for the template and program endpoints. Each method creates an OkGo POST
 * to a URL from ApiUrls and tags it with the caller's tag, so pending requests can be cancelled by
 * that tag. It sends form fields that include the UserSession token and executes the request with
 * a callback that reports to an ApiListener. Calls return at once, and results arrive later on the
 * listener. Presenters chain two of these calls: uploadImages first, then createTemplate or
 * updateTemplate with the returned URLs.
 */
package com.cydanor.ui.mine.activity.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineApi {

    public static void fetchProfile(String tag, int page, String classification, final ApiListener listener) {
        // The token is sent twice, once in the query string and again as a form field.
        final String url = ApiUrls.programIndexUrl + "?token=" + UserSession.getToken();
        Map<String, String> params = new HashMap<>();
        Request request = (PostRequest) OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        ((PostRequest) request.params(params)).execute(new CallbackAdapterOne(listener));
    }

    public static void fetchClassifiedPage(String tag, int type, String page, final ApiListener listener) {
        String url = ApiUrls.programMusicUrl;
        Map<String, String> params = new HashMap<>();
        Request request = (PostRequest) OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        // The form field page carries the int type argument, and classify carries the string page
        // argument.
        params.put("page", String.valueOf(type));
        params.put("classify", page);
        ((PostRequest) request.params(params)).execute(new CallbackAdapterTwo(listener));
    }

    public static void collectMusic(String tag, final String type, final String musicId, final ApiListener listener) {
        String url = ApiUrls.programLikeUrl;
        Map<String, String> params = new HashMap<>();
        Request request = (PostRequest) OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        // type and music_id are sent exactly as given, with no check on either.
        params.put("type", type);
        params.put("music_id", musicId);
        ((PostRequest) request.params(params)).execute(new CallbackAdapterThree(listener));
    }


    public static void createTemplate(String tag, String title, String numbers, String effect, String classification, String date, String images, final ApiListener callback) {
        String url = ApiUrls.addProgramUrl;
        Map<String, String> params = new HashMap<>();
        Request request = (PostRequest) OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("title", title);
        // img_num, theme, effect_type and time take the numbers, effect, classification and date
        // arguments in that order; images is one comma-joined string of URLs when
        // UploadAndSaveCallback calls this.
        params.put("img_num", numbers);
        params.put("theme", effect);
        params.put("effect_type", classification);
        params.put("time", date);
        params.put("images", images);
        ((PostRequest) request.params(params)).execute(new CallbackAdapterFour(callback));
    }

    public static void updateTemplate(String tag, String templateId, String title, String numbers, String effect, String classification, String date, String images, final ApiListener listener) {
        String url = ApiUrls.programUpdateUrl;
        Map<String, String> params = new HashMap<>();
        Request request = (PostRequest) OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        // Sends the same fields as createTemplate, plus id carrying templateId.
        params.put("id", templateId);
        params.put("title", title);
        params.put("img_num", numbers);
        params.put("theme", effect);
        params.put("effect_type", classification);
        params.put("time", date);
        params.put("images", images);
        ((PostRequest) request.params(params)).execute(new CallbackAdapterFive(listener));
    }

    public static void fetchTemplate(String tag, String template, final ApiListener listener) {
        String url = ApiUrls.programDetailUrl;
        Map<String, String> params = new HashMap<>();
        Request request = (PostRequest) OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        // The id field carries the template argument.
        params.put("id", template);
        ((PostRequest) request.params(params)).execute(new CallbackAdapterSix(listener));
    }

    public static void uploadImages(String tag, List<String> images, final ApiListener listener) {
        String url = ApiUrls.programImagesUploadUrl;
        PostRequest request = (PostRequest) OkGo.post(url).tag(tag);
        // Each path becomes a multipart file part named by its list position, so paths [p, q] give
        // images[0]=p and images[1]=q. An empty list sends only the token, and
        // UploadAndSaveCallback maps the returned URLs back by this same order.
        for (int i = 0; i < images.size(); i++) {
            File file = new File(images.get(i));
            request.params("images[" + i + "]", file);
        }
        // The token is added after the file parts, as a plain form field.
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        ((PostRequest) request.params(params)).execute(new CallbackAdapterSeven(listener));
    }

    /**
     * Because this uses ForwardingStringCallback, the listener gets the raw body whether or not
     * the server accepted the call.
     */
    public static void fetchCategories(String tag, ApiListener listener) {
        String url = ApiUrls.programEffectsUrl;
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        Request request = (PostRequest) OkGo.post(url).tag(tag);
        ((PostRequest) request.params(params)).execute(new ForwardingStringCallback(listener));
    }

    public static void fetchPlayBillList(String tag, int page, ApiListener listener) {
        // As in fetchProfile, the token also rides in the query string; page is sent as decimal
        // text, so 2 becomes "2".
        String url = ApiUrls.programResourcesUrl + "?token=" + UserSession.getToken();
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("page", String.valueOf(page));
        Request request = (PostRequest) OkGo.post(url).tag(tag);
        ((PostRequest) request.params(params)).execute(new ForwardingPageCallback(listener));
    }

    /**
     * Per the annotations, either method may receive null.
     */
    public interface ApiListener {

        void onSuccess(@Nullable String body);

        void onFailure(@Nullable String reason);

    }

}
