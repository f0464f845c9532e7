/*
 * Checks user search in LaLaSearchActivity against a shared local backend. Three accounts are
 * signed up and the third is saved as the device session. Typing a known name into edt_search must
 * list exactly one user. Typing a name that matches no one must show ll_no_data and hide the
 * result list.
 */
package com.cydanor.ui.wonderful.activity;

import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.wonderful.activity.WonderfulTestSupport.signUp;
import static com.cydanor.ui.wonderful.activity.WonderfulTestSupport.useApp;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job F11: typing a name in the feed's search lists the users of that name; no match shows the empty view. */
@RunWith(RobolectricTestRunner.class)
public class LaLaSearchActivityTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void typedNameListsMatchingUsers() throws Exception {
        String base = BACKEND.apiUrl();
        signUp(base, "13950000001", "唱歌的阿珍");
        signUp(base, "13950000002", "跳舞的阿强");
        JsonObject me = signUp(base, "13950000003", "搜索的人");
        useApp(me);

        LaLaSearchActivity screen = Robolectric.buildActivity(LaLaSearchActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rl_search_result);
        ((EditText) screen.findViewById(R.id.edt_search)).setText("阿珍");
        // No search button is pressed, so setText alone must trigger the search; the adapter may
        // still be null before the first answer, hence the null check before counting.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);

        ((EditText) screen.findViewById(R.id.edt_search)).setText("没有这个人");
        View empty = screen.findViewById(R.id.ll_no_data);
        // Waits on the empty view first, then the result list must be GONE, not merely empty.
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rv.getVisibility());
    }
}
