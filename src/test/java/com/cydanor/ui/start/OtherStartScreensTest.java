/*
 * Two small checks: `ProtocolActivity` opened with tag "0" shows the user-agreement title, and
 * `YoungActivity`'s back button finishes the activity.
 */
package com.cydanor.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.server.BackendRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 13 and 14: the protocol page names its document, and the youth-mode page goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherStartScreensTest {

    /** Keeps every request of the app on the local replacement backend. */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void protocolPageShowsTheUserAgreementTitle() {
        // The "about:blank" url gives the page nothing to load; the tag "0" is the case whose
        // title is checked.
        Intent intent = new Intent().putExtra("url", "about:blank").putExtra("tag", "0");
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
        assertEquals(protocol.getString(R.string.user_protocol),
                ((TextView) protocol.findViewById(R.id.title_title)).getText().toString());
    }

    @Test
    public void youthPageGoesBack() {
        YoungActivity young = Robolectric.buildActivity(YoungActivity.class).setup().get();
        // A back tap must finish the activity.
        young.findViewById(R.id.title_back).performClick();
        assertTrue(young.isFinishing());
    }
}
