package maps.model;

import parcel.SkippingCreator;

/**
 * A polyline's span. Nothing reads its fields: CREATOR skips them and ends the object.
 */
public final class PatternData {
    public static final SkippingCreator<PatternData> CREATOR =
            new SkippingCreator<>(PatternData::new, PatternData[]::new);
}
