/*
 * Binds each notice's title, summary and formatted creation time. Rows of type "1" open
 * NoticeDetailActivity with a detail URL built from the notice id and the current session token.
 */
package com.cydanor.ui.mine.adapter;

import com.cydanor.constants.ApiUrls;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.NoticeBean;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.activity.NoticeDetailActivity;
import com.cydanor.utils.DateUtils;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean.DataBean, BaseViewHolder> {

    public NoticeAdapter(@Nullable List<NoticeBean.DataBean> data) {
        super(R.layout.item_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getZhaiyao());
        Log.i("aaaa" ,"content  : " + item.getZhaiyao());
        helper.setText(R.id.tv_time, DateUtils.formatTimestampMinute(item.getCreate_time()));
        // Rebuilt on every bind from the item id and the token at bind time, then captured by the
        // click lambda below.
        String url = ApiUrls.host("https://app.example") + "/api/" + "/views/seenotice?id=" + item.getId() + "&token=" + UserSession.getToken();

        // Only type "1" has a detail page; it gets the more arrow and a click that passes the URL
        // under the "url" extra.
        if (item.getType().equals("1")) {
            helper.getView(R.id.iv_more).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_body).setOnClickListener(view -> {
                Intent intent = new Intent(mContext, NoticeDetailActivity.class);
                intent.putExtra("url", url);
                mContext.startActivity(intent);
            });
        } else {
            helper.getView(R.id.iv_more).setVisibility(View.GONE);
            // Clearing the listener matters because rows are recycled: without it, a row reused
            // for a notice without details would still open the previous notice.
            helper.getView(R.id.rl_body).setOnClickListener(null);
        }
    }
}
