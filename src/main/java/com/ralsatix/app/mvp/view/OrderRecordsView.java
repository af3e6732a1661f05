/*
 * Single callback that hands an order listing data object to the screen.
 */
package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.OrderListingResponse;

public interface OrderRecordsView {
    void showOrderRecords(OrderListingResponse.DataBean data);
}
