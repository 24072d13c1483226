package common;

import parcel.SkippingCreator;

/**
 * A response payload. Nothing reads its fields: CREATOR skips them and ends the object.
 */
public final class ResponsePayload {
    public static final SkippingCreator<ResponsePayload> CREATOR =
            new SkippingCreator<>(ResponsePayload::new, ResponsePayload[]::new);
}
