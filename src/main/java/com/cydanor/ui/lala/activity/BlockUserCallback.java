/*
 * Handles the reply to the block request. It shows the server message as a toast, then copies the
 * returned action onto the activity's userBean is_block flag. An action of "add" sets "1", and any
 * other action sets "0".
 */
package com.cydanor.ui.lala.activity;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.entity.BlockData;
import com.cydanor.entity.HttpObjectResult;
import com.cydanor.ui.lala.entity.UserInfoBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BlockUserCallback implements Callback<HttpObjectResult<BlockData>> {
  final BlockDialogListener owner;

  BlockUserCallback(BlockDialogListener owner) {
    this.owner = owner;
  }

  @Override
  public void onResponse(Call<HttpObjectResult<BlockData>> call,
      Response<HttpObjectResult<BlockData>> response) {
    // A null response, body or data each stop early and leave is_block unchanged. The toast
    // appears only once a body exists.
    if (response == null) {
      return;
    }
    HttpObjectResult<BlockData> result = response.body();
    Log.i("aaa", "black  httpResult : " + result);
    if (result == null) {
      return;
    }
    ToastUtils.showShort(result.getMsg());

    BlockData data = result.getData();
    if (data == null) {
      return;
    }
    // Putting the literal first keeps a null action from throwing, so null falls into the else
    // branch and sets "0".
    if ("add".equals(data.getAction())) {
      // userBean is checked for null before each write because the activity's field may not be set
      // yet.
      UserInfoBean.DataBean userBean = owner.activity.userBean;
      if (userBean != null) {
        userBean.setIs_block("1");
      }
    } else {
      UserInfoBean.DataBean userBean = owner.activity.userBean;
      if (userBean != null) {
        userBean.setIs_block("0");
      }
    }
  }

  /**
   * A failure shows the network error toast; is_block keeps its previous value.
   */
  @Override
  public void onFailure(Call<HttpObjectResult<BlockData>> call, Throwable throwable) {
    ToastUtils.a(R.string.net_err);
  }
}
