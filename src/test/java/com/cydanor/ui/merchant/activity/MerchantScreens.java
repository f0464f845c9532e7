package com.cydanor.ui.merchant.activity;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendServer;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the merchant tests: signed-in users, a picture to pick, the rows of a list and taps.
 */
final class MerchantScreens {
    private static int phones = 0;

    private MerchantScreens() {
    }

    /** A new phone signed up on the server (not in the app's session). */
    static JsonObject account(String base) throws Exception {
        return LalaBackend.signIn(base, String.valueOf(13800000000L + (++phones)));
    }

    /** Keeps the account's login data in the session, as the login screen does. */
    static void useSession(JsonObject user) {
        UserSession.init(RuntimeEnvironment.getApplication());
        UserSession.save(user);
    }

    static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    static String token(JsonObject user) {
        return user.get("token").getAsString();
    }

    /** The merchant puts a set meal up, as the back office's meal form does; answers its id. */
    static String mealOnSale(String base, JsonObject merchant, String title, String price) throws Exception {
        JsonObject reply = LalaBackend.post(base, "/api/Business/addGoodMeal", "token", token(merchant), "title", title,
                "price", price, "img", "", "path", "", "type", "1", "num", "10", "seckill", "0", "description", "两人份");
        return reply.getAsJsonObject("data").get("id").getAsString();
    }

    /** A small PNG file, as the system picker would hand back. */
    static File picture() throws Exception {
        File f = File.createTempFile("pick", ".png");
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0,
                0x1f, 0x15, (byte) 0xc4, (byte) 0x89, 0, 0, 0, 0, 'I', 'E', 'N', 'D', (byte) 0xae, 0x42, 0x60, (byte) 0x82};
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(png);
        }
        return f;
    }

    /** The fragment of the type that the activity shows. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        return null;
    }

    /** Lays the list out (so its rows exist) and answers the row whose view with the id shows the text. */
    static View row(RecyclerView list, int id, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** A field of the screen that no view shows (a loaded parameter, a picked file), or null. */
    static Object field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** On the withdraw screen: types the amount, taps 提现, asks the SMS code to the phone and confirms it. */
    static void withdraw(NewWithdrawActivity screen, String phone, String amount) throws Exception {
        Screens.waitUntil(() -> screen.bankInfo != null);
        ((EditText) screen.findViewById(R.id.et_money)).setText(amount);
        click(screen.findViewById(R.id.tv_withdraw));
        Dialog code = ShadowDialog.getLatestDialog();
        String before = BackendServer.lastSmsCode(phone);
        click(code.findViewById(R.id.btn_get_code));
        Screens.waitUntil(() -> !before.equals(BackendServer.lastSmsCode(phone)));
        ((EditText) code.findViewById(R.id.tixian_code)).setText(BackendServer.lastSmsCode(phone));
        click(code.findViewById(R.id.btn_sure_code));
        Screens.waitUntil(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the view as a user would, with the main looper run before and after. */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

}
