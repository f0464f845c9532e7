/*
 * Holds a list of strings for a row layout given by the caller; convert writes nothing into the
 * row, so each row shows only what its layout defines.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PlayBillSongAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PlayBillSongAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {

    }
}
