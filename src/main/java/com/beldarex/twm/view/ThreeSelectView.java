/*
 * Builds three vertical RecyclerViews of equal width in a horizontal row, one per adapter, and
 * exposes the adapters so the owner can edit their row lists directly. setCategory resets the
 * first list from a GoodsCategory and empties the other two. Each row is a fresh map built by row.
 */
package com.beldarex.twm.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.beldarex.twm.bean.GoodsCategory;
import com.beldarex.twm.module.manageShop.adapter.ThreeSelectAdapter;
import com.beldarex.twm.module.manageShop.adapter.ThreeSelectOneAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Three category lists side by side. Each row is a map with "name" and "isselect" ("1" when
 * chosen); the owner fills the second and third lists as the rows are tapped.
 */
public class ThreeSelectView extends LinearLayout {
    /**
     * Public: the owner reads and changes these adapters' lists directly.
     */
    public ThreeSelectOneAdapter firstAdapter;
    public ThreeSelectAdapter secondAdapter;
    public ThreeSelectAdapter thirdAdapter;

    public ThreeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        firstAdapter = new ThreeSelectOneAdapter(new ArrayList<Map<String, String>>());
        secondAdapter = new ThreeSelectAdapter(new ArrayList<Map<String, String>>());
        thirdAdapter = new ThreeSelectAdapter(new ArrayList<Map<String, String>>());
        addList(firstAdapter);
        addList(secondAdapter);
        addList(thirdAdapter);
    }

    private void addList(RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // Width 0 with weight 1 gives each of the three lists a third of the row.
        addView(list, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * The first list gets "全部商品", chosen, then the top categories; the others are emptied.
     */
    public void setCategory(GoodsCategory category) {
        // Cleared in place, so the adapter keeps reading the same list object.
        firstAdapter.list.clear();
        firstAdapter.list.add(row("全部商品", "1"));
        for (GoodsCategory.CommodityBean commodity : category.getCommodity()) {
            // Each top category starts unchosen; with no categories, the first list holds only its
            // first row.
            firstAdapter.list.add(row(commodity.getCategory_name(), "0"));
        }
        secondAdapter.list.clear();
        thirdAdapter.list.clear();
        // All three adapters are notified, since each of their lists changed.
        firstAdapter.notifyDataSetChanged();
        secondAdapter.notifyDataSetChanged();
        thirdAdapter.notifyDataSetChanged();
    }

    private static Map<String, String> row(String name, String selected) {
        // A new map for each row, so changing one row's "isselect" affects no other row.
        Map<String, String> row = new HashMap<>();
        row.put("name", name);
        row.put("isselect", selected);
        return row;
    }
}
