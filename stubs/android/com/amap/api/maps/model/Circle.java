// Stand-in for an AMap circle (com.amap.api:3dmap).
package com.amap.api.maps.model;

public final class Circle {
}
