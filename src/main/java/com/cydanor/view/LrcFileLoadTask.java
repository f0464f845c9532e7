/*
 * Parses lyric files off the main thread with LrcParser.loadBilingualFiles and, back on the UI
 * thread, hands the entries to QingLrcView if its flag still holds this task's tag.
 */
package com.cydanor.view;

import android.os.AsyncTask;

import com.cydanor.entity.LrcEntry;
import com.cydanor.utils.LrcParser;

import java.io.File;
import java.util.List;

class LrcFileLoadTask extends AsyncTask<File, Integer, List<LrcEntry>> {
  final QingLrcView lrcView;

  final String tag;

  LrcFileLoadTask(QingLrcView lrcView, String tag) {
    this.lrcView = lrcView;
    this.tag = tag;
  }

  @Override
  protected List<LrcEntry> doInBackground(File... files) {
    return LrcParser.loadBilingualFiles(files);
  }

  @Override
  protected void onPostExecute(List<LrcEntry> lrcEntries) {
    // Only apply the result if no newer load has replaced this one.
    if (this.lrcView.getFlag() == tag) {
      // The check uses ==, which compares String references rather than contents, so only the very
      // object passed as tag at construction matches.
      QingLrcView.deliverLoadedLrc(this.lrcView, lrcEntries);
      this.lrcView.setFlag(null);
    }
  }
}
