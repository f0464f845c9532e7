/*
 * Returns the tapped search result to the calling screen and closes the search screen.
 */
package com.cydanor.ui.entertainment.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.SongSearchBean;

class SongSearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final SongSearchActivity activity;

  SongSearchItemClickListener(SongSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    // The position indexes the activity's adapter data, whose items must be song search result
    // entities.
    String songCode = ((SongSearchBean.ResultEntity) activity.adapter.getData().get(position)).getSongcode();
    String songName = ((SongSearchBean.ResultEntity) activity.adapter.getData().get(position)).getSongname();
    Intent data = new Intent();
    data.putExtra("songCode", songCode);
    data.putExtra("songName", songName);
    // The caller reads the extras "songCode" and "songName" when it gets RESULT_OK.
    activity.setResult(Activity.RESULT_OK, data);
    activity.finish();
  }
}
