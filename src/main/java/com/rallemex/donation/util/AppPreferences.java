/*
 * Process-wide singleton over a private SharedPreferences file named "Pref" that keeps the
 * logged-in user as Gson JSON and the chosen language code. getInstance builds it on the first
 * call and returns that same object afterwards.
 */
package com.rallemex.donation.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.rallemex.donation.model.userinfo.UserInfo;

public class AppPreferences {

    private static AppPreferences instance;
    Gson gson;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor preferenceEditor;

    private String appLanguage = "appLanguage";
    private String appLoggedInUser = "appLoggedInUser";

    /**
     * One editor is made here and reused by both setters, each of which calls commit, which writes
     * to disk before returning.
     */
    private AppPreferences(Context _context) {
        sharedPreferences = _context.getSharedPreferences("Pref", Context.MODE_PRIVATE);
        preferenceEditor = sharedPreferences.edit();
        gson = new Gson();
    }

    public void setAppLoggedInUser(UserInfo userInfo) {
        preferenceEditor.putString(appLoggedInUser, gson.toJson(userInfo)).commit();
    }

    public UserInfo getAppLoggedInUser() {
        // When nothing has been stored the stored string is null, and Gson.fromJson then returns
        // null, so callers get null rather than an empty UserInfo.
        return gson.fromJson(sharedPreferences.getString(appLoggedInUser, null), UserInfo.class);
    }

    public void setLanguage(String language) {
        preferenceEditor.putString(appLanguage, language).commit();

    }

    public String getAppLanguage() {
        // Falls back to "bn" when no language has been saved.
        return sharedPreferences.getString(appLanguage, "bn");
    }

    /**
     * Only the first call's context is used; later calls get the same instance whatever context
     * they pass.
     */
    public static AppPreferences getInstance(Context _context) {
        if (instance == null) {
            instance = new AppPreferences(_context);
        }
        return instance;
    }
    
}
