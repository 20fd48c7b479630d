/*
 * Shows the outcome of a shop-opening application, picked by the "num" argument: 0 is under
 * review, 1 is opened and 2 is failed with the "errorInfo" reason. The "type" argument (0
 * merchant, 1 partner) picks the title, the button text and which form the button restarts.
 * initData writes to the views found in initViews, so it relies on initViews having run first. The
 * button hides this fragment, resets the host OpenShopActivity's step view to 0 and adds the first
 * form fragment again; on a partner success it only calls goBack.
 */
package com.beldarex.twm.module.openShop;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.app.FragmentFactory;
import com.welbevia.base.ui.BaseFragment;
import com.welbevia.base.ui.ToolbarActivity;

/**
 * 功能描述：审核结果
 */
public class ApplyResultFragment extends BaseFragment {


    ImageView statusImage;
    TextView statusText;
    TextView actionButton;

    /**
     * Both stay 0 when there are no arguments, so the fragment then shows the merchant
     * under-review state.
     */
    private int step = 0, type = 0;
    /**
     * Fallback reason text; in step 2 it is replaced by the "errorInfo" argument whenever
     * arguments exist.
     */
    private String errorInfo = "未知错误";

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            step = getArguments().getInt("num");
        }
        ((ToolbarActivity) context).initToolbar(true).setBackgroundColor(getResources().getColor(R.color.theme));
        setTitle(type == 0 ? "商家店铺信息填写" : "合伙人店铺信息填写");
        // A step other than 0, 1 or 2 leaves the layout's own image, text and button state as they
        // are.
        switch (step) {
            case 0:
                statusImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_examining));
                statusText.setText("您的店铺信息已被上传，请您耐心等待......");
                actionButton.setVisibility(View.GONE);
                break;
            case 1:
                statusImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_shop_success));
                statusText.setText("恭喜您的店铺开通成功");
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(type == 0 ? "继续开店" : "返回");
                break;
            case 2:
                if (getArguments() != null)
                    errorInfo = getArguments().getString("errorInfo");
                statusImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_shop_fail));
                statusText.setText("很抱歉，开店失败\n原因:" + errorInfo);
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("返回重新填写");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_partner_apply_result;
    }

    @Override
    protected void initViews() {
        setStatusBarColor(false, R.color.white);
        statusImage = (ImageView) findViewById(R.id.iv_examine_info);
        statusText = (TextView) findViewById(R.id.tv_examine_info);
        actionButton = (TextView) findViewById(R.id.tv_examine_button);
        addClickView(actionButton);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_examine_button) {
            // Only a success with type 0 restarts the merchant form; a success with type 1 just
            // leaves through goBack.
            if (step == 1) {
                if (type == 0) {
                    // Hiding rather than removing keeps this fragment in the manager while the
                    // first form step is added over it, and the step indicator is reset to its
                    // first position to match.
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.hide(this);
                    transaction.commit();
                    ((OpenShopActivity) context).stepView.setCurrentStep(0);
                    addFragment(SelectShopTypeFragment.shopStepTitles[0], FragmentFactory.fragmentByTitle(SelectShopTypeFragment.shopStepTitles[0]));
                } else {
                    goBack();
                }
            } else {
                // Step 0 hides the button, so in practice this branch serves the failure state;
                // type 1 restarts the partner form, whose titles carry the "合伙" prefix, and any
                // other type restarts the merchant form.
                if (type == 1) {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.hide(this);
                    transaction.commit();
                    ((OpenShopActivity) context).stepView.setCurrentStep(0);
                    addFragment("合伙" + SelectShopTypeFragment.personalStepTitles[0],
                            FragmentFactory.fragmentByTitle("合伙" + SelectShopTypeFragment.personalStepTitles[0]));
                } else {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.hide(this);
                    transaction.commit();
                    ((OpenShopActivity) context).stepView.setCurrentStep(0);
                    addFragment(SelectShopTypeFragment.shopStepTitles[0], FragmentFactory.fragmentByTitle(SelectShopTypeFragment.shopStepTitles[0]));
                }
            }
        }
    }
}
