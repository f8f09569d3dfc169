// Stand-in for AMap's marker settings (com.amap.api:3dmap).
package com.amap.api.maps.model;

public final class MarkerOptions {

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}
