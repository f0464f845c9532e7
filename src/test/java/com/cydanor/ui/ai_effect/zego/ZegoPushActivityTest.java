/*
 * Starts the push test screen through its launch method from a bare activity and builds it from
 * the intent that call started. The test then finds the start button by its text in the view tree,
 * clicks it, and waits for the snapshot ImageView to get a drawable. The screen is destroyed in a
 * finally block whatever the outcome.
 */
package com.cydanor.ui.ai_effect.zego;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.cydanor.R;
import com.cydanor.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The push test of the settings (推流测试): once publishing has started, the preview's snapshot shows. */
@RunWith(RobolectricTestRunner.class)
public class ZegoPushActivityTest {

    @Test
    public void theSnapshotShowsOncePublishingHasStarted() throws Exception {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        ZegoPushActivity.launch(settings);
        // Screens.next reads the intent the launch call started from the settings activity, so the
        // push screen is built with the same extras it would get in the app.
        ActivityController<ZegoPushActivity> push = Robolectric.buildActivity(ZegoPushActivity.class, Screens.next(settings)).setup();
        ImageView snapshot = push.get().findViewById(R.id.iv_snapshot);
        try {
            button(snapshot.getRootView(), "开始推流").performClick();
            Screens.waitUntil(() -> snapshot.getDrawable() != null);
        } finally {
            // Ends the snapshot loop.
            push.destroy();
        }
    }

    /**
     * Depth-first search of the view tree for the first Button whose text equals the given text;
     * it returns null if none matches.
     */
    private static View button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return view;
        // The loop runs only for ViewGroups; for a plain View it stops at once and the method
        // falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
