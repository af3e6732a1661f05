/*
 * Parcelable creator that rebuilds a FileDownloadModel through the model's Parcel constructor, and
 * allocates an array of the requested size with every slot null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.liulishuo.filedownloader.model.FileDownloadModel;

public final class FileDownloadModelCreator implements Parcelable.Creator<FileDownloadModel> {

    @Override
    public FileDownloadModel createFromParcel(Parcel source) {
        return new FileDownloadModel(source);
    }

    @Override
    public FileDownloadModel[] newArray(int size) {
        return new FileDownloadModel[size];
    }
}
