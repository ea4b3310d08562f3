/*
 * A bottom dialog that walks a three-level province, city and district tree. The old* fields hold
 * the last finished pick, and provinceSelected and citySelected hold the browsing in progress.
 * onStart copies the first into the second and picks the opening level. Each row tap goes to
 * onItemClick, which reads level to decide whether to step down a level or finish through pick.
 * pick stores the positions with setSelect, closes the dialog, then calls the callback. Calling
 * setSelect before show makes the dialog open on that pick.
 */
package com.obvirel.car_modification.addressTool;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择: a bottom dialog that lists the provinces, then the cities of the chosen province, then
 * the districts of the chosen city. The tabs above the list show the names chosen so far and go
 * back to their level. Picking a district, or a city without districts, reports the positions in
 * the data (province, city[, district]) to the callback and closes the dialog. Shown again, it
 * opens on the last pick, which setSelect restores.
 */
public class AreaPickerView extends Dialog {

    /**
     * Tabs past the current level keep these placeholders; showLevel clones the array so filling
     * in names never changes the shared constant.
     */
    private static final String[] NO_SELECTION = {"请选择", "请选择", "请选择"};
    /**
     * The last finished pick as positions in addressBeans, with -1 meaning none; showLevel also
     * reads these to mark the old district.
     */
    public int oldProvinceSelected = -1;
    public int oldCitySelected = -1;
    public int oldAreaSelected = -1;
    private List<AddressBean> addressBeans;
    private AreaPickerViewCallback areaPickerViewCallback;
    private final TextView[] tabs = new TextView[3];
    private RecyclerView recyclerView;
    /**
     * The province and city being browsed, which can differ from the last finished pick until a
     * new pick ends.
     */
    private int provinceSelected;
    private int citySelected;
    /**
     * The level now listed; onItemClick needs it to know whether a row position means a province,
     * city or district.
     */
    private int level;

    public AreaPickerView(Context context, int themeResId, List<AddressBean> addressBeans) {
        super(context, themeResId);
        this.addressBeans = addressBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout tabRow = new LinearLayout(context);
        // One tab per level, and a tap lists that level again; tabs after the current level are
        // hidden, so only levels already reached can be tapped.
        for (int i = 0; i < tabs.length; i++) {
            final int tabLevel = i;
            TextView tab = new TextView(context);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(dp(12), dp(14), dp(12), dp(14));
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLevel(tabLevel);
                }
            });
            tabRow.addView(tab);
            tabs[i] = tab;
        }
        root.addView(tabRow);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Rows are made by AreaAdapter; each gets its click listener when it appears.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A view being removed or laid out may have no adapter position, and such
                        // taps are ignored.
                        int position = recyclerView.getChildAdapterPosition(v);
                        if (position != RecyclerView.NO_POSITION) {
                            onItemClick(position);
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        // The list gets a fixed 360dp height whatever the number of rows, so the dialog keeps one
        // size across levels.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(360)));
        setContentView(root);
        // The window sits at the bottom of the screen, full width and as tall as its content.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private int dp(float value) {
        // Converts dp to pixels with the screen density, e.g. 12dp at density 2.0 gives 24px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    /**
     * Opens on the last pick: its district list, or its city list when it had no district.
     */
    @Override
    protected void onStart() {
        super.onStart();
        provinceSelected = oldProvinceSelected;
        citySelected = oldCitySelected;
        // Chooses the opening level, e.g. with nothing picked (-1) it is 0; a pick of (3, 5) with
        // no district gives 1; a pick of (3, 5, 2) gives 2.
        showLevel(provinceSelected < 0 ? 0 : citySelected < 0 || oldAreaSelected < 0 ? 1 : 2);
    }

    /**
     * Lists level 0 (provinces), 1 (cities) or 2 (districts) and marks the chosen row.
     */
    private void showLevel(int level) {
        List<AddressBean.ChildrenBean> items;
        int selected;
        if (level == 0) {
            // AddressBean has no status, so provinces are wrapped in fresh ChildrenBean rows that
            // carry only the name.
            items = new ArrayList<>();
            for (AddressBean province : addressBeans) {
                AddressBean.ChildrenBean item = new AddressBean.ChildrenBean();
                item.setName(province.getName());
                items.add(item);
            }
            selected = provinceSelected;
        } else if (level == 1) {
            // Cities and districts are the data's own objects, so the setStatus loop below writes
            // the mark into the shared tree.
            items = addressBeans.get(provinceSelected).getChildren();
            selected = citySelected;
        } else {
            items = addressBeans.get(provinceSelected).getChildren().get(citySelected).getChildren();
            // A district is marked only while browsing the city of the last pick, e.g. after the
            // pick (3, 5, 2), browsing province 3, city 6 marks none.
            selected = provinceSelected == oldProvinceSelected && citySelected == oldCitySelected ? oldAreaSelected : -1;
        }
        if (items == null) {
            // A city without a district list shows an empty list instead of failing.
            items = new ArrayList<>();
        }
        for (int i = 0; i < items.size(); i++) {
            // Exactly one row is marked, or none when selected is -1.
            items.get(i).setStatus(i == selected);
        }
        recyclerView.setAdapter(new AreaAdapter(R.layout.item_area, items));
        if (selected >= 0) {
            recyclerView.scrollToPosition(selected);
        }
        String[] names = NO_SELECTION.clone();
        if (level > 0) {
            names[0] = addressBeans.get(provinceSelected).getName();
        }
        if (level > 1) {
            names[1] = addressBeans.get(provinceSelected).getChildren().get(citySelected).getName();
        }
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setText(names[i]);
            // The current level's tab is red and the earlier tabs are dark grey.
            tabs[i].setTextColor(Color.parseColor(i == level ? "#CE0000" : "#333333"));
            tabs[i].setVisibility(i <= level ? View.VISIBLE : View.GONE);
        }
        // Set last, after the list is shown, so the next row tap reads the level that is on
        // screen.
        this.level = level;
    }

    private void onItemClick(int position) {
        if (level == 0) {
            provinceSelected = position;
            // A new province clears the city, so level 1 opens with no row marked.
            citySelected = -1;
            showLevel(1);
        } else if (level == 1) {
            citySelected = position;
            List<AddressBean.ChildrenBean> districts = addressBeans.get(provinceSelected).getChildren().get(position).getChildren();
            // A city with no districts ends the pick, so the callback gets two positions instead
            // of three.
            if (districts == null || districts.isEmpty()) {
                pick(provinceSelected, citySelected);
            } else {
                showLevel(2);
            }
        } else {
            pick(provinceSelected, citySelected, position);
        }
    }

    /**
     * The pick is stored before the dialog closes and before the callback runs, so a callback that
     * reopens the dialog opens on the new pick.
     */
    private void pick(int... value) {
        setSelect(value);
        dismiss();
        if (areaPickerViewCallback != null) {
            areaPickerViewCallback.callback(value);
        }
    }

    /**
     * Restores a pick given as province, city[, district] positions; null (nothing picked yet)
     * keeps the current one.
     */
    public void setSelect(int... value) {
        // A pick needs at least a province and a city position.
        if (value == null || value.length < 2) {
            return;
        }
        oldProvinceSelected = value[0];
        oldCitySelected = value[1];
        // With only two values the district becomes -1, so onStart reopens on the city list.
        oldAreaSelected = value.length > 2 ? value[2] : -1;
    }

    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        this.areaPickerViewCallback = areaPickerViewCallback;
    }

    public interface AreaPickerViewCallback {
        void callback(int... value);
    }
}
