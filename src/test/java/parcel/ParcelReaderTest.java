/*
 * Checks the field format through ModelParcelCreator types 5, 6, 7, 11, 12 and 0. It covers plain
 * fields, skipped fields, extended sizes, refused sizes and overreads, and zero-size fields that
 * read as null.
 */
package parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.BadParcelableException;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import maps.model.IconBinderData;
import maps.model.LatLngBoundsCreatorData;
import maps.model.ModelParcelCreator;
import maps.model.PolylineData;
import maps.model.TileLayerData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The field format as callers read it through ModelParcelCreator. */
@RunWith(RobolectricTestRunner.class)
public class ParcelReaderTest {

    private static Object read(int type, Parcel parcel) {
        return new ModelParcelCreator(type).createFromParcel(parcel);
    }

    @Test
    public void readsLatLng() {
        Parcel parcel = new ParcelWriter().begin(0)
                .field(2, p -> p.writeDouble(48.85))
                .field(3, p -> p.writeDouble(2.35))
                .end().parcel();

        LatLng point = (LatLng) read(6, parcel);

        assertEquals(48.85, point.latitude, 0);
        assertEquals(2.35, point.longitude, 0);
        // The cursor ends at the parcel's end, so the read consumed the whole object and no more.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void readsLatLngBounds() {
        Parcel parcel = new ParcelWriter().begin(0)
                .latLngField(2, -10, 20)
                .latLngField(3, 30, 40)
                .end().parcel();

        LatLngBounds bounds = (LatLngBounds) read(5, parcel);

        assertEquals(-10, bounds.southwest.latitude, 0);
        assertEquals(20, bounds.southwest.longitude, 0);
        assertEquals(30, bounds.northeast.latitude, 0);
        assertEquals(40, bounds.northeast.longitude, 0);
    }

    @Test
    public void skipsUnknownFieldsAndReadsExtendedSizes() {
        // Field 9 is not a coordinate, and the read skips it by its size.
        Parcel parcel = new ParcelWriter().begin(0)
                .stringField(9, "not a coordinate")
                .raw(p -> {
                    // The high 16 bits are all ones, so readSize takes the size from the next int,
                    // 8, and the low bits give id 2, the latitude.
                    p.writeInt(0xFFFF0000 | 2);
                    p.writeInt(8);
                    p.writeDouble(1.5);
                })
                .field(3, p -> p.writeDouble(-2.5))
                .end().parcel();

        LatLng point = (LatLng) read(6, parcel);

        assertEquals(1.5, point.latitude, 0);
        assertEquals(-2.5, point.longitude, 0);
    }

    @Test
    public void refusesWrongSizesAndOverreads() {
        // A float field has size 4, not the 8 that a double needs, so the read is refused.
        Parcel floatForDouble = new ParcelWriter().begin(0).floatField(2, 1f).end().parcel();
        assertThrows(BadParcelableException.class, () -> read(6, floatForDouble));

        // The object claims 4 bytes, but its one field takes 12.
        Parcel overread = new ParcelWriter()
                .raw(p -> p.writeInt(4 << 16))
                .field(2, p -> p.writeDouble(1))
                .parcel();
        // Traced: the object header sits at 0 and gives an end of 4 + 4 = 8, but the field's
        // header and double run to 16. The cursor stops past the end, and the read is refused.
        assertThrows(BadParcelableException.class, () -> read(6, overread));
    }

    @Test
    public void zeroSizeFieldsGiveNull() {
        // begin(2) and then end() write an empty field 2, which readSized turns into null before
        // any payload is read.
        Parcel string = new ParcelWriter().begin(0).begin(2).end().end().parcel();
        assertNull(((TileLayerData) read(7, string)).text);

        Parcel binder = new ParcelWriter().begin(0).begin(2).end().end().parcel();
        assertNull(((IconBinderData) read(12, binder)).iBinder);

        // A null in one field does not stop the next: field 3 still fills point2.
        Parcel object = new ParcelWriter().begin(0).begin(2).end().latLngField(3, 1, 2).end().parcel();
        LatLngBoundsCreatorData data = (LatLngBoundsCreatorData) read(0, object);
        assertNull(data.point1);
        assertEquals(1, data.point2.latitude, 0);

        // A zero-size list also gives null, and the width from field 3 is still read.
        Parcel list = new ParcelWriter().begin(0).begin(2).end().floatField(3, 7f).end().parcel();
        PolylineData polyline = (PolylineData) read(11, list);
        assertNull(polyline.points);
        assertEquals(7f, polyline.width, 0);
    }
}
