/*
 * Getter-only holder of a company's id, name and social credit code. Nothing in it assigns these
 * fields.
 */
package com.evbetor.proprietor.bean;

/**
 * A company the user can switch to.
 */
public class CompanyListBean {
    /**
     * id is a boxed Long, so a missing id reads as null, not 0.
     */
    private Long id;
    private String name;
    private String corpSocialCreditCode;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCorpSocialCreditCode() {
        return corpSocialCreditCode;
    }
}
