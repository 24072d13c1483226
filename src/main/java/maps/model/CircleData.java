package maps.model;

/**
 * A kind and an optional value, as ModelParcelCreator type 9 reads them.
 */
public final class CircleData {
    public static final ModelParcelCreator CREATOR = new ModelParcelCreator(9);

    public final int kind;
    public final Float value;

    public CircleData(int kind, Float value) {
        this.kind = kind;
        this.value = value;
    }
}
