package com.beldarex.twm.module.manageShop.bluetooth;

import android.graphics.Bitmap;

import printer.esc.command.utils.EscUtils;

public class PrinterBitmapUtils {

  /**
   * Converts a bitmap into the ESC command bytes recognized by the printer
   *
   * @param bitmap The bitmap to be converted
   * @param nWidth The width of the print area of the printer in dots
   * @param nMode The image mode passed to the ESC command
   * @return Byte array containing ESC command
   */
  public static byte[] bitmapToBytes(Bitmap bitmap, int nWidth, int nMode) {
    nWidth = (nWidth + 7) / 8 * 8;
    int height = (nWidth * bitmap.getHeight() / bitmap.getWidth() + 7) / 8 * 8;
    return EscUtils.toRasterCommand(
        EscUtils.toMonochrome(EscUtils.toGrayscale((bitmap.getWidth() != nWidth) ? EscUtils
            .resizeBitmap(bitmap, nWidth, height) : bitmap)), nWidth, nMode);
  }
}
