/*
 * Fills MyTeamActivity's header and section rows from a Team response, reading the agency text,
 * nickname and avatar from SPUtils preferences. A successful response stores the team on the
 * activity and saves its reseller level under "post_type", which the error path reads back. On
 * success the level decides which of the partner, maker, fans and recommend rows are shown. On
 * error, placeholder texts fill the header and all six section rows end up GONE.
 */
package com.beldarex.twm.module.team;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.bean.Team;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class MyTeamInfoCallback extends DialogCallback<ExResults<Team>> {
    final MyTeamActivity activity;

    MyTeamInfoCallback(MyTeamActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onError(Response<ExResults<Team>> response) {
        super.onError(response);
        // post_type holds the level written by an earlier successful onSuccess. Nickname and
        // avatar are read from preferences on both the error and success paths.
        final String post = SPUtils.getInstance().getString("post_type");
        final String nickname = SPUtils.getInstance().getString("nickname");
        activity.tvMyteamAgency.setText("无");
        // An empty nickname shows a fixed placeholder instead of a blank name, the same rule
        // onSuccess applies.
        activity.tvMyteamName.setText(TextUtils.isEmpty(nickname) ? "未命名" : nickname);
        AppImageLoader.LoadImageUserHead(activity,
                SPUtils.getInstance().getString("avatar"),
                activity.civMyteamHead);
        if (post.contains("4")) {
            activity.llMyteamPartner.setVisibility(View.GONE);
            activity.llMyteamMaker.setVisibility(View.VISIBLE);
        } else if (post.contains("1")
                || post.contains("2")
                || post.contains("3")) {
            activity.llMyteamPartner.setVisibility(View.VISIBLE);
            activity.llMyteamMaker.setVisibility(View.GONE);
        }
        activity.llMyteamPartner.setVisibility(View.GONE);
        activity.llMyteamMaker.setVisibility(View.GONE);
        activity.llMyteamFans.setVisibility(View.GONE);
        activity.llMyteamRecommend.setVisibility(View.GONE);
        activity.llMyteamReferences.setVisibility(View.GONE);
        activity.llMyteamBusiness.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Response<ExResults<Team>> response) {
        ExResults<Team> results = response.body();
        activity.team = results.getData();
        // Saving the level before the views are filled lets a later failed request find it in
        // onError.
        final String post = activity.team.getMyteamlist().getReseller_level();
        SPUtils.getInstance().put("post_type", post);
        final String posttext = SPUtils.getInstance().getString("post");
        final String nickname = SPUtils.getInstance().getString("nickname");
        activity.tvMyteamAgency.setText(TextUtils.isEmpty(posttext) ? "无" : posttext);
        activity.tvMyteamName.setText(TextUtils.isEmpty(nickname) ? "未命名" : nickname);
        AppImageLoader.LoadImageUserHead(activity,
                SPUtils.getInstance().getString("avatar"),
                activity.civMyteamHead);
        // An empty count_id shows "0", so the recommend count is never blank.
        activity.tvMyteamRecommendNum.setText(
                TextUtils.isEmpty(activity.team.getMyteamlist().getCount_id())
                        ? "0"
                        : activity.team.getMyteamlist().getCount_id());

        // An empty level hides the partner and maker rows and shows fans and recommend.
        if (TextUtils.isEmpty(post)) {
            activity.llMyteamPartner.setVisibility(View.GONE);
            activity.llMyteamMaker.setVisibility(View.GONE);
            activity.llMyteamFans.setVisibility(View.VISIBLE);
            activity.llMyteamRecommend.setVisibility(View.VISIBLE);
        } else {
            // Levels "1" to "4" change only the partner and maker rows: "3" shows partner and
            // hides maker, and "4" does the reverse. Fans and recommend keep their current
            // visibility.
            switch (post) {
                case "1":
                case "2":
                case "3":
                    activity.llMyteamPartner.setVisibility(View.VISIBLE);
                    activity.llMyteamMaker.setVisibility(View.GONE);
                    break;
                case "4":
                    activity.llMyteamPartner.setVisibility(View.GONE);
                    activity.llMyteamMaker.setVisibility(View.VISIBLE);
                    break;
                // Any other level, such as "5", leaves all four rows as they were.
                default:
                    break;
            }
        }
    }
}
