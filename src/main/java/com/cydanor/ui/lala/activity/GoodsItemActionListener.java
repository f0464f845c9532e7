/*
 * Handles the edit and delete actions for one row of LaLaPartyActivity's goods list. Edit opens
 * LaLaAddPartyActivity with the row's bean. Delete sends a removal request; ShareResultCallback
 * handles the reply and reloads the list through this listener's activity field.
 */
package com.cydanor.ui.lala.activity;

import android.content.Intent;

import com.cydanor.adapter.MyPartyGoodsAdapter;
import com.cydanor.entity.ShareGoodBody;
import com.cydanor.entity.ShareGoodsBean;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;

class GoodsItemActionListener implements MyPartyGoodsAdapter.PartyActionListener {
    /**
     * ShareResultCallback reads this field to reach the activity when the delete reply arrives, so
     * it has to stay visible within the package.
     */
    final LaLaPartyActivity activity;

    GoodsItemActionListener(LaLaPartyActivity laLaPartyActivity) {
        this.activity = laLaPartyActivity;
    }

    @Override
    public void onEdit(ShareGoodsBean bean) {
        Intent intent = new Intent(this.activity, LaLaAddPartyActivity.class);
        // putExtra takes the bean only because it is Serializable or Parcelable, and the next
        // screen receives it under the key "ShareGoodsBean".
        intent.putExtra("ShareGoodsBean", bean);
        this.activity.startActivity(intent);
    }

    @Override
    public void onDelete(ShareGoodsBean bean) {
        ShareGoodBody body = new ShareGoodBody();
        body.setToken(UserSession.getToken());
        body.setId(bean.getId());
        // The request runs asynchronously, and the list refreshes only if the reply arrives with a
        // body.
        ApiClient.getDefaultApi().delGoodRecord(body).enqueue(new ShareResultCallback(this));
    }
}
