package common;

import parcel.SkippingCreator;

/**
 * A request payload. Nothing reads its fields: CREATOR skips them and ends the object.
 */
public final class RequestPayload {
    public static final SkippingCreator<RequestPayload> CREATOR =
            new SkippingCreator<>(RequestPayload::new, RequestPayload[]::new);
}
