/*
 * Handles the Retrofit reply that loads the member album. It turns the returned list into a
 * three-column grid on the activity's RecyclerView and hides the loading indicator on every path,
 * whether the call succeeds, fails or brings nothing back. It writes the activity's dataList and
 * adapter fields directly, so the activity sees the new list as soon as this runs.
 */
package com.cydanor.ui.mine.activity;

import android.support.v7.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.adapter.AlbumAdapter;
import com.cydanor.entity.AlbumResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AlbumLoadCallback implements Callback<AlbumResponse> {
    final AlbumActivity activity;

    AlbumLoadCallback(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AlbumResponse> call, Response<AlbumResponse> response) {
        if (response != null) {
            // Without a bound RecyclerView there is nowhere to show the album, so only the loading
            // state is cleared.
            if (activity.mRecyclerView == null) {
                activity.setLoadingVisible(false);
                return;
            }
            AlbumResponse albumResponse = response.body();
            if (albumResponse == null) {
                activity.setLoadingVisible(false);
                return;
            }
            LogUtils.a("AlbumActivity getMemberImg albumResponse : " + albumResponse);

            activity.dataList = albumResponse.getData();
            // One extra item flagged with setLastOne(true) is appended after the server's photos,
            // so 5 photos give the adapter 6 items.
            AlbumResponse.DataBean addDataBean = new AlbumResponse.DataBean();
            addDataBean.setLastOne(true);
            activity.dataList.add(addDataBean);

            //创建适配器
            activity.adapter = new AlbumAdapter(activity);
            GridLayoutManager manager = new GridLayoutManager(activity, 3);
            activity.mRecyclerView.setLayoutManager(manager);
            LogUtils.a("AlbumActivity getMemberImg mDataBeanList : " + activity.dataList);
            activity.adapter.replaceItems(activity.dataList);
            activity.mRecyclerView.setAdapter(activity.adapter);
            activity.setLoadingVisible(false);
            // The item listener is attached after the adapter is set on the RecyclerView, and it
            // is built from this callback.
            activity.adapter.setListener(new AlbumItemListener(this));
        } else {
            activity.setLoadingVisible(false);
        }
    }

    @Override
    public void onFailure(Call<AlbumResponse> call, Throwable t) {
        LogUtils.a("AlbumActivity onFailure getMemberImg : " + t);
        activity.setLoadingVisible(false);
    }
}
