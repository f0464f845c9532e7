/*
 * Sends debounced clicks from a view bound in BirthdayActivity_ViewBinding to
 * BirthdayActivity.onViewClicked with the clicked view, so one activity method can serve several
 * bound views.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BirthdayClickListenerTwo extends DebouncingOnClickListener {
    final BirthdayActivity_ViewBinding binding;
    final BirthdayActivity activity;

    BirthdayClickListenerTwo(BirthdayActivity_ViewBinding birthdayActivity_viewBinding, BirthdayActivity birthdayActivity) {
        this.binding = birthdayActivity_viewBinding;
        this.activity = birthdayActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
