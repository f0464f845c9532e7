/*
 * Shows a list of videos with one player per item. BaseRVAdapter calls onCreateItemViewHolder to
 * inflate item_play_video and onBindItemView to hand each XingXingVideoData and its position to
 * the holder. The holder's bindData sets up the player with the item's cover and uri, configures
 * and starts it, and sizes it by the item's status. It also loads the cover as a bitmap into a
 * BlurCoverTarget tied to the holder. ButterKnife fills the holder's view fields when the holder
 * is constructed.
 */
package com.cydanor.ui.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cydanor.R;
import com.cydanor.adapter.ItemBindable;
import com.cydanor.base.BaseApplication;
import com.cydanor.base.BaseRVAdapter;
import com.cydanor.ui.lala.entity.XingXingVideoData;
import com.cydanor.utils.DensityUtils;
import com.cydanor.view.SampleCoverVideo;

public class PlayVideoAdapter extends BaseRVAdapter<XingXingVideoData,
        PlayVideoAdapter.CustomAdapterHolder> {

    @Override
    protected CustomAdapterHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new CustomAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_play_video, parent, false));
    }

    @Override
    protected void onBindItemView(CustomAdapterHolder holder, XingXingVideoData data, int position) {
        holder.bindData(data, position);
    }

    /**
     * Holds the player and the cover image view, which ButterKnife binds by id in the constructor.
     * The fields are package-visible so the generated binding class can assign them.
     */
    public class CustomAdapterHolder extends RecyclerView.ViewHolder implements ItemBindable<XingXingVideoData> {
        private final Context context;

        @BindView(R.id.palyer)
        SampleCoverVideo mSampleCoverVideo;

        @BindView(R.id.thumbImage2)
        ImageView mCoverImageView;


        public CustomAdapterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            context = view.getContext();
        }
        /**
         * The whole player is configured again on every bind because holders are reused for other
         * positions. Any exception thrown during setup is swallowed, so a failing item leaves the
         * row partly configured instead of crashing.
         */
        public void bindData(XingXingVideoData data, int position) {
            try {
                //增加封面
                mSampleCoverVideo.loadCover(data.getCover());
                mSampleCoverVideo.setUpLazy(data.getUri(), true, null, null, "");
                //防止错位设置
                mSampleCoverVideo.setPlayTag("PlayVideoAdapter");
                mSampleCoverVideo.setAutoFullWithSize(false);
                mSampleCoverVideo.setReleaseWhenLossAudio(false);
                mSampleCoverVideo.setShowFullAnimation(true);
                mSampleCoverVideo.setIsTouchWiget(false);
                //循环
                mSampleCoverVideo.setLooping(true);

                mSampleCoverVideo.setPlayPosition(position);
                mSampleCoverVideo.startPlayLogic();

                Log.i("aaaa", "initPlayer     getStatus : " + data.getStatus());

                // Status "1" gives a box the width of the screen at a 4:3 ratio: a 1080px width
                // gives (int)(1080 × 0.75) = 810px high. Any other status, including null, makes
                // the box fill the whole screen.
                if ("1".equals(data.getStatus())) {
                    Log.i("aaaa", "initPlayer 横屏");
                    ViewGroup.LayoutParams layoutParams = mSampleCoverVideo.getLayoutParams();
                    layoutParams.width = DensityUtils.getScreenWidth();
                    layoutParams.height = (int) (DensityUtils.getScreenWidth() * 0.75f);
                } else {
                    Log.i("aaaa", "initPlayer 竖屏");
                    ViewGroup.LayoutParams layoutParams = mSampleCoverVideo.getLayoutParams();
                    layoutParams.width = DensityUtils.getScreenWidth();
                    layoutParams.height = DensityUtils.getScreenHeight();
                }

                // The cover is fetched a second time, as a Bitmap through the application instance
                // instead of the view. It is handed to a BlurCoverTarget that is given this
                // holder.
                RequestBuilder<Bitmap> requestBuilder = Glide.with(BaseApplication.peekInstance()).asBitmap();
                requestBuilder.load(data.getCover());
                requestBuilder.into(new BlurCoverTarget(this));

            } catch (Exception exception) {

            }
        }

    }
}
