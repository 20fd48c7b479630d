/*
 * Lets the user pick a bank from a server list and returns its id and name to the calling screen
 * as the activity result. initData starts loadBanks. Its callback, SelectBankCallback, calls
 * sortBankList and then fills the package-visible list, adapter, layout manager and index bar
 * fields declared here. initViews only looks up the views and creates the layout manager. Pressing
 * back returns an empty id and name with the same result code 0 that a real choice uses.
 */
package com.beldarex.twm.module.withdrawBankCard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.bank.SelectBankBean;
import com.beldarex.twm.module.withdrawBankCard.adapter.SelectBankAdapter;
import com.beldarex.twm.view.adapter.BaseHeaderAdapter;
import com.beldarex.twm.view.pinyin.PinyinComparator;
import com.beldarex.twm.view.pinyin.PinyinHelper;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.List;

public class SelectBankActivity extends ToolbarActivity {

    //银行列表
    List<SelectBankBean.BankInfoListBean> bankList;
    /**
     * bankAdapter, headerAdapter and itemDecoration stay null until SelectBankCallback builds them
     * from a non-empty list.
     */
    SelectBankAdapter bankAdapter;
    BaseHeaderAdapter headerAdapter;
    LinearLayoutManager layoutManager;
    RecyclerView bankRecyclerView;

    IndexBar indexBar;//右部indexbar
    SuspensionDecoration itemDecoration; //列表装饰
    TextView sideBarHint;//显示指示图标的textview
    private PinyinHelper pinyinHelper;
    PinyinComparator pinyinComparator;

    private void loadBanks() {
        // SelectBankCallback hides this indicator on both success and error.
        showLoading();
        String url = "https://www.app.example/tw_system/BankManagerController_4M/getAllBankInfo.action";
        HttpParams params = new HttpParams();
        HttpUtils.get(this, url, params, new SelectBankCallback(this));
    }

    /**
     * Tags each bank with the uppercase first letter of its name's pinyin, or '#' when that letter
     * is not A to Z, and returns the same list instance. For example, a name whose pinyin starts
     * with "g" gets "G", while one starting with a digit gets "#". A null response or a null bank
     * list returns null. The helper and the comparator are still created first, so
     * pinyinComparator is set before any sort.
     */
    List<SelectBankBean.BankInfoListBean> sortBankList(SelectBankBean banks) {
        List<SelectBankBean.BankInfoListBean> list = banks == null ? null : banks.getBank_info_list();
        pinyinHelper = PinyinHelper.getInstance();
        //初始化ABC...
        pinyinComparator = new PinyinComparator();
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            SelectBankBean.BankInfoListBean bank = list.get(i);
            // substring(0, 1) needs a non-empty pinyin string for every bank name.
            String sortString = pinyinHelper.toPinyin(bank.getName()).substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                bank.setSortLetters(sortString.toUpperCase());
            } else {
                bank.setSortLetters("#");
            }
            list.set(i, bank);
        }
        return list;
    }

    @Override
    protected void initViews() {
        titleView.setText("选择银行");

        bankRecyclerView = (RecyclerView) findViewById(R.id.rv_select_bank);
        layoutManager = new LinearLayoutManager(this);
        sideBarHint = (TextView) findViewById(R.id.tvSideBarHint);
        indexBar = (IndexBar) findViewById(R.id.indexBar);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_bank;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadBanks();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("id", "");
        bundle.putString("name", "");
        intent.putExtras(bundle);
        setResult(0, intent);
        finish();
    }
}
