/*
 * Shows one fixed industry-category reference image in a zoomable view under a titled toolbar. It
 * loads no data and hosts no fragments.
 */
package com.beldarex.twm.module.openShop;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.utils.ZoomImageView;
import com.welbevia.base.ui.ToolbarActivity;

public class ReferenceActivity extends ToolbarActivity {

    private ZoomImageView imageView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reference;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        titleView.setText("行业分类参考");
        imageView = (ZoomImageView) findViewById(R.id.iv_image);
        // The drawable is decoded into a full Bitmap each time the views are set up.
        imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.can_image));
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.fanhui;
    }

    @Override
    public int getContainerId() {
        // Zero, since this screen has no fragment container.
        return 0;
    }

    @Override
    public void onClick(View v) {

    }
}
