/*
 * Lists store payment-code rows and, when a row is tapped, shows a dialog holding a generated QR
 * image. initViews builds the list and PayScanAdapter, whose row clicks go to
 * PayScanItemClickListener. That listener calls createQrBitmap and stores its dialog in the dialog
 * field, which onDestroy dismisses if it is still showing.
 */
package com.beldarex.twm.module.other;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.beldarex.twm.R;
import com.beldarex.twm.view.ActionDialog;
import com.welbevia.base.ui.ToolbarActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PayScanActivity extends ToolbarActivity {
    RecyclerView recyclerView;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    ActionDialog dialog;

    /**
     * Encodes the text as a UTF-8 QR code and copies the BitMatrix into a row-major pixel array.
     * Returns null if encoding throws WriterException.
     */
    Bitmap createQrBitmap(String string, int width, int height) {
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, Object> hintMap = new HashMap<>();
        hintMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix matrix = writer.encode(string, BarcodeFormat.QR_CODE, width, height, hintMap);
            int[] pixels = new int[width * height];
            // Row i, column j lands at index i*width+j, so with width 200, row 3 column 5 is pixel
            // 605. matrix.get takes x first, hence the call is (j, i).
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    if (matrix.get(j, i)) {
                        // Set modules get 0x00000000, and because RGB_565 has no alpha channel
                        // they show as black; unset modules show as white.
                        pixels[i * width + j] = 0x00000000;

                    } else {
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }
            return Bitmap.createBitmap(pixels, 0, width, width, height,
                    Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleView.setText("店铺收款码");
        // Three empty strings give three rows. The adapter binds no item text, so only the count
        // matters. The adapter must already have been created in initViews.
        ArrayList<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        adapter.setNewData(list);
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_scan;
    }

    @Override
    protected void initViews() {
        recyclerView = findViewById(R.id.rv_pay_scan);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PayScanAdapter(this, R.layout.item_pay_scan, null);
        adapter.setOnItemChildClickListener(new PayScanItemClickListener(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog here keeps one opened by a row tap from outliving the activity's
        // window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
