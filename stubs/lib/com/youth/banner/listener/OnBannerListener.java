// Stands in for youth Banner 1.x OnBannerListener: gets the 0-based index of the clicked image.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
