// Stand-in for AMap's marker image (com.amap.api:3dmap); the stand-in map draws nothing.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
}
