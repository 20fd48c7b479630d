/*
 * Holds the address of one picture given back by the server; it has a getter only.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

public class ImgPhotoBean extends LogicBean {

    private String pictureAddress;

    public String getPictureAddress() {
        return pictureAddress;
    }
}
