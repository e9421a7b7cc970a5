/*
 * Enumerates the device's cameras through either the legacy Camera API or camera2, opens a capture
 * session for a chosen descriptor, and reports the camera2 hardware level. getCameraSpecs wraps
 * the enumerated CameraDescriptor list in a CameraSpecs tagged with its API, and getHardwareLevel
 * reads the first camera2 descriptor. createSession takes one descriptor and picks Camera1Session
 * or Camera2Session from its API and the running SDK level. Camera2 paths are guarded by an
 * SDK_INT >= LOLLIPOP check, and camera access failures surface as CameraException with
 * CAMERA_ERROR.
 */
package com.jallelor.sdk.cameray;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;

import com.jallelor.sdk.cameray.frame.Camera1Session;
import com.jallelor.sdk.cameray.frame.Camera1Spec;
import com.jallelor.sdk.cameray.frame2.Camera2Session;
import com.jallelor.sdk.cameray.frame2.Camera2Spec;
import com.jallelor.sdk.logging.IPLog;

import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

/**
 * A factory class that allows creating and querying {@link CameraSession}s via a given {@link CameraApi}.
 */
public class CameraSelector {

    private static final String TAG = "for";

    // Maps a camera2 LENS_FACING value; unknown values count as back-facing.
    private static CameraFacing toFacing(int facing) {
        switch (facing) {
            case CameraMetadata.LENS_FACING_FRONT:
                return CameraFacing.FRONT;
            case CameraMetadata.LENS_FACING_BACK:
                return CameraFacing.BACK;
            case CameraMetadata.LENS_FACING_EXTERNAL:
                return CameraFacing.EXTERNAL;
            default:
                return CameraFacing.BACK;
        }
    }

    /**
     * Camera1 reports only back or front, so any facing other than CAMERA_FACING_BACK becomes
     * FRONT; the loop index is both the camera id queried and the id stored in Camera1Spec.
     */
    private static CameraSpecs enumerateCamera1() {
        List<CameraDescriptor> cameraSpecs = new ArrayList<>();
        for (int camId = 0, numCameras = Camera.getNumberOfCameras(); camId < numCameras; camId++) {
            CameraInfo cameraInfo = new CameraInfo();
            Camera.getCameraInfo(camId, cameraInfo);
            CameraFacing cameraFacing = cameraInfo.facing == CameraInfo.CAMERA_FACING_BACK ? CameraFacing.BACK : CameraFacing.FRONT;
            cameraSpecs.add(new Camera1Spec(camId, cameraFacing));
        }
        return new CameraSpecs(CameraApi.CAMERA1, cameraSpecs);
    }

    @SneakyThrows
    private static CameraSpecs enumerateCamera2(Context context) {
        try {
            List<CameraDescriptor> cameraSpecs = new ArrayList<>();
            // If the camera service is unavailable, the result is a CAMERA2 spec set with an empty
            // list rather than null.
            CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            if (null != cameraManager) {
                for (String id : cameraManager.getCameraIdList()) {
                    CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(id);
                    Integer lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                    // Cameras without a reported LENS_FACING are skipped, and the first
                    // Camera2Spec argument is the current list size, so indices stay contiguous:
                    // ids "0", "1", "2" with "1" lacking facing give indices 0 and 1 for ids "0"
                    // and "2".
                    if (null != lensFacing) {
                        CameraFacing cameraFacing = toFacing(lensFacing);
                        cameraSpecs.add(new Camera2Spec(cameraSpecs.size(), cameraFacing, id));
                    }
                }
            }
            return new CameraSpecs(CameraApi.CAMERA2, cameraSpecs);
        } catch (CameraAccessException e) {
            throw new CameraException(CameraException.ErrorCode2.CAMERA_ERROR, e.getLocalizedMessage());
        }
    }

    /**
     * Returns null when cameraSdk is null or when CAMERA2 is requested below Lollipop, so callers
     * must check before using the specs.
     */
    public static CameraSpecs getCameraSpecs(Context context, CameraApi cameraSdk) {
        if (cameraSdk != null) {
            switch (cameraSdk) {
                case CAMERA1:
                    return enumerateCamera1();
                case CAMERA2:
                    if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
                        return enumerateCamera2(context);
                    }
                    break;
            }
        }

        return null;
    }

    public static CameraSession createSession(Context context, CameraDescriptor cameraDescriptor, CameraSession.FrameListener frameListener, CameraPicker cameraPicker, CameraTuner cameraParameterMatcher) {
        IPLog.i(TAG, "Camera selected: " + cameraDescriptor);
        CameraApi sdk = cameraDescriptor.getApi();
        // A CAMERA2 descriptor on a pre-Lollipop device falls through to Camera1Session, which is
        // built from the descriptor's sensor orientation and facing rather than its camera id
        // string.
        if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP && sdk == CameraApi.CAMERA2) {
            return new Camera2Session(context, cameraDescriptor.getCameraId(), cameraDescriptor.getFacing(),
                    frameListener, cameraPicker, cameraParameterMatcher);
        } else {
            return new Camera1Session(cameraDescriptor.getSensorOrientation(), cameraDescriptor.getFacing(),
                    frameListener, cameraPicker, cameraParameterMatcher);
        }
    }

    @SneakyThrows
    public static CameraHardwareLevel getHardwareLevel(Context context) {
        if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
            // Only the first camera2 descriptor decides the level, and null is returned when there
            // is none, for example when no camera reports a facing.
            CameraDescriptor cameraDescriptor = enumerateCamera2(context).getFirstCamera();
            if (null == cameraDescriptor) return null;
            // The camera service is looked up again here because the enumeration does not hand
            // back its CameraManager.
            CameraManager cm = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            if (null != cm) {
                try {
                    CameraCharacteristics cc = cm.getCameraCharacteristics(cameraDescriptor.getCameraId());
                    Integer hardwareLevel = cc.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                    if (null != hardwareLevel) {
                        // A missing level or a value not listed here leaves the switch without
                        // returning and falls through to the CAMERA1 result below.
                        switch (hardwareLevel) {
                            case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED:
                                return CameraHardwareLevel.CAMERA2_LIMITED;
                            case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL:
                                return CameraHardwareLevel.CAMERA2_FULL;
                            case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY:
                                return CameraHardwareLevel.CAMERA2_LEGACY;
                            case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_3:
                                return CameraHardwareLevel.CAMERA2_LEVEL3;
                            case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_EXTERNAL:
                                return CameraHardwareLevel.CAMERA2_EXTERNAL;
                        }
                    }
                } catch (CameraAccessException e) {
                    throw new CameraException(CameraException.ErrorCode2.CAMERA_ERROR,
                            e.getLocalizedMessage());
                }
            }
        }
        // Also returned on pre-Lollipop devices and when the camera service cannot be obtained, so
        // CAMERA1 does not prove the device lacks camera2.
        return CameraHardwareLevel.CAMERA1;
    }
}
