/*
 * One font choice for display: a background image id, a label, a color resource id and an assets
 * path for the typeface. All of these except itemIcon are fixed after construction.
 */
package com.hx.lib_common.bean;

/**
 * 文字字体: 背景图, 文字, 颜色资源id, 字体(assets路径)
 */
public class TextFontBean {
    public int itemIcon;
    private final String itemName;
    private final int itemColor;
    private final String typeface;

    public TextFontBean(int itemIcon, String itemName, int itemColor, String typeface) {
        this.itemIcon = itemIcon;
        this.itemName = itemName;
        this.itemColor = itemColor;
        this.typeface = typeface;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemColor() {
        return itemColor;
    }

    public String getTypeface() {
        return typeface;
    }
}
