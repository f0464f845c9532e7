/*
 * A FrameLayout that inflates one video tile and holds that tile's live-room state. The tile has a
 * texture view, a mask, an avatar, name labels, close buttons and a switch-camera button. Its
 * state covers the stream ID, auser_id and lmid, publish and play flags, tip state and share URLs.
 * A host supplies a ZegoLiveRoom and then calls swapWith to move the local preview or a remote
 * stream between two tiles and exchange all of their state. reset returns a tile to a hidden,
 * empty state, and release drops the room, host and callback references. Taps on either close
 * button report the current auser_id and lmid to the registered CloseMaiLiveListener.
 */
package com.cydanor.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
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

public class ViewLive extends FrameLayout {

    /**
     * This is the surface handed to ZegoLiveRoom for preview or playback; swapWith trades surfaces
     * between tiles.
     */
    private TextureView textureView;
    ImageView switchCameraView;

    public TextureView getTextureView() {
        return textureView;
    }

    /**
     * Null until setZegoLiveRoom is called and again after release. swapWith skips engine calls
     * while it is null but still exchanges state.
     */
    private ZegoLiveRoom zegoLiveRoom = null;
    private Activity activityHost = null;

    private Resources resources;
    private View inflatedView;

    private int liveQuality = 0;

    private boolean zoomable = false;

    /**
     * Falls back to the session user ID when auser_id is null or empty. Because of this, a swap
     * can copy the session ID into this tile.
     */
    public String getAuser_id() {
        if (TextUtils.isEmpty(auser_id)) {
            return UserSession.getUserId();
        } else {
            return auser_id;
        }
    }

    public String getLmid() {
        return lmid;
    }

    /**
     * Both are package-visible, cleared by reset, swapped by swapWith and reported by the close
     * buttons.
     */
    String auser_id;
    String lmid;

    public int getLiveQuality() {
        return liveQuality;
    }

    private TextView maskView;
    private ImageView maiCloseView;
    private ImageView maiLeftCloseView;
    private ImageView userAvatarView;
    private TextView lianNameView;
    private TextView leftUserNameView;
    private TextView rightUserNameView;
    private boolean showTip = false;
    /**
     * setListShareUrls refills this list in place, while reset replaces it. A list obtained from
     * getListShareUrls therefore keeps tracking this tile until the next reset.
     */
    private List<String> listShareUrls = new ArrayList<>();
    private String streamID = null;
    private String userName;
    private boolean publishView = false;
    private boolean playView = false;
    /**
     * Starts at 1 and is restored to 1 by reset; swapWith exchanges it through updateTipState.
     */
    private int zegoVideoViewMode = 1;
    CloseMaiLiveListener closeMaiLiveListener;
    private TextView tipView;
    private TextView shareTipView;
    private ShareToQQCallback shareToQQCallback = null;

    /**
     * Both handlers read auser_id and lmid when the tap happens, not when they are bound. A tap
     * after a swap therefore reports the swapped values, and a tap after reset reports nulls.
     */
    private void bindCloseMaiEvent() {
        if (maiCloseView != null) {
            maiCloseView.setOnClickListener(view -> {
                if (closeMaiLiveListener != null) {
                    closeMaiLiveListener.onCloseMaiLive(auser_id, lmid);
                }
            });
        }
        if (maiLeftCloseView != null) {
            maiLeftCloseView.setOnClickListener(view -> {
                if (closeMaiLiveListener != null) {
                    closeMaiLiveListener.onCloseMaiLive(auser_id, lmid);
                }
            });
        }
    }

    public void setCloseMaiLive(CloseMaiLiveListener closeMaiLiveListener) {
        this.closeMaiLiveListener = closeMaiLiveListener;
    }

    /**
     * maskView is assigned only by initViews, which only the AttributeSet constructors run; this
     * call and setMaskVisibility rely on that.
     */
    public boolean getMaskVisible() {
        return maskView.getVisibility() == VISIBLE;
    }

    public boolean getTipShown() {
        return showTip;
    }

    public boolean getPlayView() {
        return playView;
    }

    public List<String> getListShareUrls() {
        return listShareUrls;
    }

    public String getStreamID() {
        return streamID;
    }

    public String getUserName() {
        return userName;
    }

    public boolean getPublishView() {
        return publishView;
    }

    public TextView getMtvLianName() {
        return lianNameView;
    }

    public void hideAvatar() {
        if (userAvatarView != null) {
            userAvatarView.setVisibility(GONE);
        }
    }

    public void setUserName(String userName) {
        this.userName = userName;
        refreshUserName();
    }

    /**
     * Showing the right label also hides the left one, but hiding it leaves the left label
     * unchanged. Nothing happens unless both labels exist.
     */
    public void setRightUserNameVisibility(boolean isShow) {
        if (leftUserNameView != null && rightUserNameView != null) {
            if (isShow) {
                leftUserNameView.setVisibility(GONE);
                rightUserNameView.setVisibility(VISIBLE);
            } else {
                rightUserNameView.setVisibility(GONE);
            }
        }
    }

    /**
     * The right close button is always hidden here, so at most one close button shows at a time.
     */
    public void setLeftCloseViewVisibility(boolean isShow) {
        if (maiLeftCloseView != null) {
            maiLeftCloseView.setVisibility(isShow ? VISIBLE : GONE);
        }
        if (maiCloseView != null) {
            maiCloseView.setVisibility(GONE);
        }
    }


    /**
     * The switch-camera button follows the right close button's visibility, and the left close
     * button is always hidden.
     */
    public void setRightCloseViewVISIBLE(boolean isShow) {
        if (maiCloseView != null) {
            maiCloseView.setVisibility(isShow ? VISIBLE : GONE);
        }
        if (maiLeftCloseView != null) {
            maiLeftCloseView.setVisibility(GONE);
        }
        if (switchCameraView != null) {
            switchCameraView.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    /**
     * Returns the tile to its initial state: the whole tile hidden, the tip cleared, and the
     * stream, user IDs and role flags emptied. lianNameView is used without a null check, so
     * initViews must have run.
     */
    public void reset() {
        liveQuality = 0;
        this.setVisibility(GONE);
        this.getTextureView().setAnimation(null);
        hideContent();
        zegoVideoViewMode = 1;
        showTip = false;
        if (tipView != null) {
            tipView.setVisibility(INVISIBLE);
        }
        // A new list is used rather than clearing the old one, so lists handed out earlier keep
        // their contents.
        listShareUrls = new ArrayList<>();
        if (shareTipView != null) {
            shareTipView.setVisibility(INVISIBLE);
        }

        auser_id = null;
        lmid = null;
        streamID = null;
        publishView = false;
        playView = false;
        lianNameView.setText("");
        if (userAvatarView != null) {
            userAvatarView.setVisibility(GONE);
        }
        // Passing false to both leaves both name labels GONE.
        setLeftUserNameVisibility(false);
        setRightUserNameVisibility(false);
    }

    public void setLeftUserNameVisibility(boolean isShow) {
        if (leftUserNameView != null && rightUserNameView != null) {
            if (isShow) {
                leftUserNameView.setVisibility(VISIBLE);
                rightUserNameView.setVisibility(GONE);
            } else {
                leftUserNameView.setVisibility(GONE);
            }
        }
    }

    /**
     * Loads the avatar with placeholder R.mipmap.pic_3 but leaves the view's visibility unchanged,
     * unlike setUserAvatarViewVISIBLE.
     */
    public void setUserAvatarView(UserDetailBean detailBean) {
        if (userAvatarView != null && detailBean != null) {
            UserDetailBean.DataBean dataBean = detailBean.getData();
            if (dataBean != null) {

                ImageLoader.loadUrlWithOptions(
                        userAvatarView,
                        BaseApplication.peekInstance(),
                        dataBean.getAvatar(),
                        ImageLoader.placeholderOptions(R.mipmap.pic_3)
                );
            }
        }
    }

    /**
     * After this call swapWith only exchanges state, because zegoLiveRoom is null. Calling
     * setRightCloseViewVISIBLE(false) hides both close buttons and the switch-camera button.
     */
    public void release() {
        activityHost = null;
        shareToQQCallback = null;
        zegoLiveRoom = null;
        setRightCloseViewVISIBLE(false);
        if (tipView != null) tipView.setOnClickListener(null);
    }

    /**
     * True for both null and "".
     */
    public boolean isStreamIDEmpty() {
        return TextUtils.isEmpty(streamID);
    }

    public int getZegoVideoViewMode() {
        return zegoVideoViewMode;
    }

    public void refreshUserName()   {    }

    public void onPreviewChanged(boolean isPreview) {
    }

    /**
     * Only hides the tip view; a true value is stored without making the tip visible.
     */
    public void updateTipState(boolean showTip, int ViewMode) {
        this.showTip = showTip;
        this.zegoVideoViewMode = ViewMode;
        if (tipView != null && !this.showTip) {
            tipView.setVisibility(INVISIBLE);
        }
    }

    public void setPublishView(boolean isPublish) {
        publishView = isPublish;
    }

    public void setPlayView(boolean isPlay) {
        playView = isPlay;
    }

    public void setActivityHost(Activity host) {
        activityHost = host;
    }

    public void setZegoLiveRoom(ZegoLiveRoom liveRoom) {
        zegoLiveRoom = liveRoom;
    }


    public void setShareToQQCallback(ShareToQQCallback callback) {
        shareToQQCallback = callback;
    }

    public void setMaskVisibility(boolean showMask) {
        if (showMask) {
            maskView.setVisibility(View.VISIBLE);
        } else {
            maskView.setVisibility(View.GONE);
        }
    }

    public void setUserAvatarViewVISIBLE(String url) {
        if (userAvatarView != null) {
            ImageLoader.loadUrlWithOptions(
                    userAvatarView,
                    BaseApplication.peekInstance(),
                    url,
                    ImageLoader.placeholderOptions(R.mipmap.pic_3)
            );
            userAvatarView.setVisibility(VISIBLE);
        }
    }

    /**
     * When the bean or its data is null, the initial URL is kept and the bottom names are left
     * unchanged. The avatar view is shown either way.
     */
    public void setUserAvatarViewVISIBLE(UserDetailBean detailBean) {
        if (userAvatarView != null) {
            String avatarUrl = "";
            if (detailBean != null) {
                UserDetailBean.DataBean dataBean = detailBean.getData();
                if (dataBean != null) {
                    // Writes the username into both bottom labels, whichever one is currently
                    // visible.
                    setBottomUserName(dataBean.getUsername());
                    avatarUrl = dataBean.getAvatar();
                }
            }
            ImageLoader.loadUrlWithOptions(
                    userAvatarView,
                    BaseApplication.peekInstance(),
                    avatarUrl,
                    ImageLoader.placeholderOptions(R.mipmap.pic_3)
            );
            userAvatarView.setVisibility(VISIBLE);
        }
    }

    private void bindSwitchCameraListener() {
        if (switchCameraView != null) {
            // Each tap on the switch-camera button goes to a ViewLiveClickListener built around
            // this tile.
            switchCameraView.setOnClickListener(new ViewLiveClickListener(this));
        }
    }

    public void setBottomUserName(String userName) {
        if (leftUserNameView != null && rightUserNameView != null) {
            leftUserNameView.setText(userName);
            rightUserNameView.setText(userName);
        }
    }

    public void setSwitchCameraVisibility(boolean isShow) {
        if (switchCameraView != null) {
            switchCameraView.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    /**
     * Moves the preview/playback onto the other view's surface and swaps stream, user and display state with it.
     */
    public void swapWith(ViewLive viewLive, boolean isSamePreview) {
        // First step: this tile's surface takes over what the other tile was showing, either the
        // local preview if it publishes or its stream if it plays. Both branch choices use flags
        // read before the exchange further down, so the engine calls must stay ahead of the swaps.
        if (viewLive.getPublishView()) {
            Log.e("ViewLive", "***************111");
            if (zegoLiveRoom != null) {
                zegoLiveRoom.setPreviewView(textureView);
                // When isSamePreview is true, neither tile gets an onPreviewChanged notification.
                if (!isSamePreview) {
                    viewLive.onPreviewChanged(false);
                    onPreviewChanged(true);
                }

            }
        } else if (viewLive.getPlayView()) {
            Log.e("ViewLive", "***************222");
            if (zegoLiveRoom != null) {
                zegoLiveRoom.updatePlayView(viewLive.getStreamID(), textureView);
            }
        }
        // Second step: this tile's preview or stream moves onto the other tile's surface. Example:
        // A publishes and B plays stream "s2". Then updatePlayView("s2", A's surface) runs, then
        // setPreviewView(B's surface). After the swaps below, A plays with streamID "s2" and B
        // publishes.
        if (this.getPublishView()) {
            Log.e("ViewLive", "***************333");
            if (zegoLiveRoom != null) {
                zegoLiveRoom.setPreviewView(viewLive.getTextureView());
                if (!isSamePreview) {
                    this.onPreviewChanged(false);
                }
            }
        } else if (this.getPlayView()) {
            Log.e("ViewLive", "***************444");
            if (zegoLiveRoom != null) {
                zegoLiveRoom.updatePlayView(streamID, viewLive.getTextureView());
            }
        }
        // Each field is exchanged through a temporary copy: this tile's field is set directly and
        // the other tile's through its setter.
        String mStreamID = streamID;
        streamID = viewLive.getStreamID();
        viewLive.setStreamID(mStreamID);

        String otherUserName = viewLive.getUserName();
        // setUserName also calls refreshUserName on each tile.
        viewLive.setUserName(getUserName());
        setUserName(otherUserName);

        boolean isPublish = publishView;
        publishView = viewLive.getPublishView();
        viewLive.setPublishView(isPublish);

        boolean isPlayer = playView;
        playView = viewLive.getPlayView();
        viewLive.setPlayView(isPlayer);

        int  quality = viewLive.getLiveQuality();
        viewLive.setLiveQuality(liveQuality);
        this.setLiveQuality(quality);

        String mAuserId = auser_id;
        // The other tile's getter puts the session user ID in place of an empty value, while the
        // other tile receives this tile's raw field. Example: with A at "u1" and B at null, A gets
        // the session ID and B gets "u1".
        auser_id = viewLive.getAuser_id();
        viewLive.setAuser_id(mAuserId);

        String mLmid = lmid;
        lmid = viewLive.getLmid();
        viewLive.setLmid(mLmid);

        // Both tip states are read before either update, because updateTipState overwrites them.
        boolean otherShowTip = viewLive.getTipShown();
        boolean mShowTip = showTip;
        int otherViewMode = viewLive.getZegoVideoViewMode();
        viewLive.updateTipState(mShowTip, zegoVideoViewMode);
        this.updateTipState(otherShowTip, otherViewMode);

        // copy first: setListShareUrls clears the target list in place
        List<String> listUrl = new ArrayList<>(viewLive.getListShareUrls());
        viewLive.setListShareUrls(listShareUrls);
        this.setListShareUrls(listUrl);
    }

    /**
     * Copies the given elements into the existing list. Passing this tile's own list would clear
     * it first and leave it empty, and a null list throws. The share tip is visible exactly when
     * the new list is non-empty.
     */
    public void setListShareUrls(List<String> listUrl) {
        this.listShareUrls.clear();
        this.listShareUrls.addAll(listUrl);
        if (shareTipView != null) {
            if (listUrl.size() > 0) {
                shareTipView.setVisibility(VISIBLE);
            } else {
                shareTipView.setVisibility(INVISIBLE);
            }
        }
    }

    public void setAuser_id(String auser_id) {
        this.auser_id = auser_id;
    }

    public void setLmid(String lmid) {
        this.lmid = lmid;
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    public void setLiveQuality(int quality) {  }

    /**
     * inflate with a non-null root attaches the layout to this view and returns that root.
     * inflatedView is therefore this ViewLive, and hideContent hides the whole tile.
     */
    private void initViews(Context context, boolean roundCorner, boolean closeLeftCorner,
                           boolean closeRightCorner
    ) {
        resources = context.getResources();
        inflatedView = LayoutInflater.from(context).inflate(R.layout.view_lala_live, this);

        maiCloseView = inflatedView.findViewById(R.id.iv_mai_close);
        maiLeftCloseView = inflatedView.findViewById(R.id.iv_mai_left_close);
        lianNameView = inflatedView.findViewById(R.id.tv_lian_name);
        textureView = inflatedView.findViewById(R.id.textureView);
        switchCameraView = inflatedView.findViewById(R.id.iv_switch_camera);
        maskView = inflatedView.findViewById(R.id.layout_mask);
        userAvatarView = inflatedView.findViewById(R.id.iv_user_avatar);
        leftUserNameView = inflatedView.findViewById(R.id.tv_left_user_name);
        rightUserNameView = inflatedView.findViewById(R.id.tv_right_user_name);

        // Listeners are bound only after the lookups, since both binders skip views that were not
        // found.
        bindCloseMaiEvent();
        bindSwitchCameraListener();
    }

    public void setStreamID(String streamID) {
        this.streamID = streamID;
    }


    public void hideContent() {
        if (inflatedView != null) {
            inflatedView.setVisibility(GONE);
        }
        if (userAvatarView != null) {
            userAvatarView.setVisibility(GONE);
        }
    }

    /**
     * Only onCloseMaiLive is invoked from this class.
     */
    public interface CloseMaiLiveListener {
        void onCloseMaiLive(String auser_id, String lmid);

        void onCloseMaiLiveWithState(String auser_id, String lmid, boolean isCloseAll);
    }

    public interface ShareToQQCallback {
    }

    public ViewLive(Context context) {
        // This constructor does not call initViews, so every child view field stays null and only
        // the null-checked methods can be used.
        super(context);
    }

    public ViewLive(Context context, AttributeSet attrs) {
        // Passes defStyleAttr 0 so the attribute read and initViews still run.
        this(context, attrs, 0);
    }

    public ViewLive(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewLive, defStyleAttr, 0);
        boolean mRoundCorner = typedArray.getBoolean(1, false);
        boolean mCloseLeftCorner = typedArray.getBoolean(2, false);
        boolean mCloseRightCorner = typedArray.getBoolean(0, false);
        // The TypedArray is recycled before initViews, since its values are already copied into
        // locals.
        typedArray.recycle();
        initViews(context, mRoundCorner, mCloseLeftCorner, mCloseRightCorner);
    }

    /** True while this view fills its parent's width (the host's full-screen layout). */
    public boolean isLarge() {
        // Null params, as on a view not yet added to a parent, count as not large.
        ViewGroup.LayoutParams params = getLayoutParams();
        return params != null && params.width == ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
