/*
 * No-argument callback run when a confirm action is clicked; it receives no data.
 */
package com.cydanor.listener;

public interface ConfirmClickListener {
    void onClick();
}
