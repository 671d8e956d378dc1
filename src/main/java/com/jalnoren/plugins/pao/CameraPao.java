/*
 * Keeps at most one camera open in static state, previewing into an off-screen SurfaceTexture so
 * no view is needed. openCamera picks the first camera with the chosen facing and the preview
 * width nearest the one asked for. switchCamera changes the facing and, if a camera is open,
 * closes it and reopens it with the remembered width. closeCamera releases camera and texture
 * together, and photograph needs an open camera and writes the shot to one fixed file.
 */
package com.jalnoren.plugins.pao;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.jalnoren.app.App;
import com.jalnoren.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The device camera: one open at a time, facing the chosen position
 * (Camera.CameraInfo.CAMERA_FACING_BACK or CAMERA_FACING_FRONT), previewing off screen.
 */
public class CameraPao {
    private static Camera camera;
    /**
     * Read by openCamera; changing it alone does not move an open camera, switchCamera does that.
     */
    private static int position = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * The last width asked of openCamera, reused when switchCamera reopens.
     */
    private static int previewWidth;
    private static SurfaceTexture texture;

    public static boolean hasCamera() {
        return Camera.getNumberOfCameras() > 0;
    }

    public static boolean canSwitchCamera() {
        return Camera.getNumberOfCameras() > 1;
    }

    /** Chooses the camera facing position, reopening the open one there. */
    public static void switchCamera(int position) {
        CameraPao.position = position;
        if (camera != null) {
            closeCamera();
            openCamera(previewWidth);
        }
    }

    public static int getCamarePosition() {
        return position;
    }

    public static boolean isCameraOpen() {
        return camera != null;
    }

    /** Opens the camera facing the chosen position with the preview size whose width is nearest. */
    public static void openCamera(int width) {
        previewWidth = width;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The camera == null test stops the loop at the first camera that opens, and it makes a
        // call while one is already open do nothing but record the width. A camera that fails to
        // open is closed in the catch, so the loop goes on to the next one with the same facing.
        for (int id = 0; camera == null && id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing != position) {
                continue;
            }
            try {
                camera = Camera.open(id);
                Camera.Parameters parameters = camera.getParameters();
                Camera.Size best = null;
                for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                    // Strict less-than keeps the earlier size on a tie. For width 1000 with sizes
                    // 640, 1280 and 1920 the distances are 360, 280 and 920, so 1280 wins.
                    if (best == null || Math.abs(size.width - width) < Math.abs(best.width - width)) {
                        best = size;
                    }
                }
                if (best != null) {
                    parameters.setPreviewSize(best.width, best.height);
                    camera.setParameters(parameters);
                }
                // The texture is kept in the field so closeCamera can release it.
                camera.setPreviewTexture(texture = new SurfaceTexture(0));
                camera.startPreview();
            } catch (Exception e) {
                LogUtil.e("CameraPao", "openCamera: " + e);
                closeCamera();
            }
        }
    }

    public static void closeCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (texture != null) {
            texture.release();
            texture = null;
        }
    }

    /** Takes a picture with the open camera into photograph.jpg of the app's files folder. */
    public static void photograph() {
        if (camera == null) {
            return;
        }
        // The preview stops while a picture is taken.
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera taken) {
                // Each shot overwrites the same file.
                try (FileOutputStream out = new FileOutputStream(new File(App.get().getFilesDir(), "photograph.jpg"))) {
                    out.write(data);
                } catch (Exception e) {
                    LogUtil.e("CameraPao", "photograph: " + e);
                }
                // Restarts the preview only when this camera is still the open one; if it was
                // closed or switched meanwhile, nothing is restarted.
                if (taken == camera) {
                    taken.startPreview();
                }
            }
        });
    }
}
