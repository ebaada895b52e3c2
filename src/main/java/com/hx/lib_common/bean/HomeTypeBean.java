/*
 * Immutable home category that holds a display name and an id, both fixed in the constructor.
 */
package com.hx.lib_common.bean;

/**
 * 首页分类
 */
public class HomeTypeBean {
    private final String name;
    private final String id;

    public HomeTypeBean(String name, String id, int n) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
