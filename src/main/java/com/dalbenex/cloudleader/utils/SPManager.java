/*
 * Stores each value as a string under its own key in one private SharedPreferences file, reached
 * through a single instance. Each read fetches the preferences through the application context, so
 * it works before any screen exists, and each write goes through apply(), which updates memory at
 * once and saves to disk in the background. Reads return null for a key never saved.
 */
package com.dalbenex.cloudleader.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalbenex.cloudleader.MyApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * What the app keeps between starts: the login (token and the user's JSON), settings and the
 * store-onboarding drafts.
 */
public class SPManager {

    public static final String SP_NAME = "cloudleader";
    private static final String TOKEN = "token";
    private static final String USER_INFO = "user_info";
    private static final String SPEECH_SWITCH = "speech_switch";
    private static final String STORE_BASIC = "store_basic";
    private static final String STORE_COMPANY = "store_company";
    private static final String STORE_INFO = "store_info";
    private static final String CHILD_AGENT_ID = "child_agent_id";
    private static final String SEARCH_RECORD = "search_record";

    /**
     * Made eagerly with the class; it keeps no state, since each call looks the preferences up
     * again.
     */
    private static final SPManager instance = new SPManager();

    public static SPManager getInstance() {
        return instance;
    }

    private SharedPreferences sp() {
        return MyApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void saveToken(String token) {
        put(TOKEN, token);
    }

    public String getToken() {
        // null means no login is stored, both before the first save and after logOffRemove.
        return sp().getString(TOKEN, null);
    }

    public void saveUserInfoJson(String json) {
        put(USER_INFO, json);
    }

    public String getUserInfoJson() {
        return sp().getString(USER_INFO, null);
    }

    /** Sign-out: forgets the login. */
    public void logOffRemove() {
        // Both keys are removed together in one edit.
        sp().edit().remove(TOKEN).remove(USER_INFO).apply();
    }

    public void saveSpeechSwitch(String open) {
        put(SPEECH_SWITCH, open);
    }

    public String getSpeechSwitch() {
        return sp().getString(SPEECH_SWITCH, null);
    }

    public void saveStoreBasic(String json) {
        put(STORE_BASIC, json);
    }

    public String getStoreBasic() {
        return sp().getString(STORE_BASIC, null);
    }

    public void saveStoreCompany(String json) {
        put(STORE_COMPANY, json);
    }

    public String getStoreCompany() {
        return sp().getString(STORE_COMPANY, null);
    }

    public void saveStoreInfo(String json) {
        put(STORE_INFO, json);
    }

    public String getStoreInfo() {
        return sp().getString(STORE_INFO, null);
    }

    public void saveChildAgentId(String id) {
        put(CHILD_AGENT_ID, id);
    }

    public void deleteSearchRecord(String record) {
        // The set returned by getStringSet must not be modified, so it is copied first; a record
        // not in the set is saved back unchanged.
        Set<String> records = new HashSet<>(sp().getStringSet(SEARCH_RECORD, new HashSet<>()));
        records.remove(record);
        sp().edit().putStringSet(SEARCH_RECORD, records).apply();
    }
}
