/*
 * Maps each AmountStatus ordinal to a fixed case number, 1 for NO, 2 for LESS and 3 for MORE, so a
 * switch can branch on these numbers.
 */
package unnamed;

import com.ralsatix.app.ui.fragment.RechargeFeedbackFragment;

public class RechargeFeedbackFragmentSwitchMap {
    /**
     * Sized to the enum's runtime constant count; the slot of any constant not listed below stays
     * 0.
     */
    public static final int[] $SwitchMap$com$xiaoxiao$app$ui$fragment$RechargeFeedbackFragment$AmountStatus = new int[RechargeFeedbackFragment.AmountStatus.values().length];

    static {
        // Each entry is guarded on its own, so a constant missing at runtime only leaves its own
        // slot unset.
        try {
            $SwitchMap$com$xiaoxiao$app$ui$fragment$RechargeFeedbackFragment$AmountStatus[RechargeFeedbackFragment.AmountStatus.NO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$xiaoxiao$app$ui$fragment$RechargeFeedbackFragment$AmountStatus[RechargeFeedbackFragment.AmountStatus.LESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$xiaoxiao$app$ui$fragment$RechargeFeedbackFragment$AmountStatus[RechargeFeedbackFragment.AmountStatus.MORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
