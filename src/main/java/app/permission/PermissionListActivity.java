/*
 * Runs a system permission request for a list serialized into the intent, and reports through a
 * callback kept in a static field that setCallback must fill before the activity starts. The type
 * extra picks the path: single requests straight from onCreate with no layout, and list shows a
 * grid of the items and waits for the confirm tap. Back, cancel and a result each take the
 * callback, clear it and finish before calling it, so only the first of them reaches the caller.
 */
package app.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.obvirel.car_modification.R;

import java.util.List;

/**
 * Asks for the permissions PermissionRequester hands over in "data_permissions". SINGLE asks at
 * once and answers onGuarantee(permission, 0, true) or onDeny; LIST first shows the permissions
 * and asks on "确定", answering onFinish(true) when all are granted, else onDeny for the first
 * refused one. "取消" or back answers onClose.
 */
public class PermissionListActivity extends Activity implements View.OnClickListener {
    public static final int PERMISSION_TYPE_SINGLE = 1;
    public static final int PERMISSION_TYPE_LIST = 2;
    private static final int REQUEST_CODE = 1;

    private static PermissionCallback mCallback;
    private List<PermissionItem> mPermissions;
    private int mPermissionType;

    public static void setCallback(PermissionCallback callback) {
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
        // A missing type defaults to single, and any value other than 1 takes the list path; e.g.
        // 3 shows the grid and ends in onFinish.
        mPermissionType = getIntent().getIntExtra("data_permission_type", PERMISSION_TYPE_SINGLE);
        // The list must not be null, because both paths read its size or its items.
        mPermissions = (List<PermissionItem>) getIntent().getSerializableExtra("data_permissions");
        if (mPermissionType == PERMISSION_TYPE_SINGLE) {
            // No content view is set on this path, so the activity shows nothing of its own while
            // the system dialog is up.
            requestPermissions();
            return;
        }
        setContentView(R.layout.activity_permission);
        String title = getIntent().getStringExtra("data_title");
        String msg = getIntent().getStringExtra("data_msg");
        ((TextView) findViewById(R.id.Tv_title)).setText(title == null ? "权限申请" : title);
        ((TextView) findViewById(R.id.Tv_msg)).setText(msg == null ? "为了正常使用此功能，需要开启以下权限" : msg);
        PermissionInfoAdapter adapter = new PermissionInfoAdapter(mPermissions);
        adapter.setFilterColor(getIntent().getIntExtra("data_color_filter", 0));
        GridView GvPermission = findViewById(R.id.Gv_permission);
        GvPermission.setAdapter(adapter);
        GvPermission.setVisibility(View.VISIBLE);
        findViewById(R.id.Tv_ok).setOnClickListener(this);
        findViewById(R.id.Tv_cancel).setOnClickListener(this);
    }

    private void requestPermissions() {
        // Names are copied in list order, so result index i refers to item i.
        String[] names = new String[mPermissions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mPermissions.get(i).permissionName;
        }
        ActivityCompat.requestPermissions(this, names, REQUEST_CODE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.Tv_ok) {
            requestPermissions();
        } else {
            // Cancel shares the back path, so it also reports onClose.
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        PermissionCallback callback = mCallback;
        mCallback = null;
        finish();
        if (callback != null) {
            callback.onClose();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = mCallback;
        // The field is cleared before calling out, so a back press that arrives after the result
        // finds no callback.
        mCallback = null;
        finish();
        if (callback == null) {
            return;
        }
        // empty results: the request was interrupted
        if (grantResults.length == 0) {
            callback.onClose();
            return;
        }
        // Stops at the first refusal: with results [granted, denied, denied], only
        // onDeny(permissions[1], 1) is called, and the third is never reported.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                callback.onDeny(permissions[i], i);
                return;
            }
        }
        // Reached only when every result is granted; the single path reports the first name with
        // index 0.
        if (mPermissionType == PERMISSION_TYPE_SINGLE) {
            callback.onGuarantee(permissions[0], 0, true);
        } else {
            callback.onFinish(true);
        }
    }
}
