/*
 * Two named integer constants holding 0 and 1.
 */
package com.evbetor.baselib.net.okhttp;

public interface NetworkStates {
    int stateZero = 0;
    int stateOne  = 1;
}
