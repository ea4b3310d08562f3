/*
 * Opens PermissionDialogActivity with a title, text and permission name, and hands it the result
 * listener through a static setter, since the listener does not go in the Intent.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class PermissionDialogLauncher {
    private Context context;

    public static PermissionDialogLauncher from(Activity activity) {
        return new PermissionDialogLauncher(activity);
    }

    public PermissionDialogLauncher(Context context) {
        this.context = context;
    }

    public void show(String dialogTitle, String dialogContent, String permissionName, PermissionResultListener listener) {
        // The listener is set before the activity starts, so it is in place when the dialog
        // reports back. No new-task flag is added, so the context should be an Activity, which
        // from() provides.
        PermissionDialogActivity.setResultListener(listener);
        Intent intent = new Intent(context, PermissionDialogActivity.class);
        intent.putExtra("dialogTitle", dialogTitle);
        intent.putExtra("dialogContent", dialogContent);
        intent.putExtra("permissionName", permissionName);
        context.startActivity(intent);
    }

}
