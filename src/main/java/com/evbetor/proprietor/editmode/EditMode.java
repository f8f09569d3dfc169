package com.evbetor.proprietor.editmode;

/**
 * 记录输入框状态
 */
public class EditMode {

    /**
     * 所有输入框可编辑
     */
    public static final String ALL_EDIT = "ALL_EDIT";

    /**
     * 所有输入框不可编辑
     */
    public static final String ALL_DISABLE = "ALL_DISABLE";

    /**
     * 预置文本为空时不可编辑
     */
    public static final String NULL_DISABLE = "NULL_DISABLE";

    /**
     * 预置文本不为空时不可编辑
     */
    public static final String VALUE_DISABLE = "VALUE_DISABLE";
}
