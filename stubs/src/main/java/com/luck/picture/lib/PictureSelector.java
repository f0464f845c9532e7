// Stand-in for PictureSelector 2.x (com.luck.picture.lib): PictureSelector, the entry to the media picker. Here the
// picker is the system one: openGallery(...)...forResult(code) sends ACTION_GET_CONTENT, and obtainMultipleResult
// turns the returned uri(s) into LocalMedia.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** The picked files in the result intent: its clip data uris, or its data uri. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // The library reads back the list that its own picker put into the intent's extras; this
        // rebuilds the list from the returned uris instead.
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    result.add(toMedia(uri, data.getType(), result.size()));
                }
            }
        } else if (data.getData() != null) {
            result.add(toMedia(data.getData(), data.getType(), 0));
        }
        return result;
    }

    private static LocalMedia toMedia(Uri uri, String type, int position) {
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        String pictureType = type;
        if (pictureType == null || pictureType.endsWith("*")) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            String guessed = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            pictureType = guessed != null ? guessed : "image/jpeg";
        }
        int mimeType = PictureMimeType.isPictureType(pictureType);
        // Duration is always 0 here, also for video and audio, where the library's picker takes it
        // from the media store.
        LocalMedia media = new LocalMedia(path, 0, mimeType, pictureType);
        media.setPosition(position);
        // Nothing is compressed here: the picked file stands for the compressed one.
        media.setCompressPath(path);
        return media;
    }
}
