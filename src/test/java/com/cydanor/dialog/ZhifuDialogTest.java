/*
 * Checks that the pay-password dialog posts a SuccessMessage on the default EventBus only once the
 * sixth digit is typed, and then closes. The test instance registers in setUp and unregisters in
 * tearDown, so it collects only messages posted while this test runs.
 */
package com.cydanor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import com.cydanor.R;
import com.cydanor.entity.SuccessMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The pay password box answers only once all six digits are in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZhifuDialogTest {
    /**
     * Holds the messages collected by onAnswer.
     */
    private final List<SuccessMessage> answers = new ArrayList<>();

    /**
     * With no thread mode given, EventBus delivers this on the posting thread, so the list is
     * filled as soon as the dialog posts.
     */
    @Subscribe
    public void onAnswer(SuccessMessage message) {
        answers.add(message);
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void answersOnlyAtFullLength() {
        ZhifuDialog dialog = new ZhifuDialog(DialogTestHost.start());
        dialog.setData("购买", "9.90", "100");
        dialog.show();
        EditText password = dialog.findViewById(R.id.password);

        // Five digits: nothing is posted and the dialog stays open. Six digits: exactly one
        // message arrives with code 200 and the typed password, and the dialog is dismissed.
        password.setText("12345");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(answers.isEmpty());
        assertTrue(dialog.isShowing());

        password.setText("123456");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
        assertEquals(200, answers.get(0).getCode());
        assertEquals("123456", answers.get(0).getInputPwd());
        assertFalse(dialog.isShowing());
    }
}
