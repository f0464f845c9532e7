package com.cydanor.ui.lala.activity;

import com.cydanor.entity.HttpObjectResult;
import com.cydanor.entity.RecordParameterData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the commission lines and tax rate on LaLaAddPartyActivity from the record-parameter
 * response.
 */
class RecordParameterCallback implements Callback<HttpObjectResult<RecordParameterData>> {
    final LaLaAddPartyActivity activity;

    RecordParameterCallback(LaLaAddPartyActivity laLaAddPartyActivity) {
        activity = laLaAddPartyActivity;
    }

    @Override
    public void onResponse(Call<HttpObjectResult<RecordParameterData>> call, Response<HttpObjectResult<RecordParameterData>> response) {
        HttpObjectResult<RecordParameterData> recordParameterDataHttpResult2;
        if (response != null) {
            // Views are touched only while the activity is neither destroyed nor finishing.
            if (!activity.isDestroyed()) {
                if (!activity.isFinishing()) {
                    recordParameterDataHttpResult2 = response.body();

                    // A null body or null data leaves the views and recordParameter unchanged.
                    if (recordParameterDataHttpResult2 == null) {
                        return;
                    }
                    RecordParameterData date1 = recordParameterDataHttpResult2.getData();
                    if (date1 == null) {
                        return;
                    }

                    // Each share is printed as a raw number followed by %; a plat value of 10
                    // reads "平台佣金：10%".
                    activity.mJiaBinOtherMYView.setText("(平台佣金：" + date1.getPlat() + "% 商家合伙人佣金:" + date1.getBusiness() + "%" + " 合伙人店长佣金:" + date1.getShopowner() + "% 分享者佣金:" + date1.getShare() + "%)");
                    activity.mChuChangOtherMyView.setText("(平台佣金：" + date1.getPlat_two() + "% 商家合伙人佣金:" + date1.getBusiness_two() + "%" + " 合伙人店长佣金:" + date1.getShopowner_two() + "% 分享者佣金:" + date1.getShare_two() + "%)");
                    activity.mTaxRateView.setText( date1.getTax_rate() + "");
                    // Set only after every view has been filled, so any early return keeps the
                    // previous value.
                    activity.recordParameter = date1;

                }
            }
        }

    }

    /**
     * Network failures are ignored and the fields stay as they were.
     */
    @Override
    public void onFailure(Call<HttpObjectResult<RecordParameterData>> call, Throwable throwable) {
    }
}
