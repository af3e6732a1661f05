// Stand-in for Banner (com.ms.banner) holder.HolderCreator: makes a BannerViewHolder for each page
// (createViewHolder, short name a).
package com.ms.banner.holder;

public interface HolderCreator<VH extends BannerViewHolder> {
    VH a();
}
