package com.cydanor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.cydanor.R;
import com.cydanor.ui.home.fragment.PartyIndexFragment;
import com.cydanor.ui.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 17, 23 and 25 of the main shell: the default tab, the forced logout and the double-back
 * exit.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensOnThePartyTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        boolean found = false;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            found |= f instanceof PartyIndexFragment;
        }
        assertTrue(found);
    }

    @Test
    public void forcedLogoutGoesBackToLoginWithTheNotice() {
        Intent intent = new Intent().putExtra("conflict", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Intent next = null;
        for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
            if (StartActivity.class.getName().equals(i.getComponent().getClassName())) next = i;
        }
        assertNotNull(next);
        assertTrue(next.getBooleanExtra("kicked_by_another_device", false));
        assertTrue(main.isFinishing());
    }

    @Test
    public void firstBackOnlyWarns() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_info), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
}
