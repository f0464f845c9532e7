// Stand-in for OkGo (com.lzy.okgo): a GET request; the params go into the query string.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        HttpUrl.Builder urlBuilder = urlWithParams();
        for (Map.Entry<String, List<String>> entry : urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                urlBuilder.addQueryParameter(entry.getKey(), value);
            }
        }
        HttpUrl httpUrl = urlBuilder.build();
        url = httpUrl.toString();
        return headersOn(new okhttp3.Request.Builder()).url(httpUrl).get().build();
    }
}
