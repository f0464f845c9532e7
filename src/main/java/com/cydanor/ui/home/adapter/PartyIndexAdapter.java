/*
 * Binds merchant entries into rows of the given layout: shop name, star rating, a scene title
 * looked up by shop type in a list set from outside, the raw distance with a Km suffix, and shop
 * and party images. Both images use pic as the placeholder and on error. The scene list starts
 * empty, so until setSceneList is called every row shows an empty scene.
 */
package com.cydanor.ui.home.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.MerchantListBean;
import com.cydanor.entity.PartySceneBean;
import com.cydanor.utils.ImageLoader;
import com.cydanor.view.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class PartyIndexAdapter extends BaseQuickAdapter<MerchantListBean.DataBean, BaseViewHolder> {

    private List<PartySceneBean> sceneList = new ArrayList<>();

    public PartyIndexAdapter(int layoutResId, @Nullable List<MerchantListBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only the reference is replaced and no refresh is triggered, so rows already bound keep their
     * old scene until the caller notifies the adapter. Passing null makes the next bind throw at
     * size().
     */
    public void setSceneList(List<PartySceneBean> sceneList) {
        this.sceneList = sceneList;
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantListBean.DataBean item) {
        helper.setText(R.id.tv_shop_name, item.getShop_name());

        // A non-empty shop_star must parse as a float, and an empty one clears the rating views.
        if(!TextUtils.isEmpty(item.getShop_star())) {
            ((RatingBar) helper.getView(R.id.rb_score)).setStar(Float.valueOf(item.getShop_star()));
            helper.setText(R.id.tv_score, String.format("%s星", item.getShop_star()));
        } else {
            ((RatingBar) helper.getView(R.id.rb_score)).setStar(0f);
            helper.setText(R.id.tv_score, "");
        }

        // Every matching id is applied, so the last match wins. With no match, tv_scene is empty.
        helper.setText(R.id.tv_scene, "");
        for (int i = 0; i < sceneList.size(); i++) {
            String id = sceneList.get(i).getId();
            // Entries with an empty id are skipped, so an empty shop type never matches any entry.
            if(!TextUtils.isEmpty(id) && id.equals(item.getShop_type())){
                helper.setText(R.id.tv_scene, sceneList.get(i).getTitle());
            }
        }

        // The distance is printed without conversion, so 3.2 reads 3.2Km.
        helper.setText(R.id.tv_distance, String.format("%sKm", item.getDistance()));

        ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_shop), mContext,item.getShop_img(), ImageLoader.placeholderErrorOptions(R.mipmap.pic,R.mipmap.pic));
        ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_party), mContext,item.getParty_img(), ImageLoader.placeholderErrorOptions(R.mipmap.pic,R.mipmap.pic));

    }
}
