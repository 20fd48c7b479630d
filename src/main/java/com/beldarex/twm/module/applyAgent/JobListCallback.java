/*
 * Fills ApplyDetailFragment from the job-class list in the reply. It stores the list on the
 * fragment, shows the first entry's company name and sets the seven job checkboxes from post
 * counts. It then shows either the personal option or the team, company and photo sections,
 * depending on fragment.type.
 */
package com.beldarex.twm.module.applyAgent;

import android.app.Dialog;
import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.Job;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class JobListCallback extends DialogCallback<ExResults<Job>> {
    final ApplyDetailFragment fragment;

    JobListCallback(ApplyDetailFragment fragment, Dialog dialog) {
        super(dialog);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<ExResults<Job>> response) {
        Job data = response.body().getData();
        // The fragment's jobClasses is replaced by this reply's list, so later reads on the
        // fragment see this list.
        fragment.jobClasses = data.getJobClass();
        // Reads index 0, so the reply must carry at least one job class.
        fragment.companyNameView.setText(fragment.jobClasses.get(0).getCompany_name());
        // Every entry that passes the description check rewrites all seven boxes, so the last such
        // entry in the list decides their final state.
        for (int i = 0; i < fragment.jobClasses.size(); i++) {
            if (fragment.jobClasses.get(i).getDescription().equals("") ||
                    fragment.jobClasses.get(i).getDescription().equals("") ||
                    fragment.jobClasses.get(i).getDescription().equals("")) {
                // Below the limit only cbJob1 stays usable. For example, postCount 3 with
                // max_number 5 disables and greys boxes 2 to 7, while cbJob1 keeps its checked
                // state and drawable.
                if (fragment.jobClasses.get(i).getPostCount() < fragment.jobClasses.get(i).getMax_number()) {
                    fragment.cbJob1.setEnabled(true);
                    fragment.cbJob2.setEnabled(false);
                    fragment.cbJob3.setEnabled(false);
                    fragment.cbJob4.setEnabled(false);
                    fragment.cbJob5.setEnabled(false);
                    fragment.cbJob6.setEnabled(false);
                    fragment.cbJob7.setEnabled(false);
                    fragment.cbJob2.setButtonDrawable(fragment.getActivity().getResources().getDrawable(R.drawable.card_selected_gray));
                    fragment.cbJob3.setButtonDrawable(fragment.getActivity().getResources().getDrawable(R.drawable.card_selected_gray));
                    fragment.cbJob4.setButtonDrawable(fragment.getActivity().getResources().getDrawable(R.drawable.card_selected_gray));
                    fragment.cbJob5.setButtonDrawable(fragment.getActivity().getResources().getDrawable(R.drawable.card_selected_gray));
                    fragment.cbJob6.setButtonDrawable(fragment.getActivity().getResources().getDrawable(R.drawable.card_selected_gray));
                    fragment.cbJob7.setButtonDrawable(fragment.getActivity().getResources().getDrawable(R.drawable.card_selected_gray));
                } else {
                    // At or over the limit, for example 5 of 5, every box is enabled, unchecked
                    // and given the normal checkbox style.
                    fragment.cbJob1.setEnabled(true);
                    fragment.cbJob2.setEnabled(true);
                    fragment.cbJob3.setEnabled(true);
                    fragment.cbJob4.setEnabled(true);
                    fragment.cbJob5.setEnabled(true);
                    fragment.cbJob6.setEnabled(true);
                    fragment.cbJob7.setEnabled(true);
                    fragment.cbJob1.setChecked(false);
                    fragment.cbJob2.setChecked(false);
                    fragment.cbJob3.setChecked(false);
                    fragment.cbJob4.setChecked(false);
                    fragment.cbJob5.setChecked(false);
                    fragment.cbJob6.setChecked(false);
                    fragment.cbJob7.setChecked(false);
                    fragment.cbJob1.setButtonDrawable(fragment.getActivity().getResources().getDrawable(R.drawable.checkbox_style));
                    fragment.cbJob2.setButtonDrawable(fragment.getActivity().getResources().getDrawable(R.drawable.checkbox_style));
                    fragment.cbJob3.setButtonDrawable(fragment.getActivity().getResources().getDrawable(R.drawable.checkbox_style));
                    fragment.cbJob4.setButtonDrawable(fragment.getActivity().getResources().getDrawable(R.drawable.checkbox_style));
                    fragment.cbJob5.setButtonDrawable(fragment.getActivity().getResources().getDrawable(R.drawable.checkbox_style));
                    fragment.cbJob6.setButtonDrawable(fragment.getActivity().getResources().getDrawable(R.drawable.checkbox_style));
                    fragment.cbJob7.setButtonDrawable(fragment.getActivity().getResources().getDrawable(R.drawable.checkbox_style));
                }
            }
        }
        // Type "4", the value AdministrativeAreaFragment sends for iv_personal, hides the team,
        // company and photo sections and shows cbPersonal instead.
        switch (fragment.type) {
            case "4":
                fragment.llTeam.setVisibility(View.GONE);
                fragment.rlCompany.setVisibility(View.GONE);
                fragment.rlPhoto.setVisibility(View.GONE);
                fragment.cbPersonal.setVisibility(View.VISIBLE);
                // The personal option always uses job class 0, and its label shows the count as
                // postCount/max_number, for example "3/5".
                fragment.selectedJobIndex = 0;
                fragment.cbPersonal.setText(fragment.jobClasses.get(0).getPostCount() + "/" + fragment.jobClasses.get(0).getMax_number());
                break;
            default:
                // Any other type brings the team, company and photo sections back and hides the
                // personal option.
                fragment.llTeam.setVisibility(View.VISIBLE);
                fragment.cbPersonal.setVisibility(View.GONE);
                fragment.rlCompany.setVisibility(View.VISIBLE);
                fragment.rlPhoto.setVisibility(View.VISIBLE);
        }
    }
}
