/*
 * Takes MyLiveModuleActivity_ViewBinding and its activity. Every debounced click passes the
 * clicked view to the activity's onViewClicked, which decides the action for that view. The stored
 * binding is not used in this class.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// MyLiveModuleActivity_ViewBinding 的点击监听，转发到 onViewClicked。
class MyLiveModuleViewClickListener extends DebouncingOnClickListener {
    final com.cydanor.ui.entertainment.activity.MyLiveModuleActivity activity;
    final MyLiveModuleActivity_ViewBinding binding;

    MyLiveModuleViewClickListener(MyLiveModuleActivity_ViewBinding viewBinding, MyLiveModuleActivity myLiveModuleActivity) {
        super();
        this.binding = viewBinding;
        this.activity = myLiveModuleActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
