/*
 * Pairs a title and a boolean type flag with a list of goods entries, each entry again only a name
 * plus its own type flag; unlike the other beans it does not extend LogicBean.
 */
package com.beldarex.twm.bean.store;

import java.util.List;

public class StoreBean {

    private boolean type;
    private String title;
    private List<StoreGoodsBean> mList;

    public String getTitle() {
        return title;
    }

    public boolean isType() {
        return type;
    }

    public List<StoreGoodsBean> getmList() {
        return mList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public void setmList(List<StoreGoodsBean> mList) {
        this.mList = mList;
    }


    /**
     * One goods entry; its type flag defaults to false until setType is called.
     */
    public static class StoreGoodsBean {
        private boolean type;
        private String goodsName;

        public String getGoodsName() {
            return goodsName;
        }

        public boolean isType() {
            return type;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setType(boolean type) {
            this.type = type;
        }
    }
}
