/*
 * Shows an order's media URLs as square thumbnails, three per row. A play icon on each is shown or
 * hidden according to a status set from outside.
 */
package com.cydanor.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final int itemSize;
    /**
     * Starts empty, which matches neither "1" nor "2", so the play icon keeps whatever visibility
     * the layout or an earlier bind gave it.
     */
    private String status = "";
    private final Context context;
    private final RequestOptions placeholder;

    public OrderDetailAdapter(@Nullable List<String> data, Context context) {
        super(R.layout.item_order_detail, data);
        this.context = context;
        int margin = DensityUtils.dpToPx(this.context, 105.0F);
        // If the screen is 1080 px and the 105 dp margin comes to 315 px, each tile is (1080 -
        // 315) / 3 = 255 px.
        itemSize = (DensityUtils.screenWidth(this.context) - margin) / 3;
        placeholder = ImageLoader.placeholderOptions(R.mipmap.pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.rl_body).getLayoutParams();
        layoutParams.height = itemSize;
        layoutParams.width = itemSize;
        helper.getView(R.id.rl_body).setLayoutParams(layoutParams);
        if (status.equals("1")) {
            helper.getView(R.id.iv_player).setVisibility(View.GONE);
        } else if (status.equals("2")){
            helper.getView(R.id.iv_player).setVisibility(View.VISIBLE);
        }
        ImageView image = (ImageView) helper.getView(R.id.iv_cover);
        ImageLoader.loadUrlWithOptions(image, context, item, placeholder);
    }

    /**
     * Does not refresh rows; call it before the data is bound, or notify the adapter afterwards,
     * for the change to show.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
