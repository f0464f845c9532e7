/*
 * Passes each click, after Butter Knife's debouncing, to BirthdayActivity.onViewClicked along with
 * the view that was clicked, leaving the choice of action to the activity.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BirthdayViewClickListener extends DebouncingOnClickListener {
    final BirthdayActivity_ViewBinding binding;
    final BirthdayActivity activity;

    BirthdayViewClickListener(BirthdayActivity_ViewBinding birthdayActivity_viewBinding, BirthdayActivity birthdayActivity) {
        this.binding = birthdayActivity_viewBinding;
        this.activity = birthdayActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
