// Stand-in for MarqueeView's IMarqueeItem (com.sunfusheng.marqueeview), which Maven Central does not serve.
package com.sunfusheng.marqueeview;

public interface IMarqueeItem {

    /** 滚动时显示的文字 */
    CharSequence marqueeMessage();
}
