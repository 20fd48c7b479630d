/*
 * Holds the home page's extra content in three lists. Goods tiles and banner shops share the
 * GoodsBean shape, so both are read through the same getters, where type picks which of shop_id,
 * goods_id or link applies. Bulletin lines are plain text items.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

/**
 * Home page extras: the goods tiles, the banner shops and the bulletin lines.
 */
public class HomeOtherBean extends LogicBean {

    private List<GoodsBean> goods;
    /**
     * Also GoodsBean, so a banner shop carries the same type, par, shop_id, goods_id and link
     * fields as a goods tile.
     */
    private List<GoodsBean> shops;
    private List<JournalismBean> journalism;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public List<GoodsBean> getShops() {
        return shops;
    }

    public List<JournalismBean> getJournalism() {
        return journalism;
    }

    /**
     * type "1" opens a shop (par "20" food, "10" store), "2" a goods page, "3" the link.
     */
    public static class GoodsBean {
        private String pic;
        private String type;
        /**
         * Only matters when type is "1", where it tells a food shop from a store.
         */
        private String par;
        private String description;
        private String shop_id;
        private String goods_id;
        /**
         * Read only when type is "3"; for the other types it is not the target.
         */
        private String link;

        public String getPic() {
            return pic;
        }

        public String getType() {
            return type;
        }

        public String getPar() {
            return par;
        }

        public String getDescription() {
            return description;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getLink() {
            return link;
        }
    }

    public static class JournalismBean {
        private String text;

        public String getText() {
            return text;
        }
    }
}
