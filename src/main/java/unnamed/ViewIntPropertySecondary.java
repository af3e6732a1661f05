/*
 * A second View IntProperty that likewise just hands its name to IntProperty's constructor.
 */
package unnamed;

import android.view.View;

import com.nineoldandroids.util.IntProperty;

public final class ViewIntPropertySecondary extends IntProperty<View> {
    public ViewIntPropertySecondary(String name) {
        super(name);
    }
}
