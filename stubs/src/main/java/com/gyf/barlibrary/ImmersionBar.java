// Stand-in for ImmersionBar (com.gyf.barlibrary): the status-bar helper. Every setting is accepted and ignored;
// the calls return this so that the chains go on.
package com.gyf.barlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;

public class ImmersionBar {

    private OnKeyboardListener onKeyboardListener;

    private ImmersionBar() {
    }

    public static ImmersionBar c(Activity activity) {
        return new ImmersionBar();
    }

    public static ImmersionBar a(Fragment fragment) {
        return new ImmersionBar();
    }

    public static ImmersionBar a(Activity activity, Dialog dialog) {
        return new ImmersionBar();
    }

    public static ImmersionBar a(DialogFragment dialogFragment, Dialog dialog) {
        return new ImmersionBar();
    }

    public ImmersionBar a(boolean value) {
        return this;
    }

    public ImmersionBar b(boolean value) {
        return this;
    }

    public ImmersionBar c(boolean value) {
        return this;
    }

    public ImmersionBar a(int colorRes) {
        return this;
    }

    public ImmersionBar b(View view) {
        return this;
    }

    public ImmersionBar c(View view) {
        return this;
    }

    /**
     * Stored but never called here, unlike ImmersionBar, which calls onKeyboardChange when
     * keyboard handling is on and the keyboard shows or hides.
     */
    public ImmersionBar a(OnKeyboardListener listener) {
        onKeyboardListener = listener;
        return this;
    }

    public void g() {
    }

    public void a() {
        onKeyboardListener = null;
    }
}
