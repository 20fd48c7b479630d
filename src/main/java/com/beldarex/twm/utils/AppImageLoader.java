package com.beldarex.twm.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.HomeOtherBean;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;
import com.youth.banner.loader.ImageLoaderInterface;

import java.io.File;

/**
 * One class serves two roles: the image loader for ImagePicker and the loader for banner images.
 */
public class AppImageLoader implements ImageLoader, ImageLoaderInterface {

    /**
     * SINGLE_PHOTO and MULTIMODE_IMG are the only modes initPicker accepts; any other value
     * returns without changing the picker.
     */
    public static final int SINGLE_PHOTO = 1;
    public static final int MULTIMODE_IMG = 2;
    /**
     * Set only by initPicker; it holds the shared instance from ImagePicker.getInstance().
     */
    private static ImagePicker imagePicker;


    /**
     * 加载GIF图片
     *
     * @param context   上下文
     * @param resId     GIF资源id
     * @param loopCount 最大循环次数
     * @param target    ImageView控件
     */
    public static void LoadGif(Context context, int resId, int loopCount, ImageView target) {
        // Unlike LoadImage, this does not check context for null, and loopCount goes straight into
        // the target.
        Glide.with(context).load(resId).into(new GlideDrawableImageViewTarget(target, loopCount));
    }

    /**
     * 加载图片
     *
     * @param context     上下文
     * @param uri        图片的Uri
     * @param placeholder 占位图资源id
     * @param error       加载错误资源id
     * @param target      ImageView控件
     */
    public static void LoadImage(Context context, Uri uri,
                                  int placeholder,
                                  int error,
                                  ImageView target) {
        // Loads only when com.bumptech.glide.util.Util.isOnMainThread() is true and context is non-null; otherwise it
        // does nothing and target keeps its current drawable.
        if (com.bumptech.glide.util.Util.isOnMainThread() && context != null) {
            DrawableTypeRequest<Uri> requestBuilder = Glide.with(context)
                    .load(uri);                               // 设置图片路径

            requestBuilder.error(error);
            requestBuilder.placeholder(placeholder);
            requestBuilder.dontAnimate();
            requestBuilder.into(target);
        }
    }

    /**
     * 加载图片
     *
     * @param context     上下文
     * @param url        图片的Uri
     * @param target      ImageView控件
     */
    public static void LoadImage(Context context, Uri url, ImageView target) {
        // Uses ic_shop_image as both placeholder and error image; a null context returns without
        // loading.
        if (context != null) {
            LoadImage(context, url, R.drawable.ic_shop_image, R.drawable.ic_shop_image, target);
        }
    }


    /**
     * 加载图片
     *
     * @param context     上下文
     * @param obj         图片的路径
     * @param placeholder 占位图资源id
     * @param error       加载错误资源id
     * @param target      ImageView控件
     */
    public static void LoadImage(Context context, Object obj,
                                 int placeholder,
                                 int error,
                                 ImageView target) {
        // Java picks the most specific overload, so String and Uri arguments go to their own
        // overloads and only other types reach this one.
        if (com.bumptech.glide.util.Util.isOnMainThread() && context != null) {
            DrawableTypeRequest<Object> requestBuilder = Glide.with(context)
                    .load(obj);                               // 设置图片路径

            requestBuilder.error(error);
            requestBuilder.placeholder(placeholder);
            requestBuilder.dontAnimate();
            requestBuilder.into(target);
        }
    }

    /**
     * 加载图片
     *
     * @param context     上下文
     * @param obj         图片的路径
     * @param target      ImageView控件
     */
    public static void LoadImage(Context context, Object obj, ImageView target) {
        if (context != null) {
            LoadImage(context, obj, R.drawable.ic_shop_image, R.drawable.ic_shop_image, target);
        }
    }



    /**
     * 加载图片
     *
     * @param context     上下文
     * @param url         图片的路径
     * @param placeholder 占位图资源id
     * @param error       加载错误资源id
     * @param target      ImageView控件
     */
    public static void LoadImage(Context context, String  url,
                                 int placeholder,
                                 int error,
                                 ImageView target) {
        if (com.bumptech.glide.util.Util.isOnMainThread() && context != null) {
            DrawableTypeRequest<String> requestBuilder = Glide.with(context)
                    .load(url);                               // 设置图片路径

            requestBuilder.error(error);
            requestBuilder.placeholder(placeholder);
            requestBuilder.dontAnimate();
            requestBuilder.into(target);
        }
    }

    /**
     * 加载图片
     *
     * @param context     上下文
     * @param url         图片的路径
     * @param target      ImageView控件
     */
    public static void LoadImage(Context context, String url, ImageView target) {
        if (context != null) {
            LoadImage(context, url, R.drawable.ic_shop_image, R.drawable.ic_shop_image, target);
        }
    }

    /**
     * 加载用户头像图片
     *
     * @param context     上下文
     * @param url         图片的路径
     * @param target      ImageView控件
     */
    public static void LoadImageUserHead(Context context, String url, ImageView target) {
        // Same as LoadImage, but with the default head image as placeholder and error image.
        if (context != null) {
            AppImageLoader.LoadImage(context, url, R.drawable.ic_head_default, R.drawable.ic_head_default, target);
        }
    }


    /**
     * 加载图片（使用磁盘缓存）
     *
     * @param context     上下文
     * @param url         图片的路径
     * @param target      ImageView控件
     */
    public static void LoadImageWithCache(final Context context, String url, final ImageView target) {
        // This is the only static loader that sets DiskCacheStrategy.ALL, and it calls asBitmap() before
        // the other settings.
        if (com.bumptech.glide.util.Util.isOnMainThread() && context != null) {
            com.bumptech.glide.BitmapTypeRequest requestBuilder = Glide.with(context)
                    .load(url)                               // 设置图片路径
                    .asBitmap();
            requestBuilder.error(R.drawable.ic_default_image);     // 资源加载错误
            requestBuilder.placeholder(R.drawable.ic_default_image);        // 预加载图片
            requestBuilder.dontAnimate();                                     //取消动画
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);      //缓存原图
            requestBuilder.into(target);
        }
    }


    /**
     * 清除磁盘缓存
     *
     * @param context the context
     */
    public static void clearDiskCache(Context context) {
        // Glide requires the disk cache to be cleared off the main thread.
        Glide.get(context).clearDiskCache();
    }

    /**
     * 清除图片内存缓存
     *
     * @param context the context
     */
    public static void clearMemoryCache(Context context) {
        // Glide requires memory to be cleared on the main thread.
        Glide.get(context).clearMemory();
    }


    /**
     * 初始化图片选择器
     * @param mode 图片选择类型
     */
    public static void initPicker(int mode) {
        // The crop style below is applied only for the two known modes, because the default case
        // returns first.
        switch (mode) {
            case AppImageLoader.SINGLE_PHOTO: {
                imagePicker = ImagePicker.getInstance();

                imagePicker.setSaveRectangle(true);
                imagePicker.setMultiMode(false);
                imagePicker.setShowCamera(true);
                imagePicker.setCrop(false);
            }
            break;
            case AppImageLoader.MULTIMODE_IMG: {
                imagePicker = ImagePicker.getInstance();

                imagePicker.setMultiMode(true);
                imagePicker.setCrop(false);
                imagePicker.setShowCamera(true);
                //最大多选数
                imagePicker.setSelectLimit(5);
            }
            break;
            default:
                return;
        }

        //设置裁剪模式
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
    }

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }


    /**
     * Does nothing; use the static clearMemoryCache(Context) to clear Glide's memory cache.
     */
    @Override
    public void clearMemoryCache() {
    }

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // path must be a local file path: a null path throws NullPointerException from new File.
        // width and height are not used.
        DrawableTypeRequest<Uri> requestBuilder = Glide.with(activity)          //指定Glide的运行生命周期
                .load(Uri.fromFile(new File(path)))    // 设置图片路径
                ;
        requestBuilder.error(R.drawable.ic_default_image);     // 资源加载错误
        requestBuilder.placeholder(R.drawable.ic_default_image);        // 预加载图片
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);      //缓存原图
        requestBuilder.dontAnimate();                                     //取消动画

        requestBuilder.into(imageView);                        // 加载目标视图
    }


    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // Unlike displayImage, the preview sets no placeholder or error image.
        DrawableTypeRequest<Uri> requestBuilder = Glide.with(activity)          //指定Glide的运行生命周期
                .load(Uri.fromFile(new File(path)))    // 设置图片路径
                ;
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);      //缓存原图
        requestBuilder.dontAnimate();                                       //取消动画
        requestBuilder.into(imageView);                        // 加载目标视图
    }

    /**
     * banner图片加载
     * @param context context
     * @param o      o
     * @param view   view
     */
    @Override
    public void displayImage(Context context, Object o, View view) {
        // Banner items of type GoodsBean load from getPic(); any other object goes to the Object
        // overload as-is. view must be an ImageView in both cases.
        if (o instanceof HomeOtherBean.GoodsBean) {
            AppImageLoader.LoadImage(context, ((HomeOtherBean.GoodsBean) o).getPic(), R.drawable.ic_banner_default, R.drawable.ic_banner_default, (ImageView) view);
        } else {
            AppImageLoader.LoadImage(context, o, R.drawable.ic_banner_default, R.drawable.ic_banner_default, (ImageView) view);

        }
    }

}
