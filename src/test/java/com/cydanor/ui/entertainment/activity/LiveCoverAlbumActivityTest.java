/*
 * Drives the cover album end to end under Robolectric: it puts one cover on the backend, signs a
 * user in, has a bare activity launch the album for a result, then builds the album from that
 * launch's intent. Once the list holds the cover, it lays the list out, taps the first row and
 * checks the result handed back.
 */
package com.cydanor.ui.entertainment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 8: the cover album that the party form opens shows the cover pictures on offer, and the one
 * the host taps goes back to the form.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveCoverAlbumActivityTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void theTappedCoverGoesBackToTheForm() throws Exception {
        String cover = BACKEND.apiUrl() + "/uploads/cover/lake.jpg";
        EntertainmentBackend.addCover(cover);
        // The session has to be initialised on the application before save can store the signed-in
        // user.
        UserSession.init(RuntimeEnvironment.getApplication());
        UserSession.save(LalaBackend.signIn(BACKEND.apiUrl(), "13870000001"));
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        LiveCoverAlbumActivity.startForResult(form, 1001);
        // The album is built from the intent startForResult recorded, so any extras it puts reach
        // the album.
        LiveCoverAlbumActivity album = Robolectric.buildActivity(LiveCoverAlbumActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();

        RecyclerView covers = album.findViewById(R.id.rv);
        // The covers load asynchronously; the wait ends only when exactly the one added cover is
        // listed.
        Screens.waitUntil(() -> covers.getAdapter().getItemCount() == 1);
        // Without a measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition(0) would return null.
        covers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        covers.layout(0, 0, 1080, 1920);
        covers.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertTrue(album.isFinishing());
        ShadowActivity shadow = shadowOf(album);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(cover, shadow.getResultIntent().getStringExtra("path"));
    }
}
