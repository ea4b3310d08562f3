/*
 * Base fragment for screens that need camera and storage permission or location permission. A
 * subclass calls startCameraWithCheck or startLocationWithCheck. The dispatcher then checks grants
 * and asks the system, and calls back into the protected hooks here: startCamera or startLocation
 * when granted, a rationale hook before asking, a denied hook after a refusal, and a
 * never-ask-again hook when the system will no longer prompt. startCamera and startLocation are
 * empty here, for subclasses to fill. System results come back through onRequestPermissionsResult,
 * which passes them on to the dispatcher.
 */
package com.obvirel.car_modification.fragment;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ypx.imagepicker.utils.PPermissionUtils;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import permissions.dispatcher.PermissionRequest;

public abstract class PermissionCheckerBaseFragment extends Fragment {
    /**
     * Notified only from the location dialogs' cancel buttons. The camera dialogs never call it.
     */
    protected onPermissionCheckerListener permissionCheckerListener;

    public interface onPermissionCheckerListener {
        void onRefusePermission();
    }

    public void setPermissionCheckerListener(onPermissionCheckerListener listener) {
        this.permissionCheckerListener = listener;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The super call runs first, then the dispatcher matches the request code to a permission
        // set.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        PermissionCheckerBaseFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    protected int action = -1;
    protected final int action_camera = 0;
    protected final int action_album = 1;

    /**
     * Proceeds at once without showing any explanation, so the flow goes straight to the system
     * prompt.
     */
    protected void showRationaleForCamera(final PermissionRequest request) {
        request.proceed();
    }

    protected void showRationaleForLocation(final PermissionRequest request) {
        request.proceed();
    }

    protected void startLocation() {

    }

    /**
     * Confirming runs the full camera check again, which asks the system once more. Cancelling
     * does nothing further.
     */
    protected void onPermissionDeniedForCamera() {
        Toast.makeText(getActivity(), "相机权限被禁用", Toast.LENGTH_SHORT).show();
        new com.lxj.xpopup.XPopup.Builder(getActivity()).asConfirm("权限管理",
                "拍照需要使用相机和存储权限，是否允许？",
                new OnConfirmListener() {
            @Override
            public void onConfirm() {
                PermissionCheckerBaseFragmentPermissionsDispatcher.startCameraWithPermissionCheck(PermissionCheckerBaseFragment.this);
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
            }
        }).setConfirmText("允许").setCancelText("拒绝").show();
    }

    /**
     * Same flow as the camera case, except that cancelling also reports the refusal to
     * permissionCheckerListener.
     */
    protected void onPermissionDeniedForLocation() {
        Toast.makeText(getActivity(), "定位权限被禁用", Toast.LENGTH_SHORT).show();
        new com.lxj.xpopup.XPopup.Builder(getActivity()).asConfirm("权限管理",
                "获取城市需要使用定位权限，是否允许？",
                new OnConfirmListener() {
            @Override
            public void onConfirm() {
                PermissionCheckerBaseFragmentPermissionsDispatcher.startLocationWithPermissionCheck(PermissionCheckerBaseFragment.this);
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                if (permissionCheckerListener != null) {
                    permissionCheckerListener.onRefusePermission();
                }
            }
        }).setConfirmText("允许").setCancelText("拒绝").show();
    }

    /**
     * The system will not prompt again at this point, so confirming opens the app's permission
     * settings through PPermissionUtils instead of asking.
     */
    protected void onNeverAskAgainForCamera() {
        new com.lxj.xpopup.XPopup.Builder(getActivity()).asConfirm("权限管理",
                "您拒绝了拍照和存储权限，如拒绝设置会导致该功能无法使用!是否前去设置？",
                new OnConfirmListener() {
            @Override
            public void onConfirm() {
                PPermissionUtils.create((Context) getActivity()).gotoPermissionSet();
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * Same settings route as for the camera. Cancelling reports the refusal to
     * permissionCheckerListener.
     */
    protected void onNeverAskAgainForLocation() {
        new com.lxj.xpopup.XPopup.Builder(getActivity()).asConfirm("权限管理",
                "您拒绝了定位权限，如拒绝设置会导致该功能无法使用!是否前去设置？",
                new OnConfirmListener() {
            @Override
            public void onConfirm() {
                PPermissionUtils.create((Context) getActivity()).gotoPermissionSet();
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                if (permissionCheckerListener != null) {
                    permissionCheckerListener.onRefusePermission();
                }
            }
        }).show();
    }

    /**
     * Without a grant this only starts the request. startCamera runs later, from the result
     * callback.
     */
    protected void startCameraWithCheck() {
        PermissionCheckerBaseFragmentPermissionsDispatcher.startCameraWithPermissionCheck(this);
    }

    /**
     * The listener is stored before the check, so a refusal in any later location dialog reaches
     * it.
     */
    protected void startLocationWithCheck(onPermissionCheckerListener listener) {
        this.permissionCheckerListener = listener;
        PermissionCheckerBaseFragmentPermissionsDispatcher.startLocationWithPermissionCheck(this);
    }

    protected void startCamera() {
    }
}
