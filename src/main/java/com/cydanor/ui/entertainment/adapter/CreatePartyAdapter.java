/*
 * Lays out party tiles in square cells, each a third of the screen width less a margin, and fills
 * each tile according to getType(). Type 1 fills the cover, title and distance and starts the
 * LivingMaskView. Type 2 fills the cover, user name and distance. Any other type requests no image
 * and sets no text. Each branch passes a flag to b for all seven views, so a recycled tile keeps
 * no flag from the previous item.
 */
package com.cydanor.ui.entertainment.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.CreatePartyBean;
import com.cydanor.utils.DensityUtils;

import com.cydanor.view.LivingMaskView;

import java.text.DecimalFormat;
import java.util.List;

public class CreatePartyAdapter extends BaseQuickAdapter<CreatePartyBean.DataDTO, BaseViewHolder> {


    /**
     * 平分高度
     */
    private final int itemSize;

    public CreatePartyAdapter(Context context, int layoutResId, @Nullable @org.jetbrains.annotations.Nullable List<CreatePartyBean.DataDTO> data) {
        super(layoutResId, data);
        // Width and height share this value. For example, on a 1080 px screen where 18dp is 54 px,
        // the size is (1080 - 54) / 3 = 342 px; integer division drops any remainder.
        itemSize = (DensityUtils.getScreenWidth() - DensityUtils.dpToPx(context, 18f)) / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, CreatePartyBean.DataDTO item) {
        // Overwriting the layout params on every bind forces the square size even when the row
        // layout declares other dimensions.
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        layoutParams.width = layoutParams.height = itemSize;
        helper.itemView.setLayoutParams(layoutParams);

        if (item.getType() == 1) {//正在直播
            helper.b(R.id.fl_placeholder, false);
            helper.b(R.id.iv, true);
            helper.b(R.id.iv_location, true);
            helper.b(R.id.tv_distance, true);
            helper.b(R.id.tv_title, true);
            helper.b(R.id.iv_mask, true);

            // Glide is bound to the application instance, so the request follows the application
            // lifecycle rather than a screen's; logo2 shows until the cover arrives.
            RequestBuilder<Drawable> requestBuilder = Glide.with(BaseApplication.getInstance()).load(item.getAvatar());
            requestBuilder.apply(new RequestOptions()
                    .placeholder(R.drawable.logo2));
            requestBuilder.into((ImageView) helper.getView(R.id.iv));

            //直播标题
            helper.setText(R.id.tv_title, item.getTitle());


            try {
                if (!TextUtils.isEmpty(item.getDistance())) {
                    helper.c(R.id.tv_distance, true);
                    // A value of at least 1000 is shown in km: 1534 becomes "1.53km", because
                    // "##.##" keeps up to two decimals. A value of 0 or less shows "保密". Anything
                    // else is shown in metres, so 250.5 gives "250.5m".
                    double distance = Double.parseDouble(item.getDistance());
                    if (distance >= 1000) {
                        helper.setText(R.id.tv_distance, String.format("%skm", new DecimalFormat("##.##").format(distance / 1000)));
                    } else if (distance <= 0) {
                        helper.setText(R.id.tv_distance, "保密");
                    } else {
                        helper.setText(R.id.tv_distance, String.format("%sm", new DecimalFormat("##.##").format(distance)));
                    }
                } else {
                    helper.c(R.id.tv_distance, false);
                }
            } catch (NumberFormatException e) {
                helper.c(R.id.tv_distance, false);
                e.printStackTrace();
            }

            helper.b(R.id.mask_view, true);
            LivingMaskView maskView = helper.getView(R.id.mask_view);
            // start() runs on every bind of a type 1 tile, including rebinds of the same item.
            maskView.start();

        } else if (item.getType() == 2) {
            helper.b(R.id.fl_placeholder, false);
            // Type 2 passes false for mask_view where type 1 passes true; this is the only view
            // flag that differs between the two branches.
            helper.b(R.id.mask_view, false);
            helper.b(R.id.iv, true);
            helper.b(R.id.iv_location, true);
            helper.b(R.id.tv_distance, true);
            helper.b(R.id.tv_title, true);
            helper.b(R.id.iv_mask, true);

            RequestBuilder<Drawable> requestBuilder = Glide.with(BaseApplication.getInstance()).load(item.getAvatar());
            requestBuilder.apply(new RequestOptions()
                    .placeholder(R.drawable.logo2));
            requestBuilder.into((ImageView) helper.getView(R.id.iv));

            // Type 2 titles the tile with the user's name rather than getTitle().
            helper.setText(R.id.tv_title, item.getUser_name());

            try {
                if (!TextUtils.isEmpty(item.getDistance())) {
                    helper.c(R.id.tv_distance, true);
                    double distance = Double.parseDouble(item.getDistance());
                    if (distance >= 1000) {
                        helper.setText(R.id.tv_distance, String.format("%skm", new DecimalFormat("##.##").format(distance / 1000)));
                    } else if (distance <= 0) {
                        helper.setText(R.id.tv_distance, "保密");
                    } else {
                        helper.setText(R.id.tv_distance, String.format("%sm", new DecimalFormat("##.##").format(distance)));
                    }
                } else {
                    helper.c(R.id.tv_distance, false);
                }
            } catch (NumberFormatException e) {
                helper.c(R.id.tv_distance, false);
                e.printStackTrace();
            }
        } else {//空白占位
            // Any type other than 1 or 2, such as 0, reverses the flags: true for fl_placeholder
            // and false for the other six.
            helper.b(R.id.fl_placeholder, true);
            helper.b(R.id.iv, false);
            helper.b(R.id.iv_location, false);
            helper.b(R.id.tv_distance, false);
            helper.b(R.id.tv_title, false);
            helper.b(R.id.iv_mask, false);

            helper.b(R.id.mask_view, false);
        }
    }
}
