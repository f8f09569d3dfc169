package com.evbetor.proprietor.bean;

/**
 * status 0 closes the drawer, 1 opens it.
 */
public class DrawerEventBean {
    private int status;

    public DrawerEventBean(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
