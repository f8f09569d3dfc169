// Stand-in for an AMap marker (com.amap.api:3dmap): its place, title and info window.
package com.amap.api.maps.model;

public final class Marker {

    /**
     * This stays null until setPosition is called, because AMap's marker takes its position from
     * its MarkerOptions and this stub's does not.
     */
    private LatLng position;
    private String title;
    private boolean infoWindowShown;

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
