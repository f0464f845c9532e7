/*
 * Handles the Retrofit reply carrying commission parameters for LaLaAddPartyActivity. While the
 * activity is neither destroyed nor finishing, and both the body and its data are present, it
 * writes two commission breakdown lines and the tax rate into the activity's views. It then stores
 * the data on the activity.
 */
package com.cydanor.ui.lala.activity;

import com.cydanor.entity.HttpObjectResult;
import com.cydanor.entity.RecordParameterData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RecordParameterCallback implements Callback<HttpObjectResult<RecordParameterData>> {
    final LaLaAddPartyActivity activity;

    RecordParameterCallback(LaLaAddPartyActivity laLaAddPartyActivity) {
        activity = laLaAddPartyActivity;
    }

    @Override
    public void onResponse(Call<HttpObjectResult<RecordParameterData>> call, Response<HttpObjectResult<RecordParameterData>> response) {
        HttpObjectResult<RecordParameterData> result;
        if (response != null) {
            // Both checks are needed so that views of a closing or already destroyed activity are
            // not updated.
            if (!activity.isDestroyed()) {
                if (!activity.isFinishing()) {
                    result = response.body();

                    if (result == null) {
                        return;
                    }
                    RecordParameterData data = result.getData();
                    if (data == null) {
                        return;
                    }

                    // Each line lists four percentages: the first uses the base fields and the
                    // second the _two fields. For example, plat 10 gives a line starting
                    // "(平台佣金：10%".
                    activity.mJiaBinOtherMYView.setText("(平台佣金：" + data.getPlat() + "% 商家合伙人佣金:" + data.getBusiness() + "%" + " 合伙人店长佣金:" + data.getShopowner() + "% 分享者佣金:" + data.getShare() + "%)");
                    activity.mChuChangOtherMyView.setText("(平台佣金：" + data.getPlat_two() + "% 商家合伙人佣金:" + data.getBusiness_two() + "%" + " 合伙人店长佣金:" + data.getShopowner_two() + "% 分享者佣金:" + data.getShare_two() + "%)");
                    activity.mTaxRateView.setText( data.getTax_rate() + "");
                    // Assigned only after the views are filled, so a null body or data leaves the
                    // earlier recordParameter in place.
                    activity.recordParameter = data;

                }
            }
        }

    }

    /**
     * Network failures show nothing, and recordParameter keeps its previous value.
     */
    @Override
    public void onFailure(Call<HttpObjectResult<RecordParameterData>> call, Throwable throwable) {
    }
}
