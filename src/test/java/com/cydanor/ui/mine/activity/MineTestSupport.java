package com.cydanor.ui.mine.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydanor.server.LalaBackend;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowToast;

/** Steps shared by the tests of the user's own pages. */
final class MineTestSupport {
    private MineTestSupport() {
    }

    /** Signs the phone in on the server and keeps the login data, as the login screens do. */
    static JsonObject signInApp(String base, String phone) throws Exception {
        JsonObject user = LalaBackend.signIn(base, phone);
        UserSession.save(user);
        return user;
    }

    /** Registers the phone with a password on the server, as the register screen does. */
    static void register(String base, String phone, String password) throws Exception {
        LalaBackend.post(base, "/api/extras/send_sms", "mobile", phone, "type", "1");
        LalaBackend.post(base, "/api/member/register", "mobile", phone, "password", password,
                "repassword", password, "code", com.cydanor.server.BackendServer.lastSmsCode(phone));
    }

    /** The user's data as the server holds it. */
    static JsonObject userInfo(String base, String token) throws Exception {
        return LalaBackend.post(base, "/api/member/getUserInfo", "token", token);
    }

    /**
     * Clicks the view, then runs the main looper: the Butter Knife click bindings take one click
     * per looper turn, so a second click without this would be dropped.
     */
    static void click(View view) {
        // A test that ended before the looper turn that reopens the gate leaves it closed.
        com.cydanor.ClickGate.open();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean toastIs(String text) {
        return text.equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The view with the id in the list's row at the position, once the list is laid out. */
    static View row(RecyclerView rv, int position, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }
}
