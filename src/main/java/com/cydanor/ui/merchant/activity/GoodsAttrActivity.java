/*
 * Screen for editing the attribute options of one goods category and a list of attribute rows,
 * each with a price, stock and image, then handing both back to the caller. start opens it for a
 * result with the attribute ("attr") and the category id ("cid"). initView reads these extras, and
 * initData turns the attribute's children into tags and creates GoodsAttrPresenter. New options go
 * through a name dialog to presenter.addGoodsAttr and come back as tags in showAttrResult, while
 * the add-item button offers the current tags in a pick list. Saving checks every row, uploads the
 * row images and, in showGoodsImages, returns the rows under "data" and the tags under "attr".
 */
package com.cydanor.ui.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.hhl.library.FlowTagLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.FinanceTypeBean;
import com.cydanor.entity.GoodsAddAttrBean;
import com.cydanor.entity.GoodsCategoryBean;
import com.cydanor.entity.GoodsChildCateBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.party.presenter.GoodsAttrPresenter;
import com.cydanor.ui.party.view.GoodsAttrView;
import com.cydanor.ui.merchant.adapter.AddAttrAdapter;
import com.cydanor.ui.merchant.adapter.GoodsCategoryAdapter;
import com.cydanor.ui.merchant.adapter.FinanceTagAdapter;
import com.cydanor.utils.DensityUtils;
import com.cydanor.view.PopupDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加商品属性
 */
public class GoodsAttrActivity extends BaseActivity implements GoodsAttrView {

    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.tagLayout)
    FlowTagLayout mTagLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    /**
     * Holds the option tags: filled from the incoming attribute in initData, extended by
     * showAttrResult, and used both as the pick-list source and as the "attr" result.
     */
    private FinanceTagAdapter tagAdapter;

    /**
     * Rows being edited; the adapter is built on this list, save validates it and showGoodsImages
     * returns it. It is created as an ArrayList, which the cast in showGoodsImages needs.
     */
    final List<GoodsAddAttrBean> attrList = new ArrayList<>();
    AddAttrAdapter attrAdapter;


    /**
     * Attribute from the "attr" extra; when it is null, no tags are preloaded and attrId stays
     * null.
     */
    private GoodsChildCateBean.DataBean.AttrBean attrBean;
    private String attrId;
    private String categoryId;

    private GoodsAttrPresenter presenter;
    /**
     * Index of the row that receives the next picked image in onActivityResult; it must name an
     * existing row when the picker returns.
     */
    int pendingPosition;

    /**
     * Shows the entries in a centred popup 300 dp wide; the item listener receives both the
     * adapter and the popup.
     */
    private void showCategoryDialog(List<GoodsCategoryBean> cateList) {
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_party_list, null);
        PopupDialog.Builder builder = new PopupDialog.Builder(this);
        builder.setView(layout);
        builder.setOutsideTouchable(true);
        builder.setSize(DensityUtils.dp2px(this, 300.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        PopupDialog popupDialog = builder.build();
        popupDialog.show(layout, Gravity.CENTER, 0, 0);

        RecyclerView rv = layout.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));

        GoodsCategoryAdapter adapter = new GoodsCategoryAdapter(R.layout.item_party_type, cateList);
        adapter.setOnItemClickListener(new GoodsCategoryItemClickListener(this, adapter, popupDialog));
        rv.setAdapter(adapter);
    }

    private void showAddAttrDialog() {
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_add_attr, null);
        PopupDialog.Builder builder = new PopupDialog.Builder(this);
        builder.setView(layout);
        builder.setOutsideTouchable(true);
        builder.setSize(DensityUtils.dp2px(this, 300.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        PopupDialog popupDialog = builder.build();
        popupDialog.show(layout, Gravity.CENTER, 0, 0);

        EditText et = layout.findViewById(R.id.et);

        TextView tvAdd = layout.findViewById(R.id.tv_add);
        // The trimmed name is sent with this screen's attrId and categoryId. The popup closes
        // before the request starts, and the answer arrives in showAttrResult or showError.
        tvAdd.setOnClickListener(v -> {
            String attrName = et.getText().toString().trim();
            popupDialog.close();
            showLoading();
            presenter.addGoodsAttr(TAG, attrName, attrId, categoryId);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_attr;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar statusBar = statusBarConfig;
        statusBar.c(mTopView);
        statusBar.a(true);
        statusBar.g();
    }

    @Override
    public void initView() {
        mTvTitle.setText(R.string.goods_attribute);
        // Both extras are put in by start: "attr" is a Parcelable attribute and "cid" is the
        // category id.
        attrBean = getIntent().getParcelableExtra("attr");

        categoryId = getIntent().getStringExtra("cid");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter uses attrList as its data, and clicks on a row's child views go to
        // GoodsAttrItemChildClickListener with this activity.
        attrAdapter = new AddAttrAdapter(R.layout.item_add_attr, attrList);
        attrAdapter.setOnItemChildClickListener(new GoodsAttrItemChildClickListener(this));
        mRecyclerView.setAdapter(attrAdapter);

        mTagLayout.setTagCheckedMode(0);
        tagAdapter = new FinanceTagAdapter(this);
        mTagLayout.setAdapter(tagAdapter);
    }

    @Override
    public void initData() {
        // Each child of the attribute becomes one tag, with its id as a string and its title as
        // the label, in child order; the adapter is notified once after the loop.
        if (attrBean != null) {
            attrId = String.valueOf(attrBean.getId());

            for (int i = 0; i < attrBean.getChild().size(); i++) {
                FinanceTypeBean typeBean = new FinanceTypeBean();
                typeBean.setId(String.valueOf(attrBean.getChild().get(i).getId()));
                typeBean.setType(attrBean.getChild().get(i).getTitle());
                tagAdapter.getTypes().add(typeBean);
            }
            tagAdapter.notifyDataSetChanged();
        }

        // Built here; the add-option dialog and save both call it.
        presenter = new GoodsAttrPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 188 is used, and only the compressed path of the
        // first selected item; it is written into the row at pendingPosition and that row is
        // redrawn.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> imageList = PictureSelector.obtainMultipleResult(data);
            String compressPath = imageList.get(0).getCompressPath();
            attrAdapter.getData().get(pendingPosition).setImg(compressPath);
            attrAdapter.notifyItemChanged(pendingPosition);
        }
    }

    @OnClick({R.id.tv_add_attr, R.id.title_back, R.id.fl_save, R.id.iv_add_item})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_attr:
                showAddAttrDialog();
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.iv_add_item:
                // Each tag is copied into a GoodsCategoryBean, id to id and label to title, in tag
                // order, so the pick list mirrors the current tags.
                List<FinanceTypeBean> typeBeanList = tagAdapter.getTypes();

                List<GoodsCategoryBean> cateList = new ArrayList<>();
                for (int i = 0; i < typeBeanList.size(); i++) {
                    GoodsCategoryBean cateBean = new GoodsCategoryBean();
                    cateBean.setId(typeBeanList.get(i).getId());
                    cateBean.setTitle(typeBeanList.get(i).getType());
                    cateList.add(cateBean);
                }
                showCategoryDialog(cateList);
                break;
            case R.id.fl_save:
                // Save rules: there must be at least one row, and no row may have an empty price,
                // stock or image. For example, with two rows where the second has no image, save
                // stops at the second toast and nothing is uploaded.
                if (attrList.size() == 0) {
                    showToastOnUiThread("请添加条目");
                    return;
                }
                boolean isEmpty = false;
                for (GoodsAddAttrBean bean : attrList) {
                    if (TextUtils.isEmpty(bean.getPrice()) ||
                        TextUtils.isEmpty(bean.getStock()) ||
                        TextUtils.isEmpty(bean.getImg())) {
                        isEmpty = true;
                        break;
                    }
                }

                if (isEmpty) {
                    showToastOnUiThread("请填写商品价格库存");
                    return;
                }
                showLoading();
                // Image paths are gathered in row order, so path i belongs to row i of attrList.
                List<String> imgList = new ArrayList<>();
                for (int i = 0; i < attrList.size(); i++) {
                    imgList.add(attrList.get(i).getImg());
                }
                // The answer comes back through showGoodsImages or showError.
                presenter.uploadGoodsImages(TAG, imgList, attrList);
                break;
        }
    }

    /**
     * Adds a row for the given option with empty stock, price and image, which save rejects until
     * all three are filled in.
     */
    final void addAttrItem(String attrId, String attrName) {
        GoodsAddAttrBean attrBean = new GoodsAddAttrBean();
        attrBean.setId(attrId);
        attrBean.setAttr_name(attrName);
        attrBean.setStock("");
        attrBean.setPrice("");
        attrBean.setImg("");
        attrAdapter.addData(attrBean);
    }

    @Override
    public void showAttrResult(String attrId, String attrName) {
        hideLoading();
        FinanceTypeBean typeBean = new FinanceTypeBean();
        typeBean.setId(attrId);
        typeBean.setType(attrName);

        // The new option is appended to the tags, so it also appears in the next add-item pick
        // list.
        tagAdapter.addType(typeBean);
    }

    /**
     * The result is built from attrList and the current tags under "data" and "attr", and the
     * screen closes with RESULT_OK; the casts need both lists to be ArrayLists at run time.
     */
    @Override
    public void showGoodsImages(List<GoodsAddAttrBean> imageList) {
        hideLoading();
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("data", (ArrayList<GoodsAddAttrBean>) attrList);
        intent.putParcelableArrayListExtra("attr", (ArrayList<FinanceTypeBean>) tagAdapter.getTypes());
        setResult(RESULT_OK, intent);
        finish();
    }

    public void showLoading() {
        progressDialog.c();
    }

    /**
     * The attribute is cast to Parcelable so that the Parcelable putExtra overload is chosen; the
     * caller receives the result in onActivityResult under requestCode.
     */
    public static void start(Activity activity, String cateId, GoodsChildCateBean.DataBean.AttrBean attrBean, int requestCode) {
        Intent intent = new Intent(activity, GoodsAttrActivity.class);
        intent.putExtra("attr", (Parcelable) attrBean);
        intent.putExtra("cid", cateId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void showError(String message) {
        hideLoading();
        showToastOnUiThread(message);
    }

    public void hideLoading() {
        progressDialog.a();
    }
}
