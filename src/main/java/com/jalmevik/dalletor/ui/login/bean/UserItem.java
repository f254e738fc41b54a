/*
 * A settings row for one editable profile field, picked by one of the USER_TYPE constants and
 * fixed once built.
 */
package com.jalmevik.dalletor.ui.login.bean;

public class UserItem extends SettingsItem {
    public final static int USER_TYPE_NICKNAME = 1;
    public final static int USER_TYPE_SEX = 2;
    public final static int USER_TYPE_BIRTHDAY = 3;
    public final static int USER_TYPE_STATURE = 4;
    public final static int USER_TYPE_WEIGHT = 5;
    public final static int USER_TYPE_TARGET = 6;

    /**
     * The constructor does not check this against the constants, so any int is accepted.
     */
    private final int type;

    public UserItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "UserItem{" +
                "type=" + type +
                "} " + super.toString();
    }
}
