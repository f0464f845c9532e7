/*
 * Screen for creating a party service or editing an existing one: the user enters a name and
 * description, picks an image, a category, a label and a status, and submits through a
 * MachinePresenter. initView chooses the mode from the is_edit extra and, in edit mode, pre-fills
 * the form. initData creates the presenter, requests the category and label lists, and builds the
 * two fixed status options. The presenter is given this activity, whose PartyCategoryView
 * overrides store the lists, show errors or close the screen. The chosen ids live in fields shared
 * by the pick dialogs, the reset action and the submit validation.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.GoodsCategoryBean;
import com.cydanor.entity.PartyCategoryBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.party.presenter.MachinePresenter;
import com.cydanor.ui.party.view.PartyCategoryView;
import com.cydanor.ui.merchant.adapter.GoodsCategoryAdapter;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.PictureSelectorHelper;
import com.cydanor.view.PopupDialog;

import java.util.ArrayList;
import java.util.List;

public class AddPartyServiceActivity extends BaseActivity implements PartyCategoryView {
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.iv_goods_image)
    ImageView mIvGoodsImage;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.tv_goods_image)
    TextView mTvGoodsImage;
    @BindView(R.id.tv_classify)
    TextView mTvCategory;
    @BindView(R.id.tv_label)
    TextView mTvLabel;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.cb_machine)
    CheckBox mCheckBox;
    @BindView(R.id.et_describe)
    EditText mEtDescribe;
    /**
     * True only when the activity was started with is_edit; it decides both the pre-fill in
     * initView and which presenter call tv_add makes.
     */
    private boolean isEdit;
    /**
     * Set only in edit mode; in add mode it stays null yet is still passed to submitWithFlag.
     */
    private String serviceId;
    private String serviceName;
    private String serviceDes;
    /**
     * Holds either the image from the intent in edit mode or the compressed local path of a newly
     * picked image; resetForm empties it, so submit refuses until another image is picked.
     */
    private String imgPath;
    /**
     * These selection fields are package-visible rather than private, so other classes in this
     * package can set them; submit validation reads only the ids.
     */
    String categoryName;
    String categoryId;
    String labelName;
    String labelId;
    String statusId;
    String statusName;
    /**
     * Defaults to true, so a new service starts with the checkbox ticked; in edit mode it becomes
     * true only when the isParty extra is exactly "1".
     */
    private boolean isParty = true;
    /**
     * Set once a new image is picked; in edit mode it switches submission from submitApplication
     * to submitWithFlag.
     */
    private boolean imgChanged;
    private MachinePresenter presenter;
    /**
     * Both lists start empty and are replaced wholesale by showPartyCategory, so a pick dialog
     * opened before that call lists nothing.
     */
    private List<GoodsCategoryBean> categoryList = new ArrayList<>();
    private List<GoodsCategoryBean> labelList = new ArrayList<>();
    /**
     * Fixed two-entry list built in initData, with ids "1" and "2"; it is final because nothing
     * replaces it.
     */
    private final List<GoodsCategoryBean> statusList = new ArrayList<>();

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.c(mTopView);
        immersionBar.a(true);
        immersionBar.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_party_service;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken tokenBean) {

    }

    @Override
    public void initView() {
        isEdit = getIntent().getBooleanExtra("is_edit", false);
        if (isEdit) {
            mTvTitle.setText(R.string.edit_service);
            serviceId = getIntent().getStringExtra("id");
            serviceName = getIntent().getStringExtra("name");
            serviceDes = getIntent().getStringExtra("des");
            imgPath = getIntent().getStringExtra("img");

            categoryName = getIntent().getStringExtra("categoryName");
            categoryId = getIntent().getStringExtra("categoryId");
            labelName = getIntent().getStringExtra("labelName");
            labelId = getIntent().getStringExtra("labelId");
            statusId = getIntent().getStringExtra("statusId");
            isParty = "1".equals(getIntent().getStringExtra("isParty"));
            // Any statusId other than "1", including null, shows the second status title.
            statusName = "1".equals(statusId) ? "上架" : "下架";

            mEtName.setText(serviceName);
            mTvCategory.setText(categoryName);
            mTvLabel.setText(labelName);
            mTvStatus.setText(statusName);
            mEtDescribe.setText(serviceDes);
            ImageLoader.loadUrl(mIvGoodsImage, this, imgPath);
            mIvGoodsImage.setVisibility(View.VISIBLE);
            mTvGoodsImage.setVisibility(View.GONE);
        } else {
            mTvTitle.setText(R.string.add_service);
            // New services default to status "1", so the status check in tv_add passes without
            // opening the status dialog.
            statusId = "1";
            statusName = "上架";
            mTvStatus.setText(statusName);
        }
        mCheckBox.setChecked(isParty);
    }

    @Override
    public void showInfo(String des) {
        hideLoading();
        showToastOnUiThread(des);
        // Returns RESULT_OK to the starting activity, if it asked for a result, before closing.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initData() {
        presenter = new MachinePresenter(this);
        // Until showPartyCategory delivers the lists requested here, the classify and label
        // dialogs open empty.
        presenter.loadCategories(TAG);

        GoodsCategoryBean s = new GoodsCategoryBean();
        s.setId("1");
        s.setTitle("上架");
        statusList.add(s);
        GoodsCategoryBean s1 = new GoodsCategoryBean();
        s1.setId("2");
        s1.setTitle("下架");
        statusList.add(s1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code of the picture selector
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used. Its compressed path, not the original path
            // that is logged, becomes imgPath.
            imgPath = list.get(0).getCompressPath();
            LogUtil.logError("path" + list.get(0).getPath());
            ImageLoader.loadUrl(mIvGoodsImage, this, imgPath);
            mIvGoodsImage.setVisibility(View.VISIBLE);
            mTvGoodsImage.setVisibility(View.GONE);
            imgChanged = true;
        }
    }

    @OnClick({R.id.title_back, R.id.tv_reset, R.id.tv_add, R.id.rl_image, R.id.rl_classify, R.id.rl_label, R.id.rl_status})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_reset:
                resetForm();
                break;
            case R.id.tv_add:
                // Checks run in form order and stop at the first failure, which shows its toast
                // and returns before the loading dialog appears; the local isParty string shadows
                // the boolean field.
                String name = mEtName.getText().toString().trim();
                String describe = mEtDescribe.getText().toString().trim();
                String isParty = mCheckBox.isChecked() ? "1" : "0";
                if (TextUtils.isEmpty(name)) {
                    showToastOnUiThread("请填写名称");
                    return;
                }
                if (TextUtils.isEmpty(imgPath)) {
                    showToastOnUiThread("请选择商品图片");
                    return;
                }
                if (TextUtils.isEmpty(categoryId)) {
                    showToastOnUiThread("请选择分类");
                    return;
                }
                if (TextUtils.isEmpty(labelId)) {
                    showToastOnUiThread("请选择标签");
                    return;
                }
                if (TextUtils.isEmpty(statusId)) {
                    showToastOnUiThread("请选择状态");
                    return;
                }
                if (TextUtils.isEmpty(describe)) {
                    showToastOnUiThread("请填写描述");
                    return;
                }
                showLoading();
                // Example: editing while keeping the original image calls submitApplication with
                // the existing imgPath. Editing after picking a new image calls submitWithFlag
                // with true, and adding calls it with false.
                if (isEdit) {
                    if (imgChanged) {
                        presenter.submitWithFlag(TAG, true, serviceId, name, imgPath, categoryId, labelId, statusId, isParty, describe);
                    } else {
                        presenter.submitApplication(TAG, serviceId, name, imgPath, categoryId, labelId, statusId, isParty, describe);
                    }
                } else {
                    presenter.submitWithFlag(TAG, false, serviceId, name, imgPath, categoryId, labelId, statusId, isParty, describe);
                }
                break;
            case R.id.rl_image:
                PictureSelectorHelper.openSingleImageSelector(this);
                break;
            case R.id.rl_classify:
                showSelectDialog(0, categoryList);
                break;
            case R.id.rl_label:
                showSelectDialog(1, labelList);
                break;
            case R.id.rl_status:
                showSelectDialog(2, statusList);
                break;
        }
    }

    /**
     * Clears every choice to an empty string, so submit rejects the form until a new image,
     * category, label and status are chosen. The checkbox returns to ticked, while imgChanged and
     * isEdit keep their values.
     */
    private void resetForm() {
        mEtName.setText("");
        imgPath = "";
        mIvGoodsImage.setVisibility(View.GONE);
        mTvGoodsImage.setVisibility(View.VISIBLE);
        mTvCategory.setText("");
        categoryId = "";
        categoryName = "";
        mTvLabel.setText("");
        labelId = "";
        labelName = "";
        mTvStatus.setText("");
        statusId = "";
        statusName = "";
        mCheckBox.setChecked(true);
        mEtDescribe.setText("");
    }

    @Override
    public void showCategoryResult(String _message) {
        hideLoading();
        showToastOnUiThread(_message);
        finish();
    }

    @Override
    public void showPartyCategory(PartyCategoryBean.DataBean dataBean) {
        hideLoading();
        // Replaces the lists outright, so only dialogs opened after this call see the new entries.
        categoryList = dataBean.getCategory();
        labelList = dataBean.getLabel();
    }

    public void showLoading() {
        progressDialog.showDialog();
    }

    @Override
    public void showError(String error) {
        hideLoading();
        showToastOnUiThread(error);
    }

    public void hideLoading() {
        progressDialog.dismissDialog();
    }

    /**
     * type is 0 for category, 1 for label and 2 for status, matching the onClick cases, and is
     * handed to the pick listener together with the adapter and popup. Each call builds a new
     * popup and adapter; the popup is 300 dp wide, as tall as its content, and shown centred
     * before the list is filled.
     */
    private void showSelectDialog(int type, List<GoodsCategoryBean> list) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_party_list, null);
        PopupDialog.Builder builder = new PopupDialog.Builder(this);
        builder.setView(view);
        builder.setFocusable(true);
        builder.size(DensityUtils.dp2px(this, 300.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        PopupDialog popupDialog = builder.create();
        popupDialog.showAtLocation(view, Gravity.CENTER, 0, 0);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        GoodsCategoryAdapter categoryAdapter = new GoodsCategoryAdapter(R.layout.item_party_type, list);
        categoryAdapter.setOnItemClickListener(new AddPartyServiceCategoryPickListener(this, type, categoryAdapter, popupDialog));
        rv.setAdapter(categoryAdapter);
    }
}
