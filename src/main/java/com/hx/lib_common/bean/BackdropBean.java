/*
 * Holds one background template as an int drawable resource id; the AppDataSourse template lists
 * fill it.
 */
package com.hx.lib_common.bean;

public class BackdropBean {
    private int backdrop;
    public BackdropBean(int backdrop) {
        this.backdrop = backdrop;
    }

    public int getBackdrop() {
        return backdrop;
    }
    public void setBackdrop(int backdrop) {
        this.backdrop = backdrop;
    }
}
