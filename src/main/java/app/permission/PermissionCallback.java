/*
 * Reports the outcome of a permission request. PermissionRequester calls onFinish or onGuarantee
 * directly when nothing needs asking.
 */
package app.permission;

import java.io.Serializable;

public interface PermissionCallback extends Serializable {
    void onFinish(boolean success);
    void onGuarantee(String permission, int position, boolean finish);
    void onDeny(String permission, int position);
    void onClose();

}
