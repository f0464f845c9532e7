/*
 * Holds a RecyclerView and an ImageView that BGMWindow_ViewBinding fills from a layout.
 */
package com.cydanor.ui.entertainment.window;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.cydanor.R;

public class BGMWindow {
    @BindView(R.id.recyclerView)
    RecyclerView rv;
    @BindView(R.id.iv_click)
    ImageView ivClick;
}
