/*
 * Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker.view.CropImageView): only its crop Style,
 * which the app passes to ImagePicker.setStyle.
 */
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }
}
