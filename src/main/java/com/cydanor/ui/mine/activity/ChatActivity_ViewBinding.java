/*
 * Butter Knife binder for ChatActivity. The constructor looks up each bound view in the given
 * source view and writes it into the activity's fields. It also gives the back and right-hand
 * title buttons their click listeners. unbind reverses this exactly once by nulling the fields and
 * detaching both listeners; a second call throws. The two clickable views are kept in the
 * binding's own fields because the activity's references are cleared before the listeners are
 * removed.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.cydanor.view.ChatInputView;
import com.cydanor.view.VoiceRecorderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChatActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ChatActivity target;

    private View titleBackView;
    private View ivRightView;

    @UiThread
    public ChatActivity_ViewBinding(ChatActivity target, View source) {
        this.target = target;

        // findRequiredView fails when an id is missing from the layout, so every id listed here
        // must exist in the layout ChatActivity inflates.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        View titleBack = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(titleBack, R.id.title_back, "field 'titleBack'", ImageView.class);
        // titleBackView keeps its own reference so unbind can still remove this listener after
        // target.titleBack has been nulled.
        titleBackView = titleBack;
        titleBack.setOnClickListener(new ChatBackClickListener(this, target));
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The message names both the field and the method because this view is stored on the
        // activity and is also a click target.
        View ivRight = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
        target.mIvRight = Utils.castView(ivRight, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        ivRightView = ivRight;
        ivRight.setOnClickListener(new ChatClickListener(this, target));
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.chatInputView = Utils.findRequiredViewAsType(source, R.id.inputView, "field 'chatInputView'", ChatInputView.class);
        target.voiceRecorderView = Utils.findRequiredViewAsType(source, R.id.voice_recorder, "field 'voiceRecorderView'", VoiceRecorderView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatActivity target = this.target;
        // A null target means unbind already ran; repeating it throws IllegalStateException
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.titleBack = null;
        target.titleTitle = null;
        target.toolbar = null;
        target.mIvRight = null;
        target.top = null;
        target.rv = null;
        target.refreshLayout = null;
        target.chatInputView = null;
        target.voiceRecorderView = null;

        // Listeners are removed through the binding's own view references, since the activity's
        // fields were already cleared above.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
    }
}
