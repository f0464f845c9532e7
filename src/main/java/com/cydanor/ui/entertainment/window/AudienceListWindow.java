/*
 * Shows the room's audience in a centered dialog with a four-column avatar grid. Tapping an avatar
 * asks the presenter for that user's mic info, anchored to the same view the dialog is shown on.
 * The caller's audience list is reversed in place and then shared with the adapter, so changes the
 * caller later makes to that list appear after refresh(). Build the window in the constructor and
 * then call show(); tapping the fl_back container or calling dismiss() closes it.
 */
package com.cydanor.ui.entertainment.window;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.adapter.AudienceAvatarAdapter;
import com.cydanor.view.PopupDialog;

import java.util.Collections;
import java.util.List;

/**
 * 观众列表
 */
public class AudienceListWindow {
    private final Activity activity;
    private final View anchorView;
    private final EntertainmentPresenter presenter;
    private final String userId;
    private final List<RoomUserBean.DataBean> audienceList;
    private int page = 0;
    private final String roomId;
    private final FrameLayout container;
    private final RecyclerView recyclerView;
    private final AudienceAvatarAdapter audienceAdapter;
    private boolean firstLoad = true;//第一次加载
    private PopupDialog dialog;

    public AudienceListWindow(Activity activity, View anchorView, EntertainmentPresenter presenter, String roomId, String userid, List<RoomUserBean.DataBean> audienceList) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.presenter = presenter;
        this.roomId = roomId;
        this.audienceList = audienceList;
        this.userId = userid;
        // Reverses the caller's list object itself, not a copy, so the caller sees the new order
        // too; an empty list stays empty.
        Collections.reverse(audienceList);


        LayoutInflater inflater = LayoutInflater.from(activity);
        View contentView = inflater.inflate(R.layout.dialog_audience_list, null);
        PopupDialog.Builder builder = new PopupDialog.Builder(activity);

        builder.setView(contentView);
        // Not cancelable, so the dialog closes only through the container tap or dismiss().
        builder.setCancelable(false);
        // Sizes come from the application's display metrics, not from the activity's window.
        double width = BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        double height = BaseApplication.getInstance().getResources().getDisplayMetrics().heightPixels;

        // The dialog takes 70% of screen width and 80% of screen height, truncated to whole
        // pixels; on a 1080 x 1920 screen that is 756 x 1536.
        builder.setSize((int) (width * 0.7), (int) (height * 0.8));


        dialog = builder.create();

        container = contentView.findViewById(R.id.fl_back);
        recyclerView = contentView.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        // The adapter holds the same list object that was reversed above.
        audienceAdapter = new AudienceAvatarAdapter(R.layout.item_audience_avatar, audienceList);
        // A user is identified by userId, falling back to id when userId is null or empty; the
        // "AudienceListDialog" tag and roomId go to the presenter along with the anchor view.
        audienceAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            String id = audienceAdapter.getData().get(position).getUserId();
            String clickedUserId;
            if (TextUtils.isEmpty(id)) {
                clickedUserId = audienceAdapter.getData().get(position).getId();
            } else {
                clickedUserId = id;
            }
            presenter.requestMicInfo("AudienceListDialog", roomId, clickedUserId, anchorView);
        });
        recyclerView.setAdapter(audienceAdapter);
        recyclerView.addOnScrollListener(new AudienceScrollListener(this));
        container.setOnClickListener(view -> AudienceListWindow.this.dismiss());
        initData();
    }

    /**
     * Only redraws the grid; the caller must change the shared list before calling this.
     */
    public void refresh() {
        audienceAdapter.notifyDataSetChanged();
    }

    private void initData() {

    }

    /**
     * 展示popup
     */
    public void show() {
        // Showing is skipped once the activity is finishing; otherwise the dialog is centred on
        // anchorView's window with no offset.
        if (!activity.isFinishing()) {
            if (dialog != null) {
                dialog.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
            }
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }

    }
}
