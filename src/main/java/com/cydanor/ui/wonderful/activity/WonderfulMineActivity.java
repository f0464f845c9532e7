/*
 * Shows one WondefulPersonFragment in fl_content for a user, configured by is_mine, userid and
 * type. start writes these extras; initView reads them into fields and copies them into the
 * fragment's arguments before adding it.
 */
package com.cydanor.ui.wonderful.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.wonderful.fragment.WondefulPersonFragment;

public class WonderfulMineActivity extends BaseActivity {

    private boolean isMine;
    private String userId;
    private int type;

    @Override
    public void initView() {
        // Without an Intent the fields keep false, null and 0, and the fragment is still added
        // with those values.
        if (getIntent() != null) {
            isMine = getIntent().getBooleanExtra("is_mine", false);
            userId = getIntent().getStringExtra("userid");
            type = getIntent().getIntExtra("type", 0);
        }
        Fragment fragment = new WondefulPersonFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_mine", isMine);
        bundle.putString("userid", userId);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the add proceed even if state has already been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wonderful_mine;
    }

    @Override
    public void initData() {

    }
    /**
     * The keys must match the ones initView reads: "is_mine", "userid" and "type".
     */
    public static void start(Context context,boolean isMine,String userId,int type){
        Intent intent=new Intent(context,WonderfulMineActivity.class);
        intent.putExtra("is_mine",isMine);
        intent.putExtra("userid",userId);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    @Override
    public void onRefreshTokenReceived(RefreshToken bean) {

    }
}
