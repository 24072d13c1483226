/*
 * Marker option holder whose setters store each argument straight into matching fields inherited
 * from MapOptionsBase, with no range checks and no copies. Alpha, anchors, rotation and z-index
 * accept any float, and icon, title and snippet accept null. Position is the exception:
 * updatePosition routes it through the base class's setPosition. The setters are independent, so
 * they may be called in any order, and a later call replaces the earlier value.
 */
package maps.model;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptionsSetter extends MapOptionsBase {

    @Override
    public final void setAlpha(float alpha)
    {
        this.alpha=alpha;
    }

    @Override
    public final void setAnchor(float anchorU, float anchorV)
    {
        this.anchorU=anchorU;
        this.anchorV=anchorV;
    }

    @Override
    public final void setFlat(boolean flat)
    {
        this.flat=flat;
    }

    @Override
    public final void setDraggable(boolean draggable)
    {
        this.draggable=draggable;
    }

    @Override
    public final void setIcon(BinderHolder icon)
    {
        this.icon=icon;
    }

    @Override
    public final void setInfoWindowAnchor(float infoWindowAnchorU,float infoWindowAnchorV)
    {
        this.infoWindowAnchorU=infoWindowAnchorU;
        this.infoWindowAnchorV=infoWindowAnchorV;
    }

    /**
     * Goes through MapOptionsBase.setPosition, so any handling done there also applies to the new
     * position.
     */
    public final void updatePosition(LatLng latlng)
    {
        super.setPosition(latlng);
    }


    @Override
    public final void setRotation(float rotation)
    {
        this.rotation=rotation;
    }

    @Override
    public final void setSnippet(String snippet)
    {
        this.snippet=snippet;
    }

    @Override
    public final void setTitle(String title)
    {
        this.title=title;
    }

    @Override
    public final void setVisible(boolean visible)
    {
        this.visible=visible;
    }

    @Override
    public final void setZIndex(float zIndex)
    {
        this.zIndex=zIndex;
    }
}
