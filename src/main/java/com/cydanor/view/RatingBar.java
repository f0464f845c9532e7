/*
 * Builds a horizontal row of totalStars ImageViews from XML attributes and gives each one a
 * RatingBarClickListener bound to that star. setStar redraws the row from a float rating, stores
 * the value in starCount and reports it to the listener. fillMode decides whether a fractional
 * star is drawn with the half or the full drawable.
 */
package com.cydanor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cydanor.R;

import java.math.BigDecimal;

/**
 * A row of star images showing a rating in whole or half stars; when clickable a tap sets the
 * rating and the listener hears it.
 */
public class RatingBar extends LinearLayout {
    public enum FillMode {
        Full, Half
    }

    /** Told the new rating after each tap. */
    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    boolean clickable;
    FillMode fillMode = FillMode.Full;
    Drawable halfStarDrawable;
    float starCount;
    private Drawable emptyStarDrawable;
    private Drawable fillStarDrawable;
    private int totalStars;
    private float starImageSize;
    private float starPadding;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        // The fallbacks of 20 and 10 from getDimension are raw pixels, not dp.
        starImageSize = array.getDimension(R.styleable.RatingBar_starImageSize, 20);
        starPadding = array.getDimension(R.styleable.RatingBar_starPadding, 10);
        totalStars = array.getInteger(R.styleable.RatingBar_starCount, 5);
        emptyStarDrawable = array.getDrawable(R.styleable.RatingBar_starEmpty);
        fillStarDrawable = array.getDrawable(R.styleable.RatingBar_starFill);
        halfStarDrawable = array.getDrawable(R.styleable.RatingBar_starHalf);
        clickable = array.getBoolean(R.styleable.RatingBar_starClickable, true);
        // A starStep of 1 selects half steps; any other value keeps whole steps.
        fillMode = array.getInt(R.styleable.RatingBar_starStep, 0) == 1 ? FillMode.Half : FillMode.Full;
        array.recycle();
        // Missing drawables fall back to flat colour blocks, so every star always has an image.
        if (emptyStarDrawable == null) {
            emptyStarDrawable = new ColorDrawable(0xFFDDDDDD);
        }
        if (fillStarDrawable == null) {
            fillStarDrawable = new ColorDrawable(0xFFFFC107);
        }
        if (halfStarDrawable == null) {
            halfStarDrawable = new ColorDrawable(0xFFFFE082);
        }
        for (int i = 0; i < totalStars; i++) {
            ImageView star = new ImageView(context);
            LayoutParams params = new LayoutParams(Math.round(starImageSize), Math.round(starImageSize));
            // Only stars before the last get a right margin, so the row has no trailing space.
            params.setMargins(0, 0, i < totalStars - 1 ? Math.round(starPadding) : 0, 0);
            star.setLayoutParams(params);
            star.setImageDrawable(emptyStarDrawable);
            star.setOnClickListener(new RatingBarClickListener(this, star));
            addView(star);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    public float getStar() {
        return starCount;
    }

    /** Shows the rating; a fraction shows a half star (in half mode) after the whole ones. */
    public void setStar(float rating) {
        int whole = (int) rating;
        // The fraction is taken in decimal from the float's printed form, so 3.7 gives whole 3 and
        // exactly 0.7.
        float fraction = new BigDecimal(Float.toString(rating)).subtract(new BigDecimal(Integer.toString(whole))).floatValue();
        // Only a whole part above totalStars is clamped: 7.5 with five stars stores 5.
        starCount = whole > totalStars ? totalStars : rating;
        for (int i = 0; i < getChildCount(); i++) {
            ImageView star = (ImageView) getChildAt(i);
            // For rating 3.5 with five stars, stars 0 to 2 are full and star 4 is empty. Star 3 is
            // half in Half mode and full in Full mode.
            if (i < whole) {
                star.setImageDrawable(fillStarDrawable);
            } else if (i == whole && fraction > 0) {
                star.setImageDrawable(fillMode == FillMode.Half ? halfStarDrawable : fillStarDrawable);
            } else {
                star.setImageDrawable(emptyStarDrawable);
            }
        }
        // The listener hears every call, including calls made from code.
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(starCount);
        }
    }
}
