// Stand-in for ImmersionBar (com.gyf.barlibrary): the soft-keyboard listener that callers hand to ImmersionBar.
package com.gyf.barlibrary;

public interface OnKeyboardListener {

    void onKeyboardChange(boolean isPopup, int keyboardHeight);
}
