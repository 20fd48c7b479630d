package com.beldarex.twm.bean;

/**
 * Upload reply: the stored file name, sent back later as the picture's key.
 */
public class ImgBean {

    private String filename;

    public String getFilename() {
        return filename;
    }
}
