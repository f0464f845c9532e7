package com.cydanor.ui.home;

import com.cydanor.server.BackendRule;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * Helpers of the home-area tests: click in a list's item, and sign a user in on the replacement
 * backend the way the code login does, keeping the session the app reads.
 */
public final class HomeScreens {
    private HomeScreens() {
    }

    /** Lays the list out and clicks the view with the id inside the item at the adapter position (the item itself for id 0). */
    public static void clickInItem(android.support.v7.widget.RecyclerView list, int position, int viewId) {
        int w = android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY);
        int h = android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY);
        list.measure(w, h);
        list.layout(0, 0, 1080, 1920);
        android.view.View item = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? item : item.findViewById(viewId)).performClick();
    }

    /** Signs the phone in with an SMS code (making the account if new) and saves the session. */
    public static JsonObject signIn(BackendRule backend, String phone) throws Exception {
        post(backend.apiUrl(), "/api/extras/send_sms", "mobile", phone);
        String body = post(backend.apiUrl(), "/api/member/loginCode", "mobile", phone, "code", backend.lastSmsCode(phone));
        JsonObject data = new JsonParser().parse(body).getAsJsonObject().getAsJsonObject("data");
        UserSession.saveLoginInfo(data);
        return data;
    }

    /** POSTs a form to the replacement backend and returns the answer's body. */
    public static String post(String base, String path, String... keyValues) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            if (form.length() > 0) form.append('&');
            form.append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return in.hasNext() ? in.next() : "";
        }
    }
}
