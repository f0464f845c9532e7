/*
 * Builds a goods listing form and publishes it through GoodsCategoryPresenter. The form holds a
 * name, image, top and sub category, shelf status, attributes, blessing text and description.
 * showPartyCategory fills topCategories and subCategories, selectGoodsChildCate replaces
 * subCategories, and showGoodsChildCate sets attrList. The image path and the attribute lists
 * arrive through onActivityResult. All pickers share showCategoryDialog, told apart by a type
 * number. A publish ends in showCategoryResult, which closes the screen, or in showError.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.FinanceTypeBean;
import com.cydanor.entity.GoodsAddAttrBean;
import com.cydanor.entity.GoodsCategoryBean;
import com.cydanor.entity.GoodsChildCateBean;
import com.cydanor.entity.PartyCategoryBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.merchant.adapter.GoodsCategoryAdapter;
import com.cydanor.ui.party.presenter.GoodsCategoryPresenter;
import com.cydanor.ui.party.view.GoodsCategoryView;
import com.cydanor.utils.DensityUtils;
import com.cydanor.view.PopupDialog;

import java.util.ArrayList;
import java.util.List;

public class AddGoodsActivity extends BaseActivity implements GoodsCategoryView {
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.title_right)
    TextView mTvTitleRight;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.tv_top_category)
    TextView mTvTopCategory;
    @BindView(R.id.tv_sub_category)
    TextView mTvSubCategory;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_attribute)
    TextView mTvAttr;
    @BindView(R.id.et_bless)
    EditText mEtBless;
    @BindView(R.id.et_describe)
    EditText mEtDes;

    /**
     * attrs and financeTypes are filled only from the result with request code 1000, and attrs
     * must be non-empty before publishing.
     */
    private List<GoodsAddAttrBean> attrs;
    private String imagePath;

    /**
     * Starts empty, so the top-category picker shows an empty list until showPartyCategory
     * replaces it.
     */
    private List<GoodsCategoryBean> topCategories = new ArrayList<>();
    private List<GoodsCategoryBean> subCategories = new ArrayList<>();
    /**
     * Fixed choices added in initData: id "1" for on shelf and id "2" for off shelf.
     */
    private final List<GoodsCategoryBean> statusOptions = new ArrayList<>();
    private final List<GoodsChildCateBean.DataBean.CategoryBean> categoryBeans = new ArrayList<>();
    List<GoodsChildCateBean.DataBean.AttrBean> attrList = new ArrayList<>();
    GoodsCategoryPresenter presenter;
    String topCategoryId;
    String subCategoryId;
    String merchantId;
    String subCategoryName;
    String topCategoryName;
    String categoryTitle;
    /**
     * Defaults to "1", the on-shelf option, so the status check in the publish branch passes even
     * if the status picker is never opened.
     */
    String status = "1";
    private List<FinanceTypeBean> financeTypes = new ArrayList<>();

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = statusBarConfig;
        bar.c(mTopView);
        bar.a(true);
        bar.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_goods;
    }

    @Override
    public void initView() {
        mTvTitle.setText(R.string.add_goods);
        mTvTitleRight.setText(R.string.add_add_category);
    }

    @Override
    public void initData() {
        presenter = new GoodsCategoryPresenter(this);
        presenter.loadCategory(TAG);
        GoodsCategoryBean bean = new GoodsCategoryBean();
        bean.setId("1");
        bean.setTitle("上架");
        statusOptions.add(bean);
        GoodsCategoryBean bean1 = new GoodsCategoryBean();
        bean1.setId("2");
        bean1.setTitle("下架");
        statusOptions.add(bean1);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @OnClick({R.id.title_back, R.id.title_right, R.id.rl_image, R.id.rl_top_category, R.id.rl_sub_category, R.id.rl_status, R.id.rl_attr, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right:
                AddGoodsAttrActivity.start(this);
                break;
            case R.id.rl_image:
                // Request code 1001 is matched in onActivityResult, where the "paths" extra
                // becomes imagePath.
                UploadPicActivity.start(this, 1001);
                break;
            case R.id.rl_top_category:
                showCategoryDialog(0, topCategories);
                break;
            // The sub-category picker will not open until topCategoryId is set. The attribute
            // picker below also needs subCategoryId.
            case R.id.rl_sub_category:
                if (TextUtils.isEmpty(topCategoryId)) {
                    showToastOnUiThread("请先选择一级分类");
                    return;
                }
                showCategoryDialog(1, subCategories);
                break;
            case R.id.rl_status:
                showCategoryDialog(2, statusOptions);
                break;
            case R.id.rl_attr:
                if (TextUtils.isEmpty(topCategoryId)) {
                    showToastOnUiThread("请先选择一级分类");
                    return;
                }
                if (TextUtils.isEmpty(subCategoryId)) {
                    showToastOnUiThread("请先选择二级分类");
                    return;
                }
                // With no attributes loaded, the tap is ignored without any message.
                if (attrList == null || attrList.size() == 0) return;
                // Each attribute becomes a GoodsCategoryBean so the shared picker can list it. Its
                // id is the attribute id as text, and its category_id is the chosen sub-category.
                List<GoodsCategoryBean> attrOptions = new ArrayList<>();
                for (int i = 0; i < attrList.size(); i++) {
                    GoodsCategoryBean bean = new GoodsCategoryBean();
                    bean.setTitle(attrList.get(i).getTitle());
                    bean.setId(String.valueOf(attrList.get(i).getId()));
                    bean.setCategory_id(subCategoryId);
                    attrOptions.add(bean);
                }
                showCategoryDialog(3, attrOptions);
                break;
            case R.id.tv_add:
                String name = mEtName.getText().toString().trim();
                String describe = mEtDes.getText().toString().trim();
                String bless = mEtBless.getText().toString().trim();
                // The checks run in this order and stop at the first failure with a toast: name,
                // image, top category, sub category, status, blessing, description, attributes.
                if (TextUtils.isEmpty(name)) {
                    showToastOnUiThread("请填写商品名称");
                    return;
                }
                if (TextUtils.isEmpty(imagePath)) {
                    showToastOnUiThread("请上传商品图片");
                    return;
                }
                if (TextUtils.isEmpty(topCategoryId)) {
                    showToastOnUiThread("请选择一级分类");
                    return;
                }
                if (TextUtils.isEmpty(subCategoryId)) {
                    showToastOnUiThread("请选择二级分类");
                    return;
                }
                if (TextUtils.isEmpty(status)) {
                    showToastOnUiThread("请选择商品状态");
                    return;
                }
                if (TextUtils.isEmpty(bless)) {
                    showToastOnUiThread("请填写祝福语");
                    return;
                }
                if (TextUtils.isEmpty(describe)) {
                    showToastOnUiThread("请填写商品详情");
                    return;
                }
                if (attrs == null || attrs.size() == 0) {
                    showToastOnUiThread("请填写商品属性");
                    return;
                }
                // The loading indicator shown here is hidden by showCategoryResult on an answer or
                // by showError on a failure.
                showLoading();
                presenter.publishGoods(TAG, name, imagePath, status, merchantId, topCategoryId, subCategoryId, bless, describe, financeTypes, attrs);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored, so earlier values stay in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // One result replaces both lists together, each read with
                // getParcelableArrayListExtra.
                case 1000:
                    attrs = data.getParcelableArrayListExtra("data");
                    financeTypes = data.getParcelableArrayListExtra("attr");
                    break;
                case 1001:
                    if (data != null) {
                        imagePath = data.getStringExtra("paths");
                    }
                    break;
            }
        }
    }

    /**
     * Answer to publishGoods: hides the loading state, shows the message and leaves the screen.
     */
    @Override
    public void showCategoryResult(String msg) {
        hideLoading();
        showToastOnUiThread(msg);
        finish();
    }

    @Override
    public void showGoodsChildCate(GoodsChildCateBean.DataBean data) {
        hideLoading();
        attrList=data.getAttr();
    }

    @Override
    public void selectGoodsChildCate(GoodsChildCateBean.DataBean data) {
        hideLoading();
        subCategories = data.getCategory();
    }

    /**
     * Replaces both lists; the sub-category list can later be replaced again by
     * selectGoodsChildCate.
     */
    @Override
    public void showPartyCategory(PartyCategoryBean.DataBean data) {
        hideLoading();
        topCategories = data.getPcategory();
        subCategories = data.getCategory();
    }

    @Override
    public void showError(String msg) {
        hideLoading();
        showToastOnUiThread(msg);
    }

    public void hideLoading() {
        progressDialog.a();
    }

    public void showLoading() {
        progressDialog.c();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AddGoodsActivity.class);
        context.startActivity(intent);
    }

    // type: 0 top category, 1 sub category, 2 status, 3 attribute
    private void showCategoryDialog(int type, List<GoodsCategoryBean> options) {
        // The popup is shown before its RecyclerView gets an adapter, and the list fills once the
        // adapter is set below. Its width is 300 dp converted to pixels. The item listener
        // receives the type, the adapter and the dialog, so a picked row can be tied to the right
        // field.
        View contentView = LayoutInflater.from(AddGoodsActivity.this).inflate(R.layout.dialog_party_list, null);
        PopupDialog.Builder builder = new PopupDialog.Builder(AddGoodsActivity.this);
        builder.setContentView(contentView);
        builder.setFocusable(true);
        builder.setSize(DensityUtils.dp2px(this, 300.0F), -2);
        PopupDialog popupDialog = builder.create();
        popupDialog.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        RecyclerView rvCategory = contentView.findViewById(R.id.rv);
        rvCategory.setLayoutManager(new LinearLayoutManager(AddGoodsActivity.this));
        GoodsCategoryAdapter goodsCategoryAdapter = new GoodsCategoryAdapter(R.layout.item_party_type, options);
        goodsCategoryAdapter.setOnItemClickListener(new AddGoodsCategoryClickListener(this, type, goodsCategoryAdapter, popupDialog));
        rvCategory.setAdapter(goodsCategoryAdapter);
    }
}
