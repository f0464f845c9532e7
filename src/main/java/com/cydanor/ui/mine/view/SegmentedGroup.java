/*
 * A RadioGroup that styles its button children as one joined segmented bar. updateChildren walks
 * the children and gives each a text color list and a checked or unchecked background. Corner
 * radii for that background come from CornerHelper, chosen by the child's position and the group's
 * orientation. Neighbouring children are overlapped by the stroke width so shared borders line up.
 * Styling runs once after inflation and again whenever the tint changes. The stroke, radius, tint
 * and text color fields must be set before CornerHelper is built, because it copies the radius
 * into its arrays.
 */
package com.cydanor.ui.mine.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.cydanor.R;

public class SegmentedGroup extends RadioGroup {

    private int strokeWidth;
    private Float cornerRadius;
    private int tintColor;
    /**
     * -1 is the int value of opaque white. The context-only constructor never sets this field, so
     * it keeps white checked text, the same as the attribute default in readAttributes.
     */
    private int textColor = -1;

    /**
     * Field initialisers run after the RadioGroup super constructor returns, so getResources()
     * already works here.
     */
    private final Resources resources = getResources();
    private final CornerHelper cornerHelper;


    public SegmentedGroup(Context context) {
        super(context);
        this.tintColor = this.resources.getColor(R.color.radio_button_selected_color);
        this.strokeWidth = (int) getResources().getDimension(R.dimen.radio_button_stroke_border);
        this.cornerRadius = getResources().getDimension(R.dimen.radio_button_conner_radius);
        // Built last because CornerHelper reads cornerRadius when it fills its radius arrays.
        // Building it before cornerRadius is set would unbox a null Float and throw
        // NullPointerException.
        this.cornerHelper = new CornerHelper(this.cornerRadius);
    }

    private void readAttributes(AttributeSet attrs) {
        // Indices 0 to 3 below are positions in the SegmentedGroup styleable array. Each lookup
        // falls back to the matching dimension or color resource when the layout leaves that
        // attribute unset.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.SegmentedGroup, 0, 0);
        try {
            this.strokeWidth = (int) a.getDimension(0, getResources().getDimension(R.dimen.radio_button_stroke_border));
            this.cornerRadius = a.getDimension(2, getResources().getDimension(R.dimen.radio_button_conner_radius));
            this.tintColor = a.getColor(3, getResources().getColor(R.color.radio_button_selected_color));
            this.textColor = a.getColor(1, getResources().getColor(android.R.color.white));
        } finally {
            // Recycling in finally returns the TypedArray to the pool even if one of the lookups
            // throws.
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children declared in XML exist only once inflation finishes, so styling happens here
        // rather than in the constructors. Children added later stay unstyled until updateChildren
        // is called again.
        updateChildren();
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        // Colors are baked into each child's drawables and text color list at styling time, so a
        // new tint has no effect until every child is restyled.
        updateChildren();
    }

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        // Must follow readAttributes so the helper is built from the styled corner radius rather
        // than a null Float.
        this.cornerHelper = new CornerHelper(this.cornerRadius);
    }


    /**
     * Every child is styled, and every child but the last also gets new layout params. For
     * example, three horizontal buttons with strokeWidth 2 give children 0 and 1 a right margin of
     * -2. Each then draws its right border on top of the next button's left border, and child 2
     * keeps its own params. An empty group does nothing.
     */
    public void updateChildren() {
        int childCount = super.getChildCount();
        int i = 0;
        while (i < childCount) {
            View child = getChildAt(i);
            styleChild(child);
            if (i != childCount - 1) {
                LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
                // The replacement params take only width, height and weight from the existing
                // ones; the cast assumes the child holds RadioGroup layout params.
                LayoutParams newParams = new LayoutParams(layoutParams.width, layoutParams.height, layoutParams.weight);
                // Overlap neighbouring borders so adjacent strokes are not drawn twice
                if (getOrientation() == LinearLayout.HORIZONTAL) {
                    newParams.setMargins(0, 0, -this.strokeWidth, 0);
                } else {
                    newParams.setMargins(0, 0, 0, -this.strokeWidth);
                }
                child.setLayoutParams(newParams);
                i++;
            } else {
                // The last child is styled but its layout params are left alone, so the bar's
                // outer edge gets no negative margin.
                return;
            }
        }
    }

    /**
     * Every child must be a Button, and both drawable resources must be GradientDrawable shapes,
     * or the casts below throw ClassCastException.
     */
    private void styleChild(View v) {
        int checked = this.cornerHelper.getCheckedResId();
        int unchecked = this.cornerHelper.getUncheckedResId();

        // A ColorStateList picks the first state set that matches. Pressed text is gray whatever
        // the checked state, unpressed unchecked text uses the tint, and unpressed checked text
        // uses textColor, so it contrasts with the tinted checked fill.
        ColorStateList colorTextStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{-android.R.attr.state_pressed, -android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_pressed, android.R.attr.state_checked},
                },
                new int[]{
                        Color.GRAY,
                        this.tintColor,
                        this.textColor
                }
        );

        ((Button) v).setTextColor(colorTextStateList);
        // mutate() gives this child its own drawable state, so the color, stroke and radii set
        // below do not leak into other drawables loaded from the same resource.
        Drawable original = this.resources.getDrawable(checked).mutate();
        Drawable originalUnchecked = this.resources.getDrawable(unchecked).mutate();
        ((GradientDrawable) original).setColor(this.tintColor);
        ((GradientDrawable) original).setStroke(this.strokeWidth, this.tintColor);
        ((GradientDrawable) originalUnchecked).setStroke(this.strokeWidth, this.tintColor);
        ((GradientDrawable) original).setCornerRadii(this.cornerHelper.getRadii(v));
        ((GradientDrawable) originalUnchecked).setCornerRadii(this.cornerHelper.getRadii(v));

        // The checked drawable is filled and stroked with the tint, while the unchecked one only
        // gets the tint stroke and keeps the resource's own fill. Both use the radii for this
        // child's position.
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{-android.R.attr.state_checked}, originalUnchecked);
        states.addState(new int[]{android.R.attr.state_checked}, original);
        // View.setBackground exists from API 16; older platforms only have the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            v.setBackground(states);
        } else {
            v.setBackgroundDrawable(states);
        }

    }

    /**
     * Holds six precomputed 8-value radius arrays in GradientDrawable.setCornerRadii order: x then
     * y for top-left, top-right, bottom-right and bottom-left. It caches the last array chosen,
     * keyed by child count and index.
     */
    private class CornerHelper {
        private final int checkedResId = R.drawable.radio_checked;
        private final int uncheckedResId = R.drawable.radio_unchecked;
        private final float cornerRadius;
        private final float[] leftRadii;
        private final float[] rightRadii;
        private final float[] middleRadii;
        private final float[] singleRadii;
        private final float[] topRadii;
        private final float[] bottomRadii;
        /**
         * Starts at -1, like childIndex, so the first updateRadii call always sees a change and
         * picks an array.
         */
        private int childCount;
        private int childIndex;
        /**
         * Points at one of the shared arrays rather than a copy, and getRadii returns that same
         * instance.
         */
        private float[] cornerRadii;
        private final float minRadius;

        public CornerHelper(float cornerRadius) {
            this.childCount = -1;
            this.childIndex = -1;
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this is 0.1 dp in pixels, for example 0.3
            // px at density 3.0. Inner corners get this tiny radius rather than zero.
            this.minRadius = TypedValue.applyDimension(1, 0.1f, SegmentedGroup.this.getResources().getDisplayMetrics());
            this.cornerRadius = cornerRadius;
            // Left rounds top-left and bottom-left. With radius 12 and minRadius 0.3 it is
            // {12,12,0.3,0.3,0.3,0.3,12,12}; right is the mirror image.
            this.leftRadii = new float[]{cornerRadius, cornerRadius, this.minRadius, this.minRadius, this.minRadius, this.minRadius, cornerRadius, cornerRadius};
            this.rightRadii = new float[]{this.minRadius, this.minRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, this.minRadius, this.minRadius};
            this.middleRadii = new float[]{this.minRadius, this.minRadius, this.minRadius, this.minRadius, this.minRadius, this.minRadius, this.minRadius, this.minRadius};
            this.singleRadii = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius};
            // Top rounds top-left and top-right, and bottom rounds bottom-right and bottom-left.
            // These are used instead of left and right when the group is vertical.
            this.topRadii = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, this.minRadius, this.minRadius, this.minRadius, this.minRadius};
            this.bottomRadii = new float[]{this.minRadius, this.minRadius, this.minRadius, this.minRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius};
        }

        /**
         * Picks a new array only when the count or index differs from the previous call.
         * styleChild calls getRadii twice per child, and the second call stops at this check.
         */
        private void updateRadii(int childCount, int childIndex) {
            if (this.childCount != childCount || this.childIndex != childIndex) {
                this.childCount = childCount;
                this.childIndex = childIndex;
                // A lone child is rounded on all four corners whatever the orientation.
                if (this.childCount == 1) {
                    this.cornerRadii = this.singleRadii;
                    return;
                }
                int i = this.childIndex;
                if (i == 0) {
                    // Orientation 0 is LinearLayout.HORIZONTAL, so the first child gets left
                    // corners in a row and top corners in a column. For example, three horizontal
                    // children map index 0 to leftRadii, 1 to middleRadii and 2 to rightRadii.
                    this.cornerRadii = SegmentedGroup.this.getOrientation() == 0 ? this.leftRadii : this.topRadii;
                } else if (i == this.childCount - 1) {
                    this.cornerRadii = SegmentedGroup.this.getOrientation() == 0 ? this.rightRadii : this.bottomRadii;
                } else {
                    // With two or more children this also covers index -1, which indexOfChild
                    // returns for a view that is not in the group.
                    this.cornerRadii = this.middleRadii;
                }
            }
        }

        private int indexOfView(View view) {
            return SegmentedGroup.this.indexOfChild(view);
        }

        private int getChildCount() {
            return SegmentedGroup.this.getChildCount();
        }

        /**
         * Refreshes the cached choice for this view's current position before returning it, so a
         * group whose child count has changed gets correct corners.
         */
        public float[] getRadii(View view) {
            updateRadii(getChildCount(), indexOfView(view));
            return this.cornerRadii;
        }

        public int getCheckedResId() {
            return this.checkedResId;
        }

        public int getUncheckedResId() {
            return this.uncheckedResId;
        }
    }
}
