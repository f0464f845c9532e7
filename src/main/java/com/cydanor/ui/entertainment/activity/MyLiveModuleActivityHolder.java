/*
 * Load-more handler for MyLiveModuleActivity. Each load-more request posts a
 * MyLiveModuleLoadMoreTask, carrying this holder and the refresh layout, onto the activity's
 * refreshLayout view. The task runs one second later on the UI thread.
 */
package com.cydanor.ui.entertainment.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

// MyLiveModuleActivity 刷新布局的回调：延迟 1000ms 后执行后续处理。
class MyLiveModuleActivityHolder implements OnLoadMoreListener {
    final MyLiveModuleActivity activity;

    MyLiveModuleActivityHolder(MyLiveModuleActivity myLiveModuleActivity) {
        this.activity = myLiveModuleActivity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Every request posts its own task, so repeated load-more events queue several delayed
        // tasks.
        this.activity.refreshLayout.getLayout().postDelayed(
                new MyLiveModuleLoadMoreTask(this, refreshLayout),
                1000L
        );
    }
}
