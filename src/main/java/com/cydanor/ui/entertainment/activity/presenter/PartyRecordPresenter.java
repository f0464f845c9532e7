package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cydanor.R;
import com.cydanor.entity.PartyRecordBean;
import com.cydanor.ui.entertainment.activity.api.PlayListApi;
import com.cydanor.ui.entertainment.activity.contract.PartyRecordView;

import java.util.List;

/**
 * Loads the user's party records from the room record list: type 1 holds the parties still going
 * on, type 2 the finished ones. Ongoing pages go to showDataList, finished pages to showRecords.
 */
public class PartyRecordPresenter {
    static final int TYPE_ONGOING = 1;
    static final int TYPE_HISTORY = 2;
    static final int PAGE_SIZE = 10;

    final PartyRecordView view;

    public PartyRecordPresenter(PartyRecordView view) {
        this.view = view;
    }

    public void getHistoryPartyList(String tag, int page) {
        if (view == null) return;
        PlayListApi.getMessageList(tag, TYPE_HISTORY, page, PAGE_SIZE, new RecordListener(false));
    }

    public void getOngoingPartyList(String tag, int page) {
        if (view == null) return;
        PlayListApi.getMessageList(tag, TYPE_ONGOING, page, PAGE_SIZE, new RecordListener(true));
    }

    /** Next page of the ongoing list, asked for when that list is scrolled to its end. */
    public void loadRecords(String tag, int page) {
        getOngoingPartyList(tag, page);
    }

    static List<PartyRecordBean> parseRecords(String result) {
        JsonElement data = new Gson().fromJson(result, JsonObject.class).get("data");
        if (data == null || !data.isJsonArray()) return null;
        return new Gson().fromJson(data, new TypeToken<List<PartyRecordBean>>() {
        }.getType());
    }

    class RecordListener implements PlayListApi.PlayListListener {
        final boolean ongoing;

        RecordListener(boolean ongoing) {
            this.ongoing = ongoing;
        }

        @Override
        public void onSuccess(@Nullable String result) {
            List<PartyRecordBean> records = parseRecords(result);
            if (ongoing) {
                view.showDataList(records);
            } else {
                view.showRecords(records);
            }
        }

        @Override
        public void onError(@Nullable String error) {
            view.onCode(R.string.net_err);
        }
    }
}
