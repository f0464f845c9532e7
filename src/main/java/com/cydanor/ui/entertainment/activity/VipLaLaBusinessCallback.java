/*
 * Retrofit callback for the business list request of VIPLaLaActivity. A non-empty list goes to the
 * activity's adapter and the list view is shown. A null or empty list, or a failed request, shows
 * the no-data panel with a toast and hides the list. Before any view is touched, the code checks
 * that the activity is not destroyed or finishing.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;
import android.view.View;

import com.cydanor.R;
import com.cydanor.entity.BusinessData;
import com.cydanor.entity.HttpResult;
import com.cydanor.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VipLaLaBusinessCallback implements Callback<HttpResult<BusinessData>> {
    final VIPLaLaActivity activity;

    VipLaLaBusinessCallback(VIPLaLaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<HttpResult<BusinessData>> call, Response<HttpResult<BusinessData>> response) {
        // The reply can arrive after the screen has closed, so views are left alone in that case.
        if (response == null || activity.isDestroyed() || activity.isFinishing()) return;
        HttpResult<BusinessData> body = response.body();
        // A null body, as Retrofit gives for a non-2xx status, leaves the screen unchanged and
        // shows no toast.
        if (body == null) return;
        List<BusinessData> data = body.getData();
        if (data == null || data.isEmpty()) {
            ToastUtil.showShortToast(activity, R.string.no_data);
            activity.mNoDataRelativeLayout.setVisibility(View.VISIBLE);
            // Only the empty-data path sets this text; the failure path leaves tvTag as it was.
            activity.tvTag.setText("还未申请哦~");
            activity.ivTag.setImageResource(R.mipmap.no_data);
            activity.mRvHistory.setVisibility(View.GONE);
            return;
        }
        // Without an adapter the data is dropped, but the list is still made visible.
        if (activity.adapter != null) activity.adapter.refreshData(data);
        activity.mRvHistory.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Call<HttpResult<BusinessData>> call, Throwable t) {
        // The failure is logged before the lifetime check, so it is recorded even after the
        // activity closes.
        Log.w("VipLaLaBusinessCallback", "business list request failed", t);
        if (activity.isDestroyed() || activity.isFinishing()) return;
        ToastUtil.showShortToast(activity, R.string.net_err);
        activity.mNoDataRelativeLayout.setVisibility(View.VISIBLE);
        activity.ivTag.setImageResource(R.mipmap.no_data);
        activity.mRvHistory.setVisibility(View.GONE);
    }
}
