package com.evbetor.proprietor.bean;

/**
 * Carries no data. Screens of the dispatch flow close when it is posted.
 */
public class FinishEventBean {
}
