// Stand-in for Banner 1.4.x: told the position of the banner image the user tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
