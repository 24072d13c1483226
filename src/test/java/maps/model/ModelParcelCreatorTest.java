/*
 * Exercises ModelParcelCreator type by type. Each test builds an object with ParcelWriter, field
 * by field with the ids a sender uses, then reads it back and checks its fields, defaults and
 * failures. Binder fields are compared with assertSame, so they pass only when the read hands back
 * the very Binder or wrapped object that was written. Lists follow the writeTypedList layout: a
 * count, then for each element a 1 and a nested object.
 */
package maps.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import parcel.ParcelWriter;
import wrapper.ObjectWrapper;

/** The map-model types of ModelParcelCreator, read from parcels as a caller receives them. */
@RunWith(RobolectricTestRunner.class)
public class ModelParcelCreatorTest {

    /**
     * A fresh creator is made for each read, and the type alone picks which class comes back.
     */
    private static Object read(int type, Parcel parcel) {
        return new ModelParcelCreator(type).createFromParcel(parcel);
    }

    private static ParcelWriter binderField(ParcelWriter writer, int id, IBinder binder) {
        return writer.field(id, p -> p.writeStrongBinder(binder));
    }

    /** A list element as writeTypedList lays it out: 1, then a CircleData object (type 9). */
    private static ParcelWriter circle(ParcelWriter writer, int kind, float value) {
        return writer.raw(p -> p.writeInt(1)).begin(0).intField(2, kind).floatField(3, value).end();
    }

    /**
     * A delta of 0 asks for exact equality, which holds because a Parcel writes and reads doubles
     * bit for bit.
     */
    private static void assertLatLng(double latitude, double longitude, Object point) {
        assertEquals(latitude, ((LatLng) point).latitude, 0);
        assertEquals(longitude, ((LatLng) point).longitude, 0);
    }

    @Test
    public void readsPointsAndBounds() {
        // Fields 2 and 5 fill point1 and point4 while 3 and 4 are left out, so point2 and point3
        // stay null. Field 6 wraps a nested bounds object whose fields 2 and 3 are southwest and
        // northeast.
        Parcel parcel = new ParcelWriter().begin(0)
                .latLngField(2, 1, 2)
                .latLngField(5, 7, 8)
                .begin(6).begin(0).latLngField(2, -1, -2).latLngField(3, 3, 4).end().end()
                .end().parcel();

        LatLngBoundsCreatorData data = (LatLngBoundsCreatorData) read(0, parcel);

        assertLatLng(1, 2, data.point1);
        assertNull(data.point2);
        assertNull(data.point3);
        assertLatLng(7, 8, data.point4);
        assertLatLng(-1, -2, data.bounds.southwest);
        assertLatLng(3, 4, data.bounds.northeast);
    }

    @Test
    public void readsTilesData() {
        Binder binder = new Binder();
        // Field 2 is the kind, 3 is the binder that comes back inside a holder, and 4 is the
        // optional float.
        Parcel parcel = binderField(new ParcelWriter().begin(0).intField(2, 3), 3, binder)
                .floatField(4, 2.5f)
                .end().parcel();

        ParcelableTilesData data = (ParcelableTilesData) read(1, parcel);

        assertEquals(3, data.kind);
        assertSame(binder, data.binderHolder.delegate.asBinder());
        assertEquals(2.5f, data.floatValue, 0);
    }

    @Test
    public void readsCircleOptionsWithTheirList() {
        // Field 9 set to 1 makes visible true, while clickable is never written and stays false.
        // Field 10 opens the list with a count of 2.
        ParcelWriter writer = new ParcelWriter().begin(0)
                .latLngField(2, 5, 6)
                .field(3, p -> p.writeDouble(120.5))
                .intField(5, 0xFF00FF00)
                .intField(9, 1)
                .begin(10).raw(p -> p.writeInt(2));
        // The inner call writes the first element (kind 1, value 10), the outer call writes the
        // second (kind 2, value 20), and end() closes field 10.
        circle(circle(writer, 1, 10f), 2, 20f).end();
        Parcel parcel = writer.end().parcel();

        ParcelableOptionsData data = (ParcelableOptionsData) read(2, parcel);

        assertLatLng(5, 6, data.position);
        assertEquals(120.5, data.radius, 0);
        assertEquals(0xFF00FF00, data.fillColor);
        assertTrue(data.visible);
        assertFalse(data.clickable);
        assertEquals(2, data.patternItems.size());
        assertEquals(1, ((CircleData) data.patternItems.get(0)).kind);
        assertEquals(20f, ((CircleData) data.patternItems.get(1)).value, 0);
    }

    @Test
    public void readsTileOverlay() {
        Binder binder = new Binder();
        // Field 2 is the id, 3 is the holder's binder, and 4 and 5 are the fill and stroke
        // colours.
        Parcel parcel = binderField(new ParcelWriter().begin(0).stringField(2, "tiles"), 3, binder)
                .intField(4, 11)
                .intField(5, 22)
                .end().parcel();

        TileOverlayData data = (TileOverlayData) read(3, parcel);

        assertEquals("tiles", data.id);
        assertSame(binder, data.holder.delegate.asBinder());
        assertEquals(11, data.fillColor);
        assertEquals(22, data.strokeColor);
    }

    @Test
    public void readsGroundOverlay() {
        Binder image = new Binder();
        // Field 2 is the image binder. Fields 3, 4, 6, 8, 11 and 13 fill position, width, bounds,
        // transparency, anchorU and clickable, and visible is not written, so it stays false.
        Parcel parcel = binderField(new ParcelWriter().begin(0), 2, image)
                .latLngField(3, 1, 2)
                .floatField(4, 100f)
                .begin(6).begin(0).latLngField(2, 0, 0).latLngField(3, 5, 5).end().end()
                .floatField(8, 0.25f)
                .floatField(11, 0.1f)
                .intField(13, 1)
                .end().parcel();

        GroundOverlayData data = (GroundOverlayData) read(4, parcel);

        assertSame(image, data.holder.delegate.asBinder());
        assertLatLng(1, 2, data.position);
        assertEquals(100f, data.width, 0);
        assertLatLng(5, 5, data.bounds.northeast);
        assertEquals(0.25f, data.transparency, 0);
        assertEquals(0.1f, data.anchorU, 0);
        assertTrue(data.clickable);
        assertFalse(data.visible);
    }

    @Test
    public void readsTileLayerText() {
        // Field 2 appears twice and the later value wins; the int field 3 between them does not
        // disturb the read.
        Parcel parcel = new ParcelWriter().begin(0)
                .stringField(2, "first")
                .intField(3, 9)
                .stringField(2, "second")
                .end().parcel();

        assertEquals("second", ((TileLayerData) read(7, parcel)).text);
    }

    @Test
    public void readsMarker() {
        View view = new View(RuntimeEnvironment.getApplication());
        Binder icon = new Binder();
        ParcelWriter writer = new ParcelWriter().begin(0)
                .latLngField(2, 52.5, 13.4)
                .stringField(3, "Berlin");
        // The result is dropped because the calls append to writer itself, which the next
        // statement goes on writing.
        binderField(writer, 5, icon).floatField(14, 0.75f);
        // Field 18 carries an ObjectWrapper around the View, and the read unwraps it to that same
        // View. Fields 17 and 20 come after 18, so the ids need not arrive in order.
        Parcel parcel = binderField(writer, 18, new ObjectWrapper(view))
                .intField(17, 4)
                .stringField(20, "tag")
                .end().parcel();

        MapOptionsBase marker = (MapOptionsBase) read(8, parcel);

        assertLatLng(52.5, 13.4, marker.position);
        assertEquals("Berlin", marker.title);
        assertSame(icon, marker.icon.delegate.asBinder());
        assertEquals(0.75f, marker.alpha, 0);
        assertSame(view, marker.view);
        assertEquals(4, marker.priority);
        assertEquals("tag", marker.tag);
    }

    @Test
    public void readsCircleData() {
        Parcel parcel = new ParcelWriter().begin(0).intField(2, 2).floatField(3, 4.5f).end().parcel();

        CircleData data = (CircleData) read(9, parcel);

        assertEquals(2, data.kind);
        assertEquals(4.5f, data.value, 0);
    }

    @Test
    public void readsPolygonWithItsTileOverlay() {
        // Field 4 nests a tile overlay object, read with the same ids as type 3: 2 for the id and
        // 4 for the fill colour.
        Parcel parcel = new ParcelWriter().begin(0)
                .intField(2, 1)
                .intField(3, 2)
                .begin(4).begin(0).stringField(2, "nested").intField(4, 5).end().end()
                .end().parcel();

        PolygonData data = (PolygonData) read(10, parcel);

        assertEquals(1, data.first);
        assertEquals(2, data.second);
        assertEquals("nested", data.overlayData.id);
        assertEquals(5, data.overlayData.fillColor);
    }

    @Test
    public void readsPolyline() {
        // Field 2 is a list of two points, each element a 1 and an object with latitude at 2 and
        // longitude at 3. Fields 9 and 10 nest tiles objects for startData (kind 2) and endData
        // (kind 3, float 8), and field 11 is the joint type.
        ParcelWriter writer = new ParcelWriter().begin(0)
                .begin(2).raw(p -> p.writeInt(2))
                .raw(p -> p.writeInt(1)).begin(0).field(2, p -> p.writeDouble(1)).field(3, p -> p.writeDouble(2)).end()
                .raw(p -> p.writeInt(1)).begin(0).field(2, p -> p.writeDouble(3)).field(3, p -> p.writeDouble(4)).end()
                .end()
                .floatField(3, 6f)
                .intField(7, 1)
                .begin(9).begin(0).intField(2, 2).end().end()
                .begin(10).begin(0).intField(2, 3).floatField(4, 8f).end().end()
                .intField(11, 2)
                .begin(12).raw(p -> p.writeInt(1));
        // This closes field 12 after one circle. Field 13 holds one span whose int and text are
        // skipped by PatternData's creator, so it still comes back as a PatternData.
        circle(writer, 1, 30f).end()
                .begin(13).raw(p -> p.writeInt(1))
                .raw(p -> p.writeInt(1)).begin(0).intField(2, 7).stringField(3, "span").end()
                .end();
        Parcel parcel = writer.end().parcel();

        PolylineData data = (PolylineData) read(11, parcel);

        assertEquals(2, data.points.size());
        assertLatLng(3, 4, data.points.get(1));
        assertEquals(6f, data.width, 0);
        assertTrue(data.geodesic);
        assertEquals(2, data.startData.kind);
        assertEquals(8f, data.endData.floatValue, 0);
        assertEquals(2, data.jointType);
        assertEquals(30f, ((CircleData) data.patternItems.get(0)).value, 0);
        assertEquals(1, data.spans.size());
        assertTrue(data.spans.get(0) instanceof PatternData);
    }

    @Test
    public void readsIconBinder() {
        Binder binder = new Binder();
        Parcel parcel = binderField(new ParcelWriter().begin(0), 2, binder).end().parcel();

        assertSame(binder, ((IconBinderData) read(12, parcel)).iBinder);
    }

    @Test
    public void markerKeepsDefaultsAndSkipsField16() {
        // Field 16 holds 99, but priority, which field 17 fills, stays 0, so field 16 is skipped.
        // The alpha 1.0 and anchor 0.5 come from the read, since MapOptionsBase starts both at 0.
        Parcel parcel = new ParcelWriter().begin(0)
                .intField(16, 99)
                .stringField(4, "snippet")
                .end().parcel();

        MapOptionsBase marker = (MapOptionsBase) read(8, parcel);

        assertEquals(1.0f, marker.alpha, 0);
        assertEquals(0.5f, marker.infoWindowAnchorU, 0);
        assertEquals(0, marker.priority);
        assertEquals("snippet", marker.snippet);
        assertNull(marker.icon);
        assertNull(marker.view);
    }

    @Test
    public void missingBindersLeaveNullButGroundOverlayNeedsItsImage() {
        // A tiles object without field 3 gives a null holder. A ground overlay without its image
        // field 2 fails with NullPointerException, as does a BinderHolder built on null.
        Parcel noTileBinder = new ParcelWriter().begin(0).intField(2, 1).end().parcel();
        assertNull(((ParcelableTilesData) read(1, noTileBinder)).binderHolder);

        Parcel noImage = new ParcelWriter().begin(0).floatField(4, 1f).end().parcel();
        assertThrows(NullPointerException.class, () -> read(4, noImage));
        assertThrows(NullPointerException.class, () -> new BinderHolder(null));
    }

    @Test
    public void markerViewMustBeAView() {
        // Field 18 must unwrap to a View; a wrapped String makes the read throw
        // ClassCastException.
        Parcel parcel = binderField(new ParcelWriter().begin(0), 18, new ObjectWrapper("not a view"))
                .end().parcel();

        assertThrows(ClassCastException.class, () -> read(8, parcel));
    }

    @Test
    public void newArrayMatchesTheClassRead() {
        // Types 0 through 16 are each read from an empty object, and only type 4 gets field 2,
        // since it fails without its image. newArray must make arrays of exactly the class that
        // was read.
        for (int type = 0; type <= 16; type++) {
            ParcelWriter writer = new ParcelWriter().begin(0);
            if (type == 4) {
                binderField(writer, 2, new Binder());
            }
            ModelParcelCreator creator = new ModelParcelCreator(type);
            Object read = creator.createFromParcel(writer.end().parcel());
            assertSame("type " + type, read.getClass(), creator.newArray(1).getClass().getComponentType());
        }
    }

    @Test
    public void markerOptionsSetterStoresWhatItIsGiven() {
        // setTitle(null) after a value clears it, so the setters store null as given.
        MarkerOptionsSetter marker = new MarkerOptionsSetter();
        marker.setAnchor(0.2f, 0.8f);
        marker.updatePosition(new LatLng(10, 20));
        marker.setTitle("first");
        marker.setTitle(null);

        assertEquals(0.2f, marker.anchorU, 0);
        assertEquals(0.8f, marker.anchorV, 0);
        assertLatLng(10, 20, marker.position);
        assertNull(marker.title);
    }
}
