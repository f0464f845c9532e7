/*
 * Loads lyrics from string inputs off the UI thread via LrcParser.loadBilingualStrings; the
 * entries reach QingLrcView only if its flag is still this task's tag, after which the flag is
 * cleared.
 */
package com.cydanor.view;

import android.os.AsyncTask;

import com.cydanor.entity.LrcEntry;
import com.cydanor.utils.LrcParser;

import java.util.List;

class LrcPathLoadTask extends AsyncTask<String, Integer, List<LrcEntry>> {
  final QingLrcView lrcView;

  final String tag;

  LrcPathLoadTask(QingLrcView lrcView, String tag) {
    this.lrcView = lrcView;
    this.tag = tag;
  }

  @Override
  protected List<LrcEntry> doInBackground(String... paths) {
    return LrcParser.loadBilingualStrings(paths);
  }

  @Override
  protected void onPostExecute(List<LrcEntry> lrcEntries) {
    if (lrcView.getFlag() == tag) {
      QingLrcView.deliverLoadedLrc(lrcView, lrcEntries);
      lrcView.setFlag(null);
    }
  }
}
