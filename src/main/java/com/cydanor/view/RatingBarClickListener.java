/*
 * Click handler on one star of a RatingBar that works out a new rating from the tapped star's
 * index and the current starCount. It does nothing when the bar is not clickable.
 */
package com.cydanor.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.math.BigDecimal;

class RatingBarClickListener implements View.OnClickListener {

    RatingBar ratingBar;
    ImageView starImage;

    RatingBarClickListener(RatingBar ratingBar, ImageView starImage) {
        this.ratingBar = ratingBar;
        this.starImage = starImage;
    }

    @Override
    public void onClick(View v) {
        if (!ratingBar.clickable) {
            return;
        }

        // Index of the last filled star. For 3.5 the fraction is 0.5, so it stays 3, the half
        // star. For 3.0 the fraction is zero, so it drops to 2.
        int currentRatedIndex = (int) ratingBar.starCount;

        BigDecimal bigDecimal1 = new BigDecimal(Float.toString(ratingBar.starCount));
        BigDecimal bigDecimal2 = new BigDecimal(Integer.toString(currentRatedIndex));
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
        float subtract = bigDecimal3.floatValue();
        if (subtract == 0)
            currentRatedIndex -= 1;


        if (ratingBar.indexOfChild(v) > currentRatedIndex) {
            ratingBar.setStar(ratingBar.indexOfChild(v) + 1);
        } else if (ratingBar.indexOfChild(v) == currentRatedIndex) {
            if (ratingBar.fillMode == RatingBar.FillMode.Full) {
                // 显示的是整星就直接return
                return;
            } else {
                // On the last filled star in half mode, a half-star image turns full and anything
                // else drops to half. With 3.0 stars, tapping index 2 gives 2.5.
                Drawable drawable = starImage.getDrawable().getCurrent();
                // 点到的已经是当前选中的最后一颗星了
                if (drawable.getConstantState().equals(ratingBar.halfStarDrawable.getConstantState())) {
                    ratingBar.setStar(ratingBar.indexOfChild(v) + 1);
                } else {
                    ratingBar.setStar(ratingBar.indexOfChild(v) + 0.5f);
                }
            }
        } else {
            // Tapping an earlier star sets the rating to that index plus one.
            ratingBar.setStar(ratingBar.indexOfChild(v) + 1);
        }

    }
}
