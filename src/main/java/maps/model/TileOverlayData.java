package maps.model;

/**
 * An id, a binder holder and two colours, filled by ModelParcelCreator type 3.
 */
public final class TileOverlayData {
    public static final ModelParcelCreator CREATOR = new ModelParcelCreator(3);

    public int fillColor;
    public int strokeColor;
    public String id;
    public BinderHolder holder;
}
