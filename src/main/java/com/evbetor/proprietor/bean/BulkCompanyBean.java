package com.evbetor.proprietor.bean;

/**
 * A company as the bulk-trade system keeps it; docking tells whether it is linked to it.
 */
public class BulkCompanyBean {
    private Long id;
    private String corpSocialCreditCode;
    private boolean docking;

    public Long getId() {
        return id;
    }

    public String getCorpSocialCreditCode() {
        return corpSocialCreditCode;
    }

    public boolean getDocking() {
        return docking;
    }
}
