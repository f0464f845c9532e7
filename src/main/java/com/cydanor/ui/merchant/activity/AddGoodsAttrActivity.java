/*
 * Lets a merchant pick a first-level goods category, add a sub-category and attribute values, and
 * save them through GoodsCategoryPresenter, which answers through the GoodsCategoryView methods of
 * this activity. initData asks the presenter for categories. List picks go through a
 * CategoryItemClickListener that is built with this activity, the list type, the dialog's adapter
 * and the dialog. Listing attributes, adding a category and saving all stop with a toast while
 * firstCategoryId is empty. Typed entries are kept in categoryTitle and in the parallel lists
 * attrTitles and attrValues, which are sent on save.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Context;
import android.content.Intent;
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

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.GoodsCategoryBean;
import com.cydanor.entity.GoodsChildCateBean;
import com.cydanor.entity.PartyCategoryBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.party.presenter.GoodsCategoryPresenter;
import com.cydanor.ui.party.view.GoodsCategoryView;
import com.cydanor.ui.merchant.adapter.GoodsAttrAdapter;
import com.cydanor.ui.merchant.adapter.GoodsCategoryAdapter;
import com.cydanor.utils.DensityUtils;
import com.cydanor.view.PopupDialog;

import java.util.ArrayList;
import java.util.List;

public class AddGoodsAttrActivity extends BaseActivity implements GoodsCategoryView {

    /**
     * Created in initData before the first load, so every later presenter call depends on initData
     * having run.
     */
    GoodsCategoryPresenter presenter;
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.tv_top_category)
    TextView mTvTopCategory;
    @BindView(R.id.rv_category)
    RecyclerView mRvCategory;
    @BindView(R.id.rv_attr)
    RecyclerView mRvAttr;
    @BindView(R.id.tv_add_category)
    TextView mTvAddCategory;

    private GoodsCategoryAdapter categoryAdapter;
    private GoodsAttrAdapter attrAdapter;
    /**
     * Source list for the top-category dialog; showPartyCategory replaces the reference with the
     * server's list.
     */
    private List<GoodsCategoryBean> topCategories = new ArrayList<>();
    /**
     * Replaced wholesale by showPartyCategory and selectGoodsChildCate; showAddDialog(0) appends
     * typed categories to whichever list it holds at that moment.
     */
    private List<GoodsCategoryBean> categories = new ArrayList<>();
    /**
     * Attributes of the selected category, replaced by selectGoodsChildCate and extended by the
     * non-zero branch of showAddDialog.
     */
    private List<GoodsChildCateBean.DataBean.AttrBean> attrs = new ArrayList<>();

    /**
     * Guard value: while it is null or empty, the attribute list, add-category and save clicks
     * show a toast and do nothing else.
     */
    String firstCategoryId;
    /**
     * Holds only the most recently typed category name, because each add overwrites it; this
     * single value is what save sends.
     */
    String categoryTitle;
    String pendingCategoryId;
    /**
     * attrTitle and categoryId are read when an attribute is built in showAddDialog; categoryId
     * must hold a decimal integer or Integer.parseInt throws NumberFormatException.
     */
    String attrTitle;
    String categoryId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_goodsattr;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(mTopView)
                .a(true)
                .g();
    }

    @Override
    public void initView() {
        mTvTitle.setText(R.string.add_category);
        mRvCategory.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters start with null data and get their lists later through setNewData.
        categoryAdapter = new GoodsCategoryAdapter(R.layout.item_goods_sub_category, null);
        mRvCategory.setAdapter(categoryAdapter);
        mRvAttr.setLayoutManager(new LinearLayoutManager(this));
        attrAdapter = new GoodsAttrAdapter(R.layout.item_goods_attr, null);
        mRvAttr.setAdapter(attrAdapter);
    }

    @Override
    public void initData() {
        presenter = new GoodsCategoryPresenter(this);
        // TAG is passed as the request tag; the answer arrives in showPartyCategory or showError.
        presenter.loadCategory(TAG);
    }

    @OnClick({R.id.ll_add_attr, R.id.rl_top_category, R.id.title_back, R.id.tv_add, R.id.tv_add_category})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_attr:
                if (TextUtils.isEmpty(firstCategoryId)) {
                    showToastOnUiThread("请先选择一级分类");
                    return;
                }
                // The attributes are repackaged as GoodsCategoryBean so the same dialog and
                // adapter type can list them, e.g. an attribute with category_id 12 and title
                // "Size" becomes a bean with id "12" and title "Size".
                List<GoodsCategoryBean> childCategory = new ArrayList<>();
                for (int i = 0; i < attrs.size(); i++) {
                    GoodsCategoryBean goodsCategoryBean = new GoodsCategoryBean();
                    goodsCategoryBean.setId(String.valueOf(attrs.get(i).getCategory_id()));
                    goodsCategoryBean.setTitle(attrs.get(i).getTitle());
                    childCategory.add(goodsCategoryBean);
                }
                // Type 1 marks the attribute list; the top-category click uses type 0 for the same
                // dialog.
                showCategorySelectDialog(1, childCategory);
                break;
            case R.id.rl_top_category:
                showCategorySelectDialog(0, topCategories);
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_add:
                if (TextUtils.isEmpty(firstCategoryId)) {
                    showToastOnUiThread("请先选择一级分类");
                    return;
                }
                // The loading dialog is hidden again by showCategoryResult or showError.
                showLoading();
                // attrTitles and attrValues are parallel: index i of each list belongs to the same
                // attribute.
                presenter.saveAttributes(TAG, firstCategoryId, categoryTitle, attrTitles, attrValues);
                break;
            case R.id.tv_add_category:
                if (TextUtils.isEmpty(firstCategoryId)) {
                    showToastOnUiThread("请先选择一级分类");
                    return;
                }
                showAddDialog(0);
                break;
        }
    }

    /**
     * attr 0 adds a new category row; any other value adds an attribute with a single child value.
     * The dialog is 300 dp wide and can be dismissed by the user.
     */
    final void showAddDialog(int attr) {
        View dialog = LayoutInflater.from(this).inflate(R.layout.dialog_add_attr, null);
        PopupDialog.Builder builder = new PopupDialog.Builder(this);
        builder.setView(dialog);
        builder.setCancelable(true);
        builder.setSize(DensityUtils.dpToPx(this, 300.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        PopupDialog popupDialog = builder.build();
        popupDialog.showAtLocation(dialog, Gravity.CENTER, 0, 0);
        EditText editText = dialog.findViewById(R.id.et);
        TextView mTvAdd = dialog.findViewById(R.id.tv_add);
        mTvAdd.setOnClickListener(view -> {
            // The text is trimmed but not checked, so an empty entry is added as it is.
            String content = editText.getText().toString().trim();
            if (attr == 0) {
                GoodsCategoryBean category = new GoodsCategoryBean();
                // The empty id marks the category as new rather than one that already exists on
                // the server.
                category.setId("");
                category.setTitle(content);
                categoryTitle = content;
                categories.add(category);
                categoryAdapter.notifyDataSetChanged();
                // Hiding the add button leaves one typed category per visit, matching the single
                // categoryTitle field.
                mTvAddCategory.setVisibility(View.GONE);
            } else {
                GoodsChildCateBean.DataBean.AttrBean firstAttr = new GoodsChildCateBean.DataBean.AttrBean();
                firstAttr.setTitle(attrTitle);
                // Integer.parseInt throws here if categoryId is null or not numeric, before
                // anything is added.
                firstAttr.setCategory_id(Integer.parseInt(categoryId));
                List<GoodsChildCateBean.DataBean.AttrBean.ChildBean> childList = new ArrayList<>();
                GoodsChildCateBean.DataBean.AttrBean.ChildBean child = new GoodsChildCateBean.DataBean.AttrBean.ChildBean();
                child.setTitle(content);
                childList.add(child);
                firstAttr.setChild(childList);
                attrs.add(firstAttr);
                attrAdapter.notifyDataSetChanged();
                // Both lists grow together in this branch only, so they stay the same length.
                attrTitles.add(attrTitle);
                attrValues.add(content);
            }
            // The dialog closes after either branch; the adapter has already been notified.
            popupDialog.dismiss();
        });
    }

    @Override
    public void showPartyCategory(PartyCategoryBean.DataBean dataBean) {
        hideLoading();
        topCategories = dataBean.getPcategory();
        categories = dataBean.getCategory();
    }

    /**
     * Never cleared, so every attribute added during this visit is sent on save.
     */
    final List<String> attrTitles = new ArrayList<>();
    final List<String> attrValues = new ArrayList<>();

    @Override
    public void showGoodsChildCate(GoodsChildCateBean.DataBean dataBean) {

    }

    @Override
    public void selectGoodsChildCate(GoodsChildCateBean.DataBean dataBean) {
        hideLoading();
        categories = dataBean.getCategory();
        attrs = dataBean.getAttr();
        categoryAdapter.setNewData(categories);
        attrAdapter.setNewData(attrs);
    }

    @Override
    public void showCategoryResult(String message) {
        hideLoading();
        showToastOnUiThread(message);
        finish();
    }

    @Override
    public void showError(String error) {
        hideLoading();
        showToastOnUiThread(error);
    }

    /**
     * progressDialog comes from BaseActivity; hide keeps the dialog object for the next show.
     */
    public void showLoading() {
        this.progressDialog.show();
    }

    public void hideLoading() {
        this.progressDialog.hide();
    }

    /**
     * Builds a fresh dialog and adapter on every call; the listener receives the dialog so it can
     * close it after a pick.
     */
    private void showCategorySelectDialog(int type, List<GoodsCategoryBean> categoryBeans) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_party_list, null);
        PopupDialog.Builder builder = new PopupDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(true);
        builder.setSize(DensityUtils.dpToPx(this, 300.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        PopupDialog popupDialog = builder.build();
        popupDialog.showAtLocation(view, Gravity.CENTER, 0, 0);

        RecyclerView recyclerView = view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        GoodsCategoryAdapter adapter = new GoodsCategoryAdapter(R.layout.item_party_type, categoryBeans);
        adapter.setOnItemClickListener(new CategoryItemClickListener(this, type, adapter, popupDialog));
        recyclerView.setAdapter(adapter);
    }

    public static void start(Context context) {
        // No extras are passed; the screen always starts without a selected category.
        context.startActivity(new Intent(context, AddGoodsAttrActivity.class));
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }
}
