// Stand-in for OkGo (com.lzy.okgo): the progress of one upload or download, as the callbacks read it.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {

    public String url;
    public String filePath;
    public String fileName;
    public float fraction;
    public long totalSize;
    public long currentSize;
    public transient long speed;
}
