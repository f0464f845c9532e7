/*
 * Handles taps on template rows in LiveSampleActivity, keeping a single selection through
 * selectedIndex. Picking a row saves the binding, tells the server through SocketSender, posts a
 * code-600 LivePlayMessage on EventBus and opens a live screen; tapping the selected row unbinds
 * instead.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.LivePlayMessage;
import com.cydanor.entity.SampleDetailsBean;
import com.cydanor.service.SocketSender;
import com.cydanor.ui.session.UserSession;

import org.greenrobot.eventbus.EventBus;

class LiveSampleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LiveSampleActivity activity;

     LiveSampleItemClickListener(LiveSampleActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The old selection is cleared first; e.g. selectedIndex 2 and a tap on row 5 unselects
        // row 2, while a tap on row 2 skips this and reaches the unbind branch.
        if(activity. selectedIndex!=position&& activity.selectedIndex>=0){
            ((SampleDetailsBean.DataBean.ListBean) activity.mAdapter.getData().get(activity.selectedIndex)).setSelect(false);
            activity.mAdapter.notifyItemChanged(activity.selectedIndex);
        }
        SampleDetailsBean.DataBean.ListBean item = (SampleDetailsBean.DataBean.ListBean) activity.mAdapter.getData().get(position);
        // Tapping an already selected row unbinds it: the enter dialog opens and an empty binding
        // is saved. The row's select flag is cleared.
        if(item.isSelect()){
            //取消绑定
            item.setSelect(false);
            activity.showEnterLiveDialog();
            UserSession.saveBinding("","");
        }else{
            item.setSelect(true);
            SocketSender.sendSeeTemplate(activity,activity. roomId, UserSession.getUserId(), activity.tid, item.getXid());
            UserSession.saveBinding(activity.tid, item.getXid());
            LivePlayMessage message = new LivePlayMessage();
            message.setCode(600);
            message.setBid(activity.tid);
            EventBus.getDefault().post(message);
            // type equal to "1" opens LiveActivity, and every other value opens LivePcActivity.
            if (activity.type.equals("1")){
                activity.startActivity(new Intent(activity, LiveActivity.class));
            }else {
                activity.startActivity(new Intent(activity, LivePcActivity.class));
            }
        }
        // selectedIndex becomes position on both branches, even after an unbind.
        activity.mAdapter.notifyItemChanged(position);
        activity. selectedIndex=position;
    }
}
