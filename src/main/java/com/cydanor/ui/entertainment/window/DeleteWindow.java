/*
 * Shows a full-screen popup asking whether to delete a titled item. On confirmation it posts a
 * DeleteMusicMessage with the item's position over the default EventBus, then closes. The
 * constructor builds and configures the PopupWindow and binds tvTitle. show and dismiss each check
 * the window's state first, so repeated calls do nothing.
 */
package com.cydanor.ui.entertainment.window;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.entity.DeleteMusicMessage;

import org.greenrobot.eventbus.EventBus;

public class DeleteWindow {
    PopupWindow popupWindow;
    private final Activity activity;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    int position;

    public DeleteWindow(Activity activity, int positionId, String title) {
        this.activity = activity;
        this.position = positionId;
        // With a non-null root, inflate attaches delete_layout to the new FrameLayout and returns
        // that FrameLayout, which becomes the content view.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.delete_layout, new FrameLayout(activity));
        popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(rootView);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        Drawable cd = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(cd);
        //设置外部可点击
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new WindowDismissListener(this));
        // Binding must come before setText, because tvTitle stays null until ButterKnife.bind
        // fills it.
        ButterKnife.bind(this, rootView);
        tvTitle.setText(String.format(activity.getString(R.string.delete_tip), title));
    }

    public void show(View anchor) {
        // Skipped when already showing or when the activity is finishing, since adding a window
        // for a finishing activity can fail.
        if (popupWindow != null && !popupWindow.isShowing() && !activity.isFinishing()) {
            popupWindow.showAsDropDown(anchor);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_delete:
                // position is the constructor's positionId, which lets subscribers tell which item
                // was confirmed.
                EventBus.getDefault().post(new DeleteMusicMessage(0, position));
                dismiss();
                break;
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
