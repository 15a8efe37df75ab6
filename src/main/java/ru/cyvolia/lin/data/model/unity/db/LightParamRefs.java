/*
 * Keeps parallel code and value lists and answers code lookups from a map that is built lazily on
 * the first get call.
 */
package ru.cyvolia.lin.data.model.unity.db;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LightParamRefs {
    private ArrayList<String> code;
    private ArrayList<String> value;

    private Map<String, String> byCode = null;

    public ArrayList<String> getCode() {
        return code;
    }

    public ArrayList<String> getValue() {
        return value;
    }

    public String get(String key) {
        // The map is built only once, so later changes to the lists are not seen by get.
        if(byCode == null) cacheData();
        return byCode.get(key);
    }

    private void cacheData() {
        byCode = new HashMap<>();
        if(code != null && value != null) {
            // Pairs are added only when both lists have the same length. Otherwise the map stays
            // empty and every lookup returns null. A duplicate code keeps its last value.
            if(code.size() == value.size()) {
                for(int i=0; i<code.size(); i++) {
                    byCode.put(code.get(i), value.get(i));
                }
            } else {
                Log.d(TAG, "params are null");
            }
        } else {
            Log.d(TAG, "params are null");
        }
    }

    private static final String TAG = "LightParamRefs";
}
