package maps.model;

/**
 * Two ints and a tile overlay, as ModelParcelCreator type 10 reads them.
 */
public final class PolygonData {
    public final int first;
    public final int second;
    public final TileOverlayData overlayData;

    public PolygonData(int first, int second, TileOverlayData overlayData) {
        this.first = first;
        this.second = second;
        this.overlayData = overlayData;
    }
}
