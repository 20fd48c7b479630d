/*
 * Holds the flash flag in a static field, so every capture screen shares it and it outlives their
 * restarts.
 */
package com.libs.zxing;

public class CameraState {

    public static boolean flashOn = false;
}
