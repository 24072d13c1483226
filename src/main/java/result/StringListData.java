package result;

import java.util.ArrayList;

/**
 * A text and a string list, as ModelParcelCreator type 14 reads them.
 */
public final class StringListData {
    public final String text;
    public final ArrayList<String> list;

    public StringListData(String text, ArrayList<String> list) {
        this.text = text;
        this.list = list;
    }
}
