/*
 * Provides an edit field with a clear icon on its right that shows only while the field has focus
 * and holds text; tapping the icon empties the field. The view registers itself through super as
 * its own touch, focus and text listener. The public setOnTouchListener and
 * setOnFocusChangeListener are overridden to store outside listeners, which its own handlers then
 * call. setFilters replaces the given filters with a character filter that rejects whole
 * insertions containing certain symbols or substrings, plus a 12-character limit.
 */
package com.cydanor.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.utils.LogUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClearEditText extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    private Drawable clearIcon;
    private OnTouchListener touchListener;
    private OnFocusChangeListener focusListener;

    private OnClearListener clearListener;

    public ClearEditText(Context context) {
        super(context);
        initClearIcon(context);

    }

    private void initClearIcon(final Context context) {
        // The icon is tinted with the hint text color and given square bounds whose side is its
        // intrinsic height.
        Drawable clearIconTmp = ContextCompat.getDrawable(context, R.mipmap.ic_clear);
        clearIconTmp = DrawableCompat.wrap(clearIconTmp);
        DrawableCompat.setTint(clearIconTmp, getCurrentHintTextColor());
        clearIcon = clearIconTmp;

        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicHeight(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        // Going through super bypasses the overrides below, which would only store this view as
        // the outside listener.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);

    }

    private void setClearIconVisible(boolean visible) {
        clearIcon.setVisible(visible, false);
        // Only the right-hand slot (index 2) changes; the left, top and bottom drawables are kept.
        final Drawable[] compoundDrawables = getCompoundDrawables();
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], visible ? clearIcon : null,
                compoundDrawables[3]);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        if (focusListener != null) {
            focusListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Without focus the icon stays hidden even when the text changes, for example through
        // setText.
        if (isFocused()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int x = (int) event.getX();
        // 点击右侧清除图标时清空内容
        if (clearIcon.isVisible() && x > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (clearListener != null) {
                    clearListener.onClear();
                }
                setError(null);
                setText("");
            }
            return true;
        }
        // Outside the strip the event goes to the stored outside listener; with none, false lets
        // normal editing handle it.
        return touchListener != null && touchListener.onTouch(v, event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // The filters passed in are not used; this pair takes their place, so any caller's filters
        // or XML maxLength give way to these.
        super.setFilters(new InputFilter[]{
                new InputFilter() {
                    Pattern emoji = Pattern.compile(
                            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // The pattern is searched over the whole source, not only start..end.
                        Matcher emojiMatcher = emoji.matcher(source);
                        if (emojiMatcher.find()) {
                            ToastUtils.showShort("昵称不能含有特殊字符");
                            return "";
                        }
                        // For a deletion start equals end, so the loop is skipped and null keeps
                        // the change.
                        while (start < end) {
                            int type = Character.getType(source.charAt(start));
                            LogUtil.logError("setFilters : " + source + " type: " + type);
//                            昵称不能含有特殊字符
                            if (type == Character.OTHER_SYMBOL || type == Character.SURROGATE) {
                                ToastUtils.showShort("昵称不能含有特殊字符");
                                return "";
                            }
                            String s = source.toString();
                            Log.e("setFilters", "setFilters: " + s);
                            // This check looks at the full source and repeats on each pass; a
                            // match rejects the insertion.
                            if (s.contains("http:/") || s.contains("[null]")) {
                                ToastUtils.showShort("昵称不能含有特殊字符");
                                return "";
                            }
                            start++;
                        }

                        return null;
                    }
                },
                new InputFilter.LengthFilter(12)
        });

    }


    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        this.focusListener = l;
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        this.touchListener = l;
    }

    public interface OnClearListener {
        void onClear();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClearIcon(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClearIcon(context);
    }
}
