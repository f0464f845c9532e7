package com.zhpan.bannerview.a;

/**
 * Makes the page holder of a banner.
 */
public interface HolderCreator<VH extends b_2> {
    VH createViewHolder();
}
