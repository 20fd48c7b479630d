/*
 * Shows the user's bound bank card, or an empty state with an add button when no card is bound,
 * using bind info and a source name from the intent extras. initData reads both extras and hands
 * the info to showBankCard. That method picks which layout is visible, wraps the single card in a
 * one-item list for MyBankCardAdapter and adds a footer whose click opens the change-card screen.
 * The add button opens the add-card screen. Both paths finish this screen before starting the next
 * and forward sourceName unchanged.
 */
package com.beldarex.twm.module.withdrawBankCard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.SelectCard;
import com.beldarex.twm.bean.bank.MyBankBindInfoBean;
import com.beldarex.twm.module.withdrawBankCard.adapter.MyBankCardAdapter;
import com.welbevia.base.ui.ToolbarActivity;

import java.util.ArrayList;
import java.util.List;

public class MyBankCardActivity extends ToolbarActivity implements View.OnClickListener {

    private RecyclerView recyclerView;

    private LinearLayout noBankLayout, bankLayout;
    private Button addButton;
    private View footerView;

    private MyBankCardAdapter adapter;

    private FrameLayout changeBankLayout;

    //银行卡信息
    MyBankBindInfoBean.BankBean selectedBank;

    /**
     * Read from the incoming extras and passed unchanged to the add and change screens.
     */
    String sourceName;

    @Override
    protected void initViews() {
        titleView.setText("银行卡");

        noBankLayout = (LinearLayout) findViewById(R.id.ll_no_bank_card);
        bankLayout = (LinearLayout) findViewById(R.id.ll_bank_card);
        addButton = (Button) findViewById(R.id.bt_add_bank_card);
        recyclerView = (RecyclerView) findViewById(R.id.rv_bank_card);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        addButton.setOnClickListener(this);
        // The toolbar's right view shares this handler, but onClick acts only on the add button's
        // id.
        rightView.setOnClickListener(this);
    }

    private void showBankCard(MyBankBindInfoBean info) {
        // A null info and a null bank are treated alike: the empty layout is shown, and
        // selectedBank and the adapter stay unset.
        if (info == null || info.getBank() == null) {
            noBankLayout.setVisibility(View.VISIBLE);
            bankLayout.setVisibility(View.GONE);
            return;
        }
        noBankLayout.setVisibility(View.GONE);
        bankLayout.setVisibility(View.VISIBLE);
        // The footer is inflated on each call and holds the change-card trigger below the card.
        footerView = View.inflate(this, R.layout.view_foot_change_bank_card, null);
        changeBankLayout = (FrameLayout) footerView.findViewById(R.id.fl_change_bank_card);
        List<SelectCard> list = new ArrayList<>();

        selectedBank=info.getBank();

        SelectCard card = new SelectCard();
        card.setCardNum(selectedBank.getCardNum());
        card.setName(selectedBank.getBankName());
        card.setImg(selectedBank.getBankImg());
        // The single card is always shown as the selected one.
        card.setIscheck(true);
        list.add(card);
        adapter = new MyBankCardAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.addFooterView(footerView);

        //点击切换银行卡
        changeBankLayout.setOnClickListener(new ChangeBankCardClickListener(this));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bank_card;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        sourceName=getIntent().getExtras().getString("name");

        MyBankBindInfoBean bean=(MyBankBindInfoBean) getIntent().getExtras().getSerializable("bank");

        showBankCard(bean);
    }


    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_add_bank_card) {
            //添加银行卡
            Intent intent = new Intent(this, AddBankCardActivity.class);
            Bundle bundle=new Bundle();
            bundle.putString("name", sourceName);
            intent.putExtras(bundle);
            //摧毁该Activity
            finish();
            //跳转Activity
            startActivity(intent);
        }
    }
}
