/*
 * Shows each report reason string as the title of a report_item row, with the list handed to
 * BaseQuickAdapter as its data.
 */
package com.cydanor.ui.wonderful.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ReportAdapter(@Nullable List<String> data) {
        super(R.layout.report_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        baseViewHolder.setText(R.id.tv_title, item);

    }
}
