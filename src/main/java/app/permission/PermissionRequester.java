/*
 * Asks the user for runtime permissions by removing those already granted and opening
 * PermissionListActivity for the rest. requestPermissions covers the fixed storage and camera
 * pair, and requestPermission covers one named permission. Each stores the callback and the
 * request type, then startListActivity passes the callback through a static setter and everything
 * else as Intent extras. Below API 23, or when nothing is left to ask, the callback is answered at
 * once and no activity opens.
 */
package app.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.obvirel.car_modification.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PermissionRequester {
    private final Context context;
    private String title,message,titleName;
    /**
     * Index-aligned with permissionIcons and permissionLabels. The length of permissionLabels sets
     * how many items buildPermissionItems makes, so the label array must not hold more than these
     * two entries.
     */
    private String[] permissionNames = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private String[] permissionLabels;
    /**
     * styleId, animStyle and colorFilter keep their defaults in this class and are passed as
     * extras unchanged.
     */
    private int styleId = -1;
    private int permissionType, colorFilter = 0,animStyle=-1;
    private List<PermissionItem> permissions;
    private int[] permissionIcons =new int[]{
            R.mipmap.permission_ic_storage, R.mipmap.permission_ic_camera
    };

    private PermissionCallback callback;

    public PermissionRequester(Context context) {
        this.context = context;
        this.context.getResources().getStringArray(R.array.normalPermissionNames);
        permissionLabels=this.context.getResources().getStringArray(R.array.cameraPermissionNames);
    }

    public static PermissionRequester from(Context context) {
        return new PermissionRequester(context);
    }


    private List<PermissionItem> buildPermissionItems(){
        List<PermissionItem> list = new ArrayList<>();
        for(int i = 0; i< permissionLabels.length; i++){
            PermissionItem item = new PermissionItem(permissionNames[i], permissionLabels[i], permissionIcons[i]);
            list.add(item);
        }
        return list;
    }

    public static boolean checkPermission(Context context, String permission) {
        int checkPermission = androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
        Log.e("PermissionCheck","checkPermission 检测是否已经开启了权限 permission:" + permission + ";checkPermission:" + checkPermission);

        // checkSelfPermission returns PERMISSION_GRANTED or PERMISSION_DENIED, so only an exact
        // grant counts.
        return checkPermission == PackageManager.PERMISSION_GRANTED;

    }

    private void startListActivity(){
        PermissionListActivity.setCallback(callback);
        Intent intent=new Intent(context, PermissionListActivity.class);
        // title and message are never assigned in this class, so these extras are null.
        intent.putExtra("data_title", this.title);
        intent.putExtra("data_permission_type", this.permissionType);
        intent.putExtra("data_permission_title_name", this.titleName);
        intent.putExtra("data_msg", this.message);
        intent.putExtra("data_color_filter", this.colorFilter);
        intent.putExtra("data_style_id", this.styleId);
        intent.putExtra("data_anim_style",this.animStyle);
        intent.putExtra("data_permissions", (Serializable)permissions);
        // The new-task flag lets this start from a non-Activity context such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void requestPermissions(PermissionCallback callback){
        // Before API 23, permissions are granted at install, so success is reported without
        // checking.
        if(Build.VERSION.SDK_INT<23){
            if(callback!=null)
            { callback.onFinish(true); }
            return;
        }

        if(permissions==null) {
            permissions = new ArrayList<>();
        }
        // The list is emptied and rebuilt on each call so items from an earlier request do not
        // linger.
        permissions.clear();
        permissions.addAll(buildPermissionItems());
        Iterator<PermissionItem> it = permissions.listIterator();
        // Removal goes through the iterator, which avoids ConcurrentModificationException. With
        // storage granted and camera not, only camera stays and the list activity opens. With both
        // granted, the list ends empty and onFinish(true) runs.
        while (it.hasNext()){
            PermissionItem item = it.next();
            if(checkPermission(this.context,item.permissionName)){
                it.remove();
            }
        }
        this.callback=callback;
        this.permissionType=PermissionListActivity.PERMISSION_TYPE_LIST;
        this.titleName="";
        if(permissions.size()>0) {
            startListActivity();
        }else{
            if(callback!=null){
                callback.onFinish(true);
            }
        }
    }

    public void requestPermission(String permission,PermissionCallback callback){
        // An already granted permission is reported through onGuarantee at position 0 with finish
        // set to true, and no activity opens.
        if(Build.VERSION.SDK_INT<23 || checkPermission(this.context,permission)){
            if(callback!=null) {
                callback.onGuarantee(permission, 0, true);
            }
            return;
        }

        this.callback=callback;
        this.permissionType=PermissionListActivity.PERMISSION_TYPE_SINGLE;
        this.titleName="";
        this.permissions = new ArrayList<>();
        this.permissions.add(new PermissionItem(permission));
        startListActivity();
    }

}
