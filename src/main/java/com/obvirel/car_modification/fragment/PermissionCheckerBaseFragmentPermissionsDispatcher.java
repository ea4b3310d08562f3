/*
 * Ties two actions to their permission sets and request codes, checks current grants, asks the
 * system, and routes the result back into the fragment's hooks. Request codes 0 and 1 link each
 * requestPermissions call to its result. Any other code is ignored. On the rationale path the
 * fragment receives a PermissionRequest: proceed asks the system, and cancel reports a denial.
 */
package com.obvirel.car_modification.fragment;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PermissionCheckerBaseFragmentPermissionsDispatcher {
  /**
   * Every entry must be granted. If the camera is granted but either storage permission is
   * refused, the camera action counts as denied.
   */
  private static final String[] PERMISSION_STARTCAMERA = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_STARTCAMERA = 0;

  private static final String[] PERMISSION_STARTLOCATION = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

  private static final int REQUEST_STARTLOCATION = 1;

  private PermissionCheckerBaseFragmentPermissionsDispatcher() {
  }

  /**
   * verifyPermissions passes only if every entry in grantResults is granted. On a refusal,
   * shouldShowRequestPermissionRationale separates a plain denial, which can be asked again, from
   * the never-ask-again case.
   */
  static void onRequestPermissionsResult(PermissionCheckerBaseFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTCAMERA:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startCamera();
        } else {
          if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCAMERA)) {
            target.onPermissionDeniedForCamera();
          } else {
            target.onNeverAskAgainForCamera();
          }
        }
        break;
      case REQUEST_STARTLOCATION:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startLocation();
        } else {
          if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTLOCATION)) {
            target.onPermissionDeniedForLocation();
          } else {
            target.onNeverAskAgainForLocation();
          }
        }
        break;
      default:
        break;
    }
  }

  static void startCameraWithPermissionCheck(@NonNull PermissionCheckerBaseFragment target) {
    // requireActivity throws if the fragment is not attached, so these checks need a live
    // activity.
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_STARTCAMERA)) {
      target.startCamera();
    } else {
      // A rationale is due only after an earlier refusal. A first request goes straight to the
      // system.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCAMERA)) {
        target.showRationaleForCamera(new PermissionCheckerBaseFragmentStartCameraPermissionRequest(target));
      } else {
        // The result comes back to the fragment's onRequestPermissionsResult with code 0.
        target.requestPermissions(PERMISSION_STARTCAMERA, REQUEST_STARTCAMERA);
      }
    }
  }

  static void startLocationWithPermissionCheck(@NonNull PermissionCheckerBaseFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_STARTLOCATION)) {
      target.startLocation();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTLOCATION)) {
        target.showRationaleForLocation(new PermissionCheckerBaseFragmentStartLocationPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_STARTLOCATION, REQUEST_STARTLOCATION);
      }
    }
  }

  private static final class PermissionCheckerBaseFragmentStartCameraPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending request does not keep a destroyed fragment alive. If the fragment
     * is gone, proceed and cancel do nothing.
     */
    private final WeakReference<PermissionCheckerBaseFragment> weakTarget;

    private PermissionCheckerBaseFragmentStartCameraPermissionRequest(PermissionCheckerBaseFragment target) {
      this.weakTarget = new WeakReference<PermissionCheckerBaseFragment>(target);
    }

    @Override
    public void proceed() {
      PermissionCheckerBaseFragment target = weakTarget.get();
      if (target == null) return;
      // Asks with the same code that onRequestPermissionsResult matches for the camera case.
      target.requestPermissions(PERMISSION_STARTCAMERA, REQUEST_STARTCAMERA);
    }

    @Override
    public void cancel() {
      PermissionCheckerBaseFragment target = weakTarget.get();
      if (target == null) return;
      // Cancelling the rationale is handled as a denial and shows the camera denied dialog.
      target.onPermissionDeniedForCamera();
    }
  }

  private static final class PermissionCheckerBaseFragmentStartLocationPermissionRequest implements PermissionRequest {
    private final WeakReference<PermissionCheckerBaseFragment> weakTarget;

    private PermissionCheckerBaseFragmentStartLocationPermissionRequest(PermissionCheckerBaseFragment target) {
      this.weakTarget = new WeakReference<PermissionCheckerBaseFragment>(target);
    }

    @Override
    public void proceed() {
      PermissionCheckerBaseFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_STARTLOCATION, REQUEST_STARTLOCATION);
    }

    @Override
    public void cancel() {
      PermissionCheckerBaseFragment target = weakTarget.get();
      if (target == null) return;
      // A cancelled location rationale leads to the location denied dialog, whose cancel button
      // notifies the fragment's listener.
      target.onPermissionDeniedForLocation();
    }
  }
}
