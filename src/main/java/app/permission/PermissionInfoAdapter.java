/*
 * Lists permission items as rows of an icon and a title. An optional tint is added to every icon
 * and an optional colour is applied to the text. Each setter redraws the list.
 */
package app.permission;

import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import java.util.List;

public class PermissionInfoAdapter extends BaseAdapter {
    private List<PermissionItem> items;
    /**
     * Zero means none for either colour: a zero filter adds nothing to the icon channels, and a
     * zero text colour keeps the layout's own colour.
     */
    private int filterColor=0;
    private int textColor=0;

    public PermissionInfoAdapter(List<PermissionItem> items) {
        this.items = items;
    }

    public void setFilterColor(int color){
        filterColor=color;
        notifyDataSetChanged();
    }
    public void setTextColor(int color){
        textColor=color;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        PermissionItem item = items.get(i);
        // A fresh row is inflated for every position, and the passed-in view is not reused.
        View convertView = View.inflate(viewGroup.getContext(),R.layout.permission_info_item, null);

        int red = Color.red(filterColor);
        int green = Color.green(filterColor);
        int blue = Color.blue(filterColor);

        ImageView icon = (ImageView)convertView.findViewById(R.id.icon);
        // The 4x5 matrix keeps each RGB channel and adds the filter colour's channel as an offset,
        // clamped at 255. For 0xFF3366, red gains 255, green 51 and blue 102, which shifts the
        // icon toward that colour.
        icon.setColorFilter(new ColorMatrixColorFilter(new float[]{1,0,0,0,red,0,1,0,0,green,0,0,1,0,blue,0,0,0,1,1}));
        TextView name = (TextView)convertView.findViewById(R.id.name);
        if(textColor!=0){
            name.setTextColor(textColor);
        }
        icon.setImageResource(item.iconRes);
        name.setText(item.title);

        return convertView;
    }
}
