// Stand-in for the ESC/POS command helper EscUtils: joins command bytes and turns a bitmap into the
// ESC/POS raster image command (GS v 0), one bit a dot, black where the picture is dark.
package printer.esc.command.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

public class EscUtils {

    public static byte[] concatBytes(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] bytes = new byte[length];
        int at = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, bytes, at, part.length);
            at += part.length;
        }
        return bytes;
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Each pixel becomes its luminance (0.299 R + 0.587 G + 0.114 B) in all three colours.
     */
    public static Bitmap toGrayscale(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int gray = (int) (0.299 * Color.red(p) + 0.587 * Color.green(p) + 0.114 * Color.blue(p));
            pixels[i] = Color.argb(Color.alpha(p), gray, gray, gray);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Gray below 128 becomes black, the rest white; a transparent pixel is paper, so white.
     */
    public static Bitmap toMonochrome(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = isBlack(pixels[i]) ? Color.BLACK : Color.WHITE;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static boolean isBlack(int pixel) {
        return Color.alpha(pixel) >= 128 && Color.red(pixel) < 128;
    }

    /**
     * GS v 0 m xL xH yL yH, then the rows: width / 8 bytes each, the leftmost dot in the highest bit.
     * Dots beyond the bitmap's width are left white. The mode m: 0 normal, 1 double width, 2 double
     * height, 3 both.
     */
    public static byte[] toRasterCommand(Bitmap bitmap, int width, int mode) {
        int bytesPerRow = width / 8;
        int height = bitmap.getHeight();
        int bitmapWidth = Math.min(bitmap.getWidth(), width);
        byte[] command = new byte[8 + bytesPerRow * height];
        command[0] = 0x1D;
        command[1] = 0x76;
        command[2] = 0x30;
        command[3] = (byte) mode;
        command[4] = (byte) (bytesPerRow % 256);
        command[5] = (byte) (bytesPerRow / 256);
        command[6] = (byte) (height % 256);
        command[7] = (byte) (height / 256);
        int[] row = new int[bitmap.getWidth()];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, bitmap.getWidth(), 0, y, bitmap.getWidth(), 1);
            for (int x = 0; x < bitmapWidth; x++) {
                if (isBlack(row[x])) {
                    command[8 + y * bytesPerRow + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return command;
    }
}
