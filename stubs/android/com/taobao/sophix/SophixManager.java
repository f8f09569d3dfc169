// Stand-in for Aliyun Sophix hot-fix (not served): the hot-fix service is not rebuilt, so a patch
// query only logs that there is none.
package com.taobao.sophix;

import android.util.Log;

public class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public void queryAndLoadNewPatch() {
        Log.i("Sophix", "hot-fix service not available, no patch loaded");
    }
}
