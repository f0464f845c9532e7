/*
 * Hosts the search sheet in a bare FragmentActivity, types a query and waits until the list holds
 * one row, then lays the list out to read that row. Two songs are added first, one whose title
 * contains the query and one whose title does not. A count of exactly one therefore shows that the
 * other song was left out. The delete icon is also checked once text is present.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.server.EntertainmentBackend;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.session.UserSession;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * Job 76: in the song book's search sheet (opened from the hot songs tab) the host types part of a
 * title and the sheet lists the library songs that match, and only those.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchMusicTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void searchListsTheMatchingSongs() throws Exception {
        // Saves a signed-in user before the sheet exists, so its requests run for that account.
        UserSession.save(LalaBackend.signIn(BACKEND.apiUrl(), "13860000011"));
        EntertainmentBackend.addSong("海边的风", "阿远", "[00:01.00]海边的风\n");
        EntertainmentBackend.addSong("山里的雨", "小禾", "[00:01.00]山里的雨\n");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchMusicDialog sheet = new SearchMusicDialog();
        sheet.show(host.getSupportFragmentManager(), "SearchMusicDialog");
        // show commits the fragment asynchronously, so the looper is idled before getDialog is
        // used.
        shadowOf(Looper.getMainLooper()).idle();

        EditText search = sheet.getDialog().findViewById(R.id.search_et);
        // Only setText is done, with no button press, so the sheet has to search as the text
        // changes.
        search.setText("海边");
        RecyclerView list = sheet.getDialog().findViewById(R.id.recyclerView);
        Screens.settleUntil(500, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Laid out at a fixed size so RecyclerView binds its row holders; otherwise the holder
        // lookup below returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("海边的风", ((TextView) row.findViewById(R.id.tv_song_name)).getText().toString());
        assertEquals(View.VISIBLE, sheet.getDialog().findViewById(R.id.iv_delete).getVisibility());
    }
}
