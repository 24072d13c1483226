/*
 * Writes a marker parcel with position, title, snippet and icon fields, reads it back as type 8
 * and prints what came back.
 */
package example;

import android.os.Binder;
import android.os.Parcel;

import maps.model.MapOptionsBase;
import maps.model.ModelParcelCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parcel.ParcelWriter;

/**
 * The caller's part: a marker parcel (type 8) is written as a sender would, read back through
 * ModelParcelCreator, and printed. Run with: mvn -B test -Dtest=MarkerExample
 */
@RunWith(RobolectricTestRunner.class)
public class MarkerExample {

    @Test
    public void run() {
        // Kept so that the print below can compare identity against the binder the reader hands
        // back.
        Binder icon = new Binder();
        // Field ids 2 to 5 carry position, title, snippet and icon, the same ids that readsMarker
        // uses.
        Parcel parcel = new ParcelWriter().begin(0)
                .latLngField(2, 48.8584, 2.2945)
                .stringField(3, "Eiffel Tower")
                .stringField(4, "Champ de Mars, Paris")
                .field(5, p -> p.writeStrongBinder(icon))
                .end().parcel();

        MapOptionsBase marker = (MapOptionsBase) new ModelParcelCreator(8).createFromParcel(parcel);

        System.out.println("position: " + marker.position.latitude + ", " + marker.position.longitude);
        System.out.println("title:    " + marker.title);
        System.out.println("snippet:  " + marker.snippet);
        System.out.println("icon:     " + (marker.icon.delegate.asBinder() == icon ? "the sent binder" : "another binder"));
        // Neither field was written, so these print the values the reader leaves when fields are
        // absent.
        System.out.println("alpha:    " + marker.alpha + ", visible: " + marker.visible);
        parcel.recycle();
    }
}
