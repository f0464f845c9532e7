/*
 * Play list dialog with a four-column album grid, a song list and two groups of options: four
 * animation choices and three speed choices. Each group acts like radio buttons, setting selected
 * on the tapped view and clearing it on the rest. Selection starts on the first animation and
 * standard speed. Tapping rl_root dismisses the dialog, and the play icon shows a toast. initView2
 * creates an EmptyPresenter and sets the default choices; initData4 sets up both lists with no
 * items.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.adapter.GalleryAdapter;
import com.cydanor.base.BaseApplication;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.entertainment.adapter.PlayBillSongAdapter;
import com.cydanor.ui.entertainment.dialogfragment.presenter.EmptyPresenter;
import com.cydanor.ui.entertainment.dialogfragment.view.EmptyView;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.GridSpacingItemDecoration;

/**
 * 播放单
 */

public class LivePlayBillDialog extends BaseDialogFragment implements EmptyView{



    @BindView(R.id.rv_album)
    RecyclerView mRvAlbum;

    @BindView(R.id.rv_music)
    RecyclerView mRvMusic;

    @BindView(R.id.tv_animate)
    TextView mTvAnimate;
    @BindView(R.id.tv_animate2)
    TextView mTvAnimate2;
    @BindView(R.id.tv_animate3)
    TextView mTvAnimate3;
    @BindView(R.id.tv_animate4)
    TextView mTvAnimate4;

    @BindView(R.id.tv_slow_speed)
    TextView mTvSlowSpeed;
    @BindView(R.id.tv_standard_speed)
    TextView mTvStandardSpeed;
    @BindView(R.id.tv_fast_speed)
    TextView mTvFastSpeed;



    private GalleryAdapter albumAdapter;
    private PlayBillSongAdapter songAdapter;




    /**
     * The choice is kept only in the views' selected state, which the layout can style through
     * state-selected drawables or colors; no field records it.
     */
    private void initDefaultSelection() {
        mTvAnimate.setSelected(true);
        mTvStandardSpeed.setSelected(true);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_playbill;
    }


    @OnClick({R.id.tv_animate, R.id.tv_animate2, R.id.tv_animate3, R.id.tv_animate4, R.id.tv_slow_speed, R.id.tv_standard_speed, R.id.tv_fast_speed, R.id.rl_root,R.id.iv_play})
    public void onClick(View view) {
        // The animation and speed groups are independent: a tap in one group never touches the
        // other.
        switch (view.getId()) {
            case R.id.tv_animate:
                mTvAnimate.setSelected(true);
                mTvAnimate2.setSelected(false);
                mTvAnimate3.setSelected(false);
                mTvAnimate4.setSelected(false);
                break;
            case R.id.tv_animate2:
                mTvAnimate.setSelected(false);
                mTvAnimate2.setSelected(true);
                mTvAnimate3.setSelected(false);
                mTvAnimate4.setSelected(false);
                break;
            case R.id.tv_animate3:
                mTvAnimate.setSelected(false);
                mTvAnimate2.setSelected(false);
                mTvAnimate3.setSelected(true);
                mTvAnimate4.setSelected(false);
                break;
            case R.id.tv_animate4:
                mTvAnimate.setSelected(false);
                mTvAnimate2.setSelected(false);
                mTvAnimate3.setSelected(false);
                mTvAnimate4.setSelected(true);
                break;
            case R.id.tv_slow_speed:
                mTvSlowSpeed.setSelected(true);
                mTvStandardSpeed.setSelected(false);
                mTvFastSpeed.setSelected(false);
                break;
            case R.id.tv_standard_speed:
                mTvSlowSpeed.setSelected(false);
                mTvStandardSpeed.setSelected(true);
                mTvFastSpeed.setSelected(false);
                break;
            case R.id.tv_fast_speed:
                mTvSlowSpeed.setSelected(false);
                mTvStandardSpeed.setSelected(false);
                mTvFastSpeed.setSelected(true);
                break;
            case R.id.rl_root:
                LivePlayBillDialog.this.dismiss();
                break;
            case R.id.iv_play:
                ToastUtil.showToastAlways(BaseApplication.getInstance(),"click");
                break;
        }
    }



    @Override
    protected void initView2() {
        // The presenter is given this dialog as its EmptyView and the event name
        // "LivePlayBillDialog".
        presenter = new EmptyPresenter(this);
        presenter.onEvent("LivePlayBillDialog");
        initDefaultSelection();
    }



    private EmptyPresenter presenter;


    @Override
    protected void initData4() {
        mRvAlbum.setLayoutManager(new GridLayoutManager(getContext(),4));
        // Spacing of 8dp is converted to pixels for the screen density, and the 4 matches the
        // grid's span count.
        mRvAlbum.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dip2px(BaseApplication.getInstance(), 8.0F), false));
        albumAdapter = new GalleryAdapter(getContext());
        // Item taps go to LivePlayBillItemClickListener, which holds this dialog.
        albumAdapter.setOnItemClickListener(new LivePlayBillItemClickListener(this));
        // Both adapters start with null items, and nothing in this class fills them.
        albumAdapter.setItems(null);
        mRvAlbum.setAdapter(albumAdapter);


        mRvMusic.setLayoutManager(new LinearLayoutManager(getContext()));
        songAdapter = new PlayBillSongAdapter(R.layout.item_playbill_song,null);
        mRvMusic.setAdapter(songAdapter);

    }


    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }
}
