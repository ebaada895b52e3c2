/*
 * Holds the parsed reply listing one category's pictures: res wraps a vertical list whose entries
 * carry an id plus the thumb and wp picture addresses, all read through getters only.
 */
package com.xm.kq_puzzle.bean;

import java.util.List;

/**
 * 分类下的壁纸: {"res":{"vertical":[{"id","thumb","wp"}]}}
 */
public class VerticalTypeListEntity {
    private ResBean res;

    public ResBean getRes() {
        return res;
    }

    public static class ResBean {
        private List<VerticalBean> vertical;

        public List<VerticalBean> getVertical() {
            return vertical;
        }

        public static class VerticalBean {
            /**
             * The id is kept as a string; nothing here converts it or checks that it is unique.
             */
            private String id;
            //缩略图与原图地址
            private String thumb;
            private String wp;

            public String getId() {
                return id;
            }

            public String getThumb() {
                return thumb;
            }

            public String getWp() {
                return wp;
            }
        }
    }
}
