/*
 * Callback the address adapters call with the tapped row's position.
 */
package com.obvirel.car_modification.gaode_map.util;

public interface OnItemClickListener {

    void onItemClick(int position);
}
