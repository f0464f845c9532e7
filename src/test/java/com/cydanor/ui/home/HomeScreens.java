package com.cydanor.ui.home;

import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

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
        JsonObject data = LalaBackend.signIn(backend.apiUrl(), phone);
        UserSession.saveLoginInfo(data);
        return data;
    }

}
