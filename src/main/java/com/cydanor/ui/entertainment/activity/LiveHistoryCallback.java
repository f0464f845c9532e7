/*
 * Retrofit callback for the live-recording history request of LiveHistoryActivity. When records
 * come back, it gives the list to the activity's adapter and shows the list. When the list is null
 * or empty, or the request fails, it hides the list and shows the no-data panel with a toast. Each
 * path first checks that the activity is still alive, because the reply can arrive after the
 * screen has closed.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import com.cydanor.R;
import com.cydanor.entity.HttpResult;
import com.cydanor.entity.LiveRecordData;
import com.cydanor.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 直播录制信息回调
 */
class LiveHistoryCallback implements Callback<HttpResult<LiveRecordData>> {
    final LiveHistoryActivity activity;

    LiveHistoryCallback(LiveHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<HttpResult<LiveRecordData>> call, Response<HttpResult<LiveRecordData>> response) {
        // Returning early keeps the code from touching the views of a destroyed or finishing
        // activity.
        if (response == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        HttpResult<LiveRecordData> body = response.body();
        // A null body, as Retrofit gives for a non-2xx status, leaves the screen unchanged and
        // shows no toast.
        if (body == null) {
            return;
        }
        //数据源
        List<LiveRecordData> data = body.getData();
        // A null list and an empty list are handled the same way.
        if (data == null || data.isEmpty()) {
            //没有数据
            ToastUtil.showShortToast(activity, R.string.no_data);
            activity.mNoDataRelativeLayout.setVisibility(View.VISIBLE);
            // Only this path sets the tag text; the failure path leaves tvTag as it was.
            activity.tvTag.setText("还未开播哦~");
            activity.ivTag.setImageResource(R.mipmap.no_data);
            activity.mRvHistory.setVisibility(View.GONE);
            return;
        }
        //有数据
        if (activity.mAdapter != null) {
            // If the adapter does not exist yet, the data is dropped, but the list is still made
            // visible.
            activity.mAdapter.refreshData(data);
        }
        activity.mRvHistory.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Call<HttpResult<LiveRecordData>> call, Throwable t) {
        // Same lifetime check as in onResponse.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        ToastUtil.showShortToast(activity, R.string.net_err);
        activity.mNoDataRelativeLayout.setVisibility(View.VISIBLE);
        activity.ivTag.setImageResource(R.mipmap.no_data);
        activity.mRvHistory.setVisibility(View.GONE);
    }
}
