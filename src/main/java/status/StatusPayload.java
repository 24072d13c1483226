package status;

import parcel.SkippingCreator;

/**
 * A status payload. Nothing reads its fields: CREATOR skips them and ends the object.
 */
public final class StatusPayload {
    public static final SkippingCreator<StatusPayload> CREATOR =
            new SkippingCreator<>(StatusPayload::new, StatusPayload[]::new);
}
