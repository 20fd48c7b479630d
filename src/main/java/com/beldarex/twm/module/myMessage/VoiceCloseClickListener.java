/*
 * Turns voice messages off: it dismisses the activity's dialog, sets muted and saves it under
 * isCloseMedia with SPUtils so the setting persists. It then swaps in the mute icon and shows a
 * toast.
 */
package com.beldarex.twm.module.myMessage;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;

class VoiceCloseClickListener implements View.OnClickListener {

  final MyMessageActivity activity;

  VoiceCloseClickListener(MyMessageActivity myMessageActivity) {
    this.activity = myMessageActivity;
  }

  @Override
  public void onClick(View view) {
    activity.dialog.dismiss();
    activity.muted = true;
    SPUtils.getInstance()
        .put("isCloseMedia", activity.muted);
    activity.setMuteIcon(R.drawable.ic_jingyin);
    activity.showToast("语音消息已关闭！");
  }
}
