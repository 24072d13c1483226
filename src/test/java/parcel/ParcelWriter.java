package parcel;

import android.os.Parcel;

import java.util.ArrayDeque;
import java.util.function.Consumer;

/**
 * Writes parcels as a sender would: objects and fields each get a header whose size is filled in
 * once their payload is written.
 */
public final class ParcelWriter {
    private final Parcel parcel = Parcel.obtain();
    private final ArrayDeque<int[]> open = new ArrayDeque<>();

    /** Opens an object, or a field whose payload follows, with the given id. */
    public ParcelWriter begin(int id) {
        open.push(new int[] {parcel.dataPosition(), id});
        parcel.writeInt(0);
        return this;
    }

    /** Closes what begin opened last, writing its size into its header. */
    public ParcelWriter end() {
        int[] header = open.pop();
        int position = parcel.dataPosition();
        parcel.setDataPosition(header[0]);
        parcel.writeInt((position - header[0] - 4) << 16 | header[1]);
        parcel.setDataPosition(position);
        return this;
    }

    /** Writes straight into the parcel, outside any header of its own. */
    public ParcelWriter raw(Consumer<Parcel> payload) {
        payload.accept(parcel);
        return this;
    }

    public ParcelWriter field(int id, Consumer<Parcel> payload) {
        begin(id);
        payload.accept(parcel);
        return end();
    }

    public ParcelWriter intField(int id, int value) {
        return field(id, p -> p.writeInt(value));
    }

    public ParcelWriter floatField(int id, float value) {
        return field(id, p -> p.writeFloat(value));
    }

    public ParcelWriter stringField(int id, String value) {
        return field(id, p -> p.writeString(value));
    }

    /** A field holding a LatLng object (ModelParcelCreator type 6). */
    public ParcelWriter latLngField(int id, double latitude, double longitude) {
        return begin(id).begin(0)
                .field(2, p -> p.writeDouble(latitude))
                .field(3, p -> p.writeDouble(longitude))
                .end().end();
    }

    /** The written parcel, ready to read from its start. */
    public Parcel parcel() {
        parcel.setDataPosition(0);
        return parcel;
    }
}
