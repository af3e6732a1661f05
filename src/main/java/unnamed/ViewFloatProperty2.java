/*
 * Declares a float-valued property on View that only passes its name to FloatProperty.
 */
package unnamed;

import android.view.View;

import com.nineoldandroids.util.FloatProperty;

public final class ViewFloatProperty2 extends FloatProperty<View> {
    public ViewFloatProperty2(String name) {
        super(name);
    }
}
