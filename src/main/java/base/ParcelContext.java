package base;

/**
 * What a caller hands to MapDelegate. Nothing here reads it.
 */
public interface ParcelContext {
}
