/*
 * Shows banks as rows with a logo and name, and maps positions to section letters for index
 * lookups. Each bind attaches a BankItemClickListener for that row, which calls the listener set
 * through setOnItemClickListener. The section methods read each bank's sortLetters, so
 * sortBankList must tag the list before those methods are used.
 */
package com.beldarex.twm.module.withdrawBankCard.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.bank.SelectBankBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

public class SelectBankAdapter extends RecyclerView.Adapter<SelectBankAdapter.BankViewHolder> implements SectionIndexer {

    protected LayoutInflater inflater;
    /**
     * Public, and holds the same sorted list instance that SelectBankActivity keeps.
     */
    public List<SelectBankBean.BankInfoListBean> bankList;
    protected Context context;

    public SelectBankAdapter(Context context, List<SelectBankBean.BankInfoListBean> list) {
        this.context = context;
        this.bankList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //最普通的item布局，没有header、footer
        return new BankViewHolder(inflater.inflate(R.layout.item_select_bank, parent, false));
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        SelectBankBean.BankInfoListBean item = bankList.get(position);
        holder.nameView.setText(item.getName());
        //img_logo
        AppImageLoader.LoadImage(context, bankList.get(position).getLogo(), holder.logoView);
        // The position is captured at bind time, and each rebind replaces the row's listener with
        // one for the new position.
        holder.backLayout.setOnClickListener(new BankItemClickListener(this, position));
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Package-visible so BankItemClickListener can call it.
     */
    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return bankList != null ? bankList.size() : 0;
    }

    @Override
    public Object[] getSections() {
        // Sections are identified by character code, so no section objects are returned.
        return new Object[0];
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        // Scans for the first bank whose sort letter, as a char code, equals sectionIndex. For
        // example, 65 ('A') returns the index of the first "A" bank. When no letter matches, the
        // result is -1.
        for (int i = 0; i < bankList.size(); i++) {
            String sortStr = bankList.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 根据当前位置获取分类的首字母的Char ascii值
     */
    @Override
    public int getSectionForPosition(int position) {
        // Returns the sort letter's char code, so a "#" bank gives 35, the value
        // getPositionForSection takes back.
        return bankList.get(position).getSortLetters().charAt(0);
    }

    public static class BankViewHolder extends RecyclerView.ViewHolder {
        FrameLayout backLayout;
        TextView nameView;
        ImageView logoView;
        View contentView;

        public BankViewHolder(View itemView) {
            super(itemView);
            backLayout = (FrameLayout) itemView.findViewById(R.id.fl_select_back);
            nameView = (TextView) itemView.findViewById(R.id.tv_bank_name);
            logoView = (ImageView) itemView.findViewById(R.id.iv_bank_img);
            contentView = itemView.findViewById(R.id.content);
        }
    }

}
