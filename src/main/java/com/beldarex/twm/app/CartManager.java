/*
 * Process-wide cart of goods entries keyed by id, held in a static list behind a lazily created
 * singleton. Callers add, update, remove and read entries in place.
 */
package com.beldarex.twm.app;

import com.beldarex.twm.bean.CateShopInfoAndGoods;

import java.util.ArrayList;
import java.util.List;

public class CartManager {
    private static CartManager instance;
    private static List<CateShopInfoAndGoods.GoodsListBean> goodsList = new ArrayList<>();

    private CartManager() {
    }

    public static CartManager getInstance() {
        if (instance == null) {
            synchronized (CartManager.class) {
                if (instance == null) {
                    instance = new CartManager();
                }
            }
        }
        return instance;
    }

    /**
     * This replaces the list instead of emptying it, so a list obtained earlier from getGoods
     * keeps its old entries.
     */
    public void clear() {
        goodsList = new ArrayList<>();
    }

    /**
     * For an id already in the cart, only the count is copied; the item object itself is stored
     * only when its id is new.
     */
    public void addGoods(CateShopInfoAndGoods.GoodsListBean item) {
        boolean isAdd = true;
        for (int i = 0; i < goodsList.size(); i++) {
            if (item.getId().equals(goodsList.get(i).getId())) {
                isAdd = false;
                goodsList.get(i).setNum(item.getNum());
                break;
            }
        }
        if (isAdd) {
            goodsList.add(item);
        }
    }

    public List<CateShopInfoAndGoods.GoodsListBean> getGoods() {
        return goodsList;
    }

    public void removeGoods(CateShopInfoAndGoods.GoodsListBean item) {
        for (int i = 0; i < goodsList.size(); i++) {
            if (item.getId().equals(goodsList.get(i).getId())) {
                // A count of zero or below removes the entry; an id not in the cart changes
                // nothing.
                if (item.getNum() > 0) {
                    goodsList.get(i).setNum(item.getNum());
                } else {
                    goodsList.remove(i);
                }
                break;
            }
        }
    }
}
