/*
 * Shows the shop's stored-value cards and lets the user change a card's sale status or open its
 * records. loadCards reads the shop id from the hosting StoredCardManagement activity, and its
 * callback fills the adapter; both are set in initViews. An up/down tap from CardAdapter opens a
 * confirmation dialog whose button calls updateStatus. Its callback closes the dialog and calls
 * loadCards again, so after a successful change the list is reloaded from the server.
 */
package com.beldarex.twm.module.manageShop.valuecard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.manageShop.ValueCardBean;
import com.beldarex.twm.module.manageShop.StoredCardManagement;
import com.beldarex.twm.module.manageShop.ValueCardRecords;
import com.beldarex.twm.module.manageShop.adapter.CardAdapter;
import com.beldarex.twm.view.ActionDialog;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class CardFragment extends BaseFragment implements CardAdapter.OnUpDownClickListener, CardAdapter.OnRecordsClickListener {
    CardAdapter adapter;
    List<ValueCardBean.storedCardList> cards;
    /**
     * Kept in a field so UpdateStatusCallback can dismiss it once the update succeeds. Each new
     * up/down tap replaces it with a fresh dialog.
     */
    ActionDialog confirmDialog;
    StoredCardManagement management;

    ListView listView;//储值卡管理

    View noDataView;

    void updateStatus(String action, String cardId) {
        HttpParams params = new HttpParams();
        // Only the exact text 下架 (take off sale) sends status 1; any other text, including 上架,
        // sends 0. CardAdapter shows status 1 as 下架, so the two must stay in step. A null action
        // throws.
        if (action.equals("下架")) {
            params.put("updown_status", "1", new boolean[0]);
        } else {
            params.put("updown_status", "0", new boolean[0]);
        }
        params.put("id", cardId, new boolean[0]);
        HttpUtils.post(this,
                "https://www.merchant-portal.example/twweb/StoredCardController_4M/updateUpdownStatus.action",
                params, new UpdateStatusCallback(this, createLoadingDialog(true)));
    }

    /**
     * Posts the shop id. CardListCallback, shown with a loading dialog, then fills the adapter or
     * switches to the empty view.
     */
    final void loadCards() {
        HttpParams params = new HttpParams();
        params.put("shop_id", this.management.shopId, new boolean[0]);
        HttpUtils.post(this,
                "https://www.merchant-portal.example/twweb/StoredCardController_4M/storedCardList.action",
                params, new CardListCallback(this, createLoadingDialog(true)));
    }

    protected void initData(Bundle savedInstanceState) {
        loadCards();
    }

    /**
     * Asks 是否确认…储值卡? (confirm … stored card?) with the action label inserted. Only the dialog's
     * tv_button starts the request, passing statusText and id on unchanged.
     */
    public void onUpDownClick(View view, String statusText, String id) {
        this.confirmDialog = new ActionDialog(getActivity(), 0);
        this.confirmDialog.setTipText("是否确认" + statusText + "储值卡?");
        this.confirmDialog.setClickListenerById(R.id.tv_button, new UpDownClickListener(this, statusText, id));
        this.confirmDialog.show();
    }

    public void onRecordsClick(View view, String cardId) {
        // The card id is passed under the extra key "id".
        startActivity(new Intent(getActivity(), ValueCardRecords.class).putExtra("id", cardId));
    }

    protected int getLayoutId() {
        return R.layout.fragment_value_card;
    }

    protected void initViews() {
        // The cast throws if the fragment is hosted by any other activity type.
        this.management = (StoredCardManagement) getActivity();
        this.cards = new ArrayList();
        this.noDataView = findViewById(R.id.no_data);
        this.listView = (ListView) findViewById(R.id.listView);
        this.adapter = new CardAdapter(getActivity(), this, this);
        this.listView.setAdapter(this.adapter);
    }

    public void onClick(View view) {
    }
}
