/*
 * Applies one page of singers to SunMusicLibDialog's singerAdapter, where dialog.page holds the
 * page number in use. When the page comes back empty or the request fails, dialog.page is
 * decremented by one.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import com.cydanor.base.BaseApplication;
import com.cydanor.base.ResultCallback;
import com.cydanor.entity.SunSongResult;
import com.cydanor.utils.ToastUtil;

import java.util.List;

class SingerListCallback implements ResultCallback<List<SunSongResult>> {
  final SunMusicLibDialog dialog;

  SingerListCallback(SunMusicLibDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onResult(List<SunSongResult> sunSongResults) {
    SunMusicLibDialog.LOG.logWithTag("getSingerList  onResult sunSongResults : " + sunSongResults);
    // A null or empty list also clears dialog.refreshing; e.g. page 3 returning nothing leaves
    // page at 2.
    if (sunSongResults == null || sunSongResults.isEmpty()) {
      dialog.refreshing = false;
      ToastUtil.showToastAlways(BaseApplication.getInstance(), "没有更多歌手了");
      dialog.page = dialog.page - 1;
      return;
    }
    if (dialog.singerAdapter != null && dialog.mRvSinger != null) {
      // Page 1 replaces the list and scrolls to the top, while later pages append; nothing is
      // applied if the adapter or the RecyclerView is null.
      if (dialog.page == 1) {
        dialog.mRvSinger.scrollToPosition(0);
        dialog.singerAdapter.setNewData(sunSongResults);
      } else {
        dialog.singerAdapter.addData(sunSongResults);
      }
    }
  }

  @Override
  public void onError(Throwable e) {
    SunMusicLibDialog.LOG.logWithTag("getSingerList   onError : " + e);
    ToastUtil.showToastAlways(BaseApplication.getInstance(), e.getMessage());
    dialog.page = dialog.page - 1;
  }
}
