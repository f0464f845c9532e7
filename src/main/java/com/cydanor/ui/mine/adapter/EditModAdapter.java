/*
 * Binds one editable module per row: a preview image, the chosen music's name, and controls for
 * deleting and for music. The preview loads the uri when the type is "0" and the cover otherwise.
 * When no uri is set it falls back to the mod_up image. Child clicks are registered on the add,
 * delete, music, image and music-delete views, so the hosting screen receives them through
 * BaseQuickAdapter's child-click callback.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.EditModuleBean;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class EditModAdapter extends BaseQuickAdapter<EditModuleBean, BaseViewHolder> {
    private final RequestOptions placeholder = ImageLoader.placeholderOptions(R.mipmap.pic_3);

    public EditModAdapter(@Nullable List<EditModuleBean> data) {
        super(R.layout.item_edit_module, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EditModuleBean item) {
        if (!TextUtils.isEmpty(item.getUri())) {
            if (item.getType().equals("0")) {
                ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_module), mContext, item.getUri(), placeholder);
            } else {
                ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_module), mContext, item.getCover(), placeholder);
            }

        } else {
            ImageLoader.loadResource((ImageView) helper.getView(R.id.iv_module), mContext, R.mipmap.mod_up);
        }
        if (!TextUtils.isEmpty(item.getMusic())) {
            String music = item.getMusic();
            // Keeps the file name without its folder or extension: "/a/b/song.mp3" gives "song".
            // Only the part before the first dot survives, so "my.song.mp3" gives "my".
            String name = music.substring(music.lastIndexOf("/") + 1).split("[.]")[0];
            helper.setText(R.id.tv_music, name);
            // The two c() calls take opposite flags for the music-delete and more views, and the
            // else branch swaps them.
            helper.c(R.id.iv_del_music, true);
            helper.c(R.id.iv_more, false);
        } else {
            helper.setText(R.id.tv_music, mContext.getString(R.string.choose_music));
            helper.c(R.id.iv_del_music, false);
            helper.c(R.id.iv_more, true);
        }
        // Position 0 has its delete area hidden, so the first module offers no delete click.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.rl_del).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.rl_del).setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(R.id.rl_add)
                .addOnClickListener(R.id.rl_del)
                .addOnClickListener(R.id.rl_music)
                .addOnClickListener(R.id.iv_module)
                .addOnClickListener(R.id.iv_del_music);
    }
}
