package com.cydanor.ui.lala.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cydanor.server.LalaBackend;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

/** Steps shared by the guest screens' tests. */
final class LalaTestSupport {
    private LalaTestSupport() {
    }

    /** Signs the phone in on the server and keeps the login data, as the login screen does. */
    static JsonObject signInApp(String base, String phone) throws Exception {
        JsonObject user = LalaBackend.signIn(base, phone);
        UserSession.save(user);
        return user;
    }

    /** A condition a test waits for; it may ask the server. */
    interface Check {
        boolean holds() throws Exception;
    }

    /** Runs the main looper until the condition holds (the replies arrive on it), for 10 s at most. */
    static void waitUntil(Check condition) throws Exception {
        for (int i = 0; i < 500 && !condition.holds(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.holds());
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

    /**
     * The next activity the screen started, waiting for it as replies arrive. The check keeps what
     * it found, since waitUntil asks it once more after it holds.
     */
    static Intent next(Activity activity) throws Exception {
        Intent[] found = new Intent[1];
        waitUntil(() -> found[0] != null || (found[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return found[0];
    }
}
