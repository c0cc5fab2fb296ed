/* Stand-in for Banner 1.4 (com.youth.banner.Transformer): the page animations passed to setBannerAnimation. */
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.transformer.DepthPageTransformer;

public class Transformer {

    public static Class<? extends ViewPager.PageTransformer> DepthPage = DepthPageTransformer.class;
}
