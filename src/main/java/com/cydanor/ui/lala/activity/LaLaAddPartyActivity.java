/*
 * Lets the user create a party offer, or edit one passed in through the "ShareGoodsBean" intent
 * extra, and sends it off with the session token. initData picks the mode: without the extra it
 * sets default selections; with it, every view is filled from the bean and the merchant's business
 * info is requested. onViewClicked dispatches clicks on the toggle pairs, pickers and merchant or
 * package lists, and calculateTotalMoney derives the displayed total from totalPrice,
 * recordParameter and businessInfo. onSureClicked reads the views back into an AddGoodRecordBody
 * and chooses add or edit by whether shareGoodsBean is null. Replies go to callback classes that
 * are given this activity.
 */
package com.cydanor.ui.lala.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.AddGoodRecordBody;
import com.cydanor.entity.BusinessInfoBody;
import com.cydanor.entity.BusinessInfoData;
import com.cydanor.entity.LaLaShopBean;
import com.cydanor.entity.RecordParameterData;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.ShareGoodBody;
import com.cydanor.entity.ShareGoodsBean;
import com.cydanor.entity.ShareGoodsInfoBean;
import com.cydanor.entity.SimpleBody;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.window.LaLaShopDialog;
import com.cydanor.ui.entertainment.window.LaLaTaoChanDialog;
import com.cydanor.utils.DateTimePickers;
import com.cydanor.utils.http.ApiClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;
import java.util.List;

public class LaLaAddPartyActivity extends BaseActivity {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.edt_party_name)
    EditText mNameEditText;
    @BindView(R.id.tv_du_xiang)
    TextView mDuXiangTextView;
    @BindView(R.id.tv_aa)
    TextView mAATextView;
    @BindView(R.id.edt_aa_people_count)
    EditText mAAPeopleCountEditText;
    @BindView(R.id.edt_party_tao_can)
    TextView mSelectTaoCanView;
    @BindView(R.id.edt_business_ti_cheng)
    TextView mBusinessTiChengView;
    @BindView(R.id.tv_select_business)
    TextView mSelectBusinessView;
    @BindView(R.id.tv_select_shi_xiao)
    TextView mSelectShiXiaoView;
    @BindView(R.id.tv_select_start_time)
    TextView mSelectStartTimeView;
    @BindView(R.id.tv_select_end_time)
    TextView mSelectEndTimeView;
    @BindView(R.id.edt_party_price)
    EditText mPartyPriceView;
    @BindView(R.id.tv_tax_rate)
    TextView mTaxRateView;
    @BindView(R.id.tv_all_money)
    TextView mAllMoneyView;
    @BindView(R.id.tv_shang_jia)
    TextView mShangJiaView;
    @BindView(R.id.tv_xia_jia)
    TextView mXiaJiaView;
    @BindView(R.id.edt_party_introduce)
    EditText mPartyIntroduceView;
    @BindView(R.id.tv_bar_ti_cheng)
    EditText mBarTiChengView;
    @BindView(R.id.tv_chu_chang_other_my)
    TextView mChuChangOtherMyView;
    @BindView(R.id.tv_other_bar)
    TextView mJiaBinOtherMYView;

    /**
     * Packages attached to the offer. Their ids are sent as good_ids, and the list is handed to
     * ShareGoodsListActivity.
     */
    ArrayList<ShareGoodsInfoBean> goodsInfos;
    BusinessInfoData businessInfo;
    RecordParameterData recordParameter;
    LaLaShopBean shopBean;
    LaLaShopDialog shopDialog;
    LaLaTaoChanDialog taoChanDialog;
    /**
     * Null in create mode; when set, saving edits the record carrying this bean's id.
     */
    private ShareGoodsBean shareGoodsBean;
    /**
     * Sum of the package prices and the base every percentage in calculateTotalMoney is applied
     * to; zero or below makes that method stop with a prompt.
     */
    float totalPrice = 0.0f;

    @Override
    public int getLayoutId() {
        return R.layout.activity_la_la_add_party;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Configures the inherited statusBarConfig with topView, after the base class setup has
        // run.
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.b(topView);
        immersionBar.c(false);
        immersionBar.g();
    }

    @Override
    public void initView() {

    }

    /**
     * Sends businessId with the session token; BusinessInfoCallback, given this activity, receives
     * the reply.
     */
    public void requestBusinessInfo(String businessId) {
        ApiClient.getDefaultApi().getBusinessInfo(new BusinessInfoBody(UserSession.getToken(), businessId)).enqueue(new BusinessInfoCallback(LaLaAddPartyActivity.this));
    }

    /**
     * Sends only the session token to getRecordParameter; RecordParameterCallback receives the
     * reply.
     */
    public void loadShopList() {
        SimpleBody body = new SimpleBody(UserSession.getToken());
        ApiClient.getDefaultApi().getRecordParameter(body).enqueue(new RecordParameterCallback(this));
    }

    /**
     * Builds the price in four stages on the base totalPrice. First comes the bar share typed in
     * mBarTiChengView, as a percent of the base. Next come the four first-tier percentages from
     * recordParameter, also on the base. Then the typed markup is added, plus four second-tier
     * percentages and businessInfo's money percent taken on that markup. Last, the tax percent is
     * applied to the running sum. Example: base 100, bar 10, first tiers 5 each, markup 50, second
     * tiers and money 2 each, tax 10 gives 110, then 130, then 185, then 203.5, shown as 203.50.
     */
    public void calculateTotalMoney()
    {
        // Until recordParameter and businessInfo are both non-null and totalPrice is positive, the
        // total view is left unchanged and a toast asks for a drink package.
        if(totalPrice <= 0||recordParameter==null||businessInfo==null)
        {
            ToastUtils.showShort("请选择酒水套餐");
            return;
        }
        float    allMoney = totalPrice;
        String barMoneyString = mBarTiChengView.getText().toString();
        //酒吧提成费用
        if(!TextUtils.isEmpty(barMoneyString))
        {
           // An empty field adds nothing; text that Float.parseFloat cannot read throws
           // NumberFormatException out of this method.
           float  barMoney =  Float.parseFloat(barMoneyString);
           barMoney = barMoney/100.0f;
           barMoney = barMoney*totalPrice;
           allMoney+=  barMoney;
        }
        Log.i("aaaaa","11  allMoney : "+allMoney);
        /**
         * 总金额+总金额 *　 平台（初）% + 总金额 * 中介 %+ 总金额 * 商家 % + 总金额 * 分享者 % = 总价格
         * */
        allMoney +=(totalPrice*((recordParameter.getPlat()/100.0f))+
                totalPrice*(recordParameter.getBusiness()/100.0f)+
                totalPrice*(recordParameter.getShopowner()/100.0f)+
                totalPrice*(recordParameter.getShare()/100.0f));
        Log.i("aaaaa","222  allMoney : "+allMoney);
       //加价费用
        String partyPriceString = mPartyPriceView.getText().toString();
        Log.i("aaaaa","3333  partyPriceString : "+partyPriceString +"  allMoney : "+allMoney);
        float partyPrice = 0;
        // The markup is added whole; each second-tier percentage and the merchant's money percent
        // are then taken of the markup alone, not of the base.
        if(!TextUtils.isEmpty(partyPriceString))
        {
            partyPrice = Float.parseFloat(partyPriceString);
            allMoney +=partyPrice;
            //加价总金额 + 加价总金额 *　 平台（初）% + 加价总金额 * 中介 %+ 加价总金额 * 商家 % + 加价总金额 * 分享者 % = 加价 总价格
            allMoney += (partyPrice*(recordParameter.getPlat_two()/100.0f)+
                    partyPrice* (recordParameter.getBusiness_two()/100.0f)+
                    partyPrice* (recordParameter.getShopowner_two()/100.0f)+
                    partyPrice*(recordParameter.getShare_two()/100.0f)+
                    partyPrice*(businessInfo.getMoney()/100.0f));
        }
        // The tax applied next covers everything accumulated so far, so fees and markup are taxed
        // too.
        Log.i("aaaaa","33  allMoney : "+allMoney);
        //总金额
        allMoney+=recordParameter.getTax_rate()/100.0f * allMoney;
        Log.i("aaaaa","allMoney : "+allMoney);
        // Rounds to two decimals for display only; the unrounded float is not stored, and the
        // no-argument Formatter uses the default locale's decimal separator.
        Formatter formatter = new Formatter();
        formatter.format("%.2f", allMoney);
        mAllMoneyView.setText(formatter.toString());
    }

    @Override
    public void initData() {
        // The watchers are attached before any text is set, so the setText calls in edit mode
        // below also reach them.
        loadShopList();
        mPartyPriceView.addTextChangedListener(new PriceTextWatcher(this));
        mBarTiChengView.addTextChangedListener(new BarTiChengWatcher(this));
        shareGoodsBean = getIntent().getParcelableExtra("ShareGoodsBean");
        // Create mode: mDuXiangTextView and mXiaJiaView start selected.
        if (shareGoodsBean == null) {
            mDuXiangTextView.setSelected(true);
            mAATextView.setSelected(false);
            mShangJiaView.setSelected(false);
            mXiaJiaView.setSelected(true);
        } else {
            goodsInfos = shareGoodsBean.getGood();
            requestBusinessInfo(shareGoodsBean.getMerchant_id());
            // The price sum is rebuilt from the bean's packages, so totalPrice is ready before any
            // business info arrives.
            totalPrice = 0.0f;
            for (ShareGoodsInfoBean info : goodsInfos) {
                totalPrice += info.getPrice();
            }
            // A LaLaShopBean is rebuilt from the bean's shop name and merchant id. This lets
            // saving and the package request work without choosing the merchant again.
            shopBean = new LaLaShopBean();
            shopBean.setShop_name(shareGoodsBean.getShop_name());
            shopBean.setUser_id(shareGoodsBean.getMerchant_id());

            mNameEditText.setText(shareGoodsBean.getTitle());
            mBarTiChengView.setText(shareGoodsBean.getGuest_money());
            // Type "1" selects mAATextView and restores the people count; any other value selects
            // mDuXiangTextView, matching the flags onSureClicked sends.
            if ("1".equals(shareGoodsBean.getType())) {
                mDuXiangTextView.setSelected(false);
                mAATextView.setSelected(true);
                mAAPeopleCountEditText.setText(shareGoodsBean.getNum());
            } else {
                mDuXiangTextView.setSelected(true);
                mAATextView.setSelected(false);
            }
            mSelectBusinessView.setText(shareGoodsBean.getShop_name());
            mSelectShiXiaoView.setText(shareGoodsBean.getEnd_time());

            String timeStr = shareGoodsBean.getTime_slot();
            Log.i("aaa","time_slot : "+timeStr);
            // The slot is read as start, then '~', then end.
            // substring(index + 1) skips the tilde. If there is no
            // '~', or it sits at position 0, both time views are left unchanged.
            int index = timeStr.indexOf("~");

            Log.i("aaa","time_slot : "+timeStr +"  index : "+index);


            if(index > 0)
            {
                // For "20:00~23:30", index is 5, giving start "20:00" and end "23:30".
                String startTime = timeStr.substring(0,index);
                String endTime = timeStr.substring(index+1);

                mSelectStartTimeView.setText(startTime);
                mSelectEndTimeView.setText(endTime);
            }
            mPartyPriceView.setText(shareGoodsBean.getMoney());
            // The stored price is shown as is, not recomputed, so the displayed total is the saved
            // one until calculateTotalMoney overwrites it.
            mAllMoneyView.setText(shareGoodsBean.getPrice());
            // Status "1" selects mShangJiaView and any other value mXiaJiaView; onSureClicked
            // writes "1" or "0" from the same pair.
            if ("1".equals(shareGoodsBean.getStatus())) {
                mShangJiaView.setSelected(true);
                mXiaJiaView.setSelected(false);
            } else {
                mShangJiaView.setSelected(false);
                mXiaJiaView.setSelected(true);
            }
            // Titles of non-null packages are joined with commas for display, so titles A, null, B
            // show as "A,B". The ids sent on save come from goodsInfos instead.
            String taoCanId = "";
            List<ShareGoodsInfoBean> list = shareGoodsBean.getGood();
            if (list != null && list.size() > 0) {
                for (ShareGoodsInfoBean info : list) {
                    if (info != null) {
                        if (TextUtils.isEmpty(taoCanId)) {
                            taoCanId = info.getTitle();
                        } else {
                            taoCanId += ("," + info.getTitle());
                        }
                    }
                }
            }
            mSelectTaoCanView.setText(taoCanId);
            mPartyIntroduceView.setText(shareGoodsBean.getRemark());
        }
    }

    /**
     * Opens ShareGoodsListActivity with the current packages and the typed markup text; goodsInfos
     * is still null in create mode until packages are set.
     */
    @OnClick(R.id.edt_party_tao_can_info)
    public void onPartyTaoCanInfoClicked() {
        Intent in = new Intent(this, ShareGoodsListActivity.class);
        in.putParcelableArrayListExtra("data", goodsInfos);
        in.putExtra("money", mPartyPriceView.getText().toString());
        startActivity(in);
    }

    /**
     * Reads each view's current text into the request body. Both price and total_money take the
     * displayed total, so they carry the last calculation or the loaded value.
     */
    public void onSureClicked() {
        String partyName = mNameEditText.getText().toString();
        // Type is "2" when mDuXiangTextView is selected and "1" otherwise, the same coding
        // initData reads back.
        String dexiangFlag = "1";
        if (mDuXiangTextView.isSelected()) {
            dexiangFlag = "2";
        }
        String peopleCount = mAAPeopleCountEditText.getText().toString();
        // Stays empty when no merchant has been chosen or rebuilt from the bean.
        String businessId = "";
        if (shopBean != null) {
            businessId = shopBean.getUser_id();
        }
        String endTime = mSelectShiXiaoView.getText().toString();
        String startTime = mSelectStartTimeView.getText().toString();
        String endTime1 = mSelectEndTimeView.getText().toString();
        // Joined as start~end even when both are empty, which sends just "~". When that is loaded
        // again, initData finds index 0 and skips the split.
        String timeSlot = startTime + "~" + endTime1;
        String money = mPartyPriceView.getText().toString();
        String shangJiaFlag = "1";
        if (!mShangJiaView.isSelected()) {
            shangJiaFlag = "0";
        }
        String taoCanId = "";
        // Ids are comma-joined in list order, so ids 3 and 7 give "3,7".
        if (goodsInfos != null && goodsInfos.size() > 0) {
            for (ShareGoodsInfoBean info : goodsInfos) {
                if (TextUtils.isEmpty(taoCanId)) {
                    taoCanId = info.getId();
                } else {
                    taoCanId += ("," + info.getId());
                }
            }
        }
        String remark = mPartyIntroduceView.getText().toString();

        AddGoodRecordBody body = new AddGoodRecordBody();
        body.setTitle(partyName);
        body.setToken(UserSession.getToken());
        body.setPrice(mAllMoneyView.getText().toString());
        body.setMoney(money);
        body.setType(dexiangFlag);
        body.setGood_ids(taoCanId);
        body.setNum(peopleCount);
        body.setTime_slot(timeSlot);
        body.setEnd_time(endTime);
        body.setMerchant_id(businessId);
        body.setRemark(remark);
        body.setStatus(shangJiaFlag);
        body.setGuest_money(mBarTiChengView.getText().toString());
        body.setTotal_money(mAllMoneyView.getText().toString());

        // No bean means addGoodRecord; otherwise the bean's id is set and the body goes to
        // editGoodRecord. The loading indicator is shown before either request.
        if (shareGoodsBean == null) {
            setLoadingVisible(true);
            ApiClient.getDefaultApi().addGoodRecord(body).enqueue(new AddPartyAddRecordCallback(this));
        } else {
            setLoadingVisible(true);
            body.setId(shareGoodsBean.getId());
            ApiClient.getDefaultApi().editGoodRecord(body).enqueue(new AddPartyEditRecordCallback(this));
        }
    }

    /**
     * One handler serves all listed ids. Each toggle pair is kept exclusive by selecting one view
     * and clearing the other.
     */
    @OnClick({R.id.title_back, R.id.tv_aa, R.id.tv_platform_protocol, R.id.tv_du_xiang, R.id.tv_select_shi_xiao, R.id.tv_select_business,
            R.id.tv_select_start_time, R.id.tv_select_end_time, R.id.tv_shang_jia, R.id.tv_xia_jia, R.id.tv_sure, R.id.edt_party_tao_can})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_du_xiang:
                mDuXiangTextView.setSelected(true);
                mAATextView.setSelected(false);
                break;
            case R.id.tv_aa:
                mDuXiangTextView.setSelected(false);
                mAATextView.setSelected(true);
                break;
            case R.id.tv_select_shi_xiao:
                // The picked date is shown as yyyy-MM-dd and later sent as end_time.
                DateTimePickers.createDate(LaLaAddPartyActivity.this, (date, v) -> {
                    try {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);

                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String dateStr = sdf.format(date);
                        mSelectShiXiaoView.setText(dateStr);
                    }catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }).k();
                break;
            case R.id.tv_select_business:
                //商家列表
                ShareGoodBody shareGoodBody = new ShareGoodBody();
                // Requests the merchant list with the session token; LalaShopListCallback receives
                // the reply.
                shareGoodBody.setToken(UserSession.getToken());
                ApiClient.getDefaultApi().getMerchant(shareGoodBody).enqueue(new LalaShopListCallback(LaLaAddPartyActivity.this));
                break;
            case R.id.tv_select_start_time:
                // Start and end pickers format times as HH:mm, such as 21:05, and onSureClicked
                // joins the two with '~'.
                DateTimePickers.createHour(LaLaAddPartyActivity.this, (date, v) -> {
                    try {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        String dateStr = sdf.format(date);
                        mSelectStartTimeView.setText(dateStr);
                    }catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }).k();
                break;
            case R.id.tv_select_end_time:
                DateTimePickers.createHour(LaLaAddPartyActivity.this, (date, v) -> {
                    try {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        String dateStr = sdf.format(date);
                        mSelectEndTimeView.setText(dateStr);
                    }catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }).k();
                break;
            case R.id.tv_shang_jia:
                mShangJiaView.setSelected(true);
                mXiaJiaView.setSelected(false);
                break;
            case R.id.tv_xia_jia:
                mShangJiaView.setSelected(false);
                mXiaJiaView.setSelected(true);
                break;
            // The type passed to the notice screen uses onSureClicked's coding: "2" when
            // mDuXiangTextView is selected, else "1".
            case R.id.tv_platform_protocol:
                Intent in = new Intent(LaLaAddPartyActivity.this, ShareGoodsGongGaoActivity.class);
                String type = "2";
                if (!mDuXiangTextView.isSelected()) {
                    type = "1";
                }
                in.putExtra("type", type);
                startActivity(in);
                break;
            case R.id.tv_sure:
                onSureClicked();
                break;
            case R.id.edt_party_tao_can:
                // Packages are requested per merchant, so without shopBean a toast asks for a
                // merchant and return leaves the handler.
                if (shopBean == null) {
                    ToastUtils.showShort("请选择您绑定的商家");
                    return;
                }
                ShareGoodBody body = new ShareGoodBody();
                body.setToken(UserSession.getToken());
                body.setUser_id(shopBean.getUser_id());
                ApiClient.getDefaultApi().getGoodsInfoList(body).enqueue(new ShareGoodsResponseCallback(this));
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken res) {

    }


}
