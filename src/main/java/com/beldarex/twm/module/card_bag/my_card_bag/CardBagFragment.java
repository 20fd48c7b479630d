/*
 * Shows the user's stored cards in a vertical RecyclerView and fetches them from the server for
 * the user id saved in SPUtils under "uid". initViews builds the list and an adapter that starts
 * empty. initData calls lazyLoad, which resets the card lists and posts the request.
 * CardBagCallback then writes the result back into this fragment's package-private fields.
 */
package com.beldarex.twm.module.card_bag.my_card_bag;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.card_bag.MyCardBagBean;
import com.beldarex.twm.module.card_bag.adapter.CardBagAdapter;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class CardBagFragment extends BaseFragment {

    /**
     * Store cards from the last response. The list is replaced by CardBagCallback, and lazyLoad
     * resets it to empty.
     */
    List<MyCardBagBean.storeCardList> storeCards;
    /**
     * Cards appended to the adapter's allCards after the store list; lazyLoad resets it to empty
     * before each request.
     */
    List<MyCardBagBean.storeCardList.myCardList> myCards;
    CardBagAdapter adapter;
    View emptyView;
    RecyclerView cardList;

    @Override
    protected void initData(Bundle savedInstanceState) {
        lazyLoad();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_value_card;
    }

    @Override
    protected void initViews() {
        // CardBagCallback uses emptyView, cardList and adapter, so they must be assigned here
        // before any response arrives.
        emptyView = findViewById(R.id.no_data);
        cardList = (RecyclerView) findViewById(R.id.recyclerview);
        cardList.setNestedScrollingEnabled(false);
        cardList.setItemViewCacheSize(200);
        LinearLayoutManager managerPro = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        managerPro.setAutoMeasureEnabled(true);
        cardList.setLayoutManager(managerPro);
        // The adapter starts with an empty list; rows only appear once CardBagCallback supplies
        // the store cards.
        adapter = new CardBagAdapter(new ArrayList<>(), getActivity());
        cardList.setAdapter(adapter);
    }

    /**
     * 请求列表数据
     */
    public void lazyLoad() {
        // Both lists start fresh on every load, so a reload never keeps cards from an earlier
        // response. The request carries only user_id, and the callback shows a loading dialog
        // while it runs.
        storeCards = new ArrayList<>();
        storeCards.clear();
        myCards = new ArrayList<>();
        myCards.clear();

        HttpParams params = new HttpParams();
        SPUtils sp = SPUtils.getInstance();
        String uid = sp.getString("uid");
        params.put("user_id", uid);

        HttpUtils.post(
                this,
                "http://www.app-server.example/twweb/StoredCardController_4M/myStoredCardList.action",
                params,
                new CardBagCallback(this, createLoadingDialog(true))
        );
    }
}
