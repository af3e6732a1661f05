/*
 * Parcelable creator that rebuilds a FileDownloadTaskAtom through the atom's Parcel constructor,
 * and allocates an array of the requested size with every slot null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.liulishuo.filedownloader.model.FileDownloadTaskAtom;

public final class FileDownloadTaskAtomCreator implements Parcelable.Creator<FileDownloadTaskAtom> {

    @Override
    public FileDownloadTaskAtom createFromParcel(Parcel source) {
        return new FileDownloadTaskAtom(source);
    }

    @Override
    public FileDownloadTaskAtom[] newArray(int size) {
        return new FileDownloadTaskAtom[size];
    }
}
