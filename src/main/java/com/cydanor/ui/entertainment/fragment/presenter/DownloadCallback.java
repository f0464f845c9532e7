/*
 * Saves a download into the given directory and file name, then reports the absolute path of the
 * saved file to the owning MusicDownloader's listener, if one is set.
 */
package com.cydanor.ui.entertainment.fragment.presenter;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

class DownloadCallback extends FileCallback {
  final MusicDownloader downloader;

  DownloadCallback(MusicDownloader downloader, String path, String name) {
    super(path, name);
    this.downloader = downloader;
  }

  @Override
  public void onSuccess(Response<File> response) {
    if (downloader.listener != null) downloader.listener.onNameSelected(response.body().getAbsolutePath());
  }
}
