/*
 * Wires a LivePresentWindow's view fields and click handling to an inflated view tree, and later
 * undoes that wiring. The constructor looks up each view by resource id, casts it to the field's
 * declared type and stores it on the target. Thirteen clickable views also get a listener built
 * from this binding and the target, and this object keeps those views in its own fields. unbind
 * clears the target's fields, detaches each of those listeners, drops the kept views, and may run
 * only once per binding.
 */
package com.cydanor.ui.entertainment.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LivePresentWindow_ViewBinding implements Unbinder {
    /**
     * Holds the window from construction until unbind; once this is null the binding counts as
     * cleared.
     */
    private LivePresentWindow target;
    /**
     * Each View field below holds one clickable view so unbind can remove its listener. Only the
     * constructor assigns them, and unbind uses them without null checks, so every one must have
     * been filled before unbind runs.
     */
    private View serviceWorkerView;
    private View aliPayView;
    private View wechatPayView;
    private View cancelImgView;
    private View sureView;
    private View cancelView;
    private View downView;
    private View upView;
    private View giveView;
    private View buyGoodsView;
    private View payView;
    private View addNumView;
    private View subNumView;

    /**
     * Must run on the UI thread, with source being the root of the inflated layout. Every lookup
     * here is required, so a layout that lacks one of these ids, or has a view of another class
     * under it, makes Utils throw. The target is then left partly bound, with the earlier fields
     * already assigned.
     */
    @UiThread
    public LivePresentWindow_ViewBinding(LivePresentWindow target, View source) {
        this.target = target;
        // findRequiredViewAsType does the lookup and the cast in one step. The quoted text only
        // feeds the exception message, so a missing cv_show is reported as field 'mCvShow'.
        target.mCvShow = Utils.findRequiredViewAsType(source, R.id.cv_show, "field 'mCvShow'", CardView.class);
        target.mCvPresent = Utils.findRequiredViewAsType(source, R.id.cv_present, "field 'mCvPresent'", CardView.class);
        target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
        // For a view that has both a field and a handler, the lookup and the cast are split. The
        // uncast View is also kept for unbind and gets the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_service_worker, "field 'mTvServiceWorker' and method 'onViewClick'");
        target.mTvServiceWorker = Utils.castView(view, R.id.tv_service_worker, "field 'mTvServiceWorker'", TextView.class);
        // Stored before the listener is attached, so unbind can find this view again and clear it.
        serviceWorkerView = view;
        // The description string names onViewClick as the handler for every one of these
        // listeners.
        view.setOnClickListener(new LivePresentWindowServiceWorkerClickListener(this, target));
        target.mImgGoodsIcon = Utils.findRequiredViewAsType(source, R.id.img_goods_icon, "field 'mImgGoodsIcon'", ImageView.class);
        target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'", TextView.class);
        target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
        target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
        target.mRvMenuInfo = Utils.findRequiredViewAsType(source, R.id.rv_menu_info, "field 'mRvMenuInfo'", RecyclerView.class);
        target.mTvGiveName = Utils.findRequiredViewAsType(source, R.id.tv_give_name, "field 'mTvGiveName'", TextView.class);
        // et_give_address and et_give_wish are bound as EditText, so the layout must use an
        // EditText there; any other view class fails the cast.
        target.mGiveAddress = Utils.findRequiredViewAsType(source, R.id.et_give_address, "field 'mGiveAddress'", EditText.class);
        target.mGiveWish = Utils.findRequiredViewAsType(source, R.id.et_give_wish, "field 'mGiveWish'", EditText.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        // The id ll_goods_detail fills the field mLlGoodsContainer. Ids and field names don't
        // always line up, so search by id when changing the layout.
        target.mLlGoodsContainer = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'mLlGoodsContainer'", LinearLayout.class);
        target.mIvBuy = Utils.findRequiredViewAsType(source, R.id.iv_buy, "field 'mIvBuy'", ImageView.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        target.mRvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.rv_goods_detail, "field 'mRvGoodsDetail'", RecyclerView.class);
        target.mTvCheckedText = Utils.findRequiredViewAsType(source, R.id.tv_checked_text, "field 'mTvCheckedText'", TextView.class);
        target.mClPayContainer = Utils.findRequiredViewAsType(source, R.id.cl_pay_container, "field 'mClPayContainer'", ConstraintLayout.class);
        View ivAliPay;
        // The two pay icons use the same split lookup as the service-worker text: the field is set
        // on the target and the raw view is kept here for its listener.
        ivAliPay = Utils.findRequiredView(source, R.id.iv_ali_pay, "field 'mIvAliPay' and method 'onViewClick'");
        target.mIvAliPay = Utils.castView(ivAliPay, R.id.iv_ali_pay, "field 'mIvAliPay'", ImageView.class);
        aliPayView = ivAliPay;
        ivAliPay.setOnClickListener(new LivePresentWindowAliPayClickListener(this, target));
        View ivWechatPay;
        ivWechatPay = Utils.findRequiredView(source, R.id.iv_wechat_pay, "field 'mIvWechatPay' and method 'onViewClick'");
        target.mIvWechatPay = Utils.castView(ivWechatPay, R.id.iv_wechat_pay, "field 'mIvWechatPay'", ImageView.class);
        wechatPayView = ivWechatPay;
        ivWechatPay.setOnClickListener(new LivePresentWindowWechatPayClickListener(this, target));
        target.mRvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'mRvUser'", RecyclerView.class);
        target.mClUserContainer = Utils.findRequiredViewAsType(source, R.id.cl_user_container, "field 'mClUserContainer'", ConstraintLayout.class);
        target.mLlGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'mLlGoods'", LinearLayout.class);
        target.mTvPresentDis = Utils.findRequiredViewAsType(source, R.id.tv_present_dis, "field 'mTvPresentDis'", TextView.class);
        target.mGiveRemarkView = Utils.findRequiredViewAsType(source, R.id.tv_give_remark, "field 'mGiveRemarkView'", TextView.class);
        target.mBuyRemarkView = Utils.findRequiredViewAsType(source, R.id.tv_buy_remark, "field 'mBuyRemarkView'", TextView.class);
        View imgCancel;
        // From here on the clickable views have no field on the target. Only this binding's own
        // fields reach them, so unbind is the only later code that touches them.
        imgCancel = Utils.findRequiredView(source, R.id.img_cancel, "method 'onViewClick'");
        cancelImgView = imgCancel;
        imgCancel.setOnClickListener(new LivePresentWindowCancelIconClickListener(this, target));
        View tvSure;
        tvSure = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClick'");
        sureView = tvSure;
        tvSure.setOnClickListener(new LivePresentWindowSureClickListener(this, target));
        View tvCancel;
        tvCancel = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
        cancelView = tvCancel;
        tvCancel.setOnClickListener(new LivePresentWindowCancelTextClickListener(this, target));
        View tvDown;
        tvDown = Utils.findRequiredView(source, R.id.tv_down, "method 'onViewClick'");
        downView = tvDown;
        tvDown.setOnClickListener(new LivePresentWindowDownClickListener(this, target));
        View tvUp;
        tvUp = Utils.findRequiredView(source, R.id.tv_up, "method 'onViewClick'");
        upView = tvUp;
        // Built with the same binding and target pair as every other listener in this constructor.
        tvUp.setOnClickListener(new LivePresentClickListenerA(this, target));
        View llGive;
        llGive = Utils.findRequiredView(source, R.id.ll_give, "method 'onViewClick'");
        giveView = llGive;
        llGive.setOnClickListener(new LivePresentClickListenerB(this, target));
        // The last four views go straight into the fields without a local variable, which has the
        // same effect as the local-then-field steps above.
        buyGoodsView = Utils.findRequiredView(source, R.id.tv_buy_goods, "method 'onViewClick'");
        buyGoodsView.setOnClickListener(new LivePresentWindowBuyGoodsClickListener(this, target));
        payView = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClick'");
        payView.setOnClickListener(new LivePresentWindowPayClickListener(this, target));
        addNumView = Utils.findRequiredView(source, R.id.tv_add_num, "method 'onViewClick'");
        addNumView.setOnClickListener(new LivePresentWindowAddNumClickListener(this, target));
        subNumView = Utils.findRequiredView(source, R.id.tv_sub_num, "method 'onViewClick'");
        subNumView.setOnClickListener(new LivePresentWindowSubNumClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Call once, after the owner is done with its views. A second call throws because the
        // first call sets target to null.
        LivePresentWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so if a later line throws, the binding still counts as
        // unbound and a retry fails fast.
        this.target = null;

        // Only the fields assigned in the constructor are reset; any other state on the target is
        // left alone.
        target.mCvShow = null;
        target.mCvPresent = null;
        target.mRvGoods = null;
        target.mTvServiceWorker = null;
        target.mImgGoodsIcon = null;
        target.mTvGoodsTitle = null;
        target.mTvGoodsPrice = null;
        target.mTvGoodsNum = null;
        target.mRvMenuInfo = null;
        target.mTvGiveName = null;
        target.mGiveAddress = null;
        target.mGiveWish = null;
        target.mTvNumber = null;
        target.mLlGoodsContainer = null;
        target.mIvBuy = null;
        target.mTvGoodsName = null;
        target.mTvPrice = null;
        target.mTvOriginalPrice = null;
        target.mTvDes = null;
        target.mTvNum = null;
        target.mRvGoodsDetail = null;
        target.mTvCheckedText = null;
        target.mClPayContainer = null;
        target.mIvAliPay = null;
        target.mIvWechatPay = null;
        target.mRvUser = null;
        target.mClUserContainer = null;
        target.mLlGoods = null;
        target.mTvPresentDis = null;
        target.mGiveRemarkView = null;
        target.mBuyRemarkView = null;

        // Listeners are detached in the same order the views were bound. After this, a click on
        // one of these views no longer reaches the target, whose view fields are now null, and
        // this binding stops holding the views.
        serviceWorkerView.setOnClickListener(null);
        serviceWorkerView = null;
        aliPayView.setOnClickListener(null);
        aliPayView = null;
        wechatPayView.setOnClickListener(null);
        wechatPayView = null;
        cancelImgView.setOnClickListener(null);
        cancelImgView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        downView.setOnClickListener(null);
        downView = null;
        upView.setOnClickListener(null);
        upView = null;
        giveView.setOnClickListener(null);
        giveView = null;
        buyGoodsView.setOnClickListener(null);
        buyGoodsView = null;
        payView.setOnClickListener(null);
        payView = null;
        addNumView.setOnClickListener(null);
        addNumView = null;
        subNumView.setOnClickListener(null);
        subNumView = null;
    }
}
