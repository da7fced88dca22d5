// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): not served by any registry here.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset);

    void onPositionDataProvide(List<View> titleViews);
}
