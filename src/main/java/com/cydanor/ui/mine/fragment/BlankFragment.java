/*
 * Fragment whose layout id comes from getLayoutId and whose only bound view is the toolbar. The
 * lifecycle overrides only call the base class, and the immersion bar settings are made in
 * initImmersionBar.
 */
package com.cydanor.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.RefreshToken;

public class BlankFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getLayoutId() {
        return  R.layout.fragment_blank;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onRefreshToken(RefreshToken msg) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.c(false);
        //指定沉浸下的Toollbar，解决toolbar和状态栏重叠问题
        immersionBar.c(toolbar);
        immersionBar.g();
    }
}
