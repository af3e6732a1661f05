/*
 * Float property on View keyed by the given name; the constructor only passes the name to
 * FloatProperty.
 */
package unnamed;

import android.view.View;

import com.nineoldandroids.util.FloatProperty;

public final class ViewFloatProperty extends FloatProperty<View> {

    public ViewFloatProperty(String name) {
        super(name);
    }

}
