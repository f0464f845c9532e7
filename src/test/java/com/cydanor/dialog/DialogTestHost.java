package com.cydanor.dialog;

import android.support.v7.app.AppCompatActivity;

import com.cydanor.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A plain AppCompat screen for the dialog tests to open their dialogs on. */
final class DialogTestHost {
    private DialogTestHost() {
    }

    static AppCompatActivity start() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        return controller.setup().get();
    }
}
