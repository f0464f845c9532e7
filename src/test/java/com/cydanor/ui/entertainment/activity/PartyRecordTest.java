package com.cydanor.ui.entertainment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * Job 15: after a host's party has ended, the party history (started from the party hub with the
 * intent PartyRecordActivity.start builds) lists it as over, with its title; a party still going on
 * is not in the history but shows in the ongoing list as soon as the screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyRecordTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    private static String startParty(String token, String title) throws Exception {
        JsonObject started = LalaBackend.post(BACKEND.apiUrl(), "/api/Party/hardwareLaunchNews",
                "token", token, "title", title, "type", "1");
        return started.getAsJsonObject("data").get("room_no").getAsString();
    }

    /** The list's first row, laid out on a phone-sized screen. */
    private static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void endedPartyShowsInTheHistory() throws Exception {
        JsonObject host = LalaBackend.signIn(BACKEND.apiUrl(), "13860000021");
        UserSession.save(host);
        String token = host.get("token").getAsString();
        String ended = startParty(token, "老友聚会");
        LalaBackend.post(BACKEND.apiUrl(), "/api/Room/leave_room", "token", token, "room_id", ended);
        startParty(token, "还在进行");

        PartyRecordActivity records = Robolectric.buildActivity(PartyRecordActivity.class).setup().get();
        RecyclerView history = records.findViewById(R.id.rv_history);
        Screens.settleUntil(500, () -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1);
        View row = firstRow(history);
        assertTrue(((TextView) row.findViewById(R.id.tv_title)).getText().toString().contains("老友聚会"));
        assertEquals(records.getString(R.string.over), ((TextView) row.findViewById(R.id.tv_status)).getText().toString());

        RecyclerView ongoing = records.findViewById(R.id.rv_ongoing);
        Screens.settleUntil(500, () -> ongoing.getAdapter() != null && ongoing.getAdapter().getItemCount() == 1);
        View going = firstRow(ongoing);
        assertTrue(((TextView) going.findViewById(R.id.tv_title)).getText().toString().contains("还在进行"));
        assertEquals(records.getString(R.string.ongoing), ((TextView) going.findViewById(R.id.tv_status)).getText().toString());
    }
}
