// Stand-in for MagicIndicator's IPagerNavigator (library not served): what a MagicIndicator forwards page changes to.
package net.lucode.hackware.magicindicator.abs;

/**
 * This interface lacks the library's notifyDataSetChanged.
 */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
