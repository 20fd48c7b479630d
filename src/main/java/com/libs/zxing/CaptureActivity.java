/*
 * Full-screen barcode and QR scanner built on the zxing Android client classes. onResume makes a
 * new CameraManager and opens the camera once the preview surface exists, either at once or from
 * surfaceCreated. onPause stops the decode handler and closes the driver. handleDecode returns
 * non-empty decoded text to the caller as the "url" extra with result code 110, then finishes.
 * Volume keys drive the torch, and FlashToggleListener works through the package-visible
 * cameraManager and flashButton fields.
 */
package com.libs.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.android.camera.CameraManager;
import com.google.zxing.client.android.decode.ViewfinderView;
import com.google.zxing.client.android.decode.BeepManager;
import com.google.zxing.client.android.decode.CaptureActivityHandler;
import com.google.zxing.client.android.decode.InactivityTimer;

import java.io.IOException;
import java.util.Collection;

public final class CaptureActivity extends Activity implements
		SurfaceHolder.Callback {

	private static final String TAG = "CaptureActivity";
	/**
	 * Package-visible so FlashToggleListener can swap its icon.
	 */
	ImageView flashButton;

	/**
	 * Null until initCamera creates it. onResume and onPause set it back to null, so each resume
	 * builds a new handler for that resume's CameraManager.
	 */
	private CaptureActivityHandler decodeHandler;

	private InactivityTimer inactivityTimer;

	private BeepManager beepManager;

	private ViewfinderView viewfinderView;

	/**
	 * Surface 已被创建？
	 */
	private boolean hasSurface;

	/**
	 * 字符集
	 */
	private String characterSet;

	/**
	 * 解析格式
	 */
	private Collection<BarcodeFormat> decodeFormats;

	/**
	 * Holds a result given to handleDecodeResult while no handler exists, until a later call can
	 * send it.
	 */
	private Result pendingResult;

	/**
	 * Package-visible for FlashToggleListener, and replaced on every onResume.
	 */
	CameraManager cameraManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 保持屏幕长亮
		setContentView(R.layout.capture);
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
		beepManager = new BeepManager(this);
		flashButton = (ImageView) findViewById(R.id.button_openorcloseClick);

		flashButton.setOnClickListener(new FlashToggleListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();

		// A fresh manager each resume, because onPause closed the previous one's driver.
		cameraManager = new CameraManager(getApplication());

		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
		viewfinderView.setCameraManager(cameraManager);

		decodeHandler = null;

		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		// When the surface survived the pause, surfaceCreated will not fire again, so the camera
		// opens here. Otherwise the open waits for the callback.
		if (hasSurface) {

			initCamera(surfaceHolder);
		} else {

			surfaceHolder.addCallback(this);
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		beepManager.updatePrefs();
		inactivityTimer.onResume();
	}

	@Override
	protected void onPause() {
		// The handler is quit and dropped before closeDriver runs, so decoding stops while the
		// camera is still open.
		if (decodeHandler != null) {
			decodeHandler.quitSynchronously();
			decodeHandler = null;
		}
		inactivityTimer.onPause();
		cameraManager.closeDriver();
		// The callback is removed only when no surface exists, matching the case in which onResume
		// added it.
		if (!hasSurface) {
			SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
			SurfaceHolder surfaceHolder = surfaceView.getHolder();
			surfaceHolder.removeCallback(this);
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// The timer is shut down only here; onPause merely pauses it.
		inactivityTimer.shutdown();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back gets default handling, while the focus and camera keys are consumed so they do
		// nothing.
		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:
			return super.onKeyDown(keyCode, event);

		case KeyEvent.KEYCODE_FOCUS:
		case KeyEvent.KEYCODE_CAMERA:

			return true;

		// Volume keys call cameraManager.setTorch with false or true and are consumed, so the volume is
		// not changed.
		case KeyEvent.KEYCODE_VOLUME_DOWN:

			cameraManager.setTorch(false);

			return true;
		case KeyEvent.KEYCODE_VOLUME_UP:

			cameraManager.setTorch(true);

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}


	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A null holder is only logged; initCamera then throws IllegalStateException.
		if (holder == null) {
			Log.e(TAG,
					"*** WARNING *** surfaceCreated() gave us a null surface!");
		}
		// The flag keeps a repeated callback from opening the camera twice.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Clearing the flag makes the next onResume wait for surfaceCreated instead of opening the
		// camera itself.
		hasSurface = false;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}


	/**
	 * 一维码和二维码解析后处理
	 */
	public void handleDecode(Result rawResult, Bitmap barcode) {
		// Each decode resets the inactivity timer.
		inactivityTimer.onActivity();

		com.google.zxing.client.android.result.ResultHandlerFactory.makeResultHandler(this, rawResult);
		// Only a non-null bitmap, a live scan, triggers the beep and drawResultBitmap.
		boolean fromLiveScan = (barcode != null);
		if (fromLiveScan) {
			beepManager.playBeepSoundAndVibrate();
			viewfinderView.drawResultBitmap(barcode);
		}
		String result = rawResult.getText();

		// Empty or null text leaves the scanner open; any other text ends the scan.
		if (!TextUtils.isEmpty(result)) {
			Intent intent = new Intent();

			intent.putExtra("url", result);
			setResult(110, intent);
			finish();
		}
		Log.d(TAG, "result-->" + result);

	}

	private void initCamera(SurfaceHolder surfaceHolder) {
		if (surfaceHolder == null) {
			throw new IllegalStateException("No SurfaceHolder provided");
		}
		// Returns early when the camera is already open, leaving the existing handler untouched.
		if (cameraManager.isOpen()) {
			Log.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
			return;
		}
		// An IOException from openDriver shows a camera-problem toast and finishes. A
		// RuntimeException shows a framework-problem toast but leaves the screen open.
		try {
			cameraManager.openDriver(surfaceHolder);

			// decodeFormats and characterSet are never assigned in this class, so the handler
			// receives null for both.
			if (decodeHandler == null) {
				decodeHandler = new CaptureActivityHandler(this,
						viewfinderView, decodeFormats, characterSet,
						cameraManager);
			}

			// With both arguments null, this only sends a result queued before the handler
			// existed, then clears the queue.
			handleDecodeResult(null, null);
		} catch (IOException ioe) {
			Log.w(TAG, ioe);

			Toast.makeText(CaptureActivity.this, R.string.camera_problem,
					Toast.LENGTH_SHORT).show();
			finish();
        } catch (RuntimeException re) {
            Log.w(TAG, "Unexpected error initializing camera", re);

            Toast.makeText(CaptureActivity.this, R.string.framwork_problem,
                    Toast.LENGTH_SHORT).show();
        }
    }

	/**
	 * Queues rawResult while no handler exists. Otherwise it sends the given or queued result as a
	 * decode_succeeded message and clears the queue. For example, a result passed in early is
	 * held, then sent on the later call with null.
	 */
	private void handleDecodeResult(Bitmap barcode, Result rawResult) {
		if (null == decodeHandler) {
			pendingResult = rawResult;
		} else {

			if (null != rawResult) {
				pendingResult = rawResult;
			}
			if (null != pendingResult) {
				Message message = Message.obtain(decodeHandler,
						R.id.decode_succeeded, pendingResult);
				decodeHandler.sendMessage(message);
			}
			pendingResult = null;
		}
	}

	public void drawViewfinder() {
		viewfinderView.drawViewfinder();
	}

	public CameraManager getCameraManager() {
		return cameraManager;
	}

	/**
	 * Returns null before initCamera builds the handler and after onPause.
	 */
	public Handler getHandler() {
		return decodeHandler;
	}

}
