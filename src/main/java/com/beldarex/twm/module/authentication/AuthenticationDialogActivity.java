/*
 * Shows a dialog-styled window with an example image for a verification step and a close button
 * that finishes it. The "flage" extra picks the background: "0" selects one drawable and any other
 * value the other. FirstStepFragment sends "0" and SecondStepFragment sends "1".
 */
package com.beldarex.twm.module.authentication;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.beldarex.twm.R;

public class AuthenticationDialogActivity extends android.support.v4.app.FragmentActivity {

  private LinearLayout ruleContainer;
  private ImageView ruleImage;
  private ImageView closeButton;
  private String flag = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_authentication_dialog);
    // Full width, content height and centered, so the activity looks like a dialog over the
    // caller.
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    getWindow().setGravity(Gravity.CENTER);
    flag = getIntent().getStringExtra("flage");
    initViews();
  }

  private void initViews() {
    ruleContainer = (LinearLayout) findViewById(R.id.fl_iv_rule);
    if (flag.equals("0")) {
      ruleContainer.setBackground(getResources().getDrawable(R.drawable.sfyz_mb));
    } else {
      ruleContainer.setBackground(getResources().getDrawable(R.drawable.cjzp_mb));
    }
    ruleImage = (ImageView) findViewById(R.id.iv_rule);
    closeButton = (ImageView) findViewById(R.id.iv_close);

    closeButton.setOnClickListener(new DialogCloseListener(this));
  }
}
