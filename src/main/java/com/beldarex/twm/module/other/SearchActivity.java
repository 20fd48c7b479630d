/*
 * Collects a search term, opens SearchResultActivity with it as the "key" extra, and keeps past
 * terms as tappable tags. History lives in SPUtils under "history" as one string with the terms
 * joined by "/". performSearch and the cancel button append to it, the delete button clears it,
 * and onResume rebuilds the tag row from it whenever the screen comes back. A non-empty
 * "searchKey" extra starts a search as soon as initData runs.
 */
package com.beldarex.twm.module.other;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.beldarex.twm.R;
import com.beldarex.twm.utils.DensityUtils;
import com.welbevia.base.ui.BaseActivity;

public class SearchActivity extends BaseActivity {
    EditText searchInput;
    /**
     * Working copy of the stored history string, re-read from SPUtils in each method that uses it.
     */
    String searchHistory;
    private FlexboxLayout historyLayout;

    /**
     * Empty input only shows a toast. Otherwise the term is added to history unless it is already
     * there, and then the result screen opens.
     */
    private void performSearch() {
        if (searchInput.getText().toString().length() > 0) {
            Intent intent = new Intent();
            intent.setClass(this, SearchResultActivity.class);
            intent.putExtra("key", searchInput.getText().toString());
            searchHistory = SPUtils.getInstance().getString("history");
            if (searchHistory != null && searchHistory.length() > 0) {
                // A term that contains "/" is saved whole but later splits into several tags.
                String[] historyStrings = searchHistory.split("/");
                // The append happens only when the loop reaches the last entry without a match,
                // because a match breaks out first. With history "a/b", input "c" gives "a/b/c"
                // and input "a" leaves the history unchanged.
                for (int i = 0; i < historyStrings.length; i++) {
                    if (historyStrings[i].equals(searchInput.getText().toString())) {
                        break;
                    } else if (i == historyStrings.length - 1) {
                        searchHistory = searchHistory + "/" + searchInput.getText().toString();
                    }
                }
            } else {
                searchHistory = searchInput.getText().toString();
            }
            SPUtils.getInstance().put("history", searchHistory);
            startActivity(intent);
        } else {
            ToastUtils.showShort("请输入搜索内容");
        }
    }

    private void bindKeyListener() {
        searchInput.setOnKeyListener(new SearchInputKeyListener(this));
    }

    /**
     * Builds one history tag; tapping it goes to HistoryClickListener with this tag's text.
     */
    private TextView createHistoryTag(String content) {
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(content);
        textView.setTextSize(12f);
        textView.setTextColor(getResources().getColor(R.color.recharge_fail));
        textView.setBackgroundResource(R.drawable.shape_theme_white);
        textView.setOnClickListener(new HistoryClickListener(this, content));

        // Sets horizontal padding of 22dp and vertical padding of 4dp, applied as start/end so it
        // follows layout direction.
        int paddingTopBottom = DensityUtils.dp2px(this, 4);
        int paddingEndStart = DensityUtils.dp2px(this, 22);
        ViewCompat.setPaddingRelative(textView, paddingEndStart, paddingTopBottom, paddingEndStart, paddingTopBottom);

        // -2 is WRAP_CONTENT for both width and height. Margins are 6dp on each side and 16dp
        // above, with none below.
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(-2, -2);
        int margin = DensityUtils.dp2px(this, 6);
        layoutParams.setMargins(margin,
                DensityUtils.dp2px(this, 16),
                margin,
                0);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Keeps the soft keyboard shown whenever this window has input focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String key = bundle.getString("searchKey");
            // Only a non-empty key runs the search, and searchInput must already be bound by
            // initViews.
            if (!TextUtils.isEmpty(key)) {
                searchInput.setText(key);
                performSearch();
            }
        }
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews() {
        historyLayout = findViewById(R.id.flexbox_history);
        recordLayout = findViewById(R.id.ll_search_record);
        searchInput = findViewById(R.id.et_search);
        deleteButton = findViewById(R.id.search_delete);
        backButton = findViewById(R.id.iv_back);
        // These three ids are the cases that onClick's switch handles.
        addClickViewById(R.id.tv_cancel);
        addClickViewById(R.id.search_delete);
        addClickViewById(R.id.iv_back);
        bindKeyListener();
    }

    private LinearLayout recordLayout;
    private ImageView deleteButton;
    private ImageView backButton;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_delete:
                // Clears the stored history and the tags on screen together, so the two agree
                // until the next onResume.
                SPUtils.getInstance().put("history", "");
                historyLayout.removeAllViews();
                break;
            case R.id.tv_cancel:
                // Follows the same steps as performSearch: append to history with the duplicate
                // check, then open the result screen.
                if (searchInput.getText().toString().length() > 0) {
                    Intent intent = new Intent();
                    intent.setClass(this, SearchResultActivity.class);
                    intent.putExtra("key", searchInput.getText().toString());
                    searchHistory = SPUtils.getInstance().getString("history");
                    if (searchHistory != null && searchHistory.length() > 0) {
                        String[] historyStrings = searchHistory.split("/");
                        for (int i = 0; i < historyStrings.length; i++) {
                            if (historyStrings[i].equals(searchInput.getText().toString())) {
                                break;
                            } else if (i == historyStrings.length - 1) {
                                searchHistory = searchHistory + "/" + searchInput.getText().toString();
                            }
                        }
                    } else {
                        searchHistory = searchInput.getText().toString();
                    }
                    SPUtils.getInstance().put("history", searchHistory);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("请输入搜索内容");
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing the old tags first stops entries from doubling each time the activity resumes.
        historyLayout.removeAllViews();
        searchHistory = SPUtils.getInstance().getString("history");
        if (searchHistory != null && searchHistory.length() > 0) {
            String[] historyStrings = searchHistory.split("/");
            for (int i = 0; i < historyStrings.length; i++) {
                historyLayout.addView(createHistoryTag(historyStrings[i]));
            }
        }
    }
}
