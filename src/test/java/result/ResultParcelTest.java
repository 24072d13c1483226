/*
 * Tests, under Robolectric's Android Parcel, that ModelParcelCreator builds the right result
 * object for types 13, 14, 15 and -1. Each test builds a parcel with ParcelWriter, reads it back
 * through read, and checks the fields of the returned object. Each header int packs the payload
 * size in its upper 16 bits and the id in its lower 16.
 */
package result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Parcel;

import java.util.Arrays;

import maps.model.ModelParcelCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parcel.ParcelWriter;

/** The result types of ModelParcelCreator: 13, 14, 15 and the default branch. */
@RunWith(RobolectricTestRunner.class)
public class ResultParcelTest {

    /**
     * Uses a fresh creator for each read. The parcel must already be at position 0, which
     * ParcelWriter.parcel() sets.
     */
    private static Object read(int type, Parcel parcel) {
        return new ModelParcelCreator(type).createFromParcel(parcel);
    }

    @Test
    public void readsActivityResult() {
        Intent intent = new Intent("maps.action.PICKED");
        // Field 1's header is 4 << 16 | 1 = 262145, because its payload is one 4-byte int.
        Parcel parcel = new ParcelWriter().begin(0)
                .intField(1, 2)
                .intField(2, -1)
                .field(3, p -> intent.writeToParcel(p, 0))
                .end().parcel();

        ActivityResultData data = (ActivityResultData) read(13, parcel);

        assertEquals(2, data.version);
        assertEquals(-1, data.resultCode);
        assertEquals("maps.action.PICKED", data.intent.getAction());
    }

    @Test
    public void readsStringListAndText() {
        Parcel parcel = new ParcelWriter().begin(0)
                .field(1, p -> p.writeStringList(Arrays.asList("a", "bc")))
                .stringField(2, "text")
                .end().parcel();

        StringListData data = (StringListData) read(14, parcel);

        assertEquals(Arrays.asList("a", "bc"), data.list);
        assertEquals("text", data.text);

        // Field 1 is opened and closed at once, so its size is 0. The reader then yields a null
        // list but still goes on to read field 2.
        Parcel empty = new ParcelWriter().begin(0).begin(1).end().stringField(2, "still read").end().parcel();
        StringListData noList = (StringListData) read(14, empty);
        assertNull(noList.list);
        assertEquals("still read", noList.text);
    }

    @Test
    public void readsRequestPayloadSkippingItsFields() {
        // Field 2 holds a nested object with its own field 5, and field 1 comes after it. Getting
        // 7 therefore requires the reader to resume right after field 2's nested object.
        Parcel parcel = new ParcelWriter().begin(0)
                .begin(2).begin(0).stringField(5, "own field").end().end()
                .intField(1, 7)
                .end().parcel();

        ParcelableWrapperData data = (ParcelableWrapperData) read(15, parcel);

        assertNotNull(data.payload);
        assertEquals(7, data.version);
    }

    @Test
    public void defaultBranchReadsStatusAndResponse() {
        // Field 3 holds an object with no fields. A non-null response shows that an empty object
        // is still built.
        Parcel parcel = new ParcelWriter().begin(0)
                .intField(1, 3)
                .begin(2).begin(0).intField(1, 0).end().end()
                .begin(3).begin(0).end().end()
                .end().parcel();

        MixedParcelData data = (MixedParcelData) read(-1, parcel);

        assertEquals(3, data.version);
        assertNotNull(data.status);
        assertNotNull(data.response);
    }
}
