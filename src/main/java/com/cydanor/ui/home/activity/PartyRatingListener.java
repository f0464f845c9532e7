/*
 * Stores each rating change on the evaluate activity's score field as a string, so 3.5 becomes
 * "3.5".
 */
package com.cydanor.ui.home.activity;

import com.cydanor.view.RatingBar;

class PartyRatingListener implements RatingBar.OnRatingChangeListener {
    final PartyEvaluateActivity activity;

    PartyRatingListener(PartyEvaluateActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onRatingChange(float ratingCount) {
            activity.score = String.valueOf(ratingCount);
    }
}
