/*
 * Dialog for a radio mic-link invitation that shows the host's name, avatar and room size from an
 * InviteEntity. The caller stores the invitation with setInvite and the callback with
 * setDismissListener. onResume draws the invitation, and the accept and refuse buttons pass it to
 * the callback and close the dialog. The check box toggles an ignore mark. Checking it disables
 * accept and saves an ignore record for the sender through TVLianMaiIgnoreHelper, and unchecking
 * re-enables accept and deletes every record stored for that sender.
 */
package com.cydanor.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.RefreshToken;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.ui.mine.chat_entity.TVLianMaiIgnore;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.TVLianMaiIgnoreHelper;

import java.util.Collections;
import java.util.List;

//电台连麦dialog
public class TvLianMaiDialog extends BaseDialogFragment {

    //接受 id
    @BindView(R.id.tv_accept)
    TextView mAcceptView;
    //拒绝 id
    @BindView(R.id.tv_refuse)
    TextView mRefuseView;
    //房主头像 id
    @BindView(R.id.civ_avatar)
    ImageView mAvatarView;
    //房主昵称 id
    @BindView(R.id.tv_title)
    TextView mTitleView;
    //房间成员总数 id
    @BindView(R.id.tv_count)
    TextView mCountView;
    @BindView(R.id.rl_root_view)
    RelativeLayout mRootView;
    @BindView(R.id.iv_select_rul)
    ImageView mIvSelectIgnore;
    Unbinder unbinder;

    private OnLianMaiActionListener listener;

    private InviteEntity invite;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tv_lian_mai;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDefaultTag();
    }

    //显示邀请信息
    public void getDefaultTag() {
        // Without an invitation, the texts and avatar keep whatever the layout shows.
        if (invite == null) return;
        mTitleView.setText("房主：" + invite.getUsername());
        mCountView.setText("房间人数：" + invite.getWatch_total());
        // pic_3 is used as the placeholder image for the avatar.
        ImageLoader.loadUrlWithOptions(mAvatarView, getActivity(),
                invite.getAvatar(),
                ImageLoader.placeholderOptions(R.mipmap.pic_3));
    }

    public void setInvite(InviteEntity invite) {
        this.invite = invite;
    }

    @OnClick({R.id.tv_accept})
    public void onAcceptClicked() {

        if (listener != null) {
            // The callback gets invite as stored, which is null if setInvite was never called; the
            // dialog closes whether or not a callback is set.
            listener.onAccept(invite);
        }

        dismiss();
    }

    @OnClick({R.id.tv_refuse})
    public void onRefuseClicked() {
        if (listener != null) {
            listener.onRefuse(invite);
        }

        dismiss();

    }

    @Override
    protected void initData4() {
        super.initData4();
    }

    public interface OnLianMaiActionListener {

        void onRefuse(InviteEntity invite);

        void onAccept(InviteEntity invite);
    }


    public void setDismissListener(OnLianMaiActionListener dismissListener) {
        this.listener = dismissListener;
    }

    @OnClick({R.id.iv_check_box})
    public void onIgnoreInviteClicked() {
        // The mark's visibility is the only toggle state, and its starting value comes from the
        // layout.
        if (mIvSelectIgnore.getVisibility() == View.VISIBLE) {
            mIvSelectIgnore.setVisibility(View.GONE);
            // Re-enabling accept reverses the grey-out applied when the mark was set.
            mAcceptView.setEnabled(true);
            mAcceptView.setTextColor(ColorUtil.getColor(R.color.white));
            if (invite != null) {
                String userId = invite.getUser_id();
                // All records for this sender are removed, including any saved by earlier dialogs.
                List<TVLianMaiIgnore> beans = TVLianMaiIgnoreHelper.getInstance().findBySendId(userId);
                if (beans != null) {
                    for (TVLianMaiIgnore bean : beans) {
                        TVLianMaiIgnoreHelper.getInstance().delete(bean);
                    }
                }
            }
        } else {
            mIvSelectIgnore.setVisibility(View.VISIBLE);
            // With the mark set, accept is disabled and greyed, so the user can only refuse.
            mAcceptView.setEnabled(false);
            mAcceptView.setTextColor(ColorUtil.getColor(R.color.ff999999));

            // With no invitation, the UI still toggles but nothing is stored.
            if (invite != null) {
                String userId = invite.getUser_id();
                TVLianMaiIgnore ignore = new TVLianMaiIgnore();
                ignore.setSendId(userId);
                ignore.setUsername(invite.getUsername());
                ignore.setLastShowTime(System.currentTimeMillis());
                // Each check inserts a new record, and an uncheck in between removes them all by
                // sender id.
                TVLianMaiIgnoreHelper.getInstance().insertAll(Collections.singletonList(ignore));
            }
        }

    }

    @Override
    protected void initView2() {
        super.initView2();
    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }
}
