/*
 * Holds one permission row: the permission string, its label and its icon resource. It is
 * Serializable so a list of items can travel in an Intent.
 */
package app.permission;

import java.io.Serializable;

public class PermissionItem implements Serializable {
    public String permissionName;
    public int iconRes;
    public String title;

    public PermissionItem(String name,String title,int iconRes){
        permissionName = name;
        this.title=title;
        this.iconRes=iconRes;
    }

    /**
     * Leaves title null and iconRes 0; requestPermission uses it for a single permission.
     */
    public PermissionItem(String name){
        permissionName = name;
    }
}
