/*
 * Four server environments, each tagged with an int from 0 to 3 in declaration order.
 */
package com.evbetor.baselib.net;

public enum NetMode {
    DEV(0), DAT(1), UAT(2), PRD(3);

    NetMode(int value) {}
}
