// Replacement for the app's backend, for runs and tests: one parsed request. Query string,
// form-encoded, multipart and JSON bodies all land in one map of parameters.
package com.cydanor.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Request {
    final String method;
    /** The path in lower case with repeated slashes joined, e.g. /api/member/login. */
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, String> fileNames = new LinkedHashMap<>();

    private Request(String method, String path) {
        this.method = method;
        this.path = path;
    }

    static String normalize(String path) {
        return path.replaceAll("/{2,}", "/").toLowerCase();
    }

    static Request read(HttpExchange ex) throws IOException {
        Request r = new Request(ex.getRequestMethod(), normalize(ex.getRequestURI().getPath()));
        r.parseForm(ex.getRequestURI().getRawQuery());
        // The token in the address wins: the app's Retrofit client puts the session's there
        // (ApiClient.TokenInterceptor), whatever its bodies carry as "token".
        String queryToken = r.params.get("token");
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length == 0) {
            // nothing more
        } else if (type.startsWith("multipart/form-data")) {
            r.parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (type.contains("json") || body[0] == '{') {
            JsonElement json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) {
                    JsonElement v = e.getValue();
                    r.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? "" : v.toString());
                }
            }
        } else {
            r.parseForm(new String(body, StandardCharsets.UTF_8));
        }
        if (queryToken != null && !queryToken.isEmpty()) r.params.put("token", queryToken);
        String header = ex.getRequestHeaders().getFirst("token");
        if (!r.params.containsKey("token") && header != null) r.params.put("token", header);
        return r;
    }

    /** The parameter's value, or "" when the request did not send it. */
    String get(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    private void parseForm(String s) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** Text parts become parameters, file parts go to files (by field name). */
    private void parseMultipart(byte[] body, String boundary) {
        // ISO-8859-1 maps each byte to one char, so indexes in the string are indexes in the body.
        String s = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = s.indexOf(delimiter);
        while (at >= 0) {
            int headStart = at + delimiter.length() + 2;
            int headEnd = s.indexOf("\r\n\r\n", headStart);
            int next = s.indexOf("\r\n" + delimiter, headEnd < 0 ? headStart : headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = s.substring(headStart, headEnd);
            byte[] content = s.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (name != null) {
                if (fileName != null) {
                    files.put(name, content);
                    fileNames.put(name, fileName);
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next + 2;
        }
    }

    private static String attribute(String head, String name) {
        int i = head.indexOf(" " + name + "=\"");
        if (i < 0) i = head.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int start = i + name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A JSON object body as a map; anything else as an empty map. */
    static Map<String, Object> json(String s) {
        if (s == null || s.isEmpty() || !s.startsWith("{")) return new LinkedHashMap<>();
        return new com.google.gson.Gson().fromJson(s, LinkedHashMap.class);
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    /** The whole number in s, or dflt when there is none. */
    static int parse(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
