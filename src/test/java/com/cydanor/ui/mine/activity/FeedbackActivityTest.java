/*
 * A Robolectric test that reaches feedback from the settings screen and sends it. Clicking
 * ll_feedback on SetActivity must start FeedbackActivity, which is then built from that same
 * Intent, filled in and submitted through title_right. The test checks that the screen finishes
 * with a toast and that the backend stored the text under the signed-in user's id.
 */
package com.cydanor.ui.mine.activity;

import static com.cydanor.Screens.next;
import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.mine.activity.MineTestSupport.click;
import static com.cydanor.ui.mine.activity.MineTestSupport.signInApp;
import static com.cydanor.ui.mine.activity.MineTestSupport.toastIs;
import static com.cydanor.ui.mine.activity.MineTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.server.MineBackend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: send feedback, from the settings hub (started directly). */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void sendsFeedback() throws Exception {
        // The user id is kept so it can be matched against the stored feedback entry.
        String id = signInApp(BACKEND.apiUrl(), "13900000061").get("id").getAsString();
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(settings.findViewById(R.id.ll_feedback));
        Intent intent = next(settings);
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        type(feedback, R.id.et_name, "希望增加夜间模式");
        click(feedback.findViewById(R.id.title_right));

        // Sending completes asynchronously, and the screen finishes only after it, so the toast is
        // checked after this wait.
        waitUntil(feedback::isFinishing);
        assertTrue(toastIs("反馈成功"));
        // Stored entries have the form id:text, and the newest one is last in the list.
        assertEquals(id + ":希望增加夜间模式", MineBackend.feedbacks().get(MineBackend.feedbacks().size() - 1));
    }
}
