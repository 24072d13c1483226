package result;

import common.ResponsePayload;
import status.StatusPayload;

/**
 * A version, a status and a response, as the default branch of ModelParcelCreator reads them.
 */
public final class MixedParcelData {
    public final int version;
    public final StatusPayload status;
    public final ResponsePayload response;

    public MixedParcelData(int version, StatusPayload status, ResponsePayload response) {
        this.version = version;
        this.status = status;
        this.response = response;
    }
}
