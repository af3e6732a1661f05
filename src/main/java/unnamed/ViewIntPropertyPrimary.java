/*
 * IntProperty on View that only forwards the given name to the IntProperty constructor.
 */
package unnamed;

import android.view.View;

import com.nineoldandroids.util.IntProperty;

public final class ViewIntPropertyPrimary extends IntProperty<View> {
    public ViewIntPropertyPrimary(String name) {
        super(name);
    }
}
