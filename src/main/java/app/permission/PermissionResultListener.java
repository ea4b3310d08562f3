/*
 * Receives whether the dialog request succeeded or failed; PermissionDialogLauncher registers it.
 */
package app.permission;

public interface PermissionResultListener {
    void onSuccess();

    void onFail();
}
