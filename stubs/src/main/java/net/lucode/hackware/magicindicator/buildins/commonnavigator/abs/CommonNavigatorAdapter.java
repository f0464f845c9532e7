// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): buildins.commonnavigator.abs.CommonNavigatorAdapter,
// gives a CommonNavigator its tab count, tab titles, the indicator and each tab's width weight.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public float getTitleWeight(Context context, int index) {
        return 1;
    }
}
