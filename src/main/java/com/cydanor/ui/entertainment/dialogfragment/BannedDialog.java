/*
 * Shows a list of mute durations for one user and, on a tap, may send a chat mute command before
 * closing. onStart reads the dialog arguments and builds BannerBean rows by pairing two PickerData
 * lists index by index. It then attaches the adapter and its item-click handler. The handler turns
 * the chosen duration into an end time in epoch seconds and calls ChatMessenger only when live
 * type is 1 and banned type is 2. The close icon and the empty area only dismiss, and the Unbinder
 * kept from onCreateView is released in onDestroyView.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.chat.ChatMessenger;
import com.cydanor.entity.BannerBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.adapter.BannerReportAdapter;
import com.cydanor.utils.PickerData;

import java.util.ArrayList;
import java.util.List;

public class BannedDialog extends BaseDialogFragment  {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The list is cleared each time the click handler is installed, and each tap appends auserId.
     */
    List<String> reportList = new ArrayList<>();
    String auserId;
    private String roomId;
    private String liveType;
    private String description;
    private String roomNo;
    private String bannedType;
    private BannerReportAdapter adapter;
     Unbinder unbinder;
    @Override
    protected int getLayoutId() {
        return R.layout.report_layout;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields and click listeners bound in onCreateView. The binding throws if
        // unbind runs twice.
        unbinder.unbind();

    }
    @Override
    public void handleRefreshToken(RefreshToken ret) {

    }
    @Override
    public void onStart() {
        super.onStart();
        window.setWindowAnimations(R.style.dialogAnim);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Arguments are read here, before setItemClickListener, because the handler uses liveType,
        // bannedType, auserId, roomNo and description. banned_type is read only when live_type is
        // 1.
        if (null != getArguments()) {
            liveType = getArguments().getString("live_type");
            auserId = getArguments().getString("auser_id");
            roomId = getArguments().getString("room_id");
            roomNo = getArguments().getString("room_no");
            description = getArguments().getString("description");
            if (liveType.equals("1")){
                bannedType = getArguments().getString("banned_type");
            }

        }
        List<String>     banVideoAnimateTime = PickerData.getBanDurationOptions(activity);
        List<String> banVideoAnimate = PickerData.getNumberOptions(activity);
        List<BannerBean> data = new ArrayList<>();
        // Row i takes its title from the number list and its time from the duration list. The
        // number list therefore needs at least as many entries as the duration list, or get
        // throws.
        for (int i = 0; i < banVideoAnimateTime.size(); i++) {
            BannerBean bean = new BannerBean(banVideoAnimate.get(i), banVideoAnimateTime.get(i));
            data.add(bean);
        }
         adapter = new BannerReportAdapter(data);

        recyclerView.setAdapter(adapter);

        // This runs on every onStart, so a restart builds a new adapter and installs a fresh
        // handler.
        setItemClickListener();
    }
    private void setItemClickListener() {
        reportList.clear();
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (baseQuickAdapter, view, position) -> {
                View bodyView = view.findViewById(R.id.rl_body);
                // Toggles the row's selected state; the dialog is dismissed at the end of the same
                // tap.
                bodyView.setSelected(!bodyView.isSelected());
                String speedTime = ((BannerBean) adapter.getData().get(position)).getTime();
                String name = ((BannerBean) adapter.getData().get(position)).getTitle();
                // duration is given in minutes, the mute command takes seconds
                long expiredTime = Integer.valueOf(speedTime)*60;
                reportList.add(auserId );
                switch (liveType) {
                    case "1":
                        if (bannedType.equals("2")){
                            // The end time is absolute, in epoch seconds. With a clock of
                            // 1,000,000,000 ms and a duration of "5", expiredTime is 300 and
                            // endTime is 1,000,000 + 300 = 1,000,300.
                            long endTime = System.currentTimeMillis() / 1000 + expiredTime;
                            LogUtils.a( new Object[]{"BannedDialog joinChatRoom duration : " + expiredTime+"  endTime : "+endTime+"  auser_id : "+auserId+"  roomNo ： "+roomNo+" mDescription : "+description});
                            // The outcome goes to BannedMuteCallback, which receives this dialog,
                            // the row title and the end time.
                            ChatMessenger.getInstance().sendMuteUserCmd(roomNo, UserSession.getUserId(),auserId,endTime,description,new BannedMuteCallback(BannedDialog.this,name,endTime));
                        }

                        break;
                    // Live type 2 sends nothing; only the dismiss below runs.
                    case "2":
                        break;
                }
                dismiss();
        });

    }
    /**
     * Both the empty backdrop and the close icon dismiss the dialog without sending anything.
     */
    @OnClick({R.id.v_empty, R.id.iv_close})
    public void onViewClicked(View view) {
        dismiss();
    }

    @Override
    protected void initView2() {
        super.initView2();
    }

    @Override
    protected void initData4() {
        super.initData4();
    }
}
