/*
 * Handles touches on EditPlayBillActivity's picture grid and the form below it. A tap on the
 * add-picture cell opens the picture selector, and a long press starts an ItemTouchHelper drag for
 * any other cell. A tap outside the cells is hit-tested against the form layout, using the
 * activity's mBottomOffset, mMarginSmall and mMarginLarge together with fixed dp sizes. Depending
 * on where it lands, it focuses the title, opens a drop-down or submits.
 */
package com.cydanor.ui.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;

import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.listener.OnRecyclerItemClickListener;
import com.cydanor.utils.DensityUtils;

import com.cydanor.utils.PictureSelectorHelper;

/**
 * The ItemTouchHelper passed in must be the one attached to the same RecyclerView, since startDrag
 * is handed its view holders.
 */
class PlayBillTouchListener extends OnRecyclerItemClickListener {
    final EditPlayBillActivity activity;
    final ItemTouchHelper helper;

    PlayBillTouchListener(EditPlayBillActivity editPlayBillActivity, RecyclerView recyclerView, ItemTouchHelper itemTouchHelper) {
        super(recyclerView);
        this.activity = editPlayBillActivity;
        this.helper = itemTouchHelper;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder) {
        // A cell counts as the add button when its compress path contains the
        // glide_plus_icon_string resource text.
        if (((LocalMedia) this.activity.pictureList.get(viewHolder.getAdapterPosition())).getCompressPath().contains(this.activity.getString(R.string.glide_plus_icon_string))) {
            // pictureList includes the add cell, so the selector may return (9 - size) + 1 items.
            // Example: three photos plus the add cell give size 4, so up to 6 more may be picked,
            // for 9 in all.
            PictureSelectorHelper.openNumberedSelector(this.activity, 1, (9 - this.activity.pictureList.size()) + 1, 2, 111);
        }
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
        // The last layout position, the add cell when it ends the list, is never dragged. Every
        // other cell starts a drag on long press.
        if (viewHolder.getLayoutPosition() != this.activity.pictureList.size() - 1) {
            this.helper.startDrag(viewHolder);
        }
    }

    @Override
    public void onEmptyAreaClick(MotionEvent motionEvent) {
        // Taps at or above mBottomOffset fall on the grid area and are ignored here.
        if (motionEvent.getY() > this.activity.mBottomOffset) {
            // y counts from the top of the form below the grid (mBottomOffset), and each row is
            // mMarginLarge (40dp) tall; the second row opens the party subject list.
            int y = ((int) motionEvent.getY()) - this.activity.mBottomOffset;
            // The touchable column of every form row starts 75dp to the right of mMarginSmall.
            int left = this.activity.mMarginSmall + DensityUtils.dp2px(BaseApplication.getInstance(), 75.0f);
            // The title field's tap area is 150dp wide, while the picker rows below use a narrower
            // 110dp (pickerRight).
            int titleRight = left + DensityUtils.dp2px(BaseApplication.getInstance(), 150.0f);
            int pickerRight = left + DensityUtils.dp2px(BaseApplication.getInstance(), 110.0f);
            int formBottom = this.activity.mMarginLarge;
            // formBottom is five rows of mMarginLarge, the bottom of the last form row measured
            // from mBottomOffset.
            formBottom *= 5;
            // The submit area's left edge centres a 145dp width on the screen, and the hit test
            // below then spans 150dp from that edge.
            int submitLeft = (DensityUtils.getScreenWidth(this.activity) - DensityUtils.dp2px(BaseApplication.getInstance(), 145.0f)) / 2;
            // Rows are half-open ranges (k·mMarginLarge, (k+1)·mMarginLarge], so a y exactly on a
            // boundary belongs to the upper row. Example: with mMarginLarge = 120px, y = 400 lies
            // in (360, 480], the fourth row.
            if (y > 0 && y <= this.activity.mMarginLarge && motionEvent.getX() >= left && motionEvent.getX() <= titleRight) {
                this.activity.mEtTitle.requestFocus();
                DensityUtils.showSoftInput(this.activity.mEtTitle, BaseApplication.getInstance());
            } else if (y > this.activity.mMarginLarge && y <= this.activity.mMarginLarge * 2 && motionEvent.getX() >= left && motionEvent.getX() <= pickerRight) {
                // Index 0 selects the subject drop-down in showDropDown.
                this.activity.showDropDown(0, this.activity.partySubjectList);
            } else if (y > this.activity.mMarginLarge * 2 && y <= this.activity.mMarginLarge * 3 && motionEvent.getX() >= left && motionEvent.getX() <= pickerRight) {
                // the third row has no action
            } else if (y > this.activity.mMarginLarge * 3 && y <= this.activity.mMarginLarge * 4 && motionEvent.getX() >= left && motionEvent.getX() <= pickerRight) {
                // Index 1 opens the animation-type list for the fourth row.
                this.activity.showDropDown(1, this.activity.animateTypeList);
            } else if (y > this.activity.mMarginLarge * 4 && y <= this.activity.mMarginLarge * 5 && motionEvent.getX() >= left && motionEvent.getX() <= pickerRight) {
                // the fifth row has no action
            } else {
                // the submit button sits below the five form rows, centred horizontally
                if (y >= formBottom + DensityUtils.dp2px(BaseApplication.getInstance(), 100.0f) && y <= formBottom + DensityUtils.dp2px(BaseApplication.getInstance(), 136.0f) && motionEvent.getX() >= submitLeft && motionEvent.getX() <= submitLeft + DensityUtils.dp2px(BaseApplication.getInstance(), 150.0f)) {
                    // Taps inside a form row but outside its column also reach this check, but
                    // their y is at most formBottom, under the 100dp offset, so they do nothing.
                    this.activity.submitPlayBill();
                }
            }
        }
    }
}
