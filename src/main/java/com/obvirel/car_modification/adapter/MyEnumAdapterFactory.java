/*
 * Gson type adapter factory that returns null for every type it is offered. Non-enum types return
 * at once, and enum types return after a loop over their generic interfaces. Gson then goes on to
 * its other factories.
 */
package com.obvirel.car_modification.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class MyEnumAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if (!rawType.isEnum()) {
            return null;
        }
        for (Type t : rawType.getGenericInterfaces()) {

        }
        return null;
    }
}
