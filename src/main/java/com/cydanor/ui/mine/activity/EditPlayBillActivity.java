/*
 * Lets the user create or edit a playbill: a title, a three-column grid of pictures that can be
 * reordered by dragging and ends with a "+" entry once filled, and a party theme and
 * play-animation type chosen from drop-down lists. initData picks the mode from the "id" extra.
 * With no id, the passed pictures fill the grid at once; with an id, the detail is requested and
 * showPlayBillDetail fills the grid. pictureList and adapterPictureList hold the same entries in
 * the same order and are changed together, and the adapter is given adapterPictureList. The
 * category lists and the detail come back through the PlayBillView callbacks in any order, and
 * submitPlayBill drops the "+" entry before handing the pictures to the presenter.
 */
package com.cydanor.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.PlayBillDetailBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.mine.activity.callback.PlayBillView;
import com.cydanor.ui.mine.activity.presenter.MinePresenter;
import com.cydanor.ui.mine.adapter.DropDownAdapter;
import com.cydanor.ui.mine.adapter.GridPicAdapter;
import com.cydanor.utils.DensityUtils;
import com.cydanor.view.ItemTouchCallback;
import com.cydanor.view.PopupDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 编辑节目单
 */
public class EditPlayBillActivity extends BaseActivity implements PlayBillView {
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.view_bg)
    View mViewBg;
    @BindView(R.id.tv_image_count)
    TextView mTvImageCount;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.nsv)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.rl_party_subject)
    RelativeLayout mRlPartySubject;
    @BindView(R.id.rl_animate_type)
    RelativeLayout mRlAnimateType;
    @BindView(R.id.tv_party_subject)
    TextView mTvPartySubject;
    @BindView(R.id.tv_animate_type)
    TextView mTvBannerType;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.ll_delete)
    LinearLayout mLlDelete;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;

    private MinePresenter presenter;
    /**
     * Extra key for the picture list; start writes the same literal "picture", so both must change
     * together.
     */
    private static final String KEY_PIC_LIST = "picture";

    /**
     * Replaced by the intent's picture list in initData; showPlayBillDetail appends the server
     * pictures to it.
     */
    private List<LocalMedia> selectedPictures = new ArrayList<>();//选择的图片
    private GridPicAdapter gridPicAdapter;//gridPicAdapter 图片的adapter

    /**
     * Kept in step with adapterPictureList: both get the same inserts at the same index, and the
     * "+" entry stays last in each.
     */
    final ArrayList<LocalMedia> pictureList = new ArrayList<>();//含“+”的图片列表
    final ArrayList<LocalMedia> adapterPictureList = new ArrayList<>();//adapter使用的图片列表

    List<CategoryBean.DataBean> partySubjectList = new ArrayList<>();
    List<CategoryBean.DataBean> animateTypeList = new ArrayList<>();
    String partyThemeId;//节目单主题的id
    String effectTypeId;//播放动画的type
    String playBillId;//节目id
    int mMarginSmall;//15dp
    int mMarginLarge;//40dp
    /**
     * Top padding of the bottom layout minus 45dp, recomputed on every adjustLayoutHeights call.
     */
    int mBottomOffset;

    /**
     * 根据图片行数调整底部布局的内边距和背景的高度
     */
    final void adjustLayoutHeights() {
        // Rows are the ceiling of items over three, counting the "+" entry: 7 items give 7 / 3 = 2
        // with remainder 1, so 3 rows; an empty adapter gives 0 rows.
        int rowCount = gridPicAdapter.getItemCount() / 3;
        if (gridPicAdapter.getItemCount() % 3 != 0) rowCount += 1;//计算行数
        // Only a computed 4 is lowered; 5 or more rows pass through unchanged.
        if (4 == rowCount) rowCount = 3; //4行时按3行计算
        // Each row is a third of the screen width less 70dp, divided before multiplying: at 1080px
        // wide and density 3, (1080 - 210) / 3 = 290 per row, so 3 rows give 870.
        int ivCoverHeight = (DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 70.0F)) / 3 * rowCount;//图片区域高度
        // Continuing that example, the top padding is 45 + 870 + 135 + 100 = 1150px, and
        // mBottomOffset becomes 1150 - 135 = 1015.
        int bottomLlHeight = DensityUtils.dp2px(this, 15.0F) + ivCoverHeight + DensityUtils.dp2px(this, 45.0F) + 100;//底部布局的上内边距
        mBottomOffset = bottomLlHeight - DensityUtils.dp2px(this, 45.0F);
        mLlBottom.setPadding(DensityUtils.dp2px(this, 15.0F), bottomLlHeight, DensityUtils.dp2px(this, 15.0F), DensityUtils.dp2px(this, 80.0F));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewBg.getLayoutParams();
        // With the same numbers the background is 870 + 30 * 3 + 30 = 990px tall.
        layoutParams.height = ivCoverHeight + //图片的总高度
                DensityUtils.dp2px(this, 10.0F) * rowCount + //行间距
                DensityUtils.dp2px(this, 10.0F);
        mViewBg.setLayoutParams(layoutParams);
    }


    @Override
    public void initView() {
        mTvTitle.setText(R.string.edit_playbill);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // Created with no data; setNewData supplies the picture list later, in initData or
        // showPlayBillDetail.
        gridPicAdapter = new GridPicAdapter(this, R.layout.layout_grid_pic, null, 1);
        mRecyclerView.setAdapter(gridPicAdapter);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);//取消滚动到底部光影效果
        //拖拽排序
        final ItemTouchCallback itemTouchCallback = new ItemTouchCallback(gridPicAdapter, adapterPictureList, pictureList, mNestedScrollView);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        mMarginLarge = DensityUtils.dp2px(this, 40.0F);
        mMarginSmall = DensityUtils.dp2px(this, 15.0F);
        // Picture clicks, raw item touches and drag events each go to a separate listener class
        // that holds this activity.
        gridPicAdapter.setListener(new EditPlayBillPicListener(this));
        mRecyclerView.addOnItemTouchListener(new PlayBillTouchListener(this, mRecyclerView, itemTouchHelper));
        itemTouchCallback.setDragListener(new ItemDragListener(this));//拖拽回调
    }

    @Override
    public void initData() {
        // The presenter must exist before any request; the two category requests and the detail
        // request run independently and answer through the view callbacks.
        presenter = new MinePresenter(this);
        presenter.loadCategoryGroup(TAG);
        presenter.loadCategories(TAG);//分类列表
        playBillId = getIntent().getStringExtra("id");//节目单id
        selectedPictures = getIntent().getParcelableArrayListExtra(KEY_PIC_LIST);//选择的图片
        //新建时直接添加图片和一个"+"，编辑时先请求详情
        if (TextUtils.isEmpty(playBillId)) {
            pictureList.addAll(selectedPictures);//选择的图片
            // The "+" entry is a LocalMedia whose compress path is built from a string resource
            // plus the package name; submitPlayBill and updateImageCount rely on it being the last
            // item.
            final String path = getString(R.string.glide_plus_icon_string) + BaseApplication.getInstance().getPackageName() + "/drawable/2131231217";
            final LocalMedia picture = new LocalMedia();
            picture.setCompressPath(path);
            pictureList.add(picture);//添加一个"+"
            // The adapter list starts as a copy of pictureList's entries, so the two lists have
            // identical order.
            adapterPictureList.addAll(pictureList);
            gridPicAdapter.setNewData(adapterPictureList);
        } else {
            // The loading dialog stays up until showPlayBillDetail or an error message hides it.
            showLoading();
            presenter.loadPlayBillDetail(TAG, playBillId);//详情
        }
        // In edit mode the adapter is still empty here, so rowCount is 0 and the background is
        // only 10dp tall until showPlayBillDetail recomputes it.
        adjustLayoutHeights();
        updateImageCount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 111) {
            List<LocalMedia> addedPictures = PictureSelector.obtainMultipleResult(data);
            // New pictures go in just before the "+" entry. With pictureList [a, b, +], count
            // starts at 2, a new c lands at 2 to give [a, b, c, +], and the next one goes at 3.
            // Both lists take each insert at the same index.
            int count = pictureList.size() - 1;
            for (int i = 0; i < addedPictures.size(); i++) {
                // Only the compress path is copied, since that is the field submitPlayBill reads.
                LocalMedia media = new LocalMedia();
                media.setCompressPath(addedPictures.get(i).getCompressPath());
                adapterPictureList.add(count, media);
                pictureList.add(count, media);
                count++;
            }
            // The whole grid is refreshed, then the count label and layout heights follow the new
            // number of rows.
            gridPicAdapter.notifyDataSetChanged();
            updateImageCount();
            adjustLayoutHeights();
        }
    }

    /**
     * 检查标题是否合法
     *
     * @return 是否合法
     */
    private boolean isTitleValid() {
        // Trimmed first, so a title of only spaces is rejected; the toast also hides the loading
        // dialog.
        String title = mEtTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToastOnUiThread("请填写节目标题");
            return false;
        }
        return true;
    }

    @OnClick({R.id.rl_party_subject, R.id.rl_animate_type, R.id.title_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_party_subject://节目主题
                showDropDown(0, partySubjectList);
                break;
            case R.id.rl_animate_type://播放动画
                showDropDown(1, animateTypeList);
                break;
            case R.id.tv_confirm:
                submitPlayBill();
                break;
        }
    }

    /**
     * 提交节目单
     */
    final void submitPlayBill() {
        // Validation runs before showLoading, so a rejected title leaves no loading dialog
        // showing.
        if (!isTitleValid()) return;
        showLoading();
        String title = mEtTitle.getText().toString().trim();
        List<String> imagesPath = new ArrayList<>();
        // Every item except the last is collected, the last being the "+" entry; an empty adapter
        // yields no paths.
        for (int i = 0; i < gridPicAdapter.getData().size(); i++) {
            if (i != gridPicAdapter.getData().size() - 1) {
                imagesPath.add(((LocalMedia) gridPicAdapter.getData().get(i)).getCompressPath());
            }
        }
        List<String> newPictures = new ArrayList<>();  //新增的图片
        List<Integer> index = new ArrayList<>();//新增图片的角标
        for (int i = 0; i < imagesPath.size(); i++) {
            // Paths starting with "/upload" count as already uploaded; any other path is a new
            // local picture, and its position in imagesPath is recorded. For [/upload/a.jpg,
            // /sdcard/b.jpg], newPictures is [/sdcard/b.jpg] and index is [1].
            if (!imagesPath.get(i).startsWith("/upload")) {
                index.add(i);
                newPictures.add(imagesPath.get(i));
            }
        }
        if (newPictures.size() == 0) {
            // With nothing new, the paths are joined by commas without a trailing comma, e.g.
            // "/upload/a.jpg,/upload/c.jpg" with count "2"; no pictures gives an empty string and
            // "0".
            StringBuilder imagesBuilder = new StringBuilder();
            for (int j = 0; j < imagesPath.size(); j++) {
                if (j != imagesPath.size() - 1) {
                    imagesBuilder.append(imagesPath.get(j) + ",");
                } else {
                    imagesBuilder.append(imagesPath.get(j));
                }
            }
            presenter.updateTemplate(TAG, playBillId, title, String.valueOf(imagesPath.size()), partyThemeId, effectTypeId, "3", imagesBuilder.toString());
        } else {
            // Otherwise the full ordered path list, the new local paths and their indices go to
            // the presenter together; playBillId is passed as is and may be empty in create mode.
            presenter.uploadAndSave(TAG, playBillId, title, partyThemeId, effectTypeId, "3", imagesPath, newPictures, index);
        }
    }

    /**
     * 更新图片数量（不含“+”）
     */
    final void updateImageCount() {
        // The "+" entry is not counted, and Math.max keeps an empty adapter at 0 instead of -1: 7
        // items show 6.
        mTvImageCount.setText(String.format(Locale.CHINA, "播放图片：%d张", Math.max(0, gridPicAdapter.getData().size() - 1)));
    }

    /**
     * 显示下拉菜单
     *
     * @param position 0：节目主题，其它：播放动画
     * @param data     数据
     */
    final void showDropDown(int position, List<CategoryBean.DataBean> data) {
        View dropView = LayoutInflater.from(this).inflate(R.layout.layout_drop_down, null);
        PopupDialog.Builder builder = new PopupDialog.Builder(this);
        builder.setContentView(dropView);
        // The dialog cannot be cancelled, so closing it has to come from elsewhere; the item click
        // listener is given the dialog.
        builder.setCancelable(false);
        // Fixed width of 85dp; the height wraps the list.
        builder.setSize(DensityUtils.dp2px(BaseApplication.getInstance(), 85.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        PopupDialog popupDialog = builder.build();
        // Position 0 anchors under the theme row; any other value anchors under the animation row.
        if (position == 0) {
            popupDialog.showAsDropDown(mRlPartySubject);
        } else {
            popupDialog.showAsDropDown(mRlAnimateType);
        }
        RecyclerView recyclerView = dropView.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<CategoryBean.DataBean, BaseViewHolder> adapter = new DropDownAdapter(R.layout.item_drop_down, data);
        // Item clicks get the list, the position flag and the dialog, so a choice can be tied to
        // the right field.
        adapter.setOnItemClickListener(new DropDownItemClickListener(this, data, position, popupDialog));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshTokenBean) {

    }

    @Override
    public void showMessage(String errorMessage) {
        hideLoading();
        showToastOnUiThread(errorMessage);
    }

    /**
     * Every toast shown through here also hides the loading dialog, so validation and error toasts
     * end any pending load.
     */
    @Override
    public void showToastOnUiThread(String message) {
        super.showToastOnUiThread(message);
        hideLoading();
    }

    public void showLoading() {
        loadingDialog.showLoading();
    }

    public void hideLoading() {
        loadingDialog.hideLoading();
    }

    @Override
    public void showCategories(List<CategoryBean.DataBean> categories) {
        // The list reference is replaced; an empty list leaves the id and label untouched.
        partySubjectList = categories;
        if (partySubjectList.size() != 0) {
            // With no id yet (create mode, or before the detail arrives), the first theme becomes
            // the default; otherwise the label matching the id is shown, and the label stays
            // unchanged if none matches.
            if (TextUtils.isEmpty(partyThemeId)) {
                partyThemeId = partySubjectList.get(0).getId();
                mTvPartySubject.setText(partySubjectList.get(0).getTitle());
            } else {
                for (CategoryBean.DataBean bean : partySubjectList) {
                    if (partyThemeId.equals(bean.getId())) {
                        mTvPartySubject.setText(bean.getTitle());
                    }
                }
            }
        }
    }

    @Override
    public void showPlayBillDetail(PlayBillDetailBean.DataBean data) {
        hideLoading();
        // Each server path becomes a LocalMedia appended to selectedPictures, then the lists are
        // built as in create mode, with the "+" entry last.
        for (String path : data.getImages()) {
            LocalMedia media = new LocalMedia();
            media.setCompressPath(path);
            selectedPictures.add(media);
        }

        pictureList.addAll(selectedPictures);

        final String path2 = getString(R.string.glide_plus_icon_string) + BaseApplication.getInstance().getPackageName() + "/drawable/2131231217";
        final LocalMedia picture = new LocalMedia();
        picture.setCompressPath(path2);
        pictureList.add(picture);//添加一个"+"
        adapterPictureList.addAll(pictureList);
        gridPicAdapter.setNewData(adapterPictureList);
        mEtTitle.setText(data.getTitle());
        // Ids come from the detail. Their labels are matched against the category lists that have
        // already arrived, or set when the lists arrive afterwards and contain them.
        partyThemeId = data.getTheme();
        effectTypeId = data.getEffect_type();
        showCategories(partySubjectList);
        showSubCategories(animateTypeList);
        adjustLayoutHeights();
        updateImageCount();
    }

    @Override
    public void showSubCategories(List<CategoryBean.DataBean> animateTypes) {
        // Works like showCategories, for the animation type id and label.
        animateTypeList = animateTypes;
        if (animateTypeList.size() != 0) {
            if (TextUtils.isEmpty(effectTypeId)) {
                effectTypeId = animateTypeList.get(0).getId();
                mTvBannerType.setText(animateTypeList.get(0).getTitle());
            } else {
                for (CategoryBean.DataBean bean : animateTypeList) {
                    if (effectTypeId.equals(bean.getId())) {
                        mTvBannerType.setText(bean.getTitle());
                    }
                }
            }
        }
    }

    @Override
    public void showNothing() {
        hideLoading();
        finish();
    }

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
        return R.layout.activity_edit_playbill;
    }

    /**
     * Writes the "id" and "picture" extras that initData reads; an empty or null id means create
     * mode. pictures must be an ArrayList for the cast to succeed.
     */
    public static void start(Context context, List<LocalMedia> pictures, String id) {
        Intent intent = new Intent(context, EditPlayBillActivity.class);
        intent.putExtra("id", id);
        intent.putParcelableArrayListExtra("picture", (ArrayList<? extends Parcelable>) pictures);
        context.startActivity(intent);
    }

}
