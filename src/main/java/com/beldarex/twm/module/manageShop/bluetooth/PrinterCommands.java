package com.beldarex.twm.module.manageShop.bluetooth;

/**
 * ESC/POS commands sent to the Bluetooth receipt printer.
 */
public class PrinterCommands {

  /**
   * ESC @: resets the printer to its defaults
   */
  public static final byte[] INIT_PRINTER = {0x1B, 0x40};

  /**
   * ESC a 1: centres what follows
   */
  public static final byte[] ALIGN_CENTER = {0x1B, 0x61, 0x01};

  /**
   * GS ! n: character size; PrinterCommandUtils.buildSizeCommand puts n at index 2
   */
  public static byte[] sizeCommand = {0x1D, 0x21, 0x00};

  /**
   * LF, then ESC ! n: print mode; PrinterCommandUtils.buildModeCommand puts n at index 3
   */
  public static byte[] modeCommand = {0x0A, 0x1B, 0x21, 0x00};
}
