// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator):
// buildins.commonnavigator.indicators.CommonPagerIndicator, a drawable under the selected tab; it records its size
// and offset and draws nothing.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class CommonPagerIndicator extends View implements IPagerIndicator {

    private float drawableHeight;
    private float drawableWidth;
    private float yOffset;
    private int selected;

    public CommonPagerIndicator(Context context) {
        super(context);
    }

    public void setDrawableHeight(float drawableHeight) {
        this.drawableHeight = drawableHeight;
    }

    public void setDrawableWidth(float drawableWidth) {
        this.drawableWidth = drawableWidth;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    @Override
    public void onPageSelected(int position) {
        // Only stores the position, which nothing here reads; the library's indicator leaves
        // onPageSelected empty and follows the pager through its scroll callbacks.
        selected = position;
    }
}
