/*
 * Lists the runtime permissions the launch screen requests: fine and coarse location, external
 * storage read and write, and placing phone calls.
 */
package com.evbetor.baselib;

import android.Manifest;

/**
 * 启动页申请的运行时权限
 */
public final class Permissions {
    public static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE
    };
}
