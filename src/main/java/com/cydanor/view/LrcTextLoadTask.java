/*
 * Fetches lyric text in the background with LrcParser.downloadText and passes it to
 * QingLrcView.loadLrc when the view's flag still matches this task's tag; the flag is not cleared
 * here, and at least two inputs are required.
 */
package com.cydanor.view;

import android.os.AsyncTask;

import com.cydanor.utils.LrcParser;

class LrcTextLoadTask extends AsyncTask<String, Integer, String> {
  final QingLrcView lrcView;

  final String tag;

  LrcTextLoadTask(QingLrcView lrcView, String tag) {
    this.lrcView = lrcView;
    this.tag = tag;
  }

  @Override
  protected String doInBackground(String... inputs) {
    return LrcParser.downloadText(inputs[0], inputs[1]);
  }

  @Override
  protected void onPostExecute(String text) {
    if (lrcView.getFlag() == tag) {
      lrcView.loadLrc(text);
    }
  }
}
