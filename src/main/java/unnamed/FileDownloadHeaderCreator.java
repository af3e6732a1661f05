/*
 * Parcelable.Creator for FileDownloadHeader: it rebuilds a header through the constructor that
 * takes a Parcel, and newArray returns an array of the requested size with all elements null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public final class FileDownloadHeaderCreator implements Parcelable.Creator<FileDownloadHeader> {
    @Override
    public FileDownloadHeader createFromParcel(Parcel in) {
        return new FileDownloadHeader(in);
    }

    @Override
    public FileDownloadHeader[] newArray(int size) {
        return new FileDownloadHeader[size];
    }
}
