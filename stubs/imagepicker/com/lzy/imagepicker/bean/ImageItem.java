/*
 * Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker.bean.ImageItem): one image of the device's
 * MediaStore, as ImageGridActivity returns it.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String name;
    public String path;
    public long size;
    public int width;
    public int height;
    public String mimeType;
    public long addTime;
}
