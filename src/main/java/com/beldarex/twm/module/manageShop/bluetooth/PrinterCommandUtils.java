package com.beldarex.twm.module.manageShop.bluetooth;

import printer.esc.command.utils.EscUtils;

public class PrinterCommandUtils {

  /**
   * Returns the merged bytes of an empty command list
   */
  public static byte[] getBlankCommand() {
    byte[][] byteCommands = {
    };
    return EscUtils.concatBytes(byteCommands);
  }

  /**
   * Stores the print mode in the mode command
   *
   * @param mode value from 0 to 255
   */
  public static byte[] buildModeCommand(int mode) {
    // Incorrect input parameters
    if (mode < 0 | mode > 255) {
      return null;
    }
    PrinterCommands.modeCommand[3] = (byte) mode;
    byte[][] byteCommands = {PrinterCommands.modeCommand
    };
    return EscUtils.concatBytes(byteCommands);
  }

  /**
   * Stores the character size in the size command
   *
   * @param size value from 0 to 255
   */
  public static byte[] buildSizeCommand(int size) {
    // Incorrect input parameters
    if (size < 0 | size > 255) {
      return null;
    }
    PrinterCommands.sizeCommand[2] = (byte) size;
    byte[][] byteCommands = {PrinterCommands.sizeCommand
    };
    return EscUtils.concatBytes(byteCommands);
  }
}
