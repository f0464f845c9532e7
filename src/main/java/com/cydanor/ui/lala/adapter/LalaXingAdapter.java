/*
 * Binds video cards for a two-column grid, setting the cover height from half the screen width and
 * a fixed ratio. It then fills in the title and play count and loads the cover URL. Both sizes are
 * computed once in the constructor.
 */
package com.cydanor.ui.lala.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.ui.lala.entity.XingXingVideoData;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class LalaXingAdapter extends BaseQuickAdapter<XingXingVideoData, BaseViewHolder> {


    private final Context context;
    private final RequestOptions placeholderOptions;
    private final int itemWidth;
    private final int itemHeight;

    public LalaXingAdapter(@Nullable List<XingXingVideoData> data, Context context) {
        super(R.layout.adapter_lala_xing, data);
        this.context = context;

        placeholderOptions = ImageLoader.placeholderOptions(R.mipmap.pic_3);

        // Half the screen width after a 10dp gutter in total. A 1080 px screen at 3x density gives
        // (1080 - 30) / 2 = 525 px.
        itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 10f)) / 2;
        // Uses a 175:170 height-to-width ratio, so a 525 px width gives 525 * 175 / 170 = 540 px
        // after integer division.
        itemHeight = itemWidth * 175 / 170;
    }
    @Override
    protected void convert(BaseViewHolder helper, XingXingVideoData item) {
        if(item==null||helper==null){
            return;
        }
        // The height is applied only when the cover view and its layout params exist, and the
        // width is left to the layout.
        ImageView xingImg=(ImageView) helper.getView(R.id.img_xing_cover);
        if(xingImg!=null){
           ViewGroup.LayoutParams layoutParams= xingImg.getLayoutParams();
           if(layoutParams!=null){
               layoutParams.height=itemHeight;
               xingImg.setLayoutParams(layoutParams);
           }
        }
        helper.setText(R.id.tv_xing_title,item.getTitle());
        helper.setText(R.id.tv_play_num, item.getPlay());
        ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.img_xing_cover), context, item.getCover(), placeholderOptions);

    }
}
