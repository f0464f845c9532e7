/*
 * Declares a ButterKnife click handler for four view resource ids.
 */
package com.cydanor.view;

import android.view.View;

import butterknife.OnClick;

public class LaShareWindow {

    @OnClick({2131297156, 2131297256, 2131297008, 2131298262})
    public void onViewClicked(View view) {
        throw new NullPointerException();
    }

}
