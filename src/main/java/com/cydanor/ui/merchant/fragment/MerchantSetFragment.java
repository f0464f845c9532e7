/*
 * Lets a merchant manage a goods list: initViews creates the presenters, requests the list, and
 * wires row buttons and pull-to-refresh, while showGoodsInfo is where the adapter rows get
 * replaced. Row child clicks open a delete or edit dialog, and the header rows open add-goods or
 * add-menu dialogs. Each dialog gets a callback object holding this fragment. Picking an image
 * runs openImagePicker, then onActivityResult, then an upload through uploadPresenter; showError2
 * then records the URL and shows the local file in any open dialog. selectedGoodsId, editPosition,
 * compressPath and imageUrl are shared between these steps.
 */
package com.cydanor.ui.merchant.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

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
import com.cydanor.dialog.AddGoodsDialog;
import com.cydanor.dialog.AddMenuDialog;
import com.cydanor.dialog.DelGoodsDialog;
import com.cydanor.entity.EditGoodsBean;
import com.cydanor.entity.GoodParameterData;
import com.cydanor.entity.GoodsAddBean;
import com.cydanor.entity.GoodsInfoBean;
import com.cydanor.entity.LiveCoverBean;
import com.cydanor.entity.MealAddBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.SimpleBody;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.contract.LiveCoverView;
import com.cydanor.ui.entertainment.activity.presenter.LiveCoverAlbumPresenter;
import com.cydanor.ui.merchant.adapter.GoodsAddAdapter;
import com.cydanor.ui.party.presenter.GoodsPresenter;
import com.cydanor.ui.party.view.GoodsAddView;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.ApiClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MerchantSetFragment extends BaseFragment implements LiveCoverView, GoodsAddView {
    /**
     * Built with this fragment as its LiveCoverView, so this class implements the callbacks that
     * view interface declares.
     */
    LiveCoverAlbumPresenter uploadPresenter;
    GoodsPresenter goodsPresenter;
    GoodsAddAdapter goodsAdapter;
    @BindView(R.id.ll_goods_add)
    LinearLayout mLlGoodsAdd;

    @BindView(R.id.ll_menu_add)
    LinearLayout mLlMenuAdd;
    /**
     * Stays -1 until showEditGoodsDialog records the row being edited.
     */
    private int editPosition = -1;
    AddGoodsDialog addGoodsDialog;
    AddMenuDialog addMenuDialog;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    private DelGoodsDialog delGoodsDialog;
    /**
     * Set when a delete dialog opens and cleared once the matching row is removed. While it is
     * null or empty, showGoodsDeleted and showMealDeleted return without doing anything.
     */
    private String selectedGoodsId;
    private int selectedPosition;
    /**
     * Null until setActivity is called; add and edit dialogs receive whatever it holds as their
     * host activity.
     */
    private Activity activity;
    /**
     * Local compressed file of the last picked image; showError2 shows it in the dialogs.
     */
    private String compressPath;
    /**
     * Nothing in this class assigns it, so each AddGoodsDialog receives whatever value it holds
     * when the dialog opens.
     */
    GoodParameterData goodParameter;
    /**
     * Holds the uploaded image URL from showError2, or the row's existing image while editing.
     */
    String imageUrl;


    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_set;
    }

    @Override
    protected void initViews() {
        // Both presenters must exist before loadCartList below and before any click handler that
        // uses them.
        uploadPresenter = new LiveCoverAlbumPresenter(this);
        goodsPresenter = new GoodsPresenter(this);
        goodsPresenter.loadCartList("MerchantSetFragment");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty; rows only arrive through setNewData or addData.
        goodsAdapter = new GoodsAddAdapter(null);
        mRecyclerView.setAdapter(goodsAdapter);
        // Only the delete and change buttons inside a row react; other child views fall through to
        // default.
        goodsAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
               switch (view.getId()) {
                   case R.id.btn_goods_del:
                       showDelGoodsDialog(position);
                       break;
                   case R.id.btn_goods_change:
                       showEditGoodsDialog(position);
                       break;
                   default:
                       break;
               }
        });
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
                goodsPresenter.loadCartList("MerchantSetFragment");
                // The indicator closes 1000 ms after the request is sent, whether or not a
                // response has arrived.
                refreshLayout.finishRefresh(1000);
        });
        // Sends a second request, for goods parameters, alongside the list load.
        loadGoodsList();
    }

    /**
     * The menu dialog is offered every current row except packages. For example, rows with
     * packages "1", "0" and null give a list with the last two.
     */
    public void showAddMenuDialog() {
        addMenuDialog = new AddMenuDialog(getContext());
        addMenuDialog.setCanceledOnTouchOutside(false);
        List<GoodsInfoBean.DataBean> goodsList = goodsAdapter.getData();
        List<GoodsInfoBean.DataBean> list = new ArrayList<>();
        if (goodsList != null && goodsList.size() > 0) {
            for (GoodsInfoBean.DataBean dataBean : goodsList) {
                if (dataBean != null) {
                    // The constant goes first, so a null packages value counts as not a package
                    // rather than throwing.
                    if (!"1".equals(dataBean.getPackages())) {
                        list.add(dataBean);
                    }
                }
            }
        }
        addMenuDialog.setGoodsList(list);
        addMenuDialog.setListener(new MerchantMenuCallback(MerchantSetFragment.this));
        addMenuDialog.show();
    }
    /**
     * Opens a confirm dialog for one row; confirming sends one of two presenter calls, chosen by
     * the row's num.
     */
    public void showDelGoodsDialog(int position) {
        selectedPosition = position;
        // The id is captured now so the delete callbacks can find the row later, even if positions
        // shift.
        selectedGoodsId = goodsAdapter.getItem(position).getId();
        delGoodsDialog = new DelGoodsDialog(getContext(), goodsAdapter.getItem(position).getTitle());
        delGoodsDialog.setCanceledOnTouchOutside(false);
        delGoodsDialog.setOnDelGoodsListener(() -> {
            // Empty num or num <= 0 calls loadGoodsDetail, while num > 0 calls cancelOrder. For
            // example, "3" goes to cancelOrder, and "0" or "" goes to loadGoodsDetail. A
            // non-numeric num makes Integer.parseInt throw NumberFormatException.
            if (TextUtils.isEmpty(goodsAdapter.getItem(position).getNum())) {
                goodsPresenter.loadGoodsDetail("MerchantSetFragment", selectedGoodsId);
            } else {
                int num = Integer.parseInt(goodsAdapter.getItem(position).getNum());
                if (num > 0) {
                    goodsPresenter.cancelOrder("MerchantSetFragment", selectedGoodsId);
                } else {
                    goodsPresenter.loadGoodsDetail("MerchantSetFragment", selectedGoodsId);
                }
            }
            delGoodsDialog.dismiss();
        });
        delGoodsDialog.show();
    }

    @Override
    public void showCovers(List<LiveCoverBean.DataBean> dataBeans) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Keeps the URL passed in and shows the local compressPath image in each dialog that has been
     * created.
     */
    @Override
    public void showError2(String imageUrl) {
        this.imageUrl = imageUrl;
        // Neither dialog field is cleared on dismiss, so both can be updated if both were ever
        // opened.
        if (addGoodsDialog != null) {
            addGoodsDialog.setImagePath(compressPath);
        }
        if (addMenuDialog != null) {
            addMenuDialog.setMenuImage(compressPath);
        }
    }
    List<String> selectedPaths = new ArrayList<>();
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectedPaths.clear();
                            // 图片、视频、音频选择结果回调
                            selectedMedia = PictureSelector.obtainMultipleResult(data);
                           // Takes the first item only, which matches the single-selection picker
                           // opened by openImagePicker.
                           compressPath = selectedMedia.get(0).getCompressPath();
                    Log.e("MerchantSetFragment", "onActivityResult: " + compressPath);
                            // Uploads the compressed file, not the original.
                            uploadPresenter.uploadCover("MerchantSetFragment", compressPath);
                    break;

            }
        }
    }
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showGoodsDeleted() {
        if (TextUtils.isEmpty(selectedGoodsId)) {
            return;
        }
        ToastUtils.showShort("商品删除成功");
        Iterator<GoodsInfoBean.DataBean> iterator = goodsAdapter.getData().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getId().equals(selectedGoodsId)) {
                // Clearing the id here means later rows compare against null and never match, so
                // at most one row is removed.
                selectedGoodsId = null;
                iterator.remove();
                goodsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showMealDeleted() {
        if (TextUtils.isEmpty(selectedGoodsId)) {
            return;
        }
        ToastUtils.showShort("套餐删除成功");
        Iterator<GoodsInfoBean.DataBean> iterator = goodsAdapter.getData().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getId().equals(selectedGoodsId)) {
                selectedGoodsId = null;
                iterator.remove();
                goodsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void handleRefreshToken(RefreshToken data) {

    }

    private List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Opens the gallery for exactly one image, with the camera allowed, compression on and a
     * free-style crop starting at 16:9. The result returns to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    public void openImagePicker() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .minimumCompressSize(100)
                .cropCompressQuality(10)
                .glideOverride(160, 160)
                .withAspectRatio(16, 9)// 16:9 比例裁剪
                .hideBottomControls(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @OnClick({R.id.ll_goods_add, R.id.ll_menu_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_goods_add:
                showAddGoodsDialog();
                break;
            case R.id.ll_menu_add:
                showAddMenuDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Posts the session token to getGoodParameter; GoodParameterCallback receives the response
     * along with this fragment.
     */
    public void loadGoodsList() {
        ApiClient.getDefaultApi().getGoodParameter(new SimpleBody(UserSession.getToken())).enqueue(new GoodParameterCallback(this));
    }

    /**
     * Mode "1" with a null item opens the dialog for a new goods entry.
     */
    public void showAddGoodsDialog() {
        addGoodsDialog = new AddGoodsDialog(getContext(), null, goodParameter);
        addGoodsDialog.setCanceledOnTouchOutside(false);
        addGoodsDialog.setHostActivity(activity);
        addGoodsDialog.setMode("1");
        addGoodsDialog.setListener(new AddGoodsCallback(MerchantSetFragment.this));
        addGoodsDialog.show();
    }

    /**
     * Mode "2" with the tapped row opens the dialog for editing. EditGoodsCallback is given the
     * position so it knows which row was changed.
     */
    public void showEditGoodsDialog(int position) {
        editPosition = position;
        // The goods keep their own picture unless a new one is picked and uploaded.
        imageUrl = goodsAdapter.getItem(editPosition).getImg();
        addGoodsDialog = new AddGoodsDialog(getContext(), goodsAdapter.getItem(editPosition), goodParameter);
        addGoodsDialog.setHostActivity(activity);
        addGoodsDialog.setCanceledOnTouchOutside(false);
        addGoodsDialog.setMode("2");
        addGoodsDialog.setListener(new EditGoodsCallback(MerchantSetFragment.this, position));
        addGoodsDialog.show();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showGoodsAdded(GoodsAddBean goodsAddBean) {
        if (goodsAddBean == null) {
            return;
        }
        ToastUtil.showToastAlways(getActivity(), "添加商品成功");
        goodsPresenter.loadCartList("MerchantSetFragment");
    }

    @Override
    public void showMealAdded(MealAddBean.DataBean mealBean) {
        ToastUtil.showToastAlways(getActivity(), "添加套餐成功");
        GoodsInfoBean.DataBean dataBean = new GoodsInfoBean.DataBean();
        dataBean.setId(mealBean.getId());
        dataBean.setImg(mealBean.getImg());
        dataBean.setPrice(mealBean.getPrice());
        dataBean.setTitle(mealBean.getTitle());
        dataBean.setType(mealBean.getType());
        goodsAdapter.addData(dataBean);
    }

    @Override
    public void showEditGoods(EditGoodsBean.DataBean goodsBean) {
        goodsPresenter.loadCartList("MerchantSetFragment");
    }

    @Override
    public void showGoodsInfo(GoodsInfoBean goodsInfoBean) {
        goodsAdapter.setNewData(goodsInfoBean.getData());
    }



}
