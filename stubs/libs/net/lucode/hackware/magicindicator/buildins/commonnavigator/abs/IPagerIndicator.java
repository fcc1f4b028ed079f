package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * Stand-in for MagicIndicator's IPagerIndicator, written from this app's calls: a view drawn over
 * a navigator's titles that marks the current page, handed the titles and the pager's position
 * each time either changes.
 */
public interface IPagerIndicator {

    void onPageScrolled(List<View> titles, int position, float positionOffset);
}
