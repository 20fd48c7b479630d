/*
 * Shows a shop's goods in a paged list and lets the owner filter them by category and status and
 * change many rows at once. At startup it posts a goods query for the shop. GoodsLoadCallback
 * later installs the list adapter and the category tree and sets dataLoaded. loadGoodsByFilter and
 * loadGoodsPage send the same query with category and state filters, the first always from page 1.
 * In edit mode each row shows a checkbox. The bulk actions gather the checked rows into
 * selectedIds and selectedPositions and confirm in a dialog; setShelfState then posts the change
 * and onShelfChangeSuccess patches the rows in place.
 */
package com.beldarex.twm.module.manageShop;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.GoodsCategory;
import com.beldarex.twm.bean.GoodsManageShopBean;
import com.beldarex.twm.bean.manageShop.GoodStatusBean;
import com.beldarex.twm.module.manageShop.adapter.GoodStatusAdapter;
import com.beldarex.twm.module.manageShop.adapter.GoodsListAdapter;
import com.beldarex.twm.utils.PopupHelper;
import com.beldarex.twm.view.ActionDialog;
import com.beldarex.twm.view.ThreeSelectView;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AllGoodsActivity extends ToolbarActivity {

    /**
     * Anchor under which both filter popups drop down.
     */
    private LinearLayout statusLayout;
    RecyclerView goodsRecyclerView;
    SmartRefreshLayout refreshLayout;
    /**
     * Null until GoodsLoadCallback gets a non-empty list, and replaced on each such load; the
     * selection handlers read its mData directly, so they assume it exists.
     */
    GoodsListAdapter goodsAdapter;
    List<GoodStatusBean.Bean> goodStatusList;
    /**
     * After a load, allGoods holds the same row objects as the adapter's data; selectedGoods is
     * rebuilt by collectSelected on each bulk action.
     */
    List<GoodsManageShopBean.BasicProductInformatuionBean> allGoods, selectedGoods;
    GoodsCategory goodsCategory;
    List<GoodsCategory.CommodityBean> categoryCommodities;
    List<GoodsCategory.CommodityBean.UserCommodityBean> userCommodities;
    PopupHelper goodsAllPopup, goodsStatusPopup;
    ActionDialog confirmDialog;
    /**
     * Tracks the select-all toggle so the next tap knows whether to check or uncheck every row.
     */
    boolean allSelected = false;
    int uncheckedCount = 0, checkedCount = 0, totalCount = 0;
    /**
     * Comma-joined ids of the checked rows, such as 7,9; an empty value means nothing is selected
     * and blocks every bulk action.
     */
    String selectedIds = "";
    /**
     * Set only once the goods and category requests both succeed; the category popup will not open
     * before then because it needs goodsCategory.
     */
    boolean dataLoaded = false;
    /**
     * Parallel to statusCodes: the label at index i stands for the code at index i, and index 0 is
     * the no-filter entry.
     */
    final String[] statusLabels = new String[]{"全部", "待审核", "审核未通过", "下架", "上架"};
    final String[] statusCodes = new String[]{"00", "01", "02", "04", "05"};
    String currentStatusCode = statusCodes[0];
    /**
     * allId is the no-category sentinel, which loadGoodsPage turns into an empty useGoodsClassId.
     */
    String currentClassId = "allId";
    /**
     * pageNum is the page sent as nowpage; maxPage comes from the server, and load-more is
     * switched off once pageNum passes it.
     */
    int maxPage = 1, pageNum = 1;
    private int pageSize = 20;
    Context context;
    FrameLayout operationStatusLayout;
    private FrameLayout goodsAllLayout, goodsStatusLayout;
    TextView goodsAllText, goodsStatusText;
    private TextView selectAllText, putAwayText, removeOffText, deleteAllText;
    View noDataView, footerView;
    private String shopId, productFlag = "", shopType;
    /**
     * Adapter indices of the checked rows. They are also used to index allGoods, so both lists
     * must keep the same order.
     */
    private List<Integer> selectedPositions;

    /**
     * Each confirm method rebuilds the selection from the rows' checked flags before testing it,
     * so ids left from an earlier action are not carried into the request.
     */
    private void showDeleteConfirm() {
        clearSelection();
        collectSelected();
        if (TextUtils.isEmpty(selectedIds)) {
            showToast("请至少选择一个商品");
            return;
        }
        confirmDialog = new ActionDialog(this, 0);
        confirmDialog.setTipText("确定要删除该商品吗?");
        confirmDialog.setClickListenerById(R.id.tv_button, new AllGoodsDeleteClickListener(this));
        confirmDialog.show();
    }

    private void showPutAwayConfirm() {
        clearSelection();
        collectSelected();
        if (TextUtils.isEmpty(selectedIds)) {
            showToast("请至少选择一个商品");
            return;
        }
        confirmDialog = new ActionDialog(this, 0);
        confirmDialog.setTipText("确定要上架该商品吗?");
        confirmDialog.setClickListenerById(R.id.tv_button, new AllGoodsSelectOffShelfListener(this));
        confirmDialog.show();
    }

    private void showRemoveOffConfirm() {
        clearSelection();
        collectSelected();
        if (TextUtils.isEmpty(selectedIds)) {
            showToast("请至少选择一个商品");
            return;
        }
        confirmDialog = new ActionDialog(this, 0);
        confirmDialog.setTipText("确定要下架该商品吗?");
        confirmDialog.setClickListenerById(R.id.tv_button, new AllGoodsSelectOnShelfListener(this));
        confirmDialog.show();
    }

    /**
     * Appends the id of every row flagged 1, separated by commas: rows 0 and 2 with ids 7 and 9
     * give selectedIds 7,9 and positions [0, 2]. It only appends, so clearSelection must run first
     * or ids repeat.
     */
    private void collectSelected() {
        for (int i = 0; i < goodsAdapter.mData.size(); i++) {
            if (goodsAdapter.mData.get(i).getGoods_is_select().equals("1")) {
                selectedIds = selectedIds.equals("") ? goodsAdapter.mData.get(i).getId() : selectedIds + "," + goodsAdapter.mData.get(i).getId();
                selectedGoods.add(goodsAdapter.mData.get(i));
                selectedPositions.add(i);
            }
        }
    }

    /**
     * Empties all three selection stores and resets the select-all icon; the rows' own checked
     * flags are left as they are.
     */
    final void clearSelection() {
        selectedGoods.clear();
        selectedIds = "";
        selectedPositions.clear();
        selectAllText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_no_select, 0, 0, 0);
    }

    /**
     * First-page query with no category or state filter, sent at startup; its answer goes to
     * GoodsManageCallback.
     */
    private void loadGoods() {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        params.put("shop_id", shopId);
        params.put("nowpage", pageNum);
        params.put("pagesize", pageSize);
        HttpUtils.post(this, "http://www.shop.example/web/Basic_Product_Information_Controller_4M/select_goods.action", params, new GoodsManageCallback(this));
    }

    /**
     * Takes a goods result that was already fetched and then fetches the shop's category tree;
     * GoodsLoadCallback shows both only when this second request succeeds.
     */
    void loadClassification(GoodsManageShopBean goodsManageShopBean) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        params.put("shop_id", shopId);
        HttpUtils.post(this, "http://www.shop.example/web/User_Commodity_Class_Controller_4M/select_classification.action", params, new GoodsLoadCallback(this, goodsManageShopBean));
    }

    /**
     * Restarts from page 1, and hides the bulk-action bar and clears the select-all flag before
     * sending the query.
     */
    void loadGoodsByFilter(String selectId, String productState) {
        operationStatusLayout.setVisibility(View.GONE);
        allSelected = false;
        pageNum = 1;
        // "allId" and "00" stand for no filter and are sent as empty values
        if (selectId.equals("allId")) {
            // For example, allId with 05 sends an empty class and 05, while class 12 with 00 sends
            // 12 and an empty state.
            if (productState.equals("00")) {
                selectId = "";
                productState = "";
            } else {
                selectId = "";
            }
        } else {
            if (productState.equals("00")) {
                productState = "";
            }
        }
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        params.put("shop_id", shopId);
        params.put("nowpage", pageNum);
        params.put("pagesize", pageSize);
        params.put("useGoodsClassId", selectId);
        params.put("productStateCode", productState);
        HttpUtils.post(this, "http://www.shop.example/web/Basic_Product_Information_Controller_4M/select_goods.action", params, new GoodsListCallback(this));
    }

    /**
     * Builds one status entry per label, in the same order as statusCodes. Only the first
     * (no-filter) entry is marked selected, to match the default currentStatusCode.
     */
    private void initStatusList() {
        goodStatusList = new ArrayList<>();
        for (int i = 0; i < statusLabels.length; i++) {
            GoodStatusBean.Bean statusBean = new GoodStatusBean.Bean();
            if (i == 0) {
                statusBean.setIs_select(true);
            } else {
                statusBean.setIs_select(false);
            }
            statusBean.setStatus(statusLabels[i]);
            goodStatusList.add(statusBean);
        }
    }

    /**
     * The lists are created here, before the first request, because the callbacks and the
     * selection methods add to them.
     */
    final void initGoodsData() {
        selectedPositions = new ArrayList<>();
        allGoods = new ArrayList<>();
        selectedGoods = new ArrayList<>();
        initStatusList();
        pageNum = 1;
        loadGoods();
    }

    /**
     * Same request as loadGoods plus the current category and status filter, but it uses a
     * different callback, which handles following pages.
     */
    final void loadGoodsPage() {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        params.put("shop_id", shopId);
        params.put("nowpage", pageNum);
        params.put("pagesize", pageSize);
        // Uses the same sentinel mapping as loadGoodsByFilter, but reads the stored current
        // filter, so following pages match the filter in force.
        params.put("useGoodsClassId", currentClassId.equals("allId") ? "" : currentClassId);
        params.put("productStateCode", currentStatusCode.equals("00") ? "" : currentStatusCode);
        HttpUtils.post(this, "http://www.shop.example/web/Basic_Product_Information_Controller_4M/select_goods.action", params, new AllGoodsListCallback(this));
    }

    // flag 1 takes the selected goods off the shelf, any other value puts them on it
    final void setShelfState(final int flag) {
        // Relies on a selection already gathered by one of the confirm methods; an empty one stops
        // here, before the loading indicator is shown.
        if (TextUtils.isEmpty(selectedIds)) {
            showToast("请至少选择一个商品");
            return;
        }
        // Flag 1 is sent as product flag 1 and any other value as 3; the callback receives the raw
        // flag.
        productFlag = (flag == 1) ? "1" : "3";
        HttpParams params = new HttpParams();
        params.put("productFlg", productFlag);
        params.put("prodictId", "" + selectedIds);
        showLoading();
        HttpUtils.post(this, "http://www.shop.example/web/Basic_Product_Information_Controller_4M/baseProductDeleteDownline.action", params, new AllGoodsUpdateCallback(this, flag));
    }

    /**
     * i is compared with the flag values that are sent. A value of 3 sets each selected row to 01
     * and a value of 1 sets it to 04, in both allGoods and the adapter data. The positions are
     * read before clearSelection empties them.
     */
    final void onShelfChangeSuccess(int i) {
        showToast(i == 3 ? "上架成功" : "下架成功");
        for (int j = 0; j < selectedPositions.size(); j++) {
            if (i == 3) {
                allGoods.get(selectedPositions.get(j)).setState("01");
                goodsAdapter.mData.get(selectedPositions.get(j)).setState("01");
            } else if (i == 1) {
                allGoods.get(selectedPositions.get(j)).setState("04");
                goodsAdapter.mData.get(selectedPositions.get(j)).setState("04");
            }
        }
        goodsAdapter.notifyDataSetChanged();
        clearSelection();
        dismissLoading();
    }

    @Override
    protected void initData(final Bundle savedInstanceState) {
        showLoading();
        // GoodsLoadCallback.onFinish dismisses the loading indicator shown above.
        initGoodsData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_all_goods;
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.fanhui;
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected void initViews() {
        context = this;
        // shop_id must be present in the extras; toString accepts it whatever type it was stored
        // as.
        shopId = getIntent().getExtras().get("shop_id").toString();
        shopType = getIntent().getExtras().getString("shop_type");
        titleView.setText("全部商品");
        titleView.setTextSize(18);
        rightView.setText("编辑");
        rightView.setTextColor(ContextCompat.getColor(context, R.color.fd8900));
        rightView.setTextSize(14);
        // The toolbar's right button toggles edit mode in onClick.
        rightView.setOnClickListener(this);
        // GoodsLoadCallback adds this footer to the adapter when pageNum passes maxPage.
        footerView = View.inflate(this, R.layout.view_foot_no_more_data, null);
        statusLayout = (LinearLayout) findViewById(R.id.ll_status);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        operationStatusLayout = (FrameLayout) findViewById(R.id.fl_operation_status);
        goodsAllLayout = (FrameLayout) findViewById(R.id.fl_goods_all);
        goodsStatusLayout = (FrameLayout) findViewById(R.id.fl_goods_status);
        goodsAllText = (TextView) findViewById(R.id.tv_goods_all);
        goodsStatusText = (TextView) findViewById(R.id.tv_goods_status);
        selectAllText = (TextView) findViewById(R.id.tv_select_all_goods);
        putAwayText = (TextView) findViewById(R.id.tv_put_away_goods);
        removeOffText = (TextView) findViewById(R.id.tv_remove_off_goods);
        deleteAllText = (TextView) findViewById(R.id.tv_delete_all_goods);
        goodsRecyclerView = (RecyclerView) findViewById(R.id.rv_all_goods);
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        noDataView = findViewById(R.id.no_data);
        goodsAllText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_all_down, 0);
        goodsStatusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_all_down, 0);
        goodsAllLayout.setOnClickListener(this);
        goodsStatusLayout.setOnClickListener(this);
        selectAllText.setOnClickListener(this);
        putAwayText.setOnClickListener(this);
        removeOffText.setOnClickListener(this);
        deleteAllText.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new AllGoodsResetListener(this));
        refreshLayout.setOnLoadmoreListener(new AllGoodsLoadMoreListener(this));
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.toolbar_right:
                // Entering edit mode shows a checkbox on every row and unchecks them all. Leaving
                // hides the checkboxes and also unchecks, so no selection survives a mode switch.
                if (operationStatusLayout.getVisibility() == View.GONE) {
                    rightView.setText("完成");
                    operationStatusLayout.setVisibility(View.VISIBLE);
                    allSelected = false;
                    for (int i = 0; i < goodsAdapter.mData.size(); i++) {
                        goodsAdapter.mData.get(i).setGood_show_select(true);
                        goodsAdapter.mData.get(i).setGoods_is_select("0");
                    }
                } else if (operationStatusLayout.getVisibility() == View.VISIBLE) {
                    rightView.setText("编辑");
                    operationStatusLayout.setVisibility(View.GONE);
                    for (int i = 0; i < goodsAdapter.mData.size(); i++) {
                        goodsAdapter.mData.get(i).setGood_show_select(false);
                        goodsAdapter.mData.get(i).setGoods_is_select("0");
                    }
                }
                selectAllText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_no_select, 0, 0, 0);
                goodsAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_select_all_goods:
                // Toggles between checking and unchecking every row currently in the adapter, and
                // swaps the icon to match.
                if (allSelected) {
                    allSelected = false;
                    selectAllText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_no_select, 0, 0, 0);
                    for (int i = 0; i < goodsAdapter.mData.size(); i++) {
                        goodsAdapter.mData.get(i).setGoods_is_select("0");
                    }
                    goodsAdapter.notifyDataSetChanged();
                } else {
                    allSelected = true;
                    selectAllText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_select, 0, 0, 0);
                    for (int i = 0; i < goodsAdapter.mData.size(); i++) {
                        goodsAdapter.mData.get(i).setGoods_is_select("1");
                    }
                    goodsAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_put_away_goods:
                showPutAwayConfirm();
                break;
            case R.id.tv_remove_off_goods:
                showRemoveOffConfirm();
                break;
            case R.id.tv_delete_all_goods:
                showDeleteConfirm();
                break;
            case R.id.fl_goods_all:
                // The category popup needs goodsCategory, which is set only together with
                // dataLoaded, so the tap is refused with a toast until a load succeeds.
                if (!dataLoaded) {
                    ToastUtils.showShort("加载错误，请重试");
                    return;
                }
                goodsAllText.setTextColor(ContextCompat.getColor(context, R.color.theme));
                goodsAllText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_all_up_theme, 0);
                // The popup and its three level listeners are built on the first tap only; later
                // taps just show the same popup again at the status bar.
                if (goodsAllPopup == null) {
                    goodsAllPopup = new PopupHelper(this);
                    View popView = View.inflate(this, R.layout.pop_goods_all, null);
                    goodsAllPopup.showDropDownAtOffset(popView, statusLayout, 0, 0);
                    ThreeSelectView selectView = (ThreeSelectView) goodsAllPopup.findView(R.id.tsv_good_all);
                    selectView.setCategory(goodsCategory);
                    selectView.firstAdapter.setOnItemChildClickListener(new CategoryLevel1ClickListener(this, selectView));
                    selectView.secondAdapter.setOnItemChildClickListener(new CategoryLevel2ClickListener(this, selectView));
                    selectView.thirdAdapter.setOnItemChildClickListener(new CategoryLevel3ClickListener(this, selectView));
                    goodsAllPopup.popupWindow.setOnDismissListener(new FirstFilterDismissListener(this));
                } else {
                    goodsAllPopup.showDropDownAtAnchor(R.id.ll_status);
                }
                break;
            case R.id.fl_goods_status:
                goodsStatusText.setTextColor(ContextCompat.getColor(context, R.color.theme));
                goodsStatusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_all_up_theme, 0);
                // Built once, like the category popup. The status adapter wraps goodStatusList
                // itself, so it shows the entries built in initStatusList.
                if (goodsStatusPopup == null) {
                    goodsStatusPopup = new PopupHelper(this);
                    View popView = View.inflate(this, R.layout.pop_goods_status, null);
                    goodsStatusPopup.showDropDownAtOffset(popView, statusLayout, 0, 0);
                    RecyclerView recyclerView = (RecyclerView) goodsStatusPopup.findView(R.id.rv_goods_all);
                    GoodStatusAdapter adapter = new GoodStatusAdapter(goodStatusList);
                    adapter.setOnItemChildClickListener(new GoodStatusItemClickListener(this, adapter));
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.setAdapter(adapter);
                    goodsStatusPopup.popupWindow.setOnDismissListener(new SecondFilterDismissListener(this));
                } else {
                    goodsStatusPopup.showDropDownAtAnchor(R.id.ll_status);
                }
                break;
        }
    }
}
