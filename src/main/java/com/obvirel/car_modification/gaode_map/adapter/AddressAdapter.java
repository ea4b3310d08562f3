/*
 * Shows a list of PoiItem places in a RecyclerView where at most one row is ticked. Each row shows
 * the place title, an address line and a checkbox that is ticked only for the selected position.
 * Tapping a row stores that position as selected and redraws the whole list, then tells the
 * optional OnItemClickListener. setList swaps in new data and clears the selection to -1, so no
 * row is ticked until a tap or a call to setSelectedPosition.
 */
package com.obvirel.car_modification.gaode_map.adapter;

import android.content.Context;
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

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    private Context context;
    private List<PoiItem> addresses;
    /**
     * Index of the ticked row. -1 means none, because no adapter position is negative.
     */
    private int selectedPosition = -1;

    private OnItemClickListener listener;


    public AddressAdapter(Context context, List<PoiItem> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address_info, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, final int position) {
        // The position is stored on the row view so the click handler can read it back from the
        // view it receives.
        holder.itemView.setTag(position);
        PoiItem address = addresses.get(position);

        // Every bind recomputes the checkbox, so a recycled view never keeps the tick from the row
        // it showed before.
        holder.checkBox.setChecked(position == selectedPosition);

        holder.titleView.setText(address.getTitle());
        // Parts are joined with no separator, and a null part prints as "null". For example,
        // "Guangdong", "Shenzhen", "Nanshan" and "X Road" give "GuangdongShenzhenNanshanX Road".
        holder.messageView.setText(address.getProvinceName() + address.getCityName() + address.getAdName() + address.getSnippet());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                // The selection changes before the listener runs, so a listener that calls
                // getSelectedPosition sees the tapped row.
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


    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinding all rows both unticks the old row and ticks the new one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setList(null) shows no rows.
        return addresses == null ? 0 : addresses.size();
    }


    static class AddressViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView messageView;
        CheckBox checkBox;

        public AddressViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            messageView = itemView.findViewById(R.id.tv_message);
            checkBox = itemView.findViewById(R.id.checkBox);
        }
    }

    public void setList(List<PoiItem> list) {
        this.addresses = list;
        // The old index may point past the end of the new list or at a different place in it, so
        // the selection is dropped.
        selectedPosition = -1;
        notifyDataSetChanged();
    }
}
