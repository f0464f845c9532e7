/*
 * Shows and edits a merchant's profile: name, phone, address, shop photos and the single party
 * notice, with a presenter doing the loading and saving. initView builds the presenter and both
 * lists, then initData shows the loading dialog and asks for the detail, and onResume reloads the
 * notices each time the screen returns. The presenter reports back through the MerchantDetailView
 * callbacks, which fill the fields, grow the photo grid and adjust how many more photos may be
 * picked. Picked photos and a chosen address arrive through onActivityResult, and name, phone and
 * address edits are each sent through saveRecord.
 */
package com.cydanor.ui.merchant.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.dialog.ApplyLaLaDialog;
import com.cydanor.entity.MerchantDetailBean;
import com.cydanor.entity.MerchantImgBean;
import com.cydanor.entity.MerchantNoticeBean;
import com.cydanor.entity.PleaseExtendBody;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.merchant.activity.AddPartyNoticeActivity;
import com.cydanor.ui.merchant.adapter.EditPartyNoticeAdapter;
import com.cydanor.ui.mine.adapter.GridImageAdapter;
import com.cydanor.ui.party.presenter.MerchantPresenter;
import com.cydanor.ui.party.view.MerchantDetailView;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.ApiClient;
import com.cydanor.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MerchantInfoFragment extends BaseFragment implements MerchantDetailView, GridImageAdapter.AddPhotoListener,GridImageAdapter.PictureActionListener{

    private static final String TAG = "MerchantInfoFragment";

    @BindView(R.id.rv_merchant_img)
    RecyclerView mRvMerchantImg;
    @BindView(R.id.rv_party_notice)
    RecyclerView mRvNotice;
    @BindView(R.id.img_edit_name)
    ImageView mImgEditName;
    @BindView(R.id.tv_edit_name)
    TextView mTvEditName;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_edit_phone)
    TextView mTvEditPhone;
    @BindView(R.id.img_edit_phone)
    ImageView mImgEditPhone;
    @BindView(R.id.img_edit_address)
    ImageView mImgEditAddress;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.rl_apply_info)
    RelativeLayout mApplyInfoView;
    /**
     * Replaced on every gallery result; only the latest batch is kept.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private String shopName;
    /**
     * Set when a notice's delete button is tapped, and cleared by hideLoading once that notice is
     * found and removed from the list.
     */
    private  String deleteNoticeId;
    private String phone;
    private String longitude;
    private String latitude;
    private String address;
    private String province;
    private String city;
    private String area;
    ApplyLaLaDialog applyLaLaDialog;
    private GridImageAdapter imageAdapter;
    private EditPartyNoticeAdapter partyNoticeAdapter;
    private MerchantPresenter presenter;
    /**
     * Backing list for the photo grid; onDeleteClick reads it by adapter position, so its order
     * must match what the grid shows.
     */
    private final List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Remaining photo slots offered to the gallery, starting from 10. Existing and newly uploaded
     * photos lower it and showStatus raises it by one; with 3 photos on the server, 7 may be
     * picked.
     */
    private int maxSelectNum = 10;
    /**
     * Filled by showMerchantDetail; until then the apply-info click does nothing.
     */
    private String shopId;

    @Override
    protected boolean shouldLazyLoad() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_msg;
    }

    @Override
    protected void initData() {
        // ADJUST_RESIZE shrinks the window when the keyboard opens so the edit fields stay
        // visible, and STATE_HIDDEN keeps the keyboard closed on entry.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        showLoading();
        presenter.loadDetail(TAG);
    }

    @Override
    protected void initView() {
        // The presenter is created here, so this must run before initData and onResume, which both
        // call it.
        presenter = new MerchantPresenter(this);
        // Photos are laid out three per row.
        mRvMerchantImg.setLayoutManager(new GridLayoutManager(getContext(),3,GridLayoutManager.VERTICAL,false));
        imageAdapter = new GridImageAdapter(getContext(), this, true, R.drawable.up_img_placeholder);
        imageAdapter.setListener(this);
        mRvMerchantImg.setAdapter(imageAdapter);

        mRvNotice.setLayoutManager(new LinearLayoutManager(activity));
        mRvNotice.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, R.drawable.item_divider_white));

        // Starts empty; showNotices fills it later with setNewData.
        partyNoticeAdapter = new EditPartyNoticeAdapter(null);
        mRvNotice.setAdapter(partyNoticeAdapter);

        partyNoticeAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_edit:
                    AddPartyNoticeActivity.start(getContext(), partyNoticeAdapter.getData().get(position));
                    break;
                case R.id.btn_del:
                    // Remembered so hideLoading can later find and remove the same notice from the
                    // list.
                    deleteNoticeId = partyNoticeAdapter.getItem(position).getId();
                    presenter.loadFiltered(TAG,deleteNoticeId);
                    break;
                default:
                    break;
            }
        });
    }


    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void onItemChildClick(int position, View view) {

    }

    /**
     * 删除图片
     */
    @Override
    public void onDeleteClick(int position) {
        Log.d(TAG, "onRemoveImg: " + position);
        // The position indexes mediaList directly, so it relies on the grid being backed by this
        // same list.
        LocalMedia localMedia = mediaList.get(position);
        String path = localMedia.getCompressPath();
        // Only photos whose path starts with "http", which are the server images loaded in
        // showMerchantDetail or showMerchantImg, are sent to the presenter along with their id and
        // position; other entries are left alone here.
        if (path.startsWith("http")) {
            presenter.loadItemAt(TAG,localMedia.getId(),position);
        }
    }

    @Override
    public void showResult(String msg) {
        ToastUtil.showToastAlways(activity,msg);
    }

    /**
     * 打开相册选择器
     */
    @Override
    public void onAddClick() {
        openPictureSelector();
    }

    @Override
    public void hideLoading() {
        //从列表中移除已删除的派对预告并刷新
        for (Iterator<MerchantNoticeBean.DataBean> iterator = partyNoticeAdapter.getData().iterator(); iterator.hasNext();){
            MerchantNoticeBean.DataBean dataBean = iterator.next();
            if (dataBean.getId().equals(deleteNoticeId)){
                deleteNoticeId = null;
                iterator.remove();
                partyNoticeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * 加载一下派对预告
         */
        presenter.loadList(TAG);
    }


    @OnClick({R.id.img_edit_name, R.id.img_edit_phone, R.id.img_edit_address, R.id.tv_edit_name,
            R.id.tv_edit_phone, R.id.ll_party_add,R.id.rl_apply_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_edit_name: //显示昵称EditText,编辑昵称view
                // Each edit icon opens the keyboard on its field and swaps the icon for the
                // matching save text; the save cases below undo that swap.
                showKeyboard(mEtName);
                mEtName.setCursorVisible(true);
                mImgEditName.setVisibility(View.GONE);
                mTvEditName.setVisibility(View.VISIBLE);
                break;
            case R.id.img_edit_phone:
                showKeyboard(mEtPhone);
                mEtPhone.setCursorVisible(true);
                mImgEditPhone.setVisibility(View.GONE);
                mTvEditPhone.setVisibility(View.VISIBLE);
                break;
            case R.id.img_edit_address:
                break;
            case R.id.tv_edit_name: // 保存昵称
                shopName = mEtName.getText().toString();  //获取昵称
                hideKeyboard();
                mEtName.setCursorVisible(false);
                mImgEditName.setVisibility(View.VISIBLE);
                mTvEditName.setVisibility(View.GONE);
                //保存记录,更新数据
                presenter.saveRecord(TAG,shopName,"","","","");
                break;
            case R.id.tv_edit_phone:
                phone = mEtPhone.getText().toString();//获取手机号
                hideKeyboard();
                mEtPhone.setCursorVisible(false);
                mImgEditPhone.setVisibility(View.VISIBLE);
                mTvEditPhone.setVisibility(View.GONE);
                presenter.saveRecord(TAG,"","","","",phone);
                break;
            case R.id.ll_party_add: //添加派对预告
                //商家目前只能一条派对预告
                if (partyNoticeAdapter.getData().size()>0){
                    ToastUtil.showToastAlways(getContext(),"商家仅允许添加一个派对预告");
                    return;
                }
                AddPartyNoticeActivity.start(getContext());
                break;
            case R.id.rl_apply_info:
                Log.i("aaaa", "GetRequirement showDetailData  mShopId : " + shopId);
                // shopId comes from the detail response, so tapping before the detail has loaded
                // is ignored.
                if(TextUtils.isEmpty(shopId)){
                    return;
                }
                ApiClient.getDefaultApi().getRequirement(new PleaseExtendBody(UserSession.getToken(),shopId)).enqueue(new ApplyLaLaCallback(this));
                break;
        }
    }




    @Override
    public void showMerchantDetail(MerchantDetailBean.DataDTO data) {
        Log.i("aaaa", "showDetailData  data : " + data);
        /**
         * 获取商家信息详情
         */
        dismissLoading();
        // Copies the name, phone and address into the views and keeps shop_id for the apply-info
        // request.
        mEtName.setText(data.getShop_name());
        mEtPhone.setText(data.getTelephone());
        mTvAddress.setText(data.getAddress());
        shopId = data.getShop_id();
        //获取商家图片,找出对应图片的id有用
        if (data.getShop_img()!=null){
            for (int i = 0; i < data.getShop_img().size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setCompressPath(data.getShop_img().get(i).getImg());
                media.setPath(data.getShop_img().get(i).getImg());
                media.setId(data.getShop_img().get(i).getId());
                mediaList.add(media);
            }
            imageAdapter.setMedia(mediaList);
            imageAdapter.notifyDataSetChanged();
            maxSelectNum -= data.getShop_img().size();
        }
    }

    @Override
    public void showNotices(List<MerchantNoticeBean.DataBean> noticeBeanList) {
        //获取派对预告列表
        partyNoticeAdapter.setNewData(noticeBeanList);
    }

    @Override
    public void showMerchantImg(MerchantImgBean.DataBean data) {
        // Adds one uploaded image to the grid in the same form as the server images and uses up
        // one selection slot.
        LocalMedia media = new LocalMedia();
        media.setId(data.getId());
        media.setCompressPath(data.getImg());
        media.setPath(data.getImg());
        mediaList.add(media);
        imageAdapter.setMedia(mediaList);
        imageAdapter.notifyDataSetChanged();
        maxSelectNum--;
    }

    @Override
    public void showStatus(int errorCode, String msg) {
        // Gives one selection slot back to maxSelectNum.
        maxSelectNum++;
    }


    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
        dismissLoading();
    }

    public void openPictureSelector() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum) // 最大图片选择数量
                .minSelectNum(1) // 最小选择数量
                .imageSpanCount(4) // 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE) // 多选
                .previewImage(true) // 是否可预览图片
                .previewVideo(false) // 是否可预览视频
                .isCamera(true) // 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .compress(true) // 是否压缩
                .minimumCompressSize(100) // 最小压缩尺寸
                .cropCompressQuality(10) // 裁剪压缩质量
                .glideOverride(160, 160) // glide 加载宽高
                .withAspectRatio(16, 9) // 裁剪比例
                .hideBottomControls(false) // 是否隐藏底部工具栏
                .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
                .circleDimmedLayer(false) // 是否圆形裁剪
                .showCropFrame(false) // 是否显示裁剪矩形边框
                .showCropGrid(false) // 是否显示裁剪矩形网格
                .openClickSound(false) // 是否开启点击声音
                .forResult(PictureConfig.CHOOSE_REQUEST); //结果回调onActivityResult code
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intentData) {
        // A successful gallery result sends the compressed path of each picked image to
        // loadSummary, one call per image, so picking 3 images makes 3 calls.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择
                    selectedMedia = PictureSelector.obtainMultipleResult(intentData);
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        presenter.loadSummary(TAG,selectedMedia.get(i).getCompressPath());
                    }
                    break;
            }


        }else if (requestCode==2&&resultCode==22){
            longitude = intentData.getExtras().getString("lng");
            latitude = intentData.getExtras().getString("lat");
            address = intentData.getExtras().getString("address");
            province = intentData.getExtras().getString("province");
            city = intentData.getExtras().getString("city");  //城市
            area = intentData.getExtras().getString("area");
            String text = province+ city+ area + address;
            mTvAddress.setText(text);
            //保存更新的地址信息
            presenter.saveRecord(TAG,"",longitude,latitude,text,"");


        }


    }



    protected void hideKeyboard() {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window's decor view has not been created yet, so the
        // keyboard is hidden only when there is a window token to use.
        View v = activity.getWindow().peekDecorView();
        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

    }

    public void showKeyboard(EditText editText) {
        // Focus is requested first so the input method opens for this field rather than whichever
        // view had focus before.
        editText.requestFocus();
        InputMethodManager imm= (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText,  InputMethodManager.SHOW_IMPLICIT);
    }

    public void dismissLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }
}
