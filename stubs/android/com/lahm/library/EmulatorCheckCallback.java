// Stand-in for EasyProtector (not served): told which emulator markers were found.
package com.lahm.library;

public interface EmulatorCheckCallback {
    void findEmulator(String emulatorInfo);
}
