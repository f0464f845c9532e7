// Replacement for the text-censor service that the app asks before a nickname, a signature or a
// chat text is used (com.cydanor.chat.BaiduTextCensor): the token step and the check, answered
// in that service's own JSON (no envelope). Text holding one of BLOCKED is judged non-compliant
// (conclusionType 2), any other text compliant (1).
package com.cydanor.server;

import static com.cydanor.server.Request.readAll;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

final class TextCensorHandler implements HttpHandler {
    static final String TOKEN_PATH = "/oauth/2.0/token";
    static final String CHECK_PATH = "/rest/2.0/solution/v1/text_censor/v2/user_defined";
    static final String[] BLOCKED = {"违禁", "赌博"};

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String answer;
        if (ex.getRequestURI().getPath().startsWith(TOKEN_PATH)) {
            answer = "{\"access_token\":\"censor-token\",\"expires_in\":2592000}";
        } else {
            String body = URLDecoder.decode(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), "UTF-8");
            boolean blocked = false;
            for (String word : BLOCKED) blocked |= body.contains(word);
            answer = blocked ? "{\"conclusion\":\"不合规\",\"conclusionType\":2}" : "{\"conclusion\":\"合规\",\"conclusionType\":1}";
        }
        System.out.println("[backend] " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + answer);
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }
}
