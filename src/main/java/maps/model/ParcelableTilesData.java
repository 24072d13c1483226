package maps.model;

/**
 * A kind, an optional binder holder and an optional float, as ModelParcelCreator type 1 reads them.
 */
public final class ParcelableTilesData {
    public static final ModelParcelCreator CREATOR = new ModelParcelCreator(1);

    public final int kind;
    public final BinderHolder binderHolder;
    public final Float floatValue;

    public ParcelableTilesData(int kind, BinderHolder binderHolder, Float floatValue) {
        this.kind = kind;
        this.binderHolder = binderHolder;
        this.floatValue = floatValue;
    }
}
