// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): buildins.commonnavigator.abs.IPagerIndicator, the
// mark under the selected tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    void onPageSelected(int position);
}
