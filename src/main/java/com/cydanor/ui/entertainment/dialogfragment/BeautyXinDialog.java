/*
 * Drives a two-tab sheet with beauty switches, three seek bars and seven filter buttons.
 * onCreateView binds the views with ButterKnife and gives each seek bar a listener holding this
 * dialog. The generated binding routes every click to onViewClicked. A filter click goes through
 * applyFilter, which stores the id, reselects the matching button and tells the BeautyListener.
 * The beauty and mopi switches instead post a LivePlayMessage on the default EventBus, with code 2
 * and code 1. The unbinder kept from onCreateView is released in onDestroyView.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.LivePlayMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ColorUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Beauty and filter settings sheet. Initial state is read from UserSession in
 * initData4, and every toggle or filter choice is written back there before anything is notified.
 */
public class BeautyXinDialog extends BaseDialogFragment {

    @BindView(R.id.iv_mopi)
    ImageView ivMopi;

    @BindView(R.id.iv_beauty)
    ImageView ivBeauty;

    @BindView(R.id.beauty_meiyan_setting)
    LinearLayout meiyanSetting;

    @BindView(R.id.beauty_lvjing_setting)
    LinearLayout lvjing_setting;

    @BindView(R.id.beauty_btn_meiyan)
    TextView btn_meiyan;

    @BindView(R.id.beauty_btn_lvjing)
    TextView btn_lvjing;

    @BindView(R.id.beauty_none)
    ImageView beauty_lvjing_none;

    @BindView(R.id.beauty_Dark)
    ImageView beauty_lvjing_dark;

    @BindView(R.id.beauty_Illusion)
    ImageView beauty_lvjing_illusion;

    @BindView(R.id.beauty_OldStyle)
    ImageView beauty_lvjing_oldstyle;
    @BindView(R.id.beauty_Romantic)
    ImageView beauty_lvjing_romantic;
    @BindView(R.id.beauty_Halo)
    ImageView beauty_lvjing_Halo;
    @BindView(R.id.beauty_BlackWhite)
    ImageView beauty_lvjing_BlackWhite;

    @BindView(R.id.seek_beauty_meibai)
    SeekBar seek_beauty_meibai;

    @BindView(R.id.seek_beauty_mopi)
    SeekBar seek_beauty_mopi;

    @BindView(R.id.seek_beauty_ruihua)
    SeekBar seek_beauty_ruihua;

    /**
     * Receiver for filter changes, set through setDismissListener; it may stay null, which
     * applyFilter checks before calling it.
     */
    BeautyListener listener;

    private final float minScale = 1.f;
    private final float maxScale = 2.f;
    private final float defaultRadius = 16.0f;
    private final float defaultStrength = 1.0f;

    /**
     * Each callback carries an int value; in this class only onFilterChanged is invoked directly,
     * with the same id that applyFilter stored.
     */
    public interface BeautyListener {
        void onSmoothChanged(int smooth);

        void onWhitenChanged(int whiten);

        void onFilterChanged(int lvjing);

        void onRuddyChanged(int ruddy);
    }

    // Marks the filter button whose id matches the stored filter
    void getDefaultTag() {
        // Any stored id other than 0, 2, 13, 12, 3, 9 or 10 leaves all seven buttons unselected.
        // Because every button is set on every call, an earlier selection is always cleared; e.g.
        // id 9 selects only the romantic button.
        beauty_lvjing_none.setSelected(UserSession.getFilterId(getContext()) == 0 ? true : false);
        beauty_lvjing_BlackWhite.setSelected(UserSession.getFilterId(getContext()) == 2 ? true : false);
        beauty_lvjing_dark.setSelected(UserSession.getFilterId(getContext()) == 13 ? true : false);
        beauty_lvjing_illusion.setSelected(UserSession.getFilterId(getContext()) == 12 ? true : false);
        beauty_lvjing_oldstyle.setSelected(UserSession.getFilterId(getContext()) == 3 ? true : false);
        beauty_lvjing_romantic.setSelected(UserSession.getFilterId(getContext()) == 9 ? true : false);
        beauty_lvjing_Halo.setSelected(UserSession.getFilterId(getContext()) == 10 ? true : false);
    }

    void showFilterPanel() {
        // The two panels are exclusive: each show method hides the other, so exactly one is
        // visible after either call.
        meiyanSetting.setVisibility(View.GONE);
        lvjing_setting.setVisibility(View.VISIBLE);
    }

    void showBeautyPanel() {
        meiyanSetting.setVisibility(View.VISIBLE);
        lvjing_setting.setVisibility(View.GONE);
    }

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; unbinding it a
     * second time throws IllegalStateException.
     */
    Unbinder unbinder14;

    @Override
    protected int getLayoutId() {
        return R.layout.beauty_xin_layout;
    }

    @Override
    protected void initView2() {
        super.initView2();
    }

    void applyFilter(int filterId) {
        // The id is saved before getDefaultTag runs, so the button states are computed from the
        // new value; e.g. applyFilter(3) stores 3, selects only the old-style button, then reports
        // 3 to the listener.
        UserSession.setFilterId(getContext(), filterId);
        LivePlayMessage message = new LivePlayMessage();
        message.setCode(2);
        this.getDefaultTag();
        if (listener != null) {
            listener.onFilterChanged(filterId);
        }
    }

    @Override
    protected void initData4() {
        super.initData4();

        // Switch states come straight from the session, so reopening the sheet shows what the last
        // toggles saved.
        ivMopi.setSelected(UserSession.isMopiEnabled(getContext()));
        ivBeauty.setSelected(UserSession.isBeautyEnabled(getContext()));

        getDefaultTag();
        // Levels are scaled by 100 and cast, which truncates toward zero: a stored 0.357 becomes
        // progress 35.
        seek_beauty_meibai.setProgress((int) (UserSession.getMeibaiLevel(getContext()) * 100));
        seek_beauty_mopi.setProgress((int) (UserSession.getMopiLevel(getContext()) * 100));
        seek_beauty_ruihua.setProgress((int) (UserSession.getRuihuaLevel(getContext()) * 100));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, which supplies the inflated view, and must come
        // before the seek bar setup below, since the bar fields are null until bind fills them.
        unbinder14 = ButterKnife.bind(this, view);

        seek_beauty_meibai.setOnSeekBarChangeListener(new BeautyXinSmoothListener(this));

        seek_beauty_mopi.setOnSeekBarChangeListener(new BeautyXinWhiteningListener(this));
        seek_beauty_ruihua.setOnSeekBarChangeListener(new BeautyXinRuddyListener(this));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the window animation style is reapplied each time the fragment
        // starts again.
        this.window.setWindowAnimations(R.style.dialogAnim);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and detaches the click listeners after the base class has
        // torn down the view.
        unbinder14.unbind();
    }


    /**
     * Replaces any earlier listener; passing null stops filter callbacks because applyFilter skips
     * a null listener.
     */
    public void setDismissListener(BeautyListener beautyDismissListener) {
        listener = beautyDismissListener;
    }

    @Override
    public void handleRefreshToken(RefreshToken event) {

    }

    @OnClick({R.id.v_empty, R.id.beauty_btn_meiyan, R.id.beauty_btn_lvjing, R.id.beauty_none, R.id.beauty_BlackWhite, R.id.beauty_Dark, R.id.beauty_Halo, R.id.beauty_Illusion, R.id.beauty_OldStyle, R.id.beauty_Romantic, R.id.ll_beauty, R.id.ll_mopi})

    public void onViewClicked(View view) {
        // Ids not handled below fall through the switch with no effect.
        switch (view.getId()) {
            case R.id.v_empty: {
                // Dismissal stores nothing; every choice was already saved when it was made.
                BeautyXinDialog.this.dismiss();
                break;
            }
            case R.id.beauty_BlackWhite: {
                applyFilter(2);
                break;
            }
            case R.id.beauty_btn_lvjing: {
                this.showFilterPanel();
                // The active tab's text takes music_title_color and the other tab turns white; the
                // meiyan case below mirrors this.
                btn_meiyan.setTextColor(ColorUtil.getColor(R.color.white));
                btn_lvjing.setTextColor(ColorUtil.getColor(R.color.music_title_color));
                break;
            }
            case R.id.beauty_btn_meiyan: {
                this.showBeautyPanel();
                btn_meiyan.setTextColor(ColorUtil.getColor(R.color.music_title_color));
                btn_lvjing.setTextColor(ColorUtil.getColor(R.color.white));
                break;
            }
            case R.id.beauty_Dark: {
                applyFilter(13);
                break;
            }
            case R.id.beauty_Halo: {
                applyFilter(10);
                break;
            }
            case R.id.beauty_Illusion: {
                applyFilter(12);
                break;
            }
            case R.id.beauty_none: {
                applyFilter(0);
                break;
            }
            case R.id.beauty_OldStyle: {
                applyFilter(3);
                break;
            }
            case R.id.beauty_Romantic: {
                applyFilter(9);
                break;
            }
            case R.id.ll_beauty: {
                // Selection and the stored flag are flipped together so the icon and session
                // agree; e.g. a selected icon becomes unselected and false is saved.
                if (ivBeauty.isSelected()) {
                    ivBeauty.setSelected(false);
                    UserSession.setBeautyEnabled(getContext(), false);
                } else {
                    ivBeauty.setSelected(true);
                    UserSession.setBeautyEnabled(getContext(), true);
                }
                // Posted after the flag is saved, so a subscriber reading the session sees the new
                // value; code 2 marks the beauty switch.
                LivePlayMessage message = new LivePlayMessage();
                message.setCode(2);
                EventBus.getDefault().post(message);
                break;
            }
            case R.id.ll_mopi: {
                if (ivMopi.isSelected()) {
                    ivMopi.setSelected(false);
                    UserSession.setMopiEnabled(getContext(), false);
                } else {
                    ivMopi.setSelected(true);
                    UserSession.setMopiEnabled(getContext(), true);
                }
                LivePlayMessage message = new LivePlayMessage();
                // Code 1 distinguishes the mopi switch from the beauty switch's code 2.
                message.setCode(1);
                EventBus.getDefault().post(message);
                break;
            }

        }

    }
}
