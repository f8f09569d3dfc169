/*
 * Marker subclass of BaseEventBean that adds no fields or methods; only its distinct type sets it
 * apart.
 */
package com.evbetor.proprietor.bean;

public class RefreshEventBean extends BaseEventBean {
}
