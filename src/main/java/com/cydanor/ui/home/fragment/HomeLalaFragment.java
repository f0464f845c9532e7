/*
 * Drives a home feed made of three parts: a banner of ranked items, a horizontal category strip,
 * and a two-column grid of recommendations that loads in pages. loadData creates a
 * LalaFeedPresenter with this fragment as its RecommendCallback and requests the list and the
 * categories. It requests the first recommendation page 500 ms later. Results come back through
 * showLalaItems, showCategories and showRecommend. The page field is shared by the refresh and
 * load-more listeners and by showRecommend, which uses it to decide whether to replace or append
 * grid data. showCategories and showRecommend write to adapters that initView creates, so results
 * must not arrive before initView has run.
 */
package com.cydanor.ui.home.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.HomeIndexBean;
import com.cydanor.entity.LalaCategoryBean;
import com.cydanor.entity.RecommendLaraBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.home.adapter.LalaGridAdapter;
import com.cydanor.ui.home.fragment.callback.RecommendCallback;
import com.cydanor.ui.home.fragment.presenter.LalaFeedPresenter;
import com.cydanor.ui.lala.activity.LalaCategoryActivity;
import com.cydanor.ui.lala.activity.LalaInfoActivity;
import com.cydanor.ui.lala.activity.LalaNearActivity;
import com.cydanor.ui.lala.adapter.LalaCategoryAdapter;
import com.cydanor.ui.lala.entity.LalaListBean;
import com.cydanor.utils.AnalyticsTracker;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.GridSpacingItemDecoration;
import com.cydanor.view.ball.ColorUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.Collection;
import java.util.List;

public class HomeLalaFragment extends BaseFragment implements RecommendCallback {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner)
    MZBannerView mBanner;
    @BindView(R.id.iv_nearby_lala)
    ImageView mIvNearbyLala;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_anchor)
    TextView mTvAnchor;
    @BindView(R.id.tv_popularity)
    TextView mTvPopularity;
    @BindView(R.id.rl_ranking)
    RelativeLayout mRlRanking;
    @BindView(R.id.tv_ranking)
    TextView mTvRanking;
    @BindView(R.id.lala_rv)
    RecyclerView mlalaTypeRecyclerView;
    @BindView(R.id.rg)
    RadioGroup mRadioGroup;
    @BindView(R.id.ll_category)
    LinearLayout mLlCategory;
    @BindView(R.id.rl_category)
    RelativeLayout mRlCategory;

    private LalaGridAdapter gridAdapter;
    private List<LalaListBean.DataBean> lalaList;
    public static List<HomeIndexBean.DataBean.CategoryBean> categoryList;
    private LalaCategoryAdapter categoryAdapter;

    /**
     * 1-based page number of the recommendation grid. loadData and pull-to-refresh set it to 1,
     * and load-more raises it. showRecommend lowers it again when a later page comes back empty.
     */
    int page;

    LalaFeedPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_lala;
    }


    /**
     * A null or empty list hides both category containers and leaves the adapter's old data in
     * place. Any other list shows both containers and replaces the adapter data.
     */
    @Override
    public void showCategories(List<LalaCategoryBean.DataDTO> datas) {
        if (datas == null || datas.size() == 0){
            mLlCategory.setVisibility(View.GONE);
            mRlCategory.setVisibility(View.GONE);
        }else {
            mLlCategory.setVisibility(View.VISIBLE);
            mRlCategory.setVisibility(View.VISIBLE);
            categoryAdapter.setNewData(datas);
        }
    }

    /**
     * Unlike showDataError and showToast, this only shows the message and leaves the progress
     * dialog as it is.
     */
    @Override
    public void showLoadFailure(String msg) {
        ToastUtils.showShort( msg);

    }

    @Override
    public void showDataError(String message) {
        hideLoading();
        ToastUtil.showToastAlways(activity, message);
    }

    @Override
    public void showLalaItems(List<LalaListBean.DataBean> dataBeanList) {
        hideLoading();
        if (dataBeanList == null) {
            return;
        }
        if (dataBeanList.size() != 0) {
            mRlRanking.setBackgroundResource(R.drawable.lalaxing_rank1);
            String format = String.format("%s热榜", dataBeanList.get(0).getCityName());
            mTvRanking.setText(format);
        }

        this.lalaList = dataBeanList;
        // Sets a margin of 20% of the screen width on each side of the banner's view pager. For a
        // 1080 px wide screen, (int)(1080 * 0.2) gives 216 px on the left and 216 px on the right.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBanner.getViewPager().getLayoutParams();
        int margin = (int) (ColorUtil.getScreenWidth(getActivity()) * 0.2);
        layoutParams.setMargins(margin, 0, margin, 0);
        mBanner.getViewPager().setLayoutParams(layoutParams);
        // The listener reads the lalaList field when the click happens, so positions index
        // whichever list was passed in most recently.
        mBanner.setBannerPageClickListener((view, position) ->
                LalaInfoActivity.start(activity, lalaList.get(position).getId(),"",""));

        mBanner.setIndicatorVisible(false);

        //设置数据
        mBanner.a(lalaList, () -> new LalaBannerHolder());

    }

    /**
     * Holds the views of one banner page. createView inflates the layout and stores its child
     * views in fields, which onBind then fills, so createView must run on an instance before
     * onBind. The class is static, so it holds no reference to the fragment.
     */
    public static class LalaBannerHolder implements MZViewHolder<LalaListBean.DataBean> {
        private ImageView image;
        private TextView cityView;
        private TextView anchorView;
        private TextView popularityView;
        private RelativeLayout topNumLayout;
        private TextView topCityView;


        @Override
        public View createView(Context context) {
            //返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_mz_item, null);
            image = view.findViewById(R.id.banner_mz_image);
            topNumLayout = view.findViewById(R.id.item_tv_top_num);
            topCityView = view.findViewById(R.id.item_tv_top_city);
            cityView = view.findViewById(R.id.item_tv_city);
            anchorView = view.findViewById(R.id.item_tv_anchor);
            popularityView = view.findViewById(R.id.item_tv_popularity);



            return view;
        }

        @Override
        public void onBind(Context context, int position, LalaListBean.DataBean data) {
            // Uses the avatar URL, or getLaraImg when the avatar is null or empty. The chosen
            // image is centre-cropped into the page's image view.
            String images = data.getAvatar();
            if (TextUtils.isEmpty(images)) {
                images = data.getLaraImg();
            }

            RequestBuilder<Drawable> imageLoader = Glide.with(context).load(images);
            RequestOptions options = new RequestOptions();
            imageLoader.apply(options.centerCrop());
            imageLoader.into(image);

            cityView.setText(data.getCityName());
            anchorView.setText(data.getUsername());
            // Positions 0, 1 and 2 each get their own badge background. Every later position hides
            // the badge layout.
            if (position == 0) {
                topNumLayout.setBackgroundResource(R.drawable.lala_top_1);
            } else if (position == 1) {
                topNumLayout.setBackgroundResource(R.drawable.lala_top_2);
            } else if (position == 2) {
                topNumLayout.setBackgroundResource(R.drawable.lala_top_3);
            } else {
                topNumLayout.setVisibility(View.GONE);
            }

            topCityView.setText(data.getCityName());

        }

    }

    public void showLoading() {
        progressDialog.show();
    }

    public void hideLoading() {
        progressDialog.hide();
    }


    @Override
    public void onPause() {
        super.onPause();
        mBanner.a();
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始轮播
        mBanner.b();
    }

    /**
     * Opens the nearby screen and records the matching analytics event.
     */
    @OnClick({R.id.iv_nearby_lala})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_nearby_lala) {
            LalaNearActivity.start(activity);
            AnalyticsTracker.getInstance().trackLalaNearby();


        }

    }


    @Override
    public void onTokenRefreshed(RefreshToken refreshToken) {

    }

    @Override
    public void showToast(String message) {
        hideLoading();
        ToastUtil.showToastAlways(activity, message);
    }

    /**
     * Each call resets page to 1 and creates a new presenter. The recommendation request is posted
     * on mTvCity with a 500 ms delay, so it is sent after the list and category requests. It reads
     * cityName and page when the runnable runs, not when it is posted.
     */
    @Override
    protected void loadData() {
        page = 1;
        presenter = new LalaFeedPresenter(this);
        presenter.loadLalaList(className, UserSession.getToken());
        presenter.loadCategories(className);
        mTvCity.postDelayed(() -> {
            presenter.loadRecommend(className, page, cityName);
        }, 500);

    }

    String cityName;

    @Override
    protected void initView() {
        showLoading();

        // Two-column grid with an 8 dp gap, converted to pixels through DensityUtils. The column
        // count passed to the decoration matches the layout manager's.
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        int spacingInPixels = DensityUtils.dp2px(BaseApplication.getInstance(), 8);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, spacingInPixels, false));
        gridAdapter = new LalaGridAdapter(R.layout.item_lala_grid, null);
        mRecyclerView.setAdapter(gridAdapter);
        // The item id is read from the adapter's current data at click time, so it still matches
        // after pages have been appended.
        gridAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> LalaInfoActivity.start(activity, gridAdapter.getData().get(position).getId(),"",""));
        // Refresh repeats all three requests from page 1. finishRefresh(1000) closes the header
        // after one second whether or not the requests have completed.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            page = 1;
            presenter.loadLalaList(className, UserSession.getToken());
            presenter.loadRecommend(className, page, cityName);
            presenter.loadCategories(className);
            refreshLayout.finishRefresh(1000);
        });
        // page is raised before the request is sent. showRecommend rolls it back if that page
        // comes back empty.
        refreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) refreshlayout -> {
            page++;
            presenter.loadRecommend(className, page, cityName);
            refreshlayout.finishLoadMore(1000);
        });
        mlalaTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new LalaCategoryAdapter(R.layout.item_lala_category,null);
        mlalaTypeRecyclerView.setAdapter(categoryAdapter);
        // Opens the category screen with the id and title of the tapped entry, both read from the
        // adapter's current data.
        categoryAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            String id = categoryAdapter.getData().get(position).getId();
            String title = categoryAdapter.getData().get(position).getTitle();
            LalaCategoryActivity.start(activity,id,title);
        });
        mRadioGroup.setOnCheckedChangeListener(new HomeLalaCheckedListener(this));
    }

    /**
     * The page value decides whether data replaces the grid or is appended to it. For example, if
     * load-more raises page to 3 and that page is empty, page drops back to 2 and a "no more data"
     * toast appears, so the next load-more asks for page 3 again.
     */
    @Override
    public void showRecommend(RecommendLaraBean.DataBean data) {
        hideLoading();
        if (page == 1) {
            // An empty first page clears the grid and returns early.
            if (data == null || data.getList().size() == 0) {
                gridAdapter.setNewData(null);
                return;
            }
            gridAdapter.setNewData(data.getList());
        } else {
            if (data == null || data.getList().size() == 0) {
                page--;
                ToastUtil.showShortToast(activity, R.string.no_more_data);
                return;
            }
            gridAdapter.addData((Collection) data.getList());

        }


    }


}
