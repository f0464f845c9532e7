/*
 * Shows the live-room anchor's avatar, name and follow button, filled from LiveAnchorMessage
 * events on the main thread. Those events set attentionState and anchorUserId, which drive the
 * follow tap; the tap asks AttentionPresenter to follow or unfollow. The answer arrives in
 * showResult, which updates the state and label and posts them as an IsLikesMessage. The presenter
 * is created in onViewCreated, after binding.
 */
package com.cydanor.ui.entertainment.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.IsLikesMessage;
import com.cydanor.entity.LiveAnchorMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.entertainment.activity.contract.ActionView;
import com.cydanor.ui.entertainment.activity.presenter.AttentionPresenter;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class LiveAnchorFragment extends BaseFragment implements ActionView {
    Unbinder unbinder;
    @BindView(R.id.iv_anchor)
    CircleImageView ivAnchor;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    /**
     * "1" means followed and "0" means not followed. Until onMessageEvent or showResult sets
     * it, taps on tv_attention are ignored.
     */
    String attentionState;
    /**
     * Set only by a code-200 LiveAnchorMessage, and passed to the presenter on follow taps.
     */
    String anchorUserId;
    private AttentionPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_anchor;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }


    /**
     * Any value other than "1", not only "0", gets the follow label. isLikes must not be null.
     */
    private void updateAttentionText(String isLikes) {
        if (isLikes.equals("1")) {
            tvAttention.setText(getString(R.string.yiguanzhu));
        } else {
            //0未关注
            tvAttention.setText(getString(R.string.attention));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields and the tv_attention click to the view that BaseFragment returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs once per created view; a second unbind throws.
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LiveAnchorMessage msg) {
        if (msg.getCode() == 200) {
            // The avatar loads with pic_3 as its placeholder.
            com.bumptech.glide.request.RequestOptions requestOptions = ImageLoader.placeholderOptions(R.mipmap.pic_3);
            ImageLoader.loadUrlWithOptions(ivAnchor,getContext(), msg.getAvatar(),requestOptions );
            updateAttentionText(msg.getIsLikes());
            tvName.setText(msg.getName());
            attentionState = msg.getIsLikes();
            anchorUserId = msg.getUser_id();
            if (msg.isAnchor()) {
                tvAttention.setVisibility(View.GONE);
            }
        } else {
            updateAttentionText(msg.getIsLikes());
            attentionState = msg.getIsLikes();
        }
    }

    @Override
    public void showResult(String type, String message) {
        // Type "1" means a follow succeeded and "2" an unfollow. Any other type leaves
        // attentionState as it was, but the IsLikesMessage and the toast are still sent.
        switch (type) {
            case "1":
                attentionState = "1";
                tvAttention.setText(getString(R.string.attentioned));
                break;
            case "2":
                attentionState = "0";
                tvAttention.setText(getString(R.string.attention));
                break;
        }
        IsLikesMessage likesMessage = new IsLikesMessage();
        likesMessage.setIsLikes(attentionState);
        // Subscribers to IsLikesMessage receive the follow state as it stands after this result.
        EventBus.getDefault().post(likesMessage);
        ToastUtil.showToastAlways(getContext(), message);
    }

    @Override
    public void onCode3(int position) {

    }

    @OnClick(R.id.tv_attention)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_attention:
                // Taps are ignored until an event or a result has set the state.
                if (attentionState == null) {
                    break;
                }
                // State "0" sends "1" to follow; "1" or any other value sends "2" to unfollow.
                if (attentionState.equals("0")) {
                    //关注
                    presenter.changeAttention("LiveAnchorFragment", "1", anchorUserId);
                } else {
                    presenter.changeAttention("LiveAnchorFragment", "2", anchorUserId);
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created once the view exists, so it is in place before the first tap on tv_attention.
        presenter = new AttentionPresenter(this);
    }
}
