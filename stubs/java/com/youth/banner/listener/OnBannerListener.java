/* Stand-in for Banner 1.4 (com.youth.banner.listener): a page was clicked (0-based index in setImages' list). */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
