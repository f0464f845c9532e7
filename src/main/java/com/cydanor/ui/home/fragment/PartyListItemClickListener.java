package com.cydanor.ui.home.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cydanor.entity.GuestListBean;
import com.cydanor.ui.entertainment.activity.LiveOnlyWatchActivity;
import com.cydanor.ui.lala.activity.LalaInfoActivity;

/**
 * Opens either a live room or a profile for the tapped guest.
 */
class PartyListItemClickListener implements AdapterView.OnItemClickListener {
    final PartyListFragment fragment;

    PartyListItemClickListener(PartyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // nearbyAdapter must hold GuestListBean items, or this cast throws.
        GuestListBean item = (GuestListBean) fragment.nearbyAdapter.getItem(i);
        if (item == null) {
            return;
        }

        // Status "1" opens the live watch screen. Any other status, including null, opens the
        // profile.
        if ("1".equals(item.getStatus())) {
            Intent intent = new Intent(fragment.getContext(), LiveOnlyWatchActivity.class);
            intent.putExtra("room_no", item.getRoom_no());
            intent.putExtra("live_currency", item.getLive_currency());
            // user_name and live_cover are sent empty.
            intent.putExtra("user_name", "");
            intent.putExtra("title", item.getTitle());
            intent.putExtra("userid", item.getUser_id());
            intent.putExtra("live_cover", "");
            fragment.startActivity(intent);
        } else {
            // The last two arguments are passed empty here.
            LalaInfoActivity.start(fragment.activity, item.getUser_id(), "", "");
        }
    }
}
