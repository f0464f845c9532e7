package com.cydanor.ui.wonderful.fragment.view;

/**
 * Result of VideoActionLoader's delete request.
 */
public interface VideoDeleteView {

    void showVideoAction(boolean success, String message);

    void showError(int resId);
}
