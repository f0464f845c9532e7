/*
 * Frame layout for one live video slot. It inflates view_tv_main_live, keeps references to its
 * image, name, close, camera-switch, mask and background-video views, and exposes setters that
 * show, hide or fill them. It also carries per-slot state that callers set and read back, such as
 * the user id, lmid, stream id and a ZegoLiveRoom handle. A tap on either close button reports the
 * current user id and lmid to the OnMaiCloseListener registered through setCloseMaiLive. Only the
 * AttributeSet constructors inflate the layout.
 */
package com.cydanor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ImageLoader;
import com.zego.zegoliveroom.ZegoLiveRoom;

import java.util.ArrayList;
import java.util.List;

public class TVMainLiveView extends FrameLayout {

    //Zego SDK
    private ZegoLiveRoom zegoLiveRoom = null;
    private String streamID = null;
    /**
     * The close buttons read these at click time, so setAuser_id and setLmid can be called after
     * the view is built.
     */
    String auserId, lmid;
    private boolean publishView, playView;
    private int liveQuality = 0;
    /**
     * The list object is created once and kept. setListShareUrls replaces its contents, and
     * getListShareUrls returns this same instance.
     */
    private List<String> listShareUrls = new ArrayList<>();

    private int zegoVideoViewMode = 1;

    private String userName;

    private ImageView textureView;
    private ImageView avatarView;
    private TextView leftUserNameView;
    private TextView rightUserNameView;

    private View rootView;

    private ImageView closeView;
    private ImageView leftCloseView;
    ImageView switchCameraView;
    private TextView lianNameView;
    private TextView maskView;

    FullScreenVideoView bgVideoView;


    private boolean showUserName = false;

    private boolean zoomable = false;

    private ShareToQQCallback shareToQQCallback = null;


    /**
     * Inflating with this as parent attaches the layout's views directly under this FrameLayout.
     * Any findViewById result is null if the layout lacks that id, which is why the setters check
     * for null.
     */
    private void initViews(Context context, boolean publish, boolean play, boolean watch) {
        rootView =
                LayoutInflater.from(context)
                        .inflate(R.layout.view_tv_main_live, this);

        closeView = rootView.findViewById(R.id.iv_mai_close);
        leftCloseView = rootView.findViewById(R.id.iv_mai_left_close);
        lianNameView = rootView.findViewById(R.id.tv_lian_name);

        textureView = rootView.findViewById(R.id.textureView);

        switchCameraView = rootView.findViewById(R.id.iv_switch_camera);

        maskView = rootView.findViewById(R.id.layout_mask);

        avatarView = rootView.findViewById(R.id.iv_user_avatar);
        leftUserNameView = rootView.findViewById(R.id.tv_left_user_name);
        rightUserNameView = rootView.findViewById(R.id.tv_right_user_name);

        bgVideoView = rootView.findViewById(R.id.vv_bg);
        //click
        bindCloseClicks();
        bindSwitchCameraClick();

    }

    /**
     * 绑定关闭点击
     */
    private void bindCloseClicks() {
        if (null != closeView) {
            // Both close buttons send the raw auserId, not the session-user fallback of
            // getAuser_id, so a listener may receive null. The listener is looked up on each
            // click, so it may be registered later.
            closeView.setOnClickListener(v -> {
                if (null != maiCloseListener) {
                    maiCloseListener.onClose(auserId, lmid);
                }
            });
        }
        if (null != leftCloseView) {
            leftCloseView.setOnClickListener(v -> {
                if (null != maiCloseListener) {
                    maiCloseListener.onClose(auserId, lmid);
                }
            });
        }
    }

    /**
     * 绑定切换摄像头点击
     */
    private void bindSwitchCameraClick() {
        if (null != switchCameraView) {
            switchCameraView.setOnClickListener(new LiveToggleClickListener(this));
        }
    }



    /**
     * This constructor skips initViews, so every child view stays null: the null-checked setters
     * do nothing and the view getters return null.
     */
    public TVMainLiveView(Context context) {
        super(context);
    }

    public TVMainLiveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TVMainLiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index in the ViewLive styleable: 0 as watch, 1 as publish and 2
        // as play, each false when absent. recycle releases the TypedArray before the layout is
        // built.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ViewLive, defStyleAttr, 0);
        boolean publish = arr.getBoolean(1, false);
        boolean play = arr.getBoolean(2, false);
        boolean watch = arr.getBoolean(0, false);
        arr.recycle();

        initViews(context, publish, play, watch);


    }


    public void setZegoLiveRoom(ZegoLiveRoom zegoLiveRoom) {
        this.zegoLiveRoom = zegoLiveRoom;
    }

    /**
     * Falls back to the signed-in user's id from UserSession when no id, or an empty one, has been
     * set.
     */
    public String getAuser_id() {
        if (TextUtils.isEmpty(auserId)) {
            return UserSession.getUserId();
        }
        return auserId;
    }

    public void setAuser_id(String auser_id) {

        this.auserId = auser_id;
    }

    public String getLmid() {
        return lmid;
    }

    public void setLmid(String lmid) {
        this.lmid = lmid;
    }

    public int getLiveQuality() {
        return liveQuality;
    }

    public void setLiveQuality(int liveQuality) {
    }

    public TextView getMtvLianName() {
        return lianNameView;
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    public int getZegoVideoViewMode() {
        return zegoVideoViewMode;
    }

    public String getUserName() {
        return userName;
    }


    public List<String> getListShareUrls() {
        return listShareUrls;
    }

    /**
     * Copies into the existing list rather than keeping the argument, so later changes to the
     * caller's list do not show here; a null argument throws at addAll.
     */
    public void setListShareUrls(List<String> listShareUrls) {
        this.listShareUrls.clear();
        this.listShareUrls.addAll(listShareUrls);
    }

    public String getStreamID() {
        return streamID;
    }

    public void setStreamID(String streamID) {
        this.streamID = streamID;
    }

    public void setPlayView(boolean playView) {
        this.playView = playView;
    }

    /**
     * Shows the right close button and removes the left one; the flag controls only the
     * camera-switch button.
     */
    public void setCloseViewVISIBLE(boolean isVisible) {
        if (null != closeView) {
            closeView.setVisibility(View.VISIBLE);
        }
        if (null != leftCloseView) {
            leftCloseView.setVisibility(View.GONE);
        }
        if (null != switchCameraView) {
            switchCameraView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Mirrors setCloseViewVISIBLE, except that the right button becomes INVISIBLE, keeping its
     * space in the layout, while the left one becomes visible.
     */
    public void setLeftCloseViewVISIBLE(boolean isVisible) {
        if (null != closeView) {
            closeView.setVisibility(View.INVISIBLE);
        }
        if (null != leftCloseView) {
            leftCloseView.setVisibility(View.VISIBLE);
        }
        if (null != switchCameraView) {
            switchCameraView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }


    public ImageView getTextureView() {
        return textureView;
    }


    public void setPublishView(boolean publishView) {
        this.publishView = publishView;
    }

    /**
     * Loads the URL into the avatar with pic_3 as placeholder and makes the avatar visible.
     * Nothing happens if the layout has no avatar view.
     */
    public void setUserAvatarViewVISIBLE(String avatar) {
        if (null != avatarView) {
            ImageLoader.loadUrlWithOptions(avatarView, BaseApplication.peekInstance(), avatar,
                    ImageLoader.placeholderOptions(R.mipmap.pic_3));
            avatarView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Also writes the username into both bottom labels. With a null bean or null data, the avatar
     * is still loaded, with an empty URL, and made visible, while the labels are left alone.
     */
    public void setUserAvatarViewVISIBLE(UserDetailBean userDetailBean) {
        String avatarUrl = "";
        if (null != avatarView) {
            if (null != userDetailBean) {
                UserDetailBean.DataBean dataBean = userDetailBean.getData();
                if (null != dataBean) {
                    setBottomUserName(dataBean.getUsername());
                    avatarUrl = dataBean.getAvatar();
                }
            }
            ImageLoader.loadUrlWithOptions(avatarView, BaseApplication.peekInstance(), avatarUrl,
                    ImageLoader.placeholderOptions(R.mipmap.pic_3));
            avatarView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike setUserAvatarViewVISIBLE, this changes neither visibility nor names, and it does
     * nothing for a null bean or null data.
     */
    public void setUserAvatarView(UserDetailBean userDetailBean) {
        if (null != avatarView && null != userDetailBean) {
            UserDetailBean.DataBean dataBean = userDetailBean.getData();
            if (null != dataBean) {
                String avatarUrl = dataBean.getAvatar();
                ImageLoader.loadUrlWithOptions(avatarView, BaseApplication.peekInstance(), avatarUrl,
                        ImageLoader.placeholderOptions(R.mipmap.pic_3));
            }
        }
    }

    /**
     * Both labels always carry the same name; the visibility setters below choose which of them
     * stays shown.
     */
    public void setBottomUserName(String userName) {
        if (null != leftUserNameView && null != rightUserNameView) {
            leftUserNameView.setText(userName);
            rightUserNameView.setText(userName);
        }
    }

    /**
     * True hides both labels. False hides only the right one and leaves the left one as it was,
     * without making it visible.
     */
    public void setLeftUserNameVisibility(boolean isBottom) {
        if (null != leftUserNameView && null != rightUserNameView) {
            if (isBottom) {
                leftUserNameView.setVisibility(View.GONE);
                rightUserNameView.setVisibility(View.GONE);
            } else {
                rightUserNameView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Mirrors setLeftUserNameVisibility: false hides only the left label.
     */
    public void setRightUserNameVisibility(boolean isBottom) {
        if (null != leftUserNameView && null != rightUserNameView) {
            if (isBottom) {
                leftUserNameView.setVisibility(View.GONE);
                rightUserNameView.setVisibility(View.GONE);
            } else {
                leftUserNameView.setVisibility(View.GONE);
            }
        }
    }

    public void setCloseMaiLive(OnMaiCloseListener maiCloseListener) {
        this.maiCloseListener = maiCloseListener;
    }

    public void setShareToQQCallback(ShareToQQCallback shareToQQCallback) {
        this.shareToQQCallback = shareToQQCallback;
    }

    OnMaiCloseListener maiCloseListener;

    /**
     * maskView is used without a null check, so this needs a view built through an AttributeSet
     * constructor whose layout contains layout_mask.
     */
    public void setMaskVisibility(boolean isVisible) {
        if (isVisible)
            maskView.setVisibility(View.VISIBLE);
        else
            maskView.setVisibility(View.GONE);
    }

    public interface ShareToQQCallback {


    }


    /**
     * Both close buttons call onClose, with auserId and lmid as they stand at the moment of the
     * click.
     */
    public interface OnMaiCloseListener {
        void onClose(String auser_id, String lmid);

        void onCloseWithFlag(String auser_id, String lmid, boolean publishView);
    }


}
