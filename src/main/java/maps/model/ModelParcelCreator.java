/*
 * Rebuilds map model objects and a few result wrappers from a Parcel, choosing a field layout by
 * the type number fixed at construction. Each layout reads a header giving where its data ends. It
 * then loops over tagged fields, sending each known id, mostly through ParcelReader helpers, into
 * a local, skips the rest, and finally wraps the locals in the matching data class. Several
 * layouts turn binder fields into BinderHolder wrappers via BinderStubs.asInterface. newArray uses
 * the same type numbers, so arrays match what createFromParcel returns, with MixedParcelData
 * covering every number outside 0 to 15.
 */
package maps.model;

import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

import common.RequestPayload;
import common.ResponsePayload;
import parcel.ParcelReader;
import result.ActivityResultData;
import result.MixedParcelData;
import result.ParcelableWrapperData;
import result.StringListData;
import status.StatusPayload;
import wrapper.BinderStubs;
import wrapper.IBinderDelegate;

/**
 * A single class serves all layouts. Which object a parcel decodes to therefore depends only on
 * the type passed in, never on the parcel contents, and a parcel read with the wrong number is
 * parsed with the wrong field map.
 */
public final class ModelParcelCreator implements Parcelable.Creator {
    /**
     * Layout selector. Values 0 to 15 pick a dedicated branch in both methods, and any other
     * value, negative ones included, falls to the MixedParcelData branch.
     */
    public final int type;

    public ModelParcelCreator(int type)
    {
        this.type=type;
    }

    /**
     * Every branch follows the same sequence: readHeader for the end offset, then a loop reading
     * tagged fields while dataPosition is below it, then finishHeader with that offset before the
     * result object is built.
     */
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Each case is a self-contained block with its own locals, and every block ends in return,
        // so no case falls through into the next.
        switch (type) {

        case 0: // '\0'
        {
            // The loop bound is this object's own end rather than the parcel's size, which lets
            // the object sit nested inside a larger parcel, as the readParcelable fields of other
            // layouts do.
            int end = ParcelReader.readHeader(parcel);
            // Four LatLng points arrive in ids 2 to 5 and one LatLngBounds in id 6. Each stays
            // null if its field never appears.
            LatLng point1 = null;
            LatLng point2 = null;
            LatLng point3 = null;
            LatLng point4 = null;
            LatLngBounds bounds = null;
            // The loop stops once dataPosition is no longer below end. An empty block, where end
            // equals the start, therefore yields the all-default result without reading any field.
            while (parcel.dataPosition() < end) {
                // Each field begins with one int word that is passed whole to the reader. readSize
                // in the string-list layout shows that the payload size is derived from this same
                // word.
                int field = parcel.readInt();
                // The cast to char keeps only the low 16 bits, so a word of 0x00080002 selects
                // case 2. A repeated id overwrites the earlier value, since every case simply
                // assigns.
                switch ((char) field) {
                case 2: // '\002'
                    point1 = (LatLng) ParcelReader.readParcelable(parcel, field, LatLng.CREATOR);
                    break;

                case 3: // '\003'
                    point2 = (LatLng) ParcelReader.readParcelable(parcel, field, LatLng.CREATOR);
                    break;

                case 4: // '\004'
                    point3 = (LatLng) ParcelReader.readParcelable(parcel, field, LatLng.CREATOR);
                    break;

                case 5: // '\005'
                    point4 = (LatLng) ParcelReader.readParcelable(parcel, field, LatLng.CREATOR);
                    break;

                case 6: // '\006'
                    bounds = (LatLngBounds) ParcelReader.readParcelable(parcel, field, LatLngBounds.CREATOR);
                    break;

                default:
                    // Unrecognised ids are skipped rather than rejected, so a parcel carrying
                    // extra fields still decodes. Every layout has the same default.
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
                }
            }

            // finishHeader is called with the same end value after the loop and before any object
            // is built, in every layout.
            ParcelReader.finishHeader(parcel, end);
            return new LatLngBoundsCreatorData(point1, point2, point3, point4, bounds);
        }

        case 1: // '\001'
        {
            // This layout has an int kind in id 2, an optional binder in id 3 and an optional
            // float in id 4.
            int end = ParcelReader.readHeader(parcel);
            BinderHolder binderHolder = null;
            int kind = 0;
            IBinder iBinder = null;
            // The Float is boxed so that an absent field 4 stays null, which can be told apart
            // from a sent 0.0.
            Float floatValue = null;
            while (parcel.dataPosition() < end) {
                int field = parcel.readInt();
                switch ((char) field) {
                case 2: // '\002'
                    kind = ParcelReader.readInt(parcel, field);
                    break;

                case 3: // '\003'
                    iBinder = ParcelReader.readIBinder(parcel, field);
                    break;

                case 4: // '\004'
                    floatValue = ParcelReader.readFloatObject(parcel, field);
                    break;

                default:
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
                }
            }

            ParcelReader.finishHeader(parcel, end);
            // Conversion happens after the loop, once, and only when field 3 was present.
            // Otherwise the holder passed on stays null.
            if (iBinder != null) {
                binderHolder = new BinderHolder(BinderStubs.asInterface(iBinder));
            }
            // kind stays 0 when field 2 is missing.
            return new ParcelableTilesData(kind, binderHolder, floatValue);
        }

        case 2: // '\002'
        {
            // All locals start at zero, false or null, so a missing field yields those values. For
            // example, with no field 9 the options come back invisible, and with no field 3 the
            // radius is 0.0.
            int end = ParcelReader.readHeader(parcel);
            LatLng position = null;
            boolean visible = false;
            float strokeWidth = 0.0F;
            float zIndex = 0.0F;
            double radius = 0.0D;
            ArrayList patternItems = null;
            int fillColor = 0;
            int strokeColor = 0;
            boolean clickable = false;
            while (parcel.dataPosition() < end) {
                int field = parcel.readInt();
                switch ((char) field) {
                case 2: // '\002'
                    position = (LatLng) ParcelReader.readParcelable(parcel, field, LatLng.CREATOR);
                    break;

                case 3: // '\003'
                    // Doubles are read inline rather than through a helper. The size encoded in
                    // the field word is checked against 8, the byte width of the double read next,
                    // before readDouble runs.
                    ParcelReader.assertSize(parcel, field, 8);
                    radius = parcel.readDouble();
                    break;

                case 4: // '\004'
                    strokeWidth = ParcelReader.readFloat(parcel, field);
                    break;

                case 5: // '\005'
                    fillColor = ParcelReader.readInt(parcel, field);
                    break;

                case 6: // '\006'
                    strokeColor = ParcelReader.readInt(parcel, field);
                    break;

                case 7: // '\007'
                    zIndex = ParcelReader.readFloat(parcel, field);
                    break;

                case 8: // '\b'
                    clickable = ParcelReader.readBoolean(parcel, field);
                    break;

                case 9: // '\t'
                    visible = ParcelReader.readBoolean(parcel, field);
                    break;

                case 10: // '\n'
                    // Each element is built by CircleData.CREATOR. An absent field leaves
                    // patternItems null, not an empty list.
                    patternItems = ParcelReader.createTypedList(parcel, field, CircleData.CREATOR);
                    break;

                default:
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
                }
            }

            ParcelReader.finishHeader(parcel, end);
            // Values are copied one by one into a freshly constructed object rather than passed to
            // a constructor, and patternItems may still be null here.
            ParcelableOptionsData optionsData = new ParcelableOptionsData();
            optionsData.position = position;
            optionsData.radius = radius;
            optionsData.strokeWidth = strokeWidth;
            optionsData.fillColor = fillColor;
            optionsData.strokeColor = strokeColor;
            optionsData.zIndex = zIndex;
            optionsData.clickable = clickable;
            optionsData.visible = visible;
            optionsData.patternItems = patternItems;
            return optionsData;
        }

        case 3: // '\003'
        {
            // This layout has a string id in field 2, an optional binder in field 3, and two ints
            // in fields 4 and 5.
            int end = ParcelReader.readHeader(parcel);
            int fillColor = 0;
            BinderHolder binderHolder = null;
            int strokeColor = 0;
            String id = null;
            IBinder iBinder = null;
            while (parcel.dataPosition() < end) {
                int field = parcel.readInt();
                switch ((char) field) {
                case 2: // '\002'
                    id = ParcelReader.readString(parcel, field);
                    break;

                case 3: // '\003'
                    iBinder = ParcelReader.readIBinder(parcel, field);
                    break;

                case 4: // '\004'
                    fillColor = ParcelReader.readInt(parcel, field);
                    break;

                case 5: // '\005'
                    strokeColor = ParcelReader.readInt(parcel, field);
                    break;

                default:
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
                }
            }

            ParcelReader.finishHeader(parcel, end);
            TileOverlayData overlayData = new TileOverlayData();
            overlayData.fillColor = -5041134;
            overlayData.strokeColor = Color.BLACK;
            overlayData.id = id;
            // This follows the same rule as the previous layout: the holder is built only when
            // field 3 was present, otherwise it is null.
            if (iBinder != null) {
                binderHolder = new BinderHolder(BinderStubs.asInterface(iBinder));
            }
            overlayData.holder = binderHolder;
            overlayData.fillColor = fillColor;
            overlayData.strokeColor = strokeColor;
            return overlayData;
        }

        case 4: // '\004'
        {
            // This layout has twelve possible fields, ids 2 to 13, each mapped to one local.
            int end = ParcelReader.readHeader(parcel);
            IBinder iBinder = null;
            LatLng position = null;
            LatLngBounds bounds = null;
            float width = 0.0F;
            float height = 0.0F;
            float bearing = 0.0F;
            float transparency = 0.0F;
            boolean visible = false;
            float zIndex = 0.0F;
            float anchorU = 0.0F;
            float anchorV = 0.0F;
            boolean clickable = false;
            while (parcel.dataPosition() < end) {
                int field = parcel.readInt();
                switch ((char) field) {
                case 2: // '\002'
                    iBinder = ParcelReader.readIBinder(parcel, field);
                    break;

                case 3: // '\003'
                    position = (LatLng) ParcelReader.readParcelable(parcel, field, LatLng.CREATOR);
                    break;

                case 4: // '\004'
                    width = ParcelReader.readFloat(parcel, field);
                    break;

                case 5: // '\005'
                    height = ParcelReader.readFloat(parcel, field);
                    break;

                case 6: // '\006'
                    bounds = (LatLngBounds) ParcelReader.readParcelable(parcel, field, LatLngBounds.CREATOR);
                    break;

                case 7: // '\007'
                    bearing = ParcelReader.readFloat(parcel, field);
                    break;

                case 8: // '\b'
                    transparency = ParcelReader.readFloat(parcel, field);
                    break;

                case 9: // '\t'
                    visible = ParcelReader.readBoolean(parcel, field);
                    break;

                case 10: // '\n'
                    zIndex = ParcelReader.readFloat(parcel, field);
                    break;

                case 11: // '\013'
                    anchorU = ParcelReader.readFloat(parcel, field);
                    break;

                case 12: // '\f'
                    anchorV = ParcelReader.readFloat(parcel, field);
                    break;

                case 13: // '\r'
                    clickable = ParcelReader.readBoolean(parcel, field);
                    break;

                default:
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
                }
            }

            ParcelReader.finishHeader(parcel, end);
            // Position with width and height, and bounds, are all copied as read. Nothing here
            // checks which of them the sender supplied.
            GroundOverlayData overlayData = new GroundOverlayData();
            overlayData.visible = true;
            overlayData.zIndex = 0.0F;
            overlayData.anchorU = 0.5F;
            overlayData.anchorV = 0.5F;
            overlayData.clickable = false;
            overlayData.holder = new BinderHolder(BinderStubs.asInterface(iBinder));
            overlayData.position = position;
            overlayData.width = width;
            overlayData.height = height;
            overlayData.bounds = bounds;
            overlayData.bearing = bearing;
            overlayData.transparency = transparency;
            overlayData.visible = visible;
            overlayData.zIndex = zIndex;
            overlayData.anchorU = anchorU;
            overlayData.anchorV = anchorV;
            overlayData.clickable = clickable;
            return overlayData;
        }

        case 5: // '\005'
        {
            // Field 2 becomes the first LatLngBounds constructor argument and field 3 the second.
            // Both default to null.
            int end = ParcelReader.readHeader(parcel);
            LatLng southwest = null;
            LatLng northeast = null;
            while (parcel.dataPosition() < end) {
                int field = parcel.readInt();
                switch ((char) field) {
                case 2: // '\002'
                    southwest = (LatLng) ParcelReader.readParcelable(parcel, field, LatLng.CREATOR);
                    break;

                case 3: // '\003'
                    northeast = (LatLng) ParcelReader.readParcelable(parcel, field, LatLng.CREATOR);
                    break;

                default:
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
                }
            }

            ParcelReader.finishHeader(parcel, end);
            return new LatLngBounds(southwest, northeast);
        }

        case 6: // '\006'
        {
            // Latitude and longitude default to 0.0, so a parcel missing either field places that
            // coordinate at zero.
            int end = ParcelReader.readHeader(parcel);
            double latitude = 0.0D;
            double longitude = 0.0D;
            while (parcel.dataPosition() < end) {
                int field = parcel.readInt();
                switch ((char) field) {
                case 2: // '\002'
                    ParcelReader.assertSize(parcel, field, 8);
                    latitude = parcel.readDouble();
                    break;

                case 3: // '\003'
                    ParcelReader.assertSize(parcel, field, 8);
                    longitude = parcel.readDouble();
                    break;

                default:
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
                }
            }

            ParcelReader.finishHeader(parcel, end);
            // The LatLng constructor clamps latitude to -90..90 and normalises longitude into
            // -180..180, so a stored longitude of 190.0 comes out as -170.0.
            return new LatLng(latitude, longitude);
        }

        case 7: // '\007'
        {
            int end = ParcelReader.readHeader(parcel);
            String text = null;
            while (parcel.dataPosition() < end) {
                int field = parcel.readInt();
                // This single-field layout is written as an if. Any id other than 2 is skipped,
                // and continue returns to the loop test. A repeated field 2 keeps the last string.
                if ((char) field != 2) {
                    ParcelReader.skipUnknownField(parcel, field);
                    continue;
                }
                text = ParcelReader.readString(parcel, field);
            }

            ParcelReader.finishHeader(parcel, end);
            // text is null when field 2 never appeared.
            return new TileLayerData(text);
        }

        case 8: // '\b'
        {
            // Fields 2 to 15 and 17 to 20 are recognised. Id 16 has no case and is skipped like
            // any unknown id.
            int end = ParcelReader.readHeader(parcel);
            boolean flat = false;
            boolean visible = false;
            boolean draggable = false;
            int priority = 0;
            int viewType = 0;
            // alpha and infoWindowAnchorU start at 1.0 and 0.5, so a parcel without field 14 or
            // field 12 keeps those values. Every other local falls back to zero, false or null, so
            // a marker sent without field 9 ends up invisible.
            float alpha = 1.0F;
            float infoWindowAnchorU = 0.5F;
            LatLng position = null;
            String title = null;
            String snippet = null;
            IBinder iconBinder = null;
            float anchorU = 0.0F;
            float anchorV = 0.0F;
            IBinder viewBinder = null;
            float rotation = 0.0F;
            float infoWindowAnchorV = 0.0F;
            float zIndex = 0.0F;
            String tag = null;
            while (parcel.dataPosition() < end) {
                int field = parcel.readInt();
                switch ((char) field) {
                case 2: // '\002'
                    position = (LatLng) ParcelReader.readParcelable(parcel, field, LatLng.CREATOR);
                    break;

                case 3: // '\003'
                    title = ParcelReader.readString(parcel, field);
                    break;

                case 4: // '\004'
                    snippet = ParcelReader.readString(parcel, field);
                    break;

                case 5: // '\005'
                    iconBinder = ParcelReader.readIBinder(parcel, field);
                    break;

                case 6: // '\006'
                    anchorU = ParcelReader.readFloat(parcel, field);
                    break;

                case 7: // '\007'
                    anchorV = ParcelReader.readFloat(parcel, field);
                    break;

                case 8: // '\b'
                    flat = ParcelReader.readBoolean(parcel, field);
                    break;

                case 9: // '\t'
                    visible = ParcelReader.readBoolean(parcel, field);
                    break;

                case 10: // '\n'
                    draggable = ParcelReader.readBoolean(parcel, field);
                    break;

                case 11: // '\013'
                    rotation = ParcelReader.readFloat(parcel, field);
                    break;

                case 12: // '\f'
                    infoWindowAnchorU = ParcelReader.readFloat(parcel, field);
                    break;

                case 13: // '\r'
                    infoWindowAnchorV = ParcelReader.readFloat(parcel, field);
                    break;

                case 14: // '\016'
                    alpha = ParcelReader.readFloat(parcel, field);
                    break;

                case 15: // '\017'
                    zIndex = ParcelReader.readFloat(parcel, field);
                    break;

                case 17: // '\021'
                    priority = ParcelReader.readInt(parcel, field);
                    break;

                case 18: // '\022'
                    viewBinder = ParcelReader.readIBinder(parcel, field);
                    break;

                case 19: // '\023'
                    viewType = ParcelReader.readInt(parcel, field);
                    break;

                case 20: // '\024'
                    tag = ParcelReader.readString(parcel, field);
                    break;

                default:
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
                }
            }

            ParcelReader.finishHeader(parcel, end);
            // The result is a MapOptionsBase built with argument 0, with the decoded locals copied
            // into its fields.
            MapOptionsBase mapOptionsBase = new MapOptionsBase(0);
            mapOptionsBase.anchorU = 0.5F;
            mapOptionsBase.anchorV = 1.0F;
            mapOptionsBase.visible = true;
            mapOptionsBase.draggable = false;
            mapOptionsBase.rotation = 0.0F;
            mapOptionsBase.infoWindowAnchorU = 0.5F;
            mapOptionsBase.infoWindowAnchorV = 0.0F;
            mapOptionsBase.alpha = 1.0F;
            mapOptionsBase.priority = 0;
            mapOptionsBase.position = position;
            mapOptionsBase.title = title;
            mapOptionsBase.snippet = snippet;
            // The icon holder exists only when field 5 carried a binder.
            if (iconBinder == null) {
                mapOptionsBase.icon = null;
            } else {
                mapOptionsBase.icon = new BinderHolder(BinderStubs.asInterface(iconBinder));
            }
            mapOptionsBase.anchorU = anchorU;
            mapOptionsBase.anchorV = anchorV;
            mapOptionsBase.flat = flat;
            mapOptionsBase.visible = visible;
            mapOptionsBase.draggable = draggable;
            mapOptionsBase.rotation = rotation;
            mapOptionsBase.infoWindowAnchorU = infoWindowAnchorU;
            mapOptionsBase.infoWindowAnchorV = infoWindowAnchorV;
            mapOptionsBase.alpha = alpha;
            mapOptionsBase.zIndex = zIndex;
            mapOptionsBase.viewType = viewType;
            mapOptionsBase.priority = priority;
            // The view arrives as a binder and is converted to a delegate. When a delegate
            // results, the object behind it is unwrapped and cast to View, and an object that is
            // not a View makes that cast throw ClassCastException. A null delegate leaves view
            // null.
            IBinderDelegate viewDelegate = BinderStubs.asInterface(viewBinder);
            mapOptionsBase.view = viewDelegate == null ? null : (View) BinderStubs.unwrap(viewDelegate);
            mapOptionsBase.tag = tag;
            return mapOptionsBase;
        }

        case 9: // '\t'
        {
            int end = ParcelReader.readHeader(parcel);
            // This two-field layout has an int kind in id 2 and a boxed Float in id 3. The Float
            // is null when its field is absent.
            Float value = null;
            int kind = 0;
            while (parcel.dataPosition() < end) {
                int field = parcel.readInt();
                switch ((char) field) {
                case 2: // '\002'
                    kind = ParcelReader.readInt(parcel, field);
                    break;

                case 3: // '\003'
                    value = ParcelReader.readFloatObject(parcel, field);
                    break;

                default:
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
                }
            }

            ParcelReader.finishHeader(parcel, end);
            // It produces CircleData, the type whose CREATOR builds the pattern lists in layouts 2
            // and 11.
            return new CircleData(kind, value);
        }

        case 10: // '\n'
        {
            // This layout has two ints and a TileOverlayData in field 4. The TileOverlayData is
            // decoded through its own CREATOR from inside this block, so its fields end before
            // this block's end.
            int end = ParcelReader.readHeader(parcel);
            TileOverlayData overlayData = null;
            int first = 0;
            int second = 0;
            while (parcel.dataPosition() < end) {
                int field = parcel.readInt();
                switch ((char) field) {
                case 2: // '\002'
                    first = ParcelReader.readInt(parcel, field);
                    break;

                case 3: // '\003'
                    second = ParcelReader.readInt(parcel, field);
                    break;

                case 4: // '\004'
                    overlayData = (TileOverlayData) ParcelReader.readParcelable(parcel, field, TileOverlayData.CREATOR);
                    break;

                default:
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
                }
            }

            ParcelReader.finishHeader(parcel, end);
            // Constructor arguments follow ids 2, 3 and 4, and the overlay is null when field 4 is
            // missing.
            return new PolygonData(first, second, overlayData);
        }

        case 11: // '\013'
        {
            // This polyline layout has three typed lists and two nested ParcelableTilesData. Every
            // list stays null, not empty, when its field is missing.
            int end = ParcelReader.readHeader(parcel);
            ArrayList points = null;
            ParcelableTilesData startData = null;
            ParcelableTilesData endData = null;
            ArrayList patternItems = null;
            ArrayList spans = null;
            int color = 0;
            boolean visible = false;
            boolean geodesic = false;
            boolean clickable = false;
            int jointType = 0;
            float width = 0.0F;
            float zIndex = 0.0F;
            while (parcel.dataPosition() < end) {
                int field = parcel.readInt();
                switch ((char) field) {
                case 2: // '\002'
                    // Each point is built by LatLng.CREATOR, so the clamping and wrapping of the
                    // LatLng constructor applies to every element.
                    points = ParcelReader.createTypedList(parcel, field, LatLng.CREATOR);
                    break;

                case 3: // '\003'
                    width = ParcelReader.readFloat(parcel, field);
                    break;

                case 4: // '\004'
                    color = ParcelReader.readInt(parcel, field);
                    break;

                case 5: // '\005'
                    zIndex = ParcelReader.readFloat(parcel, field);
                    break;

                case 6: // '\006'
                    visible = ParcelReader.readBoolean(parcel, field);
                    break;

                case 7: // '\007'
                    geodesic = ParcelReader.readBoolean(parcel, field);
                    break;

                case 8: // '\b'
                    clickable = ParcelReader.readBoolean(parcel, field);
                    break;

                case 9: // '\t'
                    // Fields 9 and 10 use the same nested type but are decoded independently, and
                    // either may be null.
                    startData = (ParcelableTilesData) ParcelReader.readParcelable(parcel, field, ParcelableTilesData.CREATOR);
                    break;

                case 10: // '\n'
                    endData = (ParcelableTilesData) ParcelReader.readParcelable(parcel, field, ParcelableTilesData.CREATOR);
                    break;

                case 11: // '\013'
                    jointType = ParcelReader.readInt(parcel, field);
                    break;

                case 12: // '\f'
                    patternItems = ParcelReader.createTypedList(parcel, field, CircleData.CREATOR);
                    break;

                case 13: // '\r'
                    spans = ParcelReader.createTypedList(parcel, field, PatternData.CREATOR);
                    break;

                default:
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
                }
            }
            ParcelReader.finishHeader(parcel, end);
            // Arguments follow field-id order 2 through 13. When a field is added, the constructor
            // call and the switch must stay aligned.
            return new PolylineData(points, width, color, zIndex, visible, geodesic, clickable, startData, endData, jointType, patternItems, spans);
        }

        case 12: // '\f'
        {
            // The raw IBinder from field 2 is kept without BinderStubs conversion, unlike the
            // other binder-bearing layouts, and it is null when absent.
            int end = ParcelReader.readHeader(parcel);
            IBinder iBinder = null;
            while (parcel.dataPosition() < end) {
                int field = parcel.readInt();
                if ((char) field != 2) {
                    ParcelReader.skipUnknownField(parcel, field);
                    continue;
                }
                iBinder = ParcelReader.readIBinder(parcel, field);
            }

            ParcelReader.finishHeader(parcel, end);
            return new IconBinderData(iBinder);
        }

        case 13: // '\r'
        {
            // From here on, field ids start at 1 instead of 2. In this layout, in layout 15 and in
            // the default branch, id 1 holds a version int.
            int end = ParcelReader.readHeader(parcel);
            Intent intent = null;
            int version = 0;
            int resultCode = 0;
            while (parcel.dataPosition() < end) {
                int field = parcel.readInt();
                switch ((char) field) {
                case 1: // '\001'
                    version = ParcelReader.readInt(parcel, field);
                    break;

                case 2: // '\002'
                    resultCode = ParcelReader.readInt(parcel, field);
                    break;

                case 3: // '\003'
                    intent = ParcelReader.readParcelable(parcel, field, Intent.CREATOR);
                    break;

                default:
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
                }
            }

            ParcelReader.finishHeader(parcel, end);
            return new ActivityResultData(version, resultCode, intent);
        }

        case 14: // '\016'
        {
            int end = ParcelReader.readHeader(parcel);
            ArrayList<String> list = null;
            String text = null;
            while (parcel.dataPosition() < end) {
                int field = parcel.readInt();
                switch ((char) field) {
                case 1: // '\001'
                    // The list is read by the Parcel itself, so the size and start position are
                    // recorded first. After reading, the position is forced to start plus size,
                    // whatever createStringArrayList consumed; a start of 100 and a size of 48
                    // resume at 148. A size of zero is taken as an absent list, and nothing is
                    // read.
                    int size = ParcelReader.readSize(parcel, field);
                    int position = parcel.dataPosition();
                    if (size != 0) {
                        list = parcel.createStringArrayList();
                        parcel.setDataPosition(position + size);
                    } else {
                        list = null;
                    }
                    break;

                case 2: // '\002'
                    text = ParcelReader.readString(parcel, field);
                    break;

                default:
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
                }
            }

            ParcelReader.finishHeader(parcel, end);
            // The constructor takes the string first and the list second, the reverse of their
            // ids. Either may be null.
            return new StringListData(text, list);
        }

        case 15: // '\017'
        {
            // A version int in field 1 and a RequestPayload built by its CREATOR in field 2 are
            // wrapped in ParcelableWrapperData. Both default to 0 and null.
            int end = ParcelReader.readHeader(parcel);
            RequestPayload payload = null;
            int version = 0;
            while (parcel.dataPosition() < end) {
                int field = parcel.readInt();
                switch ((char) field) {
                case 1: // '\001'
                    version = ParcelReader.readInt(parcel, field);
                    break;

                case 2: // '\002'
                    payload = ParcelReader.readParcelable(parcel, field, RequestPayload.CREATOR);
                    break;

                default:
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
                }
            }

            ParcelReader.finishHeader(parcel, end);
            return new ParcelableWrapperData(version, payload);
        }

        // This branch is reached for every type outside 0 to 15, so an unexpected type number
        // decodes as this three-field layout rather than throwing.
        default:
        {
            int end = ParcelReader.readHeader(parcel);
            StatusPayload status = null;
            int version = 0;
            ResponsePayload response = null;
            while (parcel.dataPosition() < end) {
                int field = parcel.readInt();
                switch ((char) field) {
                case 1: // '\001'
                    version = ParcelReader.readInt(parcel, field);
                    break;

                case 2: // '\002'
                    status = ParcelReader.readParcelable(parcel, field, StatusPayload.CREATOR);
                    break;

                case 3: // '\003'
                    response = ParcelReader.readParcelable(parcel, field, ResponsePayload.CREATOR);
                    break;

                default:
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
                }
            }

            ParcelReader.finishHeader(parcel, end);
            // version stays 0, and status or response stays null, for each of fields 1 to 3 that
            // never appeared.
            return new MixedParcelData(version, status, response);
        }
        }
    }

    /**
     * This uses the same type-to-class mapping as createFromParcel, so arrays can hold the objects
     * that method returns. Each new array starts with size null slots, and a negative size throws
     * NegativeArraySizeException, as for any Java array.
     */
    @Override
    public final Object[] newArray(int size)
    {
        switch (type)
        {

            case 0: // '\0'
                return new LatLngBoundsCreatorData[size];

            case 1: // '\001'
                return new ParcelableTilesData[size];

            case 2: // '\002'
                return new ParcelableOptionsData[size];

            case 3: // '\003'
                return new TileOverlayData[size];

            case 4: // '\004'
                return new GroundOverlayData[size];

            case 5: // '\005'
                return new LatLngBounds[size];

            case 6: // '\006'
                return new LatLng[size];

            case 7: // '\007'
                return new TileLayerData[size];

            case 8: // '\b'
                return new MapOptionsBase[size];

            case 9: // '\t'
                return new CircleData[size];

            case 10: // '\n'
                return new PolygonData[size];

            case 11: // '\013'
                return new PolylineData[size];

            case 12: // '\f'
                return new IconBinderData[size];

            case 13: // '\r'
                return new ActivityResultData[size];

            case 14: // '\016'
                return new StringListData[size];

            case 15: // '\017'
                return new ParcelableWrapperData[size];
        }
        // Reached for every unmatched type, mirroring the default branch of createFromParcel.
        return new MixedParcelData[size];
    }

}
