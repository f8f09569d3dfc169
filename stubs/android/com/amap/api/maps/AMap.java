// Stand-in for the AMap map controller (com.amap.api:3dmap): keeps the markers added and the
// camera moved to, and reads them back as the real map does.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    private final List<Marker> markers = new ArrayList<>();
    /** The real map opens on Beijing at zoom 10. */
    private CameraPosition camera = new CameraPosition(new LatLng(39.924216, 116.3978653), 10, 0, 0);

    AMap() {
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker();
        markers.add(marker);
        return marker;
    }

    public final Circle addCircle(CircleOptions options) {
        return new Circle();
    }

    public final void moveCamera(CameraUpdate update) {
        camera = update.position;
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }
}
