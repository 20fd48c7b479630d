/*
 * Shows a member's card bag as a two-level list: each outer row is a shop with its name, logo and
 * a nested vertical RecyclerView of that shop's cards. setShopList supplies the rows, and
 * onBindViewHolder builds a fresh CardListAdapter for the shop's card list on every bind. The
 * inner adapter colours each card from its effective status and attaches a details click listener.
 * Shops whose card list is empty keep their row but are hidden with GONE.
 */
package com.beldarex.twm.module.card_bag.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.card_bag.MyCardBagBean;
import com.beldarex.twm.utils.AppImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡包
 */
public class CardBagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //声明变量
    Context context;
    private LayoutInflater inflater;
    /**
     * Rows come only from this list, and it starts empty, so getItemCount returns 0 until
     * setShopList is called.
     */
    private List<MyCardBagBean.storeCardList> shopList = new ArrayList<>();
    View headerView;
    /**
     * Overwritten on every outer bind, so it holds the card list of the shop bound most recently,
     * which is not necessarily a visible one.
     */
    List<MyCardBagBean.storeCardList.myCardList> currentCards;
    public List<MyCardBagBean.storeCardList.myCardList> allCards = new ArrayList<>();

    /**
     * The list argument is not stored; rows come only from setShopList.
     */
    public CardBagAdapter(List<MyCardBagBean.storeCardList> s, Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * 设置数据源
     *
     * @param s：数据源
     */
    public void setShopList(List<MyCardBagBean.storeCardList> s) {
        // The field is assigned before the null check, so a null argument replaces the current
        // list and skips the refresh.
        this.shopList = s;
        if (shopList == null) {
            return;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    /**
     * Returning the position gives every row its own view type, and RecyclerView reuses a holder
     * only for the same type, so each shop position keeps its own ShopCardHolder and nested list.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The casts hold because onCreateViewHolder always returns a ShopCardHolder.
        RecyclerView cardRecycler = ((ShopCardHolder) viewHolder).cardRecycler;
        TextView shopNameView = ((ShopCardHolder) viewHolder).shopNameView;
        RoundedImageView logoView = ((ShopCardHolder) viewHolder).logoView;

        // An empty shop still counts in getItemCount; its row is only collapsed with GONE.
        if (shopList.get(position).getMyCardList().size() > 0) {
            viewHolder.itemView.setVisibility(View.VISIBLE);
            shopNameView.setText(shopList.get(position).getShop_name());
            AppImageLoader.LoadImage(context, shopList.get(position).getShop_logo(), logoView);
            cardRecycler.setHasFixedSize(true);
            List<MyCardBagBean.storeCardList.myCardList> cards = shopList.get(position).getMyCardList();
            currentCards = shopList.get(position).getMyCardList();
            // A new layout manager and child adapter are created on every bind; auto-measure lets
            // the nested list size itself to its content inside the outer row.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            layoutManager.setAutoMeasureEnabled(true);
            cardRecycler.setLayoutManager(layoutManager);
            CardListAdapter chilidAdapter = new CardListAdapter(cards);
            // Passing the same list to the constructor and setCards only adds a
            // notifyDataSetChanged on an adapter that is not yet attached.
            chilidAdapter.setCards(cards);
            cardRecycler.setAdapter(chilidAdapter);
        } else {
            viewHolder.itemView.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        LayoutInflater.from(context);
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // headerView is overwritten by each inflation, so it only ever refers to the last row
        // created.
        headerView = inflater.inflate(R.layout.item_mycard, null);
        return new ShopCardHolder(headerView);
    }


    /**
     * 子列表
     */
    class CardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Holds the shop bean's own list reference, so changes to that list show up here after a
         * notify.
         */
        List<MyCardBagBean.storeCardList.myCardList> cards;

        public CardListAdapter(List<MyCardBagBean.storeCardList.myCardList> cards) {
            this.cards = cards;
        }

        public void setCards(List<MyCardBagBean.storeCardList.myCardList> cards) {
            this.cards = cards;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int p) {
            TextView titleView = ((CardItemHolder) viewHolder).titleView;
            TextView upDownView = ((CardItemHolder) viewHolder).upDownView;
            TextView textView = ((CardItemHolder) viewHolder).textView;
            TextView remainingView = ((CardItemHolder) viewHolder).remainingView;
            TextView moneyView = ((CardItemHolder) viewHolder).moneyView;
            TextView timeView = ((CardItemHolder) viewHolder).timeView;
            TextView lookButton = ((CardItemHolder) viewHolder).lookButton;
            LinearLayout backgroundLayout = ((CardItemHolder) viewHolder).backgroundLayout;

            MyCardBagBean.storeCardList.myCardList myCardList = cards.get(p);

            // A status of exactly "1" gives the grey background, all-white text, the shown up/down
            // label and the second look-button shape; any other value gets the normal background,
            // yellow amount texts, a pinkish time text and a hidden up/down label.
            if (myCardList.getEffective_status().equals("1")) {
                upDownView.setVisibility(View.VISIBLE);
                backgroundLayout.setBackgroundResource(R.drawable.card_bg_zckxq_gray);
                titleView.setTextColor(Color.rgb(255, 255, 255));
                textView.setTextColor(Color.rgb(255, 255, 255));
                moneyView.setTextColor(Color.rgb(255, 255, 255));
                remainingView.setTextColor(Color.rgb(255, 255, 255));
                timeView.setTextColor(Color.rgb(255, 255, 255));
                lookButton.setBackgroundResource(R.drawable.shape_card_look2);
            } else {
                upDownView.setVisibility(View.GONE);
                backgroundLayout.setBackgroundResource(R.drawable.card_bg_zckxq);
                titleView.setTextColor(Color.rgb(255, 255, 255));
                textView.setTextColor(Color.rgb(255, 242, 31));
                moneyView.setTextColor(Color.rgb(255, 242, 31));
                remainingView.setTextColor(Color.rgb(255, 242, 31));
                timeView.setTextColor(Color.rgb(255, 220, 207));
                lookButton.setBackgroundResource(R.drawable.shape_card_look);
            }

            titleView.setText(myCardList.getCard_name());
            moneyView.setText(myCardList.getSurplus_price());
            // The date string is appended after the fixed "有效期至：" prefix, e.g. "有效期至：" plus the
            // bean's effective date as given.
            timeView.setText("有效期至：" + myCardList.getEffective_date());

            //查看详情
            lookButton.setOnClickListener(new CardDetailsClickListener(this, myCardList));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            LayoutInflater.from(context);
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            // Inflated against the parent without attaching it, so the parent's LayoutParams apply
            // and RecyclerView adds the view itself.
            final View view = inflater.inflate(R.layout.item_mycard_chilid, viewGroup, false);
            return new CardItemHolder(view);
        }

        /**
         * Looks up each card row's views once, so binds only cast and reuse them.
         */
        class CardItemHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            TextView upDownView;
            TextView textView;
            TextView remainingView;
            TextView moneyView;
            TextView timeView;
            TextView lookButton;
            LinearLayout backgroundLayout;

            public CardItemHolder(View itemView) {
                super(itemView);
                titleView = (TextView) itemView.findViewById(R.id.tv_title);
                upDownView = (TextView) itemView.findViewById(R.id.tv_up_down);
                textView = (TextView) itemView.findViewById(R.id.text);
                remainingView = (TextView) itemView.findViewById(R.id.tv_yu);
                moneyView = (TextView) itemView.findViewById(R.id.tv_money);
                timeView = (TextView) itemView.findViewById(R.id.tv_time);
                lookButton = (TextView) itemView.findViewById(R.id.tv_look);
                backgroundLayout = (LinearLayout) itemView.findViewById(R.id.ll_background);
            }
        }
    }

    /**
     * Holds the shop row's name, logo and nested card list, looked up once when the row is
     * inflated.
     */
    private class ShopCardHolder extends RecyclerView.ViewHolder {
        TextView shopNameView;
        RoundedImageView logoView;
        RecyclerView cardRecycler;

        public ShopCardHolder(View itemView) {
            super(itemView);
            shopNameView = (TextView) itemView.findViewById(R.id.tv_shop_name);
            cardRecycler = (RecyclerView) itemView.findViewById(R.id.recyclerviewadapter);
            logoView = (RoundedImageView) itemView.findViewById(R.id.iv_shop_img);
        }
    }

}
