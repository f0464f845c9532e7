/*
 * Resolves a music URL to a local file path for the listener. A file that already exists under
 * AppConstants.apiRoot is reported at once. Otherwise it is fetched with OkGo, and
 * DownloadCallback reports the path once the file is saved.
 */
package com.cydanor.ui.entertainment.fragment.presenter;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.AppConstants;
import com.cydanor.ui.entertainment.fragment.view.NameListener;

import java.io.File;

public class MusicDownloader {
    final NameListener listener;

    public MusicDownloader(NameListener listener) {
        this.listener = listener;
    }

    /**
     * Takes the text after the last slash, for example a/b/song.mp3 gives song.mp3; with no slash
     * lastIndexOf returns -1 and the whole string comes back.
     */
    public String getFileName(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }

    public void download(String uri) {
        File file = new File(AppConstants.apiRoot + getFileName(uri));
        // Reuse the local copy when it was downloaded before
        if (file.exists()) {
            if (listener != null) listener.onNameSelected(file.getAbsolutePath());
        } else {
            // Tagged with this downloader so OkGo can cancel its downloads by that tag.
            OkGo.<File>get(uri)
                    .tag(this)
                    .execute(new DownloadCallback(this, AppConstants.apiRoot, getFileName(uri)));
        }
    }
}
