/*
 * On a music item tap, posts a MusicMessage on the default EventBus and then closes
 * MyMusicActivity. The message holds code 200, the activity's position, and the tapped item's uri
 * and length.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.MusicMessage;

import org.greenrobot.eventbus.EventBus;

class MyMusicItemClickListener implements BaseQuickAdapter.OnItemClickListener {
final MyMusicActivity activity;
MyMusicItemClickListener(final MyMusicActivity activity) {
this.activity = activity;
}
@Override
public void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
final MusicMessage musicMessage = new MusicMessage();
musicMessage.setCode(200);
// position comes from the activity's field. The tapped index n is used only to pick the item.
musicMessage.setPosition(this.activity.position);
musicMessage.setUri(this.activity.adapter.getItem(n).getUri());
musicMessage.setLength(this.activity.adapter.getItem(n).getLenth());
EventBus.getDefault().post(musicMessage);
this.activity.finish();
}
}
