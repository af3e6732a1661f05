/*
 * Stores versioned fields in an Android Parcel as records, each holding a size, an id and then the
 * data. b(int) opens a field by writing a placeholder size and the id. a() later writes the real
 * size, once the field's data is in place. findFieldPosition walks the records between parcelStart
 * and parcelEnd to reach a field by id. Ints, strings, Parcelables and byte arrays are read and
 * written straight at the parcel's current position. b() returns a nested instance over the same
 * parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.RestrictTo;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ParcelVersionedParcel extends VersionedParcel {
    /**
     * Maps each field id that was opened to the position of its size slot. a() needs this to write
     * the size back.
     */
    public final SparseIntArray positionsByField;
    public final int parcelEnd;
    public final int parcelStart;
    public final Parcel parcel;
    public final String prefix;
    /**
     * -1 means no field is open for writing.
     */
    public int currentField;
    /**
     * The position where the next record scan starts. It only moves forward.
     */
    public int nextReadPosition;

    public ParcelVersionedParcel(Parcel p) {
        // Covers the parcel from its current position to the end of its data.
        this(p, p.dataPosition(), p.dataSize(), "");
    }

    public ParcelVersionedParcel(Parcel p, int offset, int end, String prefix) {
        positionsByField = new SparseIntArray();
        currentField = -1;
        nextReadPosition = 0;
        this.parcel = p;
        this.parcelStart = offset;
        this.parcelEnd = end;
        nextReadPosition = this.parcelStart;
        this.prefix = prefix;
    }

    @Override
    public void a() {
        // Does nothing unless b(int) has opened a field.
        if (currentField >= 0) {
            int position = positionsByField.get(currentField);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(position);
            // The size counts from the size slot to the current end. A field opened at 100 holding
            // one int ends at 112, so 12 is written. The write position is then restored.
            parcel.writeInt(dataPosition - position);
            parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public VersionedParcel b() {
        // The child starts at the current position. If no record has been scanned yet, it ends at
        // the parent's end. Otherwise it ends at the end of the last record scanned.
        return new ParcelVersionedParcel(parcel, parcel.dataPosition(),
                nextReadPosition == parcelStart ? parcelEnd : nextReadPosition,
                prefix + "  ");
    }

    @Override
    public boolean a(int fieldId) {
        int position = findFieldPosition(fieldId);
        // When the id is absent, false is returned and the parcel position is left where the scan
        // stopped.
        if (position == -1) {
            return false;
        }
        parcel.setDataPosition(position);
        return true;
    }

    @Override
    public void b(int fieldId) {
        // The previous field is closed before a new one starts, so each size is written back once.
        a();
        currentField = fieldId;
        positionsByField.put(fieldId, parcel.dataPosition());
        // The 0 holds the size slot until a() overwrites it.
        c(0);
        c(fieldId);
    }

    @Override
    public int e() {
        return parcel.readInt();
    }

    @Override
    public String g() {
        return parcel.readString();
    }

    @Override
    public <T extends Parcelable> T f() {
        return parcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override
    public void c(int i) {
        parcel.writeInt(i);
    }

    @Override
    public void a(String str) {
        parcel.writeString(str);
    }

    @Override
    public void a(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    public final int findFieldPosition(int fieldId) {
        // A record before the cursor is never revisited, so fields must be requested in the order
        // they were written.
        while (nextReadPosition < parcelEnd) {
            parcel.setDataPosition(nextReadPosition);
            int size = parcel.readInt();
            int id = parcel.readInt();
            // The size includes its own slot and the id, so adding it reaches the next record.
            nextReadPosition += size;
            if (id == fieldId) {
                // This is the position just after the id, where the field's data begins.
                return parcel.dataPosition();
            }
        }
        return -1;
    }

    @Override
    public byte[] d() {
        int length = parcel.readInt();
        // A length of -1 marks a null array written by a(byte[]).
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public void a(byte[] bArr) {
        if (bArr != null) {
            parcel.writeInt(bArr.length);
            parcel.writeByteArray(bArr);
            return;
        }
        // -1 stands for a null array.
        parcel.writeInt(-1);
    }
}
