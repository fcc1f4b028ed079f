/*
 * Parses a JSON array of strings into a List<String>; the anonymous TypeToken subclass keeps the
 * element type that erasure would lose.
 */
package com.dalbenex.cloudleader.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUlits {

    //JSON 字符串数组 -> List<String>
    public static List<String> getListFromGson(String json) {
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }
}
