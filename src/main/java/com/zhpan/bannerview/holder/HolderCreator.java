package com.zhpan.bannerview.holder;

/**
 * Makes the page holder of a banner.
 */
public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
