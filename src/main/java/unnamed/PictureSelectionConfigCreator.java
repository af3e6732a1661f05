/*
 * Parcelable creator that rebuilds a PictureSelectionConfig through the config's Parcel
 * constructor, and allocates an array of the requested size with every slot null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.luck.picture.lib.config.PictureSelectionConfig;

public final class PictureSelectionConfigCreator implements Parcelable.Creator<PictureSelectionConfig> {

    @Override
    public PictureSelectionConfig createFromParcel(Parcel source) {
        return new PictureSelectionConfig(source);
    }

    @Override
    public PictureSelectionConfig[] newArray(int size) {
        return new PictureSelectionConfig[size];
    }
}
