// Stand-in for OkGo (com.lzy.okgo): a POST request; the params go into a form body, or a multipart body once a
// file is added, whose upload progress reaches the callback's a(Progress).
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class PostRequest<T> extends Request<T, PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> params(String key, File file) {
        if (key != null && file != null) {
            List<File> files = fileParamsMap.get(key);
            if (files == null) {
                files = new ArrayList<>();
                fileParamsMap.put(key, files);
            }
            files.add(file);
        }
        return this;
    }

    @Override
    protected okhttp3.Request generateRequest() {
        RequestBody body;
        // This stub does not wrap a plain form body in ProgressBody, so a form post reports no
        // upload progress, whereas OkGo wraps every request body in its progress body.
        if (fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    form.add(entry.getKey(), value);
                }
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> entry : urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    multipart.addFormDataPart(entry.getKey(), value);
                }
            }
            for (Map.Entry<String, List<File>> entry : fileParamsMap.entrySet()) {
                for (File file : entry.getValue()) {
                    String type = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
                    MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                    multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(mediaType, file));
                }
            }
            body = new ProgressBody(multipart.build());
        }
        return headersOn(new okhttp3.Request.Builder()).url(urlWithParams().build()).post(body).build();
    }

    /** Counts the bytes written and hands the upload progress to the callback on the main thread. */
    private final class ProgressBody extends RequestBody {

        private final RequestBody delegate;

        ProgressBody(RequestBody delegate) {
            this.delegate = delegate;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final Progress progress = new Progress();
                    progress.url = url;
                    progress.totalSize = total;
                    progress.currentSize = written;
                    progress.fraction = total > 0 ? written * 1.0f / total : 0f;
                    // This stub posts progress after every write with no throttling, while OkGo
                    // limits upload progress to one update per 300 ms, plus the final one.
                    OkGo.getInstance().getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) callback.a(progress);
                        }
                    });
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
