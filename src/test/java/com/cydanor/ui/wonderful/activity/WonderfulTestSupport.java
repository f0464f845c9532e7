package com.cydanor.ui.wonderful.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cydanor.server.LalaBackend;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Steps shared by the short-video screens' tests. */
public final class WonderfulTestSupport {
    private WonderfulTestSupport() {
    }

    /** Signs the phone up on the server and gives the user a name, as their own app would. */
    public static JsonObject signUp(String base, String phone, String name) throws Exception {
        JsonObject user = LalaBackend.signIn(base, phone);
        LalaBackend.post(base, "/api/member/username", "token", user.get("token").getAsString(), "username", name);
        user.addProperty("username", name);
        return user;
    }

    /** Signs the user in on this device, as the login screen does. */
    public static void useApp(JsonObject user) {
        UserSession.save(user);
    }

    /** Another user's app publishing a video (multipart: token, title, classification, cover, video). */
    public static String publish(String base, JsonObject user, String title) throws Exception {
        String boundary = "----wonderful" + System.nanoTime();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        String[] form = {"token", user.get("token").getAsString(), "title", title, "classification", "", "cover", ""};
        for (int i = 0; i < form.length; i += 2) {
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + form[i] + "\"\r\n\r\n"
                    + form[i + 1] + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"video\"; filename=\"clip.mp4\"\r\n"
                + "Content-Type: video/mp4\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/api/Video/addVideo").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toByteArray());
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        JsonObject reply = new JsonParser().parse(buf.toString("UTF-8")).getAsJsonObject();
        if (reply.get("code").getAsInt() != 200) throw new IllegalStateException(reply.toString());
        return reply.get("data").getAsString();
    }

    /** The video as the user's app sees it (seeVideo). */
    public static JsonObject video(String base, JsonObject viewer, String vid) throws Exception {
        return LalaBackend.post(base, "/api/Video/seeVideo", "token", viewer.get("token").getAsString(), "vid", vid)
                .getAsJsonObject("data");
    }

    /** The user's profile header as the viewer's app sees it (Video/info). */
    public static JsonObject profile(String base, JsonObject viewer, JsonObject user) throws Exception {
        return LalaBackend.post(base, "/api/Video/info", "token", viewer.get("token").getAsString(),
                "user_id", user.get("id").getAsString()).getAsJsonObject("data");
    }

    public static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The view with the id in the list's row at the position, once the list is laid out. */
    public static View row(RecyclerView rv, int position, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }
}
