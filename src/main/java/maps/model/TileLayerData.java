package maps.model;

/**
 * One text, as ModelParcelCreator type 7 reads it.
 */
public final class TileLayerData {
    public final String text;

    public TileLayerData(String text) {
        this.text = text;
    }
}
