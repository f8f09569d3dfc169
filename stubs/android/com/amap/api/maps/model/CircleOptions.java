// Stand-in for AMap's circle settings (com.amap.api:3dmap).
package com.amap.api.maps.model;

public final class CircleOptions {
}
