package result;

import android.content.Intent;

/**
 * A version, a result code and an Intent, as ModelParcelCreator type 13 reads them.
 */
public final class ActivityResultData {
    public final int version;
    public final int resultCode;
    public final Intent intent;

    public ActivityResultData(int version, int resultCode, Intent intent) {
        this.version = version;
        this.resultCode = resultCode;
        this.intent = intent;
    }
}
