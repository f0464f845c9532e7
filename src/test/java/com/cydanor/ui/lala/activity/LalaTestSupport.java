package com.cydanor.ui.lala.activity;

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
