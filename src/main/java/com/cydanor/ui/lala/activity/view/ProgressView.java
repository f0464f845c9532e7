/*
 * Single-method interface that receives an integer percent progress value.
 */
package com.cydanor.ui.lala.activity.view;

public interface ProgressView {
    void onProgress(int percent);
}
