/*
 * Shows a bottom-anchored, full-width picker listing either the stored-value cards or the coupons
 * passed in the launching Intent, and returns the picked item to the caller. onCreate chooses the
 * list from the "flage" extra, clears every item's checked flag and wires the matching adapter
 * with this activity as its listener. A pick arrives through onCardSelected or onCouponSelected,
 * which set a result and finish. finish then replays the theme's activity-close animations that
 * onCreate read.
 */
package com.beldarex.twm.module.cate.dilog;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.cate.DilogBean;
import com.beldarex.twm.bean.store.OrderBean;
import com.beldarex.twm.module.cate.PayActivity;

import java.util.ArrayList;
import java.util.List;

public class DilogActivity extends Activity implements DilogAdapter.OnCardSelectListener, DilogAdapter2.OnCouponSelectListener {
    private ImageView iv_back;
    private DilogAdapter cardAdapter;
    private DilogAdapter2 couponAdapter;
    private List<DilogBean> beans;
    private LinearLayout ll_fa;
    private TextView tv_title;
    private ListView listView;

    /**
     * Close-transition animation resources from the theme's window animation style, read in
     * onCreate and 0 when the style defines none; FinishClickListener reads them too.
     */
    protected int closeEnterAnim;
    protected int closeExitAnim;

    @Override
    public void onCouponSelected(View view, String couponid, String couponName) {
        // Result code 200 marks a coupon pick; the caller gets the coupon's name and id under
        // "name" and "id".
        Intent intent = new Intent(DilogActivity.this, PayActivity.class);
        intent.putExtra("name", couponName);
        intent.putExtra("id", couponid);
        setResult(200, intent);
        finish();
    }

    @Override
    public void onCardSelected(View view, String cardId, String cardName, String cardPrice) {
        // Result code 100 marks a card pick and, unlike a coupon pick, also carries the remaining
        // price under "price".
        Intent intent = new Intent(DilogActivity.this, PayActivity.class);
        intent.putExtra("name", cardName);
        intent.putExtra("price", cardPrice);
        intent.putExtra("id", cardId);
        setResult(100, intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();

        // Runs right after super.finish() so these animations replace the default exit transition.
        overridePendingTransition(closeEnterAnim, closeExitAnim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dilog);
        beans = new ArrayList<>();
        ll_fa = findViewById(R.id.ll_fa);
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        ViewGroup.LayoutParams p = ll_fa.getLayoutParams();
        // Without a "height" extra the panel takes 80% of the display height, e.g. a 2000-pixel
        // display gives 1600.
        p.height = getIntent().getIntExtra("height", (int) (d.getHeight() * 0.8));

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new FinishClickListener(this));
        tv_title = findViewById(R.id.tv_title);
        listView = findViewById(R.id.listView);
        // "0" selects the card list; any other value selects coupons.
        if (getIntent().getStringExtra("flage").equals("0")) {
            tv_title.setText("选择储值卡");
            ArrayList<OrderBean.storedCardList> cards = getIntent().getParcelableArrayListExtra("storedCardList");
            // Clears any checked flag carried in with the parcelled list so every row starts
            // unselected.
            for (int i = 0; i < cards.size(); i++) {
                cards.get(i).setChecked(false);
            }
            cardAdapter = new DilogAdapter(this, this);
            listView.setAdapter(cardAdapter);
            cardAdapter.setCards(cards);
        } else {
            tv_title.setText("选择店铺优惠");
            ArrayList<OrderBean.storedCouponList> coupon = getIntent().getParcelableArrayListExtra("storedCouponList");
            for (int i = 0; i < coupon.size(); i++) {
                coupon.get(i).setChecked(false);
            }
            couponAdapter = new DilogAdapter2(this, this);
            listView.setAdapter(couponAdapter);
            couponAdapter.setCoupons(coupon);
        }

        // Two-step lookup: first the resource id of the theme's windowAnimationStyle, then the
        // close enter and exit animations inside that style.
        TypedArray a = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowAnimationStyle});
        int windowAnimationStyleResId = a.getResourceId(0, 0);
        a.recycle();
        a = getTheme().obtainStyledAttributes(
                windowAnimationStyleResId,
                new int[]{android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation}
        );
        closeEnterAnim = a.getResourceId(0, 0);
        closeExitAnim = a.getResourceId(1, 0);
        a.recycle();
        // Anchors the window at the bottom and stretches it to full width.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }
}
