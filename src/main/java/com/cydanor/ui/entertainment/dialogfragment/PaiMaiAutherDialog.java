/*
 * Runs a dialog where a user picks a mic-slot duration, applies to join a queue, sees queued users
 * in a four-column grid and can leave the slot. The host feeds the queue through setMaiList,
 * addMai and removeMai and switches panels with switchRightContentView. User actions go back out
 * through MaiListener and, for leaving, also through MicPresenter.addMic. Setters may run before
 * the views are bound: they store currentView, closeVisible and maiList, and initData4 later
 * applies that state to the views. addMai and removeMai edit maiList in place, so the grid only
 * follows them while the adapter's data is that same list object.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.AddPaiMaiBean;
import com.cydanor.entity.BanMicBean;
import com.cydanor.entity.GetLianMaiBean;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.adapter.PaiMaiAdapter;
import com.cydanor.ui.entertainment.dialogfragment.presenter.MicPresenter;
import com.cydanor.ui.entertainment.dialogfragment.view.MicView;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PaiMaiAutherDialog extends BaseDialogFragment implements MicView {
    /**
     * Used as the log tag and also passed as the first argument to each presenter call in this
     * class.
     */
    public static String TAG = "PaiMaiAutherDialog";
    @BindView(R.id.img_zoom)
    ImageView mImgZoom;
    @BindView(R.id.rl_pai_mai_answer)
    RelativeLayout mRlPaiMaiAnswer;
    @BindView(R.id.rl_mai_time_choose)
    LinearLayout mRlPaiMaiChoose;
    @BindView(R.id.rl_show_pai_mai)
    RelativeLayout mRlShowLuckPaiMai;
    @BindView(R.id.tv_pai_mai_now)
    TextView mTVPaiMaiNow;
    @BindView(R.id.img_pai_mai)
    ImageView mImgPaiMai;
    @BindView(R.id.img_left_word)
    ImageView mImgLeftWord;
    @BindView(R.id.rb_minute_two)
    Button mRbMinuteTwo;
    @BindView(R.id.rb_minute_three)
    Button mRbMinuteThree;
    @BindView(R.id.rb_minute_five)
    Button mRbMinuteFive;
    @BindView(R.id.rb_minute_six)
    Button mRbMinuteSix;
    @BindView(R.id.rb_minute_eight)
    Button mRbMinuteEight;
    @BindView(R.id.bt_pai_mai_sure)
    Button mBtPaiMaiSure;
    @BindView(R.id.tv_lian_mai_number)
    TextView mTvLianMaiNumber;
    @BindView(R.id.rl_online_mai)
    RecyclerView mRlOnlineMai;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_pai_answer)
    TextView mTvAllowAnswer;
    @BindView(R.id.btn_return)
    ImageView mBtnReturn;
    @BindView(R.id.fl_mai_close)
    FrameLayout mFlMaiClose;
    @BindView(R.id.tv_mai_close)
    TextView mTvMaiClose;

    /**
     * Minute count from the duration buttons, kept as the digit string handed to onMaiApply; it
     * stays null until a button is tapped, and applying is refused while it is empty.
     */
    private String selectedMinutes;
    private PaiMaiAutherDialog.MaiListener listener;

    private PaiMaiAdapter adapter;

    private PaiMaiAutherDialog.MaiViewState currentView = MaiViewState.View_MaiList; //当前弹框显示的类型
    /**
     * Never null: it starts as an empty list and setMaiList replaces a null argument with an empty
     * list.
     */
    private List<PaiMaiListBean> maiList = new ArrayList<>();
    private String roomId;
    private String orderId;
    //播放麦位倒计时
    io.reactivex.disposables.Disposable maiTimer;
    //当前麦位显示播放时间
    long elapsedSeconds = 0;
    //进入时需要刷新麦位
    private boolean firstOpen;
    //是否显示关麦按钮
    private boolean closeVisible = false;

    private MicPresenter presenter;//获取刷新麦位数据

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Returns the live list, not a copy, so edits made by callers skip the adapter refresh and the
     * count update.
     */
    public List<PaiMaiListBean> getMaiList() {
        return maiList;
    }

    /**
     * 更新麦上人数，在弹窗界面
     */
    public void updateLianMaiNumber() {
        // The count is read from the adapter's data, so the adapter must exist whenever this text
        // view is bound.
        if (mTvLianMaiNumber != null) {
            mTvLianMaiNumber.setText(String.valueOf(adapter.getData().size()));
        }
    }

    /**
     * 取消麦位倒计时
     */
    public void cancelMaiTimer() {
        // Cleared even when the countdown already ran out, because startMaiTimer only starts a
        // timer while maiTimer is null.
        if (maiTimer != null && !maiTimer.isDisposed()) {
            maiTimer.dispose();
        }
        maiTimer = null;
    }

    /**
     * 停止麦上时间计时，进行麦下退麦时使用
     */
    public void stopMaiTimer2() {
        Log.d(TAG, "stopMaiTimer()");
        if (maiTimer != null && !maiTimer.isDisposed()) {
            maiTimer.dispose();
        }
        maiTimer = null;
        // Unlike cancelMaiTimer, this also zeroes the elapsed seconds and resets the visible
        // clock.
        elapsedSeconds = 0;
        if (mTVPaiMaiNow != null) {
            mTVPaiMaiNow.setText("00:00");
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager wm = getActivity().getWindowManager();
        Display d = wm.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();

        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // The dialog takes 65% of the display height and 60% of its width; for example, a
        // 1080x1920 display gives 1248 pixels high by 648 wide.
        p.height = (int) (d.getHeight() * 0.65);
        p.width = (int) (d.getWidth() * 0.6);

        // Above 420 dpi only the width changes, to 58%, so a width of 1080 gives 626 pixels; the
        // height stays at 65%.
        if (dm.densityDpi > 420) {
            p.height = (int) (d.getHeight() * 0.65);
            p.width = (int) (d.getWidth() * 0.58);
        }

        window.setAttributes(p);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_pai_mai_audience;
    }


    @Override
    protected void initView2() {
        super.initView2();
        Log.d(TAG, "initData()");
        // Arguments are optional; without them roomId and orderId stay null and no fetch is made.
        if (getArguments() != null) {
            roomId = getArguments().getString("roomId");
            orderId = getArguments().getString("orderId");
            firstOpen = getArguments().getBoolean("firstOpen", false);
            // Removing the flag makes a later run of initView2 on the same arguments read false,
            // so the mic list is not fetched again.
            getArguments().remove("firstOpen");
        }
        Log.d(TAG, "initData...roomId=" + roomId + ", orderId=" + orderId);
        presenter = new MicPresenter(this);
        Log.e(TAG, "firstOpen=" + firstOpen);
        // Only the first open asks the presenter for the mic list; otherwise the dialog shows
        // whatever list was set on it.
        if (firstOpen) {
            presenter.getMicList(TAG, roomId, orderId);
        }
    }

    @Override
    protected void initData4() {
        super.initData4();
        Log.d(TAG, "initView()");
        //设置麦位列表Adapter
        mRlOnlineMai.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter is built on the current maiList, so a list passed to setMaiList before the
        // views existed is shown here.
        adapter = new PaiMaiAdapter(R.layout.item_paimai_list, maiList);
        mRlOnlineMai.setAdapter(adapter);
        // Applies a panel state that may have been chosen while the views were unbound, when
        // switchRightContentView could only store it.
        switchRightContentView(currentView);
        if (closeVisible) {
            mFlMaiClose.setVisibility(View.VISIBLE);
        } else {
            mFlMaiClose.setVisibility(View.GONE);
        }
        updateLianMaiNumber();
        //列表只有一人且处于等待连麦界面时通知监听器
        if (maiList.size() == 1 && currentView == MaiViewState.View_WaitMai) {
            if (listener != null) {
                listener.onMaiReady(maiList.get(0));
            }
        }
    }

    @OnClick({R.id.bt_pai_mai_sure, R.id.img_back, R.id.rb_minute_eight, R.id.rb_minute_five, R.id.rb_minute_six,
            R.id.rb_minute_three, R.id.rb_minute_two, R.id.btn_return, R.id.tv_mai_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_minute_two:
                // Each duration button stores its minute count, selects itself and clears the
                // other four, so only the tapped one stays selected.
                selectedMinutes = "2";
                mRbMinuteTwo.setSelected(true);
                mRbMinuteThree.setSelected(false);
                mRbMinuteFive.setSelected(false);
                mRbMinuteSix.setSelected(false);
                mRbMinuteEight.setSelected(false);
                break;
            case R.id.rb_minute_three:
                selectedMinutes = "3";
                mRbMinuteThree.setSelected(true);
                mRbMinuteTwo.setSelected(false);
                mRbMinuteFive.setSelected(false);
                mRbMinuteSix.setSelected(false);
                mRbMinuteEight.setSelected(false);
                break;
            case R.id.rb_minute_five:
                selectedMinutes = "5";
                mRbMinuteFive.setSelected(true);
                mRbMinuteTwo.setSelected(false);
                mRbMinuteThree.setSelected(false);
                mRbMinuteSix.setSelected(false);
                mRbMinuteEight.setSelected(false);
                break;
            case R.id.rb_minute_six:
                selectedMinutes = "6";
                mRbMinuteSix.setSelected(true);
                mRbMinuteTwo.setSelected(false);
                mRbMinuteThree.setSelected(false);
                mRbMinuteFive.setSelected(false);
                mRbMinuteEight.setSelected(false);
                break;
            case R.id.rb_minute_eight:
                selectedMinutes = "8";
                mRbMinuteEight.setSelected(true);
                mRbMinuteTwo.setSelected(false);
                mRbMinuteThree.setSelected(false);
                mRbMinuteFive.setSelected(false);
                mRbMinuteSix.setSelected(false);
                break;
            case R.id.bt_pai_mai_sure:
                //判断麦位列表是否包含当前用户
                if (maiList != null && maiList.size() != 0) {
                    for (PaiMaiListBean item : maiList) {
                        //用户在麦位信息中
                        if (UserSession.getUserId().equals(item.getUserId())) {
                            ToastUtils.showShort("已在排麦列表中啦，请耐心等待主播连麦!");
                            return;
                        }
                    }
                }
                if (TextUtils.isEmpty(selectedMinutes)) {
                    ToastUtils.showShort("请选择连麦时间！");
                    return;
                }
                // The panel switches to the waiting message only when a listener got the request;
                // with no listener the click has no effect.
                if (listener != null) {
                    listener.onMaiApply(selectedMinutes);
                    switchRightContentView(MaiViewState.View_ApplyWait);
                }
                break;
            case R.id.btn_return:
            case R.id.img_back:
                dismiss();
                break;
            //关麦
            case R.id.tv_mai_close:
                if (listener != null) {
                    listener.onMaiClose();
                }
                //从麦上退麦下去
                if (adapter.getData().size() != 0) {
                    // Entry 0 is treated as the user on the mic; its details must be read before
                    // removeMai(0) drops it from the list.
                    PaiMaiListBean item = adapter.getData().get(0);
                    presenter.addMic(TAG, item.getUserAvater(), item.getUserName(), roomId, orderId, item.getUserId(), "0", item.getUserTime());
                    //列表操作
                    removeMai(0);
                    //界面操作
                    stopMaiTimer2();
                    // When the list is empty, only the listener call happens and the dialog stays
                    // open.
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the adapter itself, which stays null until initData4 has run.
     */
    public PaiMaiAdapter getDefaultTag() {
        return adapter;
    }

    /**
     * Holds a single listener: a later call replaces the earlier one, and null turns off all
     * callbacks.
     */
    public void setDismissListener(MaiListener listener) {
        this.listener = listener;
    }


    /**
     * 设置麦位列表
     *
     * @param maiList 获取到麦位信息--麦上人数
     */
    public void setMaiList(List<PaiMaiListBean> maiList) {
        // Before the adapter exists the list is only stored, and initData4 builds the adapter on
        // it.
        this.maiList = maiList != null ? maiList : new ArrayList<PaiMaiListBean>();
        if (adapter != null) {
            adapter.setNewData(this.maiList);
            updateLianMaiNumber();
        }
    }

    /**
     * 添加排麦用户，已在列表中则忽略
     */
    public void addMai(PaiMaiListBean paiMaiListBean) {
        if (paiMaiListBean == null) {
            return;
        }
        boolean contains = false;
        for (PaiMaiListBean item : this.maiList) {
            // Duplicates are found by user id, so every stored item needs a non-null id, because
            // equals is called on it.
            if (item.getUserId().equals(paiMaiListBean.getUserId())) {
                contains = true;
                break;
            }
        }
        if (!contains) {
            this.maiList.add(paiMaiListBean);
            if (adapter != null) {
                // The new entry only shows if the adapter's data is this same maiList object.
                adapter.notifyDataSetChanged();
                updateLianMaiNumber();
            }
        }

    }

    /**
     * 切换右侧内容视图
     */
    public void switchRightContentView(final MaiViewState viewState) {
        Log.d(TAG, "switchRightContentView: " + viewState);
        // The state is stored first, so a call made before binding still takes effect when
        // initData4 re-applies it.
        currentView = viewState;
        // This view stands as the check that the views are bound; while it is null only the state
        // is kept.
        if (mRlShowLuckPaiMai == null) {
            return;
        }
        //申请排麦,显示点几分钟
        if (currentView == MaiViewState.View_ApplyMai) {
            mRlPaiMaiChoose.setVisibility(View.VISIBLE);
            mRlShowLuckPaiMai.setVisibility(View.GONE);
            mRlPaiMaiAnswer.setVisibility(View.GONE);
            //等待连麦
        } else if (currentView == MaiViewState.View_WaitMai) {
            mRlPaiMaiChoose.setVisibility(View.GONE);
            mRlShowLuckPaiMai.setVisibility(View.GONE);
            mRlPaiMaiAnswer.setVisibility(View.VISIBLE);
            mTvAllowAnswer.setText("排麦成功，请耐心等待");
        }
        //拒绝排麦
        else if (currentView == MaiViewState.View_RefuseMai) {
            mRlPaiMaiChoose.setVisibility(View.GONE);
            mRlShowLuckPaiMai.setVisibility(View.GONE);
            mRlPaiMaiAnswer.setVisibility(View.VISIBLE);
            mTvAllowAnswer.setText("主播拒绝了你的连麦申请");
            //排麦用户提交申请
        } else if (currentView == MaiViewState.View_ApplyWait) {
            mRlPaiMaiChoose.setVisibility(View.GONE);
            mRlShowLuckPaiMai.setVisibility(View.GONE);
            mRlPaiMaiAnswer.setVisibility(View.VISIBLE);
            mTvAllowAnswer.setText("申请排麦，请耐心等待");
        }
        //排麦列表
        else {
            mRlPaiMaiChoose.setVisibility(View.GONE);
            mRlShowLuckPaiMai.setVisibility(View.VISIBLE);
            mRlPaiMaiAnswer.setVisibility(View.GONE);
            // View_MaiList, and any state not matched above, lands here and shows the grid with a
            // refreshed count.
            mTvLianMaiNumber.setText(String.valueOf(adapter.getData().size()));
        }
    }


    @Override
    public void showMicList(List<GetLianMaiBean.DataBean> micBeans) {
        // A null list leaves firstOpen set and the current list unchanged.
        if (micBeans == null) {
            return;
        }
        firstOpen = false;
        List<PaiMaiListBean> list = new ArrayList<>();
        // Each server entry becomes a PaiMaiListBean with id, name, avatar and time copied over,
        // in the same order, so the first server entry ends up at position 0, the one the close
        // button removes.
        for (GetLianMaiBean.DataBean item : micBeans) {
            PaiMaiListBean markItem = new PaiMaiListBean();
            markItem.setUserId(item.getUser_id());
            markItem.setUserName(item.getUsername());
            markItem.setUserAvater(item.getAvatar());
            markItem.setUserTime(item.getTime());
            list.add(markItem);
        }
        setMaiList(list);
    }

    @Override
    public void showAddMic(AddPaiMaiBean.DataBean result) {

    }

    @Override
    public void showBanMic(BanMicBean.DataBean result) {

    }

    /**
     * Callbacks for the host: close and apply come from button clicks, and onMaiReady fires from
     * initData4 when the list holds exactly one entry while in View_WaitMai.
     */
    public interface MaiListener {
        /**
         * 点击关麦时回调
         */
        void onMaiClose();

        /**
         * 点击申请排麦时回调
         *
         * @param minute 选择的连麦分钟数
         */
        void onMaiApply(String minute);

        void onMaiReady(PaiMaiListBean listBean);
    }

    /**
     * 从排麦列表中移除
     */
    public void removeMai(int position) {
        // Only an empty list is skipped; position must still be a valid index of a non-empty list.
        if (maiList.size() != 0) {
            maiList.remove(position);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                updateLianMaiNumber();
            }
        }
    }

    public void startMaiTimer(String minuteStr) {
        Log.d(TAG, "startMaiTimer: " + minuteStr);
        if (maiTimer == null) {
            int minute = Integer.parseInt(minuteStr);
            // minuteStr must parse as an integer, or parseInt throws NumberFormatException; for
            // example, "5" gives a duration of 300 seconds and 301 ticks.
            long duration = minute * 60;
            //每秒计数一次，共 duration + 1 次
            Observable.intervalRange(0L, duration + 1L, 0L, 1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new PaiMaiCountdownSubscriber(this, duration));
        }
    }

    /**
     * States of the right-hand area: the duration picker, three message panels and the queue grid;
     * switchRightContentView decides which layouts each one shows.
     */
    public enum MaiViewState {
        View_ApplyMai,               //申请分钟数
        View_ApplyWait,              //提交申请排麦
        View_MaiList,               //麦位列表
        View_WaitMai,               //等待排麦界面
        View_RefuseMai             //拒绝排麦
    }

    /**
     * 设置关麦按钮的显示与隐藏
     */
    public void setCloseVisible(boolean closeVisible) {
        // Kept in a field so initData4 can apply it if the view is not bound yet.
        this.closeVisible = closeVisible;
        if (mFlMaiClose != null) {
            if (this.closeVisible) {
                mFlMaiClose.setVisibility(View.VISIBLE);
            } else {
                mFlMaiClose.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void handleRefreshToken(RefreshToken bean) {

    }

    @Override
    public void showRemovedRoom(String msg) {

    }
}
