package result;

import common.RequestPayload;

/**
 * A version and a request payload, as ModelParcelCreator type 15 reads them.
 */
public final class ParcelableWrapperData {
    public final int version;
    public final RequestPayload payload;

    public ParcelableWrapperData(int version, RequestPayload payload) {
        this.version = version;
        this.payload = payload;
    }
}
