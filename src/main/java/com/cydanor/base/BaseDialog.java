/*
 * Bottom-sheet dialog base that binds ButterKnife views in onCreate and listens for token refresh
 * events on the default EventBus while shown. It registers in onStart and unregisters in both
 * dismiss and onDetachedFromWindow; each unregister is guarded by isRegistered, so the second one
 * does nothing. Only code-200 events reach the subclass hook.
 */
package com.cydanor.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;

import butterknife.ButterKnife;

import com.cydanor.entity.RefreshToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDialog extends BottomSheetDialog {

    public BaseDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(RefreshToken refreshToken) {
        int code = refreshToken.getCode();
        if (code == 200) {
            onRefreshTokenReceived(refreshToken);
        }
    }

    public abstract void onRefreshTokenReceived(RefreshToken refreshToken);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up at this point, so the subclass must set its content before
        // super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.e("TAG", "onDetachedFromWindow: ");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
