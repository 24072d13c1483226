package parcel;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Static readers of the field format: each field is one int header (id in the low 16 bits, size
 * in the high 16, or in the next int when those are 0xFFFF) and its payload. Every sized read
 * leaves the cursor at the field's end.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    /** The payload size that the header gives, reading the next int when it is extended. */
    public static int readSize(Parcel parcel, int header) {
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return header >>> 16;
        }
        return parcel.readInt();
    }

    /** Reads an object's header and returns the absolute position just past the object. */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        return parcel.dataPosition() + size;
    }

    /** Refuses a cursor that is not at the object's end. */
    public static void finishHeader(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Refuses a field whose size is not n. */
    public static void assertSize(Parcel parcel, int header, int n) {
        int size = readSize(parcel, header);
        if (size != n) {
            throw new BadParcelableException("Expected size " + n + " got " + size
                    + " (field " + (int) (char) header + ")");
        }
    }

    public static int readInt(Parcel parcel, int header) {
        assertSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static float readFloat(Parcel parcel, int header) {
        assertSize(parcel, header, 4);
        return parcel.readFloat();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        assertSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static Float readFloatObject(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::readFloat);
    }

    public static String readString(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::readString);
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::readStrongBinder);
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readSized(parcel, header, creator::createFromParcel);
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readSized(parcel, header, p -> p.createTypedArrayList(creator));
    }

    /** Null for a field of size 0; otherwise the payload's value, with the cursor left at the field's end. */
    private static <T> T readSized(Parcel parcel, int header, Function<Parcel, T> payload) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        T value = payload.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }
}
