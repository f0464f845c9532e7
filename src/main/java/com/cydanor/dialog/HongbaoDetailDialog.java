package com.cydanor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.entity.HongBaoBean;
import com.cydanor.ui.entertainment.adapter.HongBaoAdapter;

/**
 * Who got how much from one red packet, as the server's redList answers it.
 */
public class HongbaoDetailDialog extends Dialog {
    @BindView(R.id.rv)
    RecyclerView rv;

    private final Context context;
    private HongBaoAdapter adapter;

    public HongbaoDetailDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        // The caller sizes the window right after construction, so the content is set up here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_hongbao_detail, new FrameLayout(context), false);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        adapter = new HongBaoAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
    }

    public boolean isDetailShowing() {
        return isShowing();
    }

    /**
     * A null bean (no answer) leaves the list empty.
     */
    public void bindData(HongBaoBean bean) {
        adapter.setNewData(bean == null ? null : bean.getData());
    }

    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        dismiss();
    }
}
