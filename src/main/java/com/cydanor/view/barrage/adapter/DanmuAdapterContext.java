package com.cydanor.view.barrage.adapter;

import android.view.View;

/**
 * Told when a shown barrage item is tapped (only when the barrage's options allow clicks).
 */
public interface DanmuAdapterContext {
    void onItemClick(View itemView, Object item);
}
