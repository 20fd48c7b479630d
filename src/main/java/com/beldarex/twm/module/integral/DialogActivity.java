/*
 * Shows a rule dialog as an activity window. The window fills the screen's width, takes its height
 * from the content and is centred. The rule is then requested with flag "1", and the response goes
 * to ShopDetailCallback.
 */
package com.beldarex.twm.module.integral;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beldarex.twm.R;
import com.welbevia.base.http.HttpUtils;
import com.lzy.okgo.model.HttpParams;

public class DialogActivity extends android.support.v4.app.FragmentActivity {

  /**
   * Package-visible, unlike closeView, so classes in the same package can reach it.
   */
  ImageView ruleView;

  private ImageView closeView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dialog);
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    getWindow().setGravity(Gravity.CENTER);
    initViews();
  }

  private void initViews() {
    ruleView = (ImageView) findViewById(R.id.iv_rule);
    closeView = (ImageView) findViewById(R.id.iv_close);
    closeView.setOnClickListener(new DialogCloseClickListener(this));
    HttpParams params = new HttpParams();
    params.put("flag", "1");
    HttpUtils.post(this, "http://www.shop.example/web/treasure/getRule", params, new ShopDetailCallback(this));
  }
}
