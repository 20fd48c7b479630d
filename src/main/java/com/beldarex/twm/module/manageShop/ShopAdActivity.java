/*
 * Lets a shop owner view and edit up to three carousel images for one shop. initData builds the
 * picker list and requests the shop's current images, taps in the adapter add or delete images in
 * pickedImages, and the toolbar's right button runs uploadImages. Images whose path starts with
 * "http" are sent back by file name only, while local files are compressed and posted one by one
 * to the upload endpoint. pickedImages is the one list shared by the adapter, the count label and
 * the upload step, so it must exist before any of them runs.
 */
package com.beldarex.twm.module.manageShop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;
import com.beldarex.twm.module.manageShop.adapter.ImagePickerAdapter;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.model.HttpParams;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 轮播广告
 */

public class ShopAdActivity extends ToolbarActivity implements BaseQuickAdapter.OnItemChildClickListener {

    private RecyclerView recyclerView;
    private TextView countText;
    private String shopId;
    /**
     * Package-private, so other classes in this package can reach it; it holds server images (http
     * paths) and newly picked local files side by side.
     */
    ArrayList<ImageItem> pickedImages;
    private ArrayList<ImageItem> imageItems;
    ImagePickerAdapter pickerAdapter;
    /**
     * Upper bound shared by the adapter, the picker's selection limit and the count label's
     * denominator.
     */
    private int maxImages = 3;
    List<String> uploadedNames;//保存已经上传过的图片名
    String imageNames = "";//要保存的图片名

    /**
     * 获取轮播图
     */
    final void loadCarouselImages(){
        // Posts shop_id to the carousel query endpoint; the response goes to ShopAdPicsCallback,
        // which is handed this activity.
        HttpParams httpParams = new HttpParams();
        httpParams.put("shop_id", shopId);
        HttpUtils.post(this, "http://www.shop.example/twweb/Shop_List_Controller_4M/select_picture_carousel.action", httpParams, new ShopAdPicsCallback(this));
    }

    /**
     * 刷新图片的数量
     */
    final void refreshCountText() {
        // Renders "picked/max", e.g. two images with maxImages 3 shows "2/3".
        countText.setText(pickedImages.size() + "/" + maxImages);
    }

    /**
     * 保存轮播图
     */
    final void saveCarouselImages(){
        // Sends the shop id and the comma-joined imageNames; the keys here are shopId and keyName,
        // not the shop_id key used when loading.
        HttpParams httpParams = new HttpParams();
        httpParams.put("shopId", shopId);
        httpParams.put("keyName", imageNames);
        HttpUtils.post(this, "http://www.shop.example/twweb/ManagementShopInfoController_4M/saveManagementShopCarouselFigure.action", httpParams, new ShopAdSubmitCallback(this));
    }

    /**
     * 批量上传图片
     */
    private void uploadImages() {
        // Both are reset on each run so names from an earlier attempt are not sent again.
        imageNames = "";
        uploadedNames = new ArrayList<>();
        File file = null;
        // An empty selection shows a toast and returns before any request; otherwise the loading
        // indicator is shown first.
        if (pickedImages.size() > 0){
            showLoading();
        }else {
            ToastUtils.showShort("最少新添加一张图片");
            return;
        }
        for(int i = 0; i < pickedImages.size(); i++){
            if(pickedImages.get(i).path.startsWith("http")){
                // A remote image keeps only its last path segment, e.g. a path ending in
                // /pic/abc.jpg adds abc.jpg.
                String[] split = pickedImages.get(i).path.split("/");
                uploadedNames.add(split[split.length-1]);
                // Resetting file marks this pass as remote, so the branch below does not upload it
                // again.
                file = null;
            }else {
                file = new File(pickedImages.get(i).path);
            }
            //已经上传过的，不再上传，直接发送返回后的图片名
            if (file == null){
                // This holds only when every picked image up to now has been remote, so with no
                // local files it is reached on the last pass: three http paths give 3 == 3 on the
                // third pass, then "a.jpg,b.jpg,c.jpg" is built and saved.
                if (uploadedNames.size() == pickedImages.size()){
                    for (int j = 0; j < uploadedNames.size(); j++) {
                        imageNames = imageNames + (j==0?"":",") + uploadedNames.get(j);
                    }
                    saveCarouselImages();
                }
            }else {
                // Each local file is compressed first and then posted in its own request; the
                // response goes to ShopAdImageUploadCallback.
                File compressedImage = CompressHelper.getDefault(BaseApplication.appContext).compressToFile(file);
                HttpParams httpParams = new HttpParams("file", compressedImage);
                HttpUtils.post(this, "http://www.shop.example/twweb/FileUpLoadController/upload.action", httpParams, new ShopAdImageUploadCallback(this));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_ad;
    }

    @Override
    protected void initViews() {
        Bundle extras = getIntent().getExtras();
        // Requires a shop_id extra; its value is turned into a string with toString, so a missing
        // extra throws here.
        shopId = extras.get("shop_id").toString();

        titleView.setText("轮播广告");
        rightView.setText("上传修改");
        recyclerView = findViewById(R.id.rv_shop_ad);
        countText = findViewById(R.id.tv_num);
        // Routes the right toolbar button to onClick, which starts the upload.
        rightView.setOnClickListener(this);
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppImageLoader.initPicker(2);//图片选择
        // The adapter receives this same list instance, so changes to pickedImages followed by
        // setImages are what the list shows.
        pickedImages=new ArrayList<>();
        imageItems=new ArrayList<>();
        pickerAdapter=new ImagePickerAdapter(pickedImages,maxImages);
        pickerAdapter.setOnItemChildClickListener(this);
        // The request starts before the RecyclerView gets its adapter, but the adapter object
        // already exists.
        loadCarouselImages();
        recyclerView.setLayoutManager(new LinearLayoutManager(ShopAdActivity.this));
        recyclerView.setAdapter(pickerAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加多张
        if (resultCode == 1004) {
            // Request 100 is the picker started from onItemChildClick; new items are appended
            // after the existing ones.
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                pickedImages.addAll(images);
                // The loop edits the same objects just added to pickedImages, so the "up" mimeType
                // and zeroed metadata apply to the listed items.
                for (ImageItem pickedImage : images) {
                    pickedImage.mimeType = "up";
                    pickedImage.name = "";
                    pickedImage.size = 0;
                    pickedImage.addTime = 0;
                    pickedImage.width = 0;
                    pickedImage.height = 0;
                }
                pickerAdapter.setImages(pickedImages);
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == 101) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                // This result replaces the whole selection instead of appending to it.
                pickedImages.clear();
                pickedImages.addAll(images);
                pickerAdapter.setImages(pickedImages);
            }
        }
        // Runs for every result, matched or not, so the label always follows the current list.
        refreshCountText();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.toolbar_right:
                uploadImages();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_img:
                // Only the last adapter position opens the picker, limited to what is left, e.g.
                // one picked image allows two more.
                if (position == adapter.getItemCount() - 1) {
                    ImagePicker.getInstance().setSelectLimit(maxImages-pickedImages.size());
                    startActivityForResult(new Intent(ShopAdActivity.this, ImageGridActivity.class), 100);
                }
                break;
            case R.id.iv_img_delete:
                // position is used directly as an index into pickedImages, so adapter positions
                // must match list indexes.
                pickedImages.remove(position);
                pickerAdapter.setImages(pickedImages);
                break;
        }
        refreshCountText();
    }

}
