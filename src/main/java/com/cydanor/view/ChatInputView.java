/*
 * Builds the chat input bar in code as a vertical pair: a horizontal row holding the voice button,
 * a weighted text box, the more icon and a send button that starts hidden, above a 200 dp extend
 * panel that also starts hidden. Every user action goes out through one ChatInputListener, which
 * is looked up when each event happens, so it may be set before or after init. init supplies the
 * activity and the content view that keyboard detection and height pinning rely on. Swapping the
 * panel and the keyboard pins the content view's height, switches the two, then releases the pin
 * after 200 ms.
 */
package com.cydanor.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The chat input bar: a hold-to-talk button, the text box, a "more" button that opens the panel
 * of extra actions, and a send button that replaces "more" while there is text. The panel and the
 * soft keyboard take turns without making the chat list above jump.
 */
public class ChatInputView extends LinearLayout {

    /** What the screen does with the bar's actions. */
    public interface ChatInputListener {
        /**
         * Only onVoiceTouch and onSendMessage must be implemented; every other callback defaults
         * to doing nothing or returning false.
         */
        boolean onVoiceTouch(View v, MotionEvent event);

        void onSendMessage(String content);

        default void onEditTextClick() {
        }

        default boolean onVoiceLongClick() {
            return false;
        }

        default void onEmojiClicked() {
        }

        default void onMoreClicked() {
        }

        default boolean onDeleteClicked() {
            return false;
        }

        default void onPictureClicked() {
        }

        default void onCameraClicked() {
        }

        default void onVideoClicked() {
        }

        default void onLocationClicked() {
        }

        default void onFileClicked() {
        }

        default void onRecordStart() {
        }

        default void onRecordStop() {
        }

        default void onInputClear() {
        }

        default void onKeyboardHide() {
        }

        default boolean onInterceptBack() {
            return false;
        }
    }

    /** Id of the picture item of the panel. */
    public static final int ITEM_PICTURE = 1;

    /**
     * Package-private so the helper listener classes, each built with this view, can reach the
     * widgets.
     */
    final EditText editText;
    final ImageView moreButton;
    final Button sendButton;
    final Button voiceButton;
    /** The row of the bar. */
    final LinearLayout barLayout;
    /** The list above the bar (given to init). */
    View inputLayout;
    final ChatExtendMenu panelLayout;
    final InputMethodManager inputMethodManager;
    /**
     * Null until setInputViewLisenter; each use in this class checks for null first.
     */
    ChatInputListener inputViewListener;
    /**
     * Set by init; until then isSoftInputShown always reports no keyboard.
     */
    private Activity activity;

    public ChatInputView(Context context) {
        this(context, null);
    }

    public ChatInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        int pad = dp(6);

        barLayout = new LinearLayout(context);
        barLayout.setOrientation(HORIZONTAL);
        barLayout.setGravity(Gravity.CENTER_VERTICAL);
        barLayout.setPadding(pad, pad, pad, pad);

        voiceButton = new Button(context);
        voiceButton.setText("\uD83C\uDF99");
        barLayout.addView(voiceButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        // Width 0 with weight 1 lets the text box take whatever width the fixed-size buttons
        // leave.
        barLayout.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        moreButton = new ImageView(context);
        moreButton.setImageResource(android.R.drawable.ic_input_add);
        barLayout.addView(moreButton, new LayoutParams(dp(36), dp(36)));

        sendButton = new Button(context);
        sendButton.setText(android.R.string.ok);
        sendButton.setVisibility(GONE);
        barLayout.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(barLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        panelLayout = new ChatExtendMenu(context);
        panelLayout.setVisibility(GONE);
        addView(panelLayout, new LayoutParams(LayoutParams.MATCH_PARENT, dp(200)));

        // The text, touch, voice and long-click handlers are separate classes that each receive
        // this view.
        editText.addTextChangedListener(new ChatInputTextWatcher(this));
        editText.setOnTouchListener(new ChatInputTouchListener(this));
        voiceButton.setOnTouchListener(new ChatInputVoiceTouchListener(this));
        voiceButton.setOnLongClickListener(new ChatInputLongClickListener(this));
        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePanel();
            }
        });
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only text is not sent, but the box is cleared either way; with no
                // listener, typed text is dropped too.
                String content = editText.getText().toString();
                if (content.trim().length() > 0 && inputViewListener != null) {
                    inputViewListener.onSendMessage(content);
                }
                editText.setText("");
            }
        });
    }

    /**
     * Converts dip to pixels for this display, truncating toward zero; at density 3, dp(36) gives
     * 108.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Sets up the panel: one item per title/icon pair. contentView is the list above the bar,
     * whose height is held while the keyboard and the panel swap.
     */
    public void init(Activity activity, View contentView, int[] titleResIds, int[] iconResIds) {
        this.activity = activity;
        this.inputLayout = contentView;
        // Extra entries in the longer array are ignored, so mismatched arrays never index out of
        // range.
        int count = Math.min(titleResIds.length, iconResIds.length);
        for (int i = 0; i < count; i++) {
            // Item ids run from ITEM_PICTURE upward in array order, so an id minus ITEM_PICTURE is
            // its array index.
            panelLayout.registerMenuItem(titleResIds[i], iconResIds[i], ITEM_PICTURE + i, new ChatExtendMenu.ChatExtendMenuItemClickListener() {
                @Override
                public void onClick(int itemId, View view) {
                    if (inputViewListener == null) {
                        return;
                    }
                    // The callback is chosen by position, not by resource: with three pairs, ids
                    // 1, 2 and 3 map to picture, camera and video, and a sixth or later item does
                    // nothing.
                    switch (itemId - ITEM_PICTURE) {
                        case 0:
                            inputViewListener.onPictureClicked();
                            break;
                        case 1:
                            inputViewListener.onCameraClicked();
                            break;
                        case 2:
                            inputViewListener.onVideoClicked();
                            break;
                        case 3:
                            inputViewListener.onLocationClicked();
                            break;
                        case 4:
                            inputViewListener.onFileClicked();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    public void setInputViewLisenter(ChatInputListener listener) {
        this.inputViewListener = listener;
    }

    public EditText getEditText() {
        return editText;
    }

    private void togglePanel() {
        // isShown also needs every ancestor to be visible, so a panel inside a hidden parent
        // counts as closed here.
        if (panelLayout.isShown()) {
            // Panel open: the list is pinned before the panel hides and the keyboard rises, so the
            // keyboard takes the panel's place without the list resizing in between.
            lockContentHeight();
            hidePanel(true);
            // Posted with zero delay so the further keyboard request runs after the current click
            // finishes.
            editText.postDelayed(new ChatInputShowKeyboardRunnable(this), 0);
            unlockContentHeightDelayed();
        } else if (isSoftInputShown()) {
            // Keyboard open: the list is pinned before showPanel hides the keyboard, so it keeps
            // its height through the swap.
            lockContentHeight();
            showPanel();
            unlockContentHeightDelayed();
        } else {
            // Neither is open, so there is nothing to swap and the panel is shown without pinning.
            showPanel();
        }
        // onMoreClicked fires on every toggle, whether the panel ends up open or closed.
        if (inputViewListener != null) {
            inputViewListener.onMoreClicked();
        }
    }

    private void showPanel() {
        // Hides the keyboard before the panel appears, so the two are not shown together.
        hideKeyboard();
        panelLayout.setVisibility(VISIBLE);
    }

    /** Hides the panel; with showKeyboard the keyboard comes up in its place. */
    void hidePanel(boolean showKeyboard) {
        // Does nothing when the panel is already hidden, so the keyboard is not raised either.
        if (panelLayout.isShown()) {
            panelLayout.setVisibility(GONE);
            if (showKeyboard) {
                editText.requestFocus();
                inputMethodManager.showSoftInput(editText, 0);
            }
        }
    }

    public void hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void hideExtendMenu() {
        hidePanel(false);
    }

    /** Whether the soft keyboard takes part of the activity's window. */
    boolean isSoftInputShown() {
        if (activity == null) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        // Height of the window below the visible frame. For example, a root of 2340 px with a
        // visible bottom of 1500 px leaves 840 px, which is above the 100 dp threshold (300 px at
        // density 3), so the keyboard counts as shown; a short navigation bar stays under the
        // threshold.
        int hidden = decor.getRootView().getHeight() - visible.bottom;
        return hidden > dp(100);
    }

    /** Holds the list above at its present height. */
    void lockContentHeight() {
        // Only LinearLayout.LayoutParams carry the weight this changes, so a content view in any
        // other kind of parent is left alone.
        if (inputLayout == null || !(inputLayout.getLayoutParams() instanceof LayoutParams)) {
            return;
        }
        LayoutParams params = (LayoutParams) inputLayout.getLayoutParams();
        // Fixed at its current pixel height with weight 0, so the list stops taking up space that
        // the keyboard or the panel frees or claims.
        params.height = inputLayout.getHeight();
        params.weight = 0.0F;
    }

    /** Lets the list above take the free height again. */
    void unlockContentHeight() {
        if (inputLayout == null || !(inputLayout.getLayoutParams() instanceof LayoutParams)) {
            return;
        }
        // Posted on the content view's queue so the restore runs after the current work; the same
        // guard as lockContentHeight applies.
        inputLayout.postDelayed(new ChatInputWeightRunnable(this), 0);
    }

    private void unlockContentHeightDelayed() {
        // The 200 ms delay gives the keyboard and the panel time to finish appearing or vanishing
        // before the list may resize again.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                unlockContentHeight();
            }
        }, 200);
    }
}
