/*
 * Acts as an OkHttp interceptor that, unless its level is NONE, rebuilds each request, sends it,
 * and logs the method, status, URL, elapsed time, request body, headers and response text. POST
 * form bodies are re-sent as URL-encoded text, and multipart bodies are copied into a new form
 * multipart body. Other requests keep their URL, method and body. Because reading the response
 * body consumes it, the body is buffered into a string and a new response is returned around that
 * string. Every failure leaves intercept as an IOException.
 */
package com.cydanor.utils.http;

import android.util.Log;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okio.Buffer;

/**
全局处理 okhttp 请求&返回的内容的.
 */
public class LoggingInterceptor implements Interceptor {
    private volatile HttpLoggingInterceptor.Level level;

    public LoggingInterceptor(HttpLoggingInterceptor.Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = null;
        try {
            // The volatile field is read once into a local, so a single call uses one level
            // throughout.
            HttpLoggingInterceptor.Level level = this.level;

            // Timing starts before the request is rebuilt, so tookMs also covers rebuilding it and
            // reading the response body.
            long startNs = System.nanoTime();

            Request request = chain.request();
            if (level == HttpLoggingInterceptor.Level.NONE) {
                // With NONE the request passes through unchanged and response stays null, so the
                // finally block has nothing to close.
                return chain.proceed(request);
            }


            boolean logBody = level == HttpLoggingInterceptor.Level.BODY;
            boolean logHeaders = logBody || level == HttpLoggingInterceptor.Level.HEADERS;

            Request.Builder builder = null;
            boolean isPost = "POST".equals(request.method());

            if (isPost) {
                //为form表单提交的时候添加公共参数.
                RequestBody requestBody = request.body();
                if (requestBody instanceof FormBody) {
                    FormBody newParam = new FormBody.Builder().build();
                    builder = request.newBuilder();
                    //写入到新的body的param部分后面，
                    // 注意: 这里的加号“+”左边是请求的param参数的代码，
                    // 右边的是我们需要添加的公共参数
                    String split = readBodyAsString(request.body());
                    // newParam has no fields, so readBodyAsString(newParam) returns "", and the
                    // joined text is the original body plus "&" when that body is non-empty: "a=1"
                    // becomes "a=1&".
                    split = split + (split.length() > 0 ? "&" : "") + readBodyAsString(newParam);
                    builder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), split));
                } else if (requestBody instanceof MultipartBody) {
                    List<MultipartBody.Part> parts = ((MultipartBody) requestBody).parts();
                    // Parts are copied in order under a new builder whose type is forced to FORM;
                    // with zero parts, OkHttp's build() throws, and the catch below rethrows that
                    // as an IOException.
                    MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
                    multipartBuilder.setType(MultipartBody.FORM);
                    for (MultipartBody.Part part : parts) {
                        multipartBuilder.addPart(part);
                    }
                    builder = request.newBuilder();
                    builder.post(multipartBuilder.build());
                } else {
                    builder = request.newBuilder();
                }
            } else {
                //重新build url params
                HttpUrl.Builder urlBuilder = request.url().newBuilder();
                // The scheme and host are copied from the same URL, so the rebuilt request keeps
                // the original URL, method and body.
                urlBuilder.scheme(request.url().scheme());
                urlBuilder.host(request.url().host());
                //重新build 新的请求
                builder = request.newBuilder();
                builder.method(request.method(), request.body());
                builder.url(urlBuilder.build());
            }
            Request newRequest = builder.build();

            response = chain.proceed(newRequest);

            MediaType mediaType = response.body().contentType();
            // string() reads the whole body and consumes it, which is why a new body is built from
            // responseData before returning.
            String responseData = response.body().string();

            // The logged body is taken from the original request, not from the rebuilt one that
            // was sent.
            RequestBody requestBody = request.body();
            String requestStartMessage = "";
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);

                Charset charset = utf8Charset;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(utf8Charset);
                }

                if (isPlainText(buffer))
                    requestStartMessage = buffer.readString(charset);
                else
                    requestStartMessage = "";
            }

            long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
            Log.i("qing_api", newRequest.method() + '[' + response.code() + "] " + request.url().toString() + " (" + tookMs + "ms)" + "\n" +
                    "Request Body:" + requestStartMessage + "\n" + "Header: " + newRequest.headers().toString() + "\n" + responseData
                    + "\n");
            LongLogger.logLong("qing_api", "HttpResult : " + responseData);

            Response.Builder resultResponse = response.newBuilder();
            // mediaType was read before string() consumed the original body; the rebuilt body lets
            // later readers get the content again.
            resultResponse.body(ResponseBody.create(mediaType, responseData));
            return resultResponse.build();

        } catch (Exception e) {
            // intercept may only throw IOException, so other exceptions, such as one from a null
            // response body, are wrapped with their cause.
            if (e instanceof IOException) {
                throw (IOException) e;
            }
            throw new IOException("Error occurred", e);
        } finally {
            if (response != null) {
                try {
                    // Closes the original response, whose body was already read into responseData;
                    // the returned response carries its own body.
                    response.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A null body yields ""; if writing the body fails, the literal text "did not work" is
     * returned in place of the body.
     */
    private static String readBodyAsString(RequestBody body){
        String value = "";
        try {
            Buffer buffer = new Buffer();
            if(body != null) {
                body.writeTo(buffer);
                value = buffer.readUtf8();
            }
        } catch (IOException e) {
            value = "did not work";
        }
        return value;
    }

    private static final Charset utf8Charset = Charset.forName("UTF-8");

    /**
     * Looks at the first 64 bytes at most, and at 16 code points at most; copyTo leaves buffer
     * unread, so the caller can still read all of it. An empty buffer counts as plain text.
     */
    static boolean isPlainText(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // A 10-byte buffer copies 10 bytes, and a 200-byte buffer copies 64.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // Tabs, newlines and other whitespace controls are allowed; any other ISO control
                // character marks the body as not plain text.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

}
