// Stand-in for Banner (com.ms.banner) holder.BannerViewHolder: builds one banner page (createView, short name
// a(Context)) and shows its item on it (onBind, short name a(Context,int,T)).
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder<T> {
    View a(Context context);

    void a(Context context, int position, T data);
}
