/*
 * Retrofit callback for the multi-room link request of EntertainmentPresenter. A transport failure
 * shows the throwable's message. A response whose body code is 200 goes to showLianMai, and any
 * other code shows the body's msg.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.cydanor.entity.MultiRoomLianMaiBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MultiRoomCallback implements Callback<MultiRoomLianMaiBean> {
    final EntertainmentPresenter presenter;
    MultiRoomCallback(EntertainmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call<MultiRoomLianMaiBean> call, Throwable throwable) {
        if (presenter.view != null) {
            presenter.view.showMessage(throwable.getMessage());
        }
    }

    @Override
    public void onResponse(Call<MultiRoomLianMaiBean> call, Response<MultiRoomLianMaiBean> response) {
        // Retrofit leaves body() null for non-2xx HTTP responses, so these, and results after the
        // view is gone, end without any message.
        if (response.body() == null || presenter.view == null)
            return;
        MultiRoomLianMaiBean listBean = response.body();
        // 200 here is the code inside the body, separate from the HTTP status. For example, an
        // HTTP 200 carrying body code 500 shows its msg instead.
        if (listBean.getCode() == 200) {
            presenter.view.showLianMai(listBean);
        } else {
            presenter.view.showMessage(listBean.getMsg());
        }
    }
}
