/* Stand-in for MarqueeView (com.sunfusheng.marqueeview.IMarqueeItem): an item that says what the marquee shows. */
package com.sunfusheng.marqueeview;

public interface IMarqueeItem {

    CharSequence marqueeMessage();
}
