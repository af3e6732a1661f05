// Stand-in for Banner (com.ms.banner) listener.OnBannerClickListener: a tap on a page, with the page's position in
// the list (onBannerClick, short name a).
package com.ms.banner.listener;

public interface OnBannerClickListener {
    void a(int position);
}
