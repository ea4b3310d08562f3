package com.obvirel.car_modification.tool;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvirel.car_modification.addressTool.AddressBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the province / city / district tree shipped in assets/area.json. The codes are the disId
 * values sent to the server.
 */
public class GsonU {

    public static final String AREA_FILE = "area.json";

    /** The provinces, or an empty list when the file can't be read. */
    public static List<AddressBean> getJsonData(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(AREA_FILE), "UTF-8")) {
            List<AddressBean> list = new Gson().fromJson(reader, new TypeToken<List<AddressBean>>() {
            }.getType());
            return list == null ? new ArrayList<AddressBean>() : list;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
