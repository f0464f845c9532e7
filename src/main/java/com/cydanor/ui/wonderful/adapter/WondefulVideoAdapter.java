/*
 * Binds the full-screen video feed: each row shows the author, counts, follow and like state, a
 * blurred cover backdrop, a live badge and an auto-starting looping player. convert runs
 * bindItemInfo, then initPlayer, then registers child click ids, loads the blur and sets the live
 * badge, all inside one try. The most recently bound player and playerActive are shared with
 * releasePlayer, which releases only that player. updateLikeStatus and updateItem edit the backing
 * items without notifying, so the screen changes only when the rows are bound again.
 */
package com.cydanor.ui.wonderful.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.WonderfulVideoEntity;
import com.cydanor.utils.CountFormatter;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.DensityUtils;
import com.cydanor.view.SampleCoverVideo;

import java.util.List;

public class WondefulVideoAdapter extends BaseQuickAdapter<WonderfulVideoEntity.DataBean, BaseViewHolder
        > {
    /**
     * Set true by initPlayer and not cleared in this class; together with player it gates
     * releasePlayer.
     */
    protected boolean playerActive;
    /**
     * The player of the last row bound, not necessarily the one on screen.
     */
    private SampleCoverVideo player;
    boolean autoPlay = false;
    OnVideoActionListener listener;
    private final Context context;
    private final RequestOptions options;
    /**
     * A value of 2 hides the gift button.
     */
    private int type ;

    public WondefulVideoAdapter(@Nullable List<WonderfulVideoEntity.DataBean> data, Context context,
                                OnVideoActionListener listener,int type) {

        super(R.layout.list_video_item, data);
        this.listener = listener;
        this.context = context;
        // The pic_3 placeholder is shared by all avatar loads.
        options = ImageLoader.placeholderOptions(R.mipmap.pic_3);
        this.type=type;
    }

    private void bindItemInfo(BaseViewHolder helper, WonderfulVideoEntity.DataBean item) {
        ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.civ_icon), context, item.getAvatar(), options);
        helper.setText(R.id.tv_like_num, CountFormatter.formatCount(item.getFabulous(), false, context));
        helper.setText(R.id.tv_comment_num, CountFormatter.formatCount(item.getComment(), false, context));
        helper.setText(R.id.tv_share_num, CountFormatter.formatCount(item.getShare(), false, context));
        helper.setText(R.id.tv_send_name, "@" + item.getUsername());
        helper.setText(R.id.tv_video_des, item.getTitle());
        View view = helper.getView(R.id.iv_add);
        String isLike = item.getIslikes();
        //0没关注    1已关注
        if ("1".equals(isLike)) {
            view.setVisibility(View.GONE);
        } else if ("0".equals(isLike)) {
            view.setVisibility(View.VISIBLE);
        } else if ("2".equals(isLike)) {
            view.setVisibility(View.GONE);
        }
        // Any non-null islove value other than "0" counts as liked.
        boolean isLove = item.getIslove() != null && !item.getIslove().equals("0");
        helper.getView(R.id.iv_like).setSelected(isLove);
        if(type==2){
            // INVISIBLE keeps the button's space, so the layout does not shift.
            helper.getView(R.id.iv_gift).setVisibility(View.INVISIBLE);
        }else {
            helper.getView(R.id.iv_gift).setVisibility(View.VISIBLE);
        }
    }

    public void releasePlayer() {
        if (playerActive && player != null) {
            // Releases the player's current inner player, which may be a full-screen one, rather
            // than the row view itself.
            player.getCurrentPlayer().release();
        }
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, WonderfulVideoEntity.DataBean item) {
        // Any exception during bind is logged, so a row with bad data can keep partly stale
        // views from a recycled holder.
        try {
            bindItemInfo(baseViewHolder, item);
            // Uses the adapter position as the play position; this runs on every bind, so each
            // bound row starts playing.
            initPlayer((SampleCoverVideo) baseViewHolder.getView(R.id.palyer), baseViewHolder.getAdapterPosition(), item);

            //为子view添加点击事件
            baseViewHolder.addOnClickListener(R.id.fl_attention).addOnClickListener(R.id.iv_like).addOnClickListener(R.id.iv_comment).addOnClickListener(R.id.iv_share)
                    .addOnClickListener(R.id.container).addOnClickListener(R.id.iv_add).addOnClickListener(R.id.iv_gift).addOnClickListener(R.id.tv_comment)
                    .addOnClickListener(R.id.iv_goods_image);
            ImageView blurin = (ImageView) baseViewHolder.getView(R.id.thumbImage2);
            // Loading with the application instance ties the request to the app's lifecycle rather
            // than an activity's; the target blurs the bitmap before showing it.
            Glide.with(BaseApplication.peekInstance())
                    .asBitmap()
                    .load(item.getCover())
                    .into(new CoverBitmapTarget(WondefulVideoAdapter.this, blurin));

            String room_no = item.getRoom_no();
            Log.i("WondefulVideoAdapter","WondefulVideoAdapter  roomNo : "+room_no+"  item : "+item);
            // Only a numeric, positive room_no shows the live view.
            if(isLiveRoom(room_no)) {
                baseViewHolder.getView(R.id.fl_living_all_view).setVisibility(View.VISIBLE);
            }else {
                baseViewHolder.getView(R.id.fl_living_all_view).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("WondefulVideoAdapter", "convert failed", e);
        }

    }

    /**
     * e.g. "123" gives true, while "0", "-5", "abc", empty and null give false.
     */
    private static boolean isLiveRoom(String roomNo) {
        if (TextUtils.isEmpty(roomNo)) {
            return false;
        }
        try {
            return Long.parseLong(roomNo) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    private void initPlayer(SampleCoverVideo player, final int position, WonderfulVideoEntity.DataBean item) {
        Log.i("aaaa", "initPlayer "+"  getWidth "+item.getWidth() +" getHeight :  "+item.getHeight()
        +"  getStatus : "+item.getStatus());
        // Landscape players fill the screen width at a 4:3 ratio, e.g. 1080 px wide gives 810 px
        // tall; portrait players fill the whole screen.
        if ("1".equals(item.getStatus())) {   //0竖屏     1横屏
            Log.i("aaaa", "initPlayer 横屏");
            ViewGroup.LayoutParams layoutParams = player.getLayoutParams();
            layoutParams.width = DensityUtils.getScreenWidth();
            layoutParams.height = (int) (DensityUtils.getScreenWidth() * 0.75f);
        } else {
            Log.i("aaaa", "initPlayer 竖屏");
            ViewGroup.LayoutParams layoutParams = player.getLayoutParams();
            layoutParams.width = DensityUtils.getScreenWidth();
            layoutParams.height = DensityUtils.getScreenHeight();
        }
        player.loadCover(item.getCover());
        player.setUpLazy(item.getUri(), true, null, null, "");
        // The class name as play tag plus the adapter position together identify which row's
        // player is playing; it loops and keeps going when audio focus is lost.
        player.setPlayTag(WondefulVideoAdapter.class.getSimpleName());
        player.setAutoFullWithSize(false);
        player.setReleaseWhenLossAudio(false);
        player.setShowFullAnimation(true);
        player.setIsTouchWiget(false);
        player.setLooping(true);
        player.setPlayPosition(position);
        player.startPlayLogic();
        // Remembered so releasePlayer can reach it later.
        this.player = player;
        playerActive = true;
    }


    //重新设置是否关注
    public void updateLikeStatus(String userId, String isLike) {
        List<WonderfulVideoEntity.DataBean> videos = getData();
        for (int i = 0; i < videos.size(); i++) {
            WonderfulVideoEntity.DataBean video = videos.get(i);
            // Every video by this user gets the new follow value, since follow state belongs to
            // the author, not the row.
            if (video.getUserId().equals(userId)) {
                videos.get(i).setIslikes(isLike);
            }
        }
    }

    //更新当前条目的评论数、点赞数、点赞状态、关注状态和播放数
    public void updateItem(int position, WonderfulVideoEntity.DataBean newItem) {
        // Copies the five fields into the existing object, which keeps its place in the list;
        // position must be a valid data index.
        WonderfulVideoEntity.DataBean oldItem = getData().get(position);
        oldItem.setComment(newItem.getComment());
        oldItem.setFabulous(newItem.getFabulous());
        oldItem.setIslove(newItem.getIslove());
        oldItem.setIslikes(newItem.getIslikes());
        oldItem.setPlay(newItem.getPlay());
    }

    public static interface OnVideoActionListener {

    }

}
