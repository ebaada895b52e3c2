/*
 * Holds the parsed category reply: res wraps a category list whose entries carry id, name and
 * cover strings; nothing here sets the fields, so they only hold what the parser filled in.
 */
package com.xm.kq_puzzle.bean;

import java.util.List;

/**
 * 壁纸分类: {"res":{"category":[{"id","name","cover"}]}}
 */
public class VerticalTypeEntity {
    private ResBean res;

    public ResBean getRes() {
        return res;
    }

    public static class ResBean {
        /**
         * getCategory hands back this same list object, so changes made through it show in every
         * later read.
         */
        private List<CategoryBean> category;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public static class CategoryBean {
            private String id;
            private String name;
            private String cover;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }
        }
    }
}
