/*
 * Shows a title and message taken from the launching intent, and turns the user's choice into at
 * most one call on a listener kept in a static field. setResultListener must fill that field
 * before the activity starts. Cancel, back and a permission result all go through report, which
 * takes the listener, clears the field and finishes, so only the first of these events reaches the
 * caller.
 */
package app.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.obvirel.car_modification.R;

/**
 * The second ask after a refusal: shows "dialogTitle" and "dialogContent"; "确定" requests
 * "permissionName" and answers onSuccess when it is granted, onFail when refused, cancelled or
 * backed out of.
 */
public class PermissionDialogActivity extends Activity implements View.OnClickListener {
    private static final int REQUEST_CODE = 1;
    /**
     * Static, so the caller can hand it over without passing it through the intent; it is held
     * only until the first report.
     */
    private static PermissionResultListener mListener;

    public static void setResultListener(PermissionResultListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside do not dismiss the dialog, so it can only be left by a button or back,
        // and each of those reports.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_permission);
        ((TextView) findViewById(R.id.Tv_title)).setText(getIntent().getStringExtra("dialogTitle"));
        ((TextView) findViewById(R.id.Tv_msg)).setText(getIntent().getStringExtra("dialogContent"));
        findViewById(R.id.Tv_ok).setOnClickListener(this);
        findViewById(R.id.Tv_cancel).setOnClickListener(this);
    }

    /**
     * The field is cleared before the listener is called, so a second event while finishing (e.g.
     * back after cancel) finds null and reports nothing.
     */
    private void report(boolean granted) {
        PermissionResultListener listener = mListener;
        mListener = null;
        finish();
        if (listener == null) {
            return;
        }
        if (granted) {
            listener.onSuccess();
        } else {
            listener.onFail();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.Tv_ok) {
            // The activity stays open until the answer arrives in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{getIntent().getStringExtra("permissionName")}, REQUEST_CODE);
        } else {
            report(false);
        }
    }

    @Override
    public void onBackPressed() {
        report(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is read, because one permission is asked; an empty array
        // (interrupted request) counts as refused.
        report(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }
}
