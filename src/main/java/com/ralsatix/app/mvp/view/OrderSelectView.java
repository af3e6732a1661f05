/*
 * Hands recharge feedback index data to the screen to build its order options.
 */
package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.RechargeFeedbackIndexResponse;

public interface OrderSelectView {
    void showOrderOptions(RechargeFeedbackIndexResponse.DataBean optionStringList);
}
