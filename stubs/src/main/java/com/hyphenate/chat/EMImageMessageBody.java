// Stand-in for the Hyphenate (Easemob) chat SDK: an image message body. Nothing is uploaded: the
// remote and thumbnail urls are the local uri the image was made from.
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public class EMImageMessageBody extends EMMessageBody {
    private final Uri localUri;
    private String remoteUrl;
    private String thumbnailUrl;
    private boolean sendOriginalImage;

    public EMImageMessageBody(File imageFile) {
        this(Uri.fromFile(imageFile));
    }

    public EMImageMessageBody(Uri imageLocalUri) {
        this.localUri = imageLocalUri;
        this.remoteUrl = imageLocalUri == null ? null : imageLocalUri.toString();
        this.thumbnailUrl = remoteUrl;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setSendOriginalImage(boolean sendOriginalImage) {
        this.sendOriginalImage = sendOriginalImage;
    }

    public boolean isSendOriginalImage() {
        return sendOriginalImage;
    }
}
