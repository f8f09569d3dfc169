package com.evbetor.proprietor.bean;

import android.os.Bundle;

/**
 * An EventBus event; subclasses tell the kinds apart, data carries what the receiver reads.
 */
public class BaseEventBean {
    private Bundle data;

    public Bundle getData() {
        return data;
    }

    public void setData(Bundle data) {
        this.data = data;
    }
}
