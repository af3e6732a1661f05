/*
 * Parcelable creator that rebuilds a WebGLModel through its Parcel constructor and allocates
 * arrays of the given size, filled with nulls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.sh.sdk.shareinstall.model.WebGLModel;

public final class WebGLModelCreator implements Parcelable.Creator<WebGLModel> {

    public WebGLModel createFromParcel(Parcel source) {
        return new WebGLModel(source);
    }

    public WebGLModel[] newArray(int size) {
        return new WebGLModel[size];
    }
}
