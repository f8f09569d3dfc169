// Stand-in for AMap's circle settings (com.amap.api:3dmap).
package com.amap.api.maps.model;

/**
 * Unlike AMap's CircleOptions, this one has no getters, so the centre and radius set here are
 * never read back.
 */
public final class CircleOptions {

    private LatLng center;
    private double radius;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }
}
