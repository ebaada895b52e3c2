/*
 * Settings list row model that exposes its name as a public, mutable field.
 */
package com.hx.lib_common.bean;

/**
 * 我的/设置 列表项
 */
public class MineBean {
    public String itemName;

    public MineBean(int itemIcon, String itemName, String third) {
        this.itemName = itemName;
    }
}
