/*
 * Lets the user pick one of four area levels by tapping an image, then opens the second apply page
 * with that choice as the "type" argument, "1" to "4" in the order of selectedIds.
 */
package com.beldarex.twm.module.applyAgent;

import android.os.Bundle;
import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.app.FragmentFactory;
import com.welbevia.base.ui.ToolbarFragment;

public class AdministrativeAreaFragment extends ToolbarFragment {
    @Override
    protected void initData(Bundle savedInstanceState) {
        titleView.setText("请选择行政区域");
    }

    @Override
    protected void initViews() {
        addClickViewsByIds(selectedIds);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_administrative_areas;
    }

    /**
     * Field initializers run at construction, so this array is filled before initViews registers
     * its ids for clicks.
     */
    int[] selectedIds = new int[]{R.id.iv_provincial, R.id.iv_city, R.id.iv_county, R.id.iv_personal};

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_provincial:
                bundle.putString("type", "1");
                break;
            case R.id.iv_city:
                bundle.putString("type", "2");
                break;
            case R.id.iv_county:
                bundle.putString("type", "3");
                break;
            case R.id.iv_personal:
                bundle.putString("type", "4");
                break;
            // Any other id leaves the bundle empty, yet the page below still opens.
            default:
        }
        addFragment(ApplyActivity.pageTags[1], FragmentFactory.fragmentByTitleWithArgs(ApplyActivity.pageTags[1], bundle));
    }
}
