/*
 * Starts three requests for the entertainment room screen: file upload, screen list and member
 * currency. Each request gets a callback that holds this controller and reports back through its
 * view. Every method returns at once when the view is null, and each callback checks the view
 * again when its reply arrives.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.cydanor.ui.entertainment.activity.api.LiveListApi;
import com.cydanor.ui.entertainment.activity.contract.EntertainmentRoomView;
import com.cydanor.ui.lala.activity.model.FileUploadApi;
import com.cydanor.ui.mine.api.MemberCurrencyApi;

import java.util.List;

public class RoomController {
    final EntertainmentRoomView view;
    private final FileUploadApi uploader;

    public RoomController(EntertainmentRoomView roomView, FileUploadApi uploader) {
        view = roomView;
        this.uploader = uploader;
    }

    public void uploadFiles(String url, List<String> paths, String type) {
        if (view == null) {
            return;
        }
        // onLoadEnd is called before the upload starts, and UploadCallback calls onLoadStart when
        // the reply comes, so the two calls bracket the request.
        view.onLoadEnd();
        // type travels with the callback and picks how a success is parsed: "0" as UpLoadEntity,
        // "1" as UpVideoEntity.
        FileUploadApi.uploadFiles(url, paths, type, new UploadCallback(this, type));
    }

    public void loadScreenData(String categoryId) {
        if (view == null) {
            return;
        }
        view.onLoadEnd();
        // Called in the same order as for uploads; ScreenDataCallback calls onLoadStart on both
        // reply paths.
        LiveListApi.fetchLiveList(categoryId, new ScreenDataCallback(this));
    }

    public void loadCurrency(String token, String ways) {
        if (view == null) {
            return;
        }
        // This request has no onLoadEnd call, and CurrencyCallback makes no onLoadStart call
        // either.
        MemberCurrencyApi.postWithToken(token, ways, new CurrencyCallback(this));
    }

}
