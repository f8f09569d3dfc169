/*
 * Holds the string keys that bindCreateMode compares with a field's enableEdit value to decide
 * whether the value box starts enabled.
 */
package com.evbetor.extendswords;

public class EditEnableModes {

    public static final String ALL_EDIT = "ALL_EDIT";//一直可修改
    public static final String ALL_DISABLE = "ALL_DISABLE";//一直不可修改
    public static final String NULL_DISABLE = "NULL_DISABLE";//当值为空时不可修改， 反之则可修改
    public static final String VALUE_DISABLE = "VALUE_DISABLE";//当值不为空时不可修改， 反之则可修改

}
