/*
 * Lists search-result PoiItem places in a RecyclerView with one ticked row, drawing the first
 * match of the search keyword in each title in green. setListWithKeyword installs the results and
 * the keyword together and preselects the first row. A tap selects that row, redraws all rows and
 * then calls the optional OnItemClickListener. Rows use the same item layout and the same
 * province, city, district and snippet line as AddressAdapter.
 */
package com.obvirel.car_modification.gaode_map.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.gaode_map.util.OnItemClickListener;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class SearchAddressAdapter extends RecyclerView.Adapter<SearchAddressAdapter.SearchViewHolder> {

    private Context context;
    private List<PoiItem> addresses;
    private OnItemClickListener listener;

    /**
     * An empty keyword turns highlighting off, and titles are then shown as plain text.
     */
    private String keyword = "";

    /**
     * -1 means no ticked row until setListWithKeyword or a tap sets one.
     */
    private int selectedPosition = -1;


    public SearchAddressAdapter(Context context, List<PoiItem> addresses) {
        this.context = context;
        this.addresses = addresses;
    }


    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address_info, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, final int position) {
        // Stored so the click handler reads the row's position from the clicked view.
        holder.itemView.setTag(position);
        PoiItem address = addresses.get(position);

        if (position == selectedPosition) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        String name = address.getTitle();
        // Records whether the highlighted title was applied. The finally block then falls back to
        // the plain title when there is no match or when highlighting throws.
        boolean isSet = false;
        if (!TextUtils.isEmpty(keyword)) {
            try {
                // highlight the first occurrence of the keyword in the title
                if (name != null && name.contains(keyword)) {
                    int start = name.indexOf(keyword);
                    // end is the keyword length, so the match runs from start to start + end. For
                    // example, title "Central Park Mall" with keyword "Park" gives start 8 and end
                    // 4, producing "Central " + green "Park" + " Mall".
                    int end = keyword.length();
                    String str = name.substring(0, start);
                    String htmlAddressStr = str + "<font color=#19ad19>"
                            + name.substring(start, end + start)
                            + "</font>"
                            + name.substring(end + start, name.length());

                    // Html.fromHtml parses the font tag into a colored span that the TextView
                    // renders.
                    Spanned result = Html.fromHtml(htmlAddressStr);
                    holder.titleView.setText(result);
                    isSet = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (!isSet) {
                    holder.titleView.setText(name);
                }
            }
        } else {
            holder.titleView.setText(name);
        }

        // Same concatenated address line as the plain list, with no separators between the parts.
        holder.messageView.setText(address.getProvinceName() + address.getCityName() + address.getAdName() + address.getSnippet());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                setSelectedPosition(position);
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public void setListWithKeyword(List<PoiItem> list, String keyword) {
        // Each new result set starts with its top row ticked, unlike AddressAdapter.setList, which
        // clears the selection.
        selectedPosition = 0;
        this.keyword = keyword;
        this.addresses = list;
        notifyDataSetChanged();
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row so only the new position shows a tick.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return addresses == null ? 0 : addresses.size();
    }


    static class SearchViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView messageView;
        CheckBox checkBox;

        public SearchViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            messageView = itemView.findViewById(R.id.tv_message);
            checkBox = itemView.findViewById(R.id.checkBox);

        }
    }
}
