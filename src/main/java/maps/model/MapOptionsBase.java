/*
 * Holds a marker's options as plain mutable public fields, with the version fixed at construction.
 * Each setter only stores its arguments, with no checks, so null or any float passes through.
 * Fields start at Java's zero values, so a bare instance has alpha 0 and visible false; the alpha
 * 1.0 and info-window anchor 0.5 that the tests expect after a type 8 read are not set here.
 */
package maps.model;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;

/**
 * A marker's options, as ModelParcelCreator type 8 reads them. Each setter stores its value.
 */
public class MapOptionsBase {
    public final int version;
    public LatLng position;
    public String title;
    public String snippet;
    public BinderHolder icon;
    public float anchorU;
    public float anchorV;
    public boolean flat;
    public boolean visible;
    public boolean draggable;
    public float rotation;
    public float infoWindowAnchorU;
    public float infoWindowAnchorV;
    public float alpha;
    public float zIndex;
    /**
     * priority, viewType, view and tag have no setter in this class.
     */
    public int priority;
    public int viewType;
    public View view;
    public String tag;

    public MapOptionsBase(int version) {
        this.version = version;
    }

    public MapOptionsBase() {
        this(0);
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    /**
     * U and V are stored as given, with no clamping to any range.
     */
    public void setAnchor(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
    }

    public void setFlat(boolean flat) {
        this.flat = flat;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setIcon(BinderHolder icon) {
        this.icon = icon;
    }

    public void setInfoWindowAnchor(float infoWindowAnchorU, float infoWindowAnchorV) {
        this.infoWindowAnchorU = infoWindowAnchorU;
        this.infoWindowAnchorV = infoWindowAnchorV;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }
}
