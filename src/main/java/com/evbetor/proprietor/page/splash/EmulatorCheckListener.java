/*
 * Receives emulator-check messages and ignores them; SplashActivity decides only from the check's
 * boolean result.
 */
package com.evbetor.proprietor.page.splash;

import com.lahm.library.EmulatorCheckCallback;

class EmulatorCheckListener implements EmulatorCheckCallback {

    final SplashActivity activity;

    EmulatorCheckListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void findEmulator(String msg) {}
}
