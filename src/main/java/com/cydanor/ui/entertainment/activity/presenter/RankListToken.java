/*
 * Gson TypeToken subclass that captures List<RankData>, so a list of rank entries can be
 * deserialised; it also holds its ChatRoomPresenter.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.google.gson.reflect.TypeToken;
import com.cydanor.entity.RankData;

import java.util.List;

class RankListToken extends TypeToken<List<RankData>> {
    final ChatRoomPresenter owner;

    RankListToken(ChatRoomPresenter owner) {
        this.owner = owner;
    }
}
