package com.cydanor.ui.entertainment.dialogfragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.AddPaiMaiBean;
import com.cydanor.entity.BanMicBean;
import com.cydanor.entity.GetLianMaiBean;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.entertainment.adapter.PaiMaiAdapter;
import com.cydanor.ui.entertainment.dialogfragment.presenter.MicPresenter;
import com.cydanor.ui.entertainment.dialogfragment.view.MicView;
import com.cydanor.utils.ImageLoader;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 排麦Dialog
 */
public class PaiMaiDialog extends BaseDialogFragment implements MicView {
    public static String TAG = "PaiMaiDialog";

    @BindView(R.id.img_pai_mai)
    ImageView mImgPaiMai;
    @BindView(R.id.img_left_word)
    ImageView mImgLeftWord;
    @BindView(R.id.rl_show_pai_mai)
    RelativeLayout mRlShowLuckPaiMai;
    @BindView(R.id.tv_mai_control)
    TextView mTvMaiControl; // 控麦
    @BindView(R.id.tv_mai_ban)
    TextView mTvMaiBan; // 封麦
    @BindView(R.id.tv_mai_close)
    TextView mTvMaiClose; // 下麦

    @BindView(R.id.tv_lian_mai_number)
    TextView mTvLianMaiNumber;
    @BindView(R.id.rl_apply_pai_mai)
    LinearLayout mLlApplyPaiMai; // 排麦申请
    @BindView(R.id.img_pai_mai_icon)
    ImageView mImgPaiMaiIcon;  ///小头像
    @BindView(R.id.tv_pai_apply_name)
    TextView mTvPaiApplyName;
    @BindView(R.id.tv_lian_mai_time)
    TextView mTvLianMaiTime;
    @BindView(R.id.btn_allow)
    Button mBtnAllow; // 上麦
    @BindView(R.id.btn_refuse)
    Button mBtnRefuse; // 拒绝

    @BindView(R.id.fl_mai_control)
    FrameLayout mFlMaiControl; // 控麦背景
    @BindView(R.id.fl_mai_ban)
    FrameLayout mFlMaiBan; // 封麦背景
    @BindView(R.id.fl_mai_close)
    FrameLayout mFlMaiClose; //下麦控件包裹

    @BindView(R.id.rl_online_mai)
    RecyclerView rlOnlineMai;

    @BindView(R.id.tv_pai_mai_now)
    TextView mTVPaiMaiNow;

    @BindView(R.id.ll_left_pai_mai)
    LinearLayout mLlLeftPaiMai;
    @BindView(R.id.ll_left_start_mai)
    LinearLayout mLlLeftStartMai;
    @BindView(R.id.tv_start_mai_timer)
    TextView mTvStartMaiTimer;

    private String roomId;
    private MicPresenter presenter;
    /**
     * Pending applicants in arrival order. Only index 0 is ever shown, allowed or refused, and
     * each userId appears at most once.
     */
    private final List<PaiMaiListBean> applyQueue = new ArrayList<>();

    private OnApplyListener applyListener;
    private OnMaiControlListener controlListener;

    private PaiMaiAdapter adapter;
    /**
     * Users currently on the mic. This field may be replaced by setLianMaiList, so never cache the
     * reference.
     */
    private List<PaiMaiListBean> lianMaiList = new ArrayList<>();

    /**
     * These flags outlive the bound views, and initData4 re-applies them to the selectors.
     */
    private boolean controlSelected; // 标识控麦是否被选中
    private boolean banSelected; // 标识封麦是否被选中

    private boolean leftContentShown; // 标识控制左侧内容显示

    public interface OnApplyListener {
        void onApplyRefused(PaiMaiListBean lianMaiBean);
        void onApplyAllowed(PaiMaiListBean lianMaiBean);
    }

    public interface OnMaiControlListener {
        void onTopMaiSelected(PaiMaiListBean lianMaiBean);
        /**
         * Receives "1" when the toggle becomes selected and "2" when it is cleared.
         */
        void onControlStateChanged(String onOrOff);
        void onBanStateChanged(String onOrOff);
        void onMaiClosed(PaiMaiListBean lianMaiBean);
    }

    public PaiMaiAdapter getAdapter() {
        return adapter;
    }

    /**
     * Sends the "0" flag to addMic, the same flag used whenever a user leaves the mic; "1" is used
     * only on allow.
     */
    public void notifyMaiEnded(PaiMaiListBean bean) {
        if (presenter != null) {
            presenter.addMic(TAG, bean.getUserAvater(), bean.getUserName(),
                    roomId, orderId, bean.getUserId(), "0", bean.getUserTime());
        }
    }

    Disposable timerDisposable;
    /**
     * userTime is whole minutes, so "5" gives 300 seconds. A non-numeric string makes parseInt
     * throw NumberFormatException.
     */
    public void startMaiTimer(String userTime) {
        Log.d(TAG, "startMaiTimer: " + userTime);
        // While timerDisposable is held, further starts are ignored. Only stopMaiTimer3 and
        // disposeTimer clear it.
        if (timerDisposable != null) return;
        long durationSec = Integer.parseInt(userTime) * 60;
        Observable.intervalRange(0L, 1L + durationSec, 0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CountdownObserver(this, durationSec));
    }

    /**
     * Clears the handle so a later startMaiTimer can run, and also resets the remaining time and
     * the display to 00:00.
     */
    public void stopMaiTimer3() {
        Log.d(TAG, "stopMaiTimer()");
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // Also cleared when the countdown already ran out, which leaves the handle disposed.
        timerDisposable = null;
        maiTimeLeft = 0;
        // Views are null after unbind, so this may run without a layout.
        if (mTVPaiMaiNow != null) {
            mTVPaiMaiNow.setText("00:00");
        }
    }

    long maiTimeLeft;

    @OnClick({R.id.btn_allow, R.id.btn_refuse, R.id.tv_mai_control, R.id.tv_mai_ban, R.id.tv_mai_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_refuse: // 排麦拒绝
                // An empty queue makes refuse a no-op.
                if (applyQueue.size() > 0) {
                    if (applyListener != null) {
                        // The listener must see the head before it is removed.
                        applyListener.onApplyRefused(applyQueue.get(0));
                    }

                    applyQueue.remove(0);
                    switchRightContentView2();
                }
                break;

            case R.id.tv_mai_control:
                controlSelected = !controlSelected;
                mTvMaiControl.setSelected(controlSelected);
                if (mTvMaiControl.isSelected()) {
                    mFlMaiControl.setBackgroundResource(R.drawable.bg_btn_checked3);
                } else {
                    mFlMaiControl.setBackgroundResource(R.drawable.bg_btn_uncheck3);
                }
                if (controlListener != null) {
                    // The listener gets "1"/"2", while banMic below gets 1/0 for the same toggle.
                    controlListener.onControlStateChanged(mTvMaiControl.isSelected() ? "1" : "2");
                }
                break;

            case R.id.tv_mai_ban:
                banSelected = !banSelected;
                mTvMaiBan.setSelected(banSelected);
                if (mTvMaiBan.isSelected()) {
                    mFlMaiBan.setBackgroundResource(R.drawable.bg_btn_checked3);
                } else {
                    mFlMaiBan.setBackgroundResource(R.drawable.bg_btn_uncheck3);
                }
                if (controlListener != null) {
                    controlListener.onBanStateChanged(mTvMaiBan.isSelected() ? "1" : "2");
                }
                // presenter is created in initView2, so this assumes the view was initialised.
                presenter.banMic(TAG, roomId, mTvMaiBan.isSelected() ? 1 : 0);
                // Turning the ban on also clears the room's mic through delMic. Either direction
                // stops the timer.
                if (mTvMaiBan.isSelected()) {
                    presenter.delMic(TAG, roomId);
                }
                stopMaiTimer3();
                break;

            case R.id.tv_mai_close: {
                PaiMaiListBean bean = null;
                // Acts on the first entry of the list returned by a(). If it is empty, closing
                // does nothing.
                if (adapter.getData().size() > 0) {
                    bean = adapter.getData().get(0);
                }
                if  (null == bean) break;
                if (controlListener != null) {
                    controlListener.onMaiClosed(bean);
                }

                // The "0" flag marks leaving the mic, so the entry is removed and the timer reset
                // only after the server is told.
                presenter.addMic(TAG, bean.getUserAvater(), bean.getUserName(),
                        roomId, orderId, bean.getUserId(), "0", bean.getUserTime());
                removeLianMai(0);
                stopMaiTimer3();
            }
                break;

            case R.id.btn_allow: {
                // 上麦: 申请者不在连麦队列中时加入队列
                if (applyQueue.size() <= 0) break;
                // An applicant already on the mic (matched by userId) is not added twice.
                boolean alreadyOnMai = false;
                for (PaiMaiListBean bean : lianMaiList) {
                    if (bean.getUserId().equals(applyQueue.get(0).getUserId())) {
                        alreadyOnMai = true;
                        break;
                    }
                }

                if (!alreadyOnMai) {
                    if (applyListener != null) {
                        applyListener.onApplyAllowed(applyQueue.get(0));
                    }
                    // Every read of applyQueue.get(0) must happen before remove(0) below, or the
                    // next applicant would be used.
                    lianMaiList.add(applyQueue.get(0));
                    adapter.notifyDataSetChanged();

                    presenter.addMic(TAG, applyQueue.get(0).getUserAvater(), applyQueue.get(0).getUserName(),
                            roomId,
                            orderId,
                            applyQueue.get(0).getUserId(),
                            "1",
                            applyQueue.get(0).getUserTime());

                    applyQueue.remove(0);
                    switchRightContentView2();

                } else {
                    // A duplicate applicant stays at the head of applyQueue, so the next
                    // switchRightContentView2 call shows them again.
                    if (mLlApplyPaiMai != null) {
                        mLlApplyPaiMai.setVisibility(View.GONE);
                        mRlShowLuckPaiMai.setVisibility(View.VISIBLE);

                    }
                }
            }
            break;
        }
    }

    private String orderId;

    @Override
    protected void initView2() {
        super.initView2();
        Log.d(TAG, "initData()");
        // Without arguments, roomId and orderId stay null and are passed to the presenter as such.
        if (getArguments() != null) {
            roomId = getArguments().getString("roomId");
            orderId = getArguments().getString("orderId");
        }
        presenter = new MicPresenter(this);
    }

    @Override
    protected void initData4() {
        super.initData4();
        Log.d(TAG, "initView()");
        // Nothing is bound yet, so the list and toggles are left for a later pass.
        if (mTvMaiControl == null) return;

        // 连麦列表
        rlOnlineMai.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter starts on the current lianMaiList. setLianMaiList passes any replacement to
        // it.
        adapter = new PaiMaiAdapter(R.layout.item_paimai_list, lianMaiList);
        rlOnlineMai.setAdapter(adapter);
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (baseAdapter, view, position) -> {

            List<PaiMaiListBean> list = adapter.getData();
            if (list == null || list.isEmpty()) return;
            // Guards against a click arriving after the list shrank.
            if (position >= list.size()) return;

            // Only the first user can be selected. Later positions show a toast asking users to
            // take the mic in order.
            if (position == 0) { // 连麦列表第一项
                PaiMaiListBean bean = list.get(position);
                if (controlListener != null) {
                    controlListener.onTopMaiSelected(bean);
                }
            } else {
                ToastUtils.showShort("请按顺序连麦！");
            }
        });

        if (controlSelected) {
            mFlMaiControl.setBackgroundResource(R.drawable.bg_btn_checked3);
        } else {
            mFlMaiControl.setBackgroundResource(R.drawable.bg_btn_uncheck3);
        }
        mTvMaiControl.setSelected(controlSelected);

        if (banSelected) {
            mFlMaiBan.setBackgroundResource(R.drawable.bg_btn_checked3);
        } else {
            mFlMaiBan.setBackgroundResource(R.drawable.bg_btn_uncheck3);
        }
        mTvMaiBan.setSelected(banSelected);

        switchRightContentView2();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_row_of_wheat;
    }

    @Override
    public void showRemovedRoom(String roomId) {
        // A null list becomes an empty one, so this clears the mic list.
        setLianMaiList(null);
    }

    @Override
    public void showAddMic(AddPaiMaiBean.DataBean bean) { // 上下麦接口

    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }

    @Override
    public void showBanMic(BanMicBean.DataBean bean) {

    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showMicList(List<GetLianMaiBean.DataBean> result) {
        // 连麦列表数据获取/刷新
        if (result == null) return;
        List<PaiMaiListBean> list = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            GetLianMaiBean.DataBean temp = result.get(i);
            PaiMaiListBean per = new PaiMaiListBean();
            per.setUserId(temp.getUser_id());
            per.setUserName(temp.getUsername());
            per.setUserAvater(temp.getAvatar());
            per.setUserTime(temp.getTime());
            list.add(per);
        }
        setLianMaiList(list);
    }

    public void updateLianMaiNumber() {
        if (mTvLianMaiNumber == null) return;
        // Callers in this class reach here only after checking adapter != null.
        mTvLianMaiNumber.setText(String.valueOf(adapter.getData().size()));
    }

    public void removeLianMai(int index) { // 删除连麦队列中指定位置的数据
        // Only the empty case is guarded. Any other out-of-range index throws
        // IndexOutOfBoundsException.
        if (lianMaiList.size() == 0) return;
        lianMaiList.remove(index);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            updateLianMaiNumber();
        }
    }

    public void addApplyMai(PaiMaiListBean bean) {
        Log.d(TAG, "addApplyMaiData: " + bean);
        // Null beans and userIds already queued are ignored, so the right pane refreshes only on a
        // real addition.
        if (bean == null) return;
        boolean userAlreadyExist = false;
        for (PaiMaiListBean lb : applyQueue) {
            if (lb.getUserId().equals(bean.getUserId())) {
                userAlreadyExist = true;
                break;
            }
        }
        if (!userAlreadyExist) {
            applyQueue.add(bean);
            switchRightContentView2();
        }
    }

    /**
     * Returns the dialog's own list object, not a copy.
     */
    public List<PaiMaiListBean> getLianMaiList() {
        return lianMaiList;
    }

    /**
     * 接收/申请连麦列表数据
     *
     */
    public void setLianMaiList(List<PaiMaiListBean> list) {
        // The passed list is kept by reference, not copied.
        lianMaiList = list != null? list : new ArrayList<>();
        if (adapter != null) {
            adapter.setNewData(lianMaiList);
            updateLianMaiNumber();
        }
    }

    public void setApplyListener(OnApplyListener listener) {
        applyListener = listener;
    }

    public void setControlListener(OnMaiControlListener listener) {
        controlListener = listener;
    }

    public void setLeftContentShown(boolean leftContentShown) {
        this.leftContentShown = leftContentShown;
    }

    public void switchLeftContentView(boolean playInProgress) {
        Log.d(TAG, "switchLeftContentView: " + playInProgress);
        // The flag is stored even when the views are unbound, and the visibility is set once they
        // exist.
        leftContentShown = playInProgress;
        if (mLlLeftStartMai == null) return;
        if (leftContentShown ) {
            mLlLeftPaiMai.setVisibility(View.VISIBLE);
            mLlLeftStartMai.setVisibility(View.GONE);
        } else {
            mLlLeftPaiMai.setVisibility(View.GONE);
            mLlLeftStartMai.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 移除连麦队列首位并重置计时，同时通知服务器下麦
     */
    public void handleCloseMai2() {
        Log.d(TAG, "handleCloseMai()");

        if (adapter == null) return;
        // The head is captured before removeLianMai(0) drops it, so the server can still be told
        // who left.
        PaiMaiListBean bean = null;
        if  (adapter.getData().size() > 0) {
            bean = adapter.getData().get(0);
        }
        removeLianMai(0);

        stopMaiTimer3(); //reset timer
        if (presenter != null && bean != null) {
            presenter.addMic(TAG, bean.getUserAvater(), bean.getUserName(),
                        roomId, orderId, bean.getUserId(), "0", bean.getUserTime());
        }
    }

    /**
     * Unlike stopMaiTimer3, this leaves maiTimeLeft and the displayed time as they are.
     */
    public void disposeTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    /**
     * 根据排麦申请队列，切换麦申请显示内容
     *
     * 显示队列第一个申请内容
     */
    public void switchRightContentView2() {
        Log.d(TAG, "switchRightContentView()");

        // Returns early when the layout is unbound, for example when called from addApplyMai
        // before initData4.
        if (mTvPaiApplyName == null) return;

        if (applyQueue.size() > 0) {
            if (mLlApplyPaiMai != null) {
                mLlApplyPaiMai.setVisibility(View.VISIBLE);
                mRlShowLuckPaiMai.setVisibility(View.GONE);
                ImageLoader.loadUrlWithOptions(mImgPaiMaiIcon, getContext(), applyQueue.get(0).getUserAvater(),
                        new RequestOptions().placeholder(R.mipmap.logo).error(R.mipmap.logo));

                mTvPaiApplyName.setText(applyQueue.get(0).getUserName());
                mTvLianMaiTime.setText(applyQueue.get(0).getUserTime());
            }

        } else { // 显示连麦队列
            if (mLlApplyPaiMai != null) {
                mLlApplyPaiMai.setVisibility(View.GONE);
                mRlShowLuckPaiMai.setVisibility(View.VISIBLE);
                if (adapter != null) {
                    mTvLianMaiNumber.setText(String.valueOf(adapter.getData().size()));
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值

        DisplayMetrics dm = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dm);

        p.height = (int) (d.getHeight() * 0.65);   //高度设置为屏幕的65%
        p.width = (int) (d.getWidth() * 0.6);    //宽度设置为屏幕的60%

        // On screens above 420 dpi only the width shrinks. For 1080×2160: the height is 1404, and
        // the width is 648 normally or 626 here.
        if (dm.densityDpi > 420) {
            p.height = (int) (d.getHeight() * 0.65);
            p.width = (int) (d.getWidth() * 0.58);
        }

        dialogWindow.setAttributes(p);     //设置生效
    }

}
