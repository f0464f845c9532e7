/*
 * Shows the top-up sheet in a bare FragmentActivity and uses its two controls in order: pay with
 * the amount empty, then the back arrow. The pay click is checked at once, through the latest
 * toast and the dialog still showing. Dismissal is checked only after idling the main looper.
 */
package com.cydanor.ui.entertainment.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.cydanor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 83: the room's top-up sheet (opened from the gift panel when the balance is low) asks for an
 * amount before paying, and its back arrow closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeDialogTest {

    @Test
    public void payNeedsAnAmountAndBackCloses() {
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RechargeDialog sheet = new RechargeDialog();
        sheet.show(room.getSupportFragmentManager(), "RechargeDialog");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.getDialog().isShowing());

        // Nothing has been typed as an amount, so pay must stop at the toast and leave the sheet
        // open.
        sheet.getDialog().findViewById(R.id.tv_pay).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.getDialog().isShowing());

        sheet.getDialog().findViewById(R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Passes if the fragment is detached, has no dialog, or its dialog is hidden; any of these
        // counts as closed.
        assertFalse(sheet.isAdded() && sheet.getDialog() != null && sheet.getDialog().isShowing());
    }
}
