/*
 * Static helpers for Android screens: hiding the keyboard, switching locale, checking connectivity
 * with a dialog when offline, building a token request from AppConstants and device data, and
 * creating one shared Retrofit API interface. It also sets up RecyclerView layouts, runs regex
 * checks for email, phone and password, and offers a non-cancelable loading dialog. The helpers
 * take their context as a parameter rather than sharing one.
 */
package com.rallemex.donation.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.donation.R;
import com.rallemex.donation.model.getToken.TokenRequest;
import com.rallemex.donation.rest.ApiClient;
import com.rallemex.donation.rest.ApiInterface;

import java.util.Locale;

public class AppUtilities {

    private static Context context;
    private static ApiInterface apiInterface;

    public AppUtilities(Context _context) {
        AppUtilities.context = _context;
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // A flags value of 0 hides the keyboard whether it was opened explicitly or implicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void setLocale(Activity mActivity, String languageCode) {
        // The country is the language code upper-cased, so "bn" gives bn_BN and "en" gives en_EN.
        Locale locale = new Locale(languageCode, languageCode.toUpperCase());
        // Copies the current configuration so only the locale changes, and also sets the JVM
        // default so locale-dependent formatting matches the resources.
        Configuration config = new Configuration(mActivity.getBaseContext().getResources().getConfiguration());
        Resources resources = mActivity.getBaseContext().getResources();
        Locale.setDefault(locale);
        config.setLocale(locale);
        config.locale = locale;
        // Updates the base context's resources in place; text already set on views stays until
        // those views are reloaded.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    @SuppressLint("HardwareIds")
    private static String getDeviceIMEI(Context context) {
        // Returns the Settings.Secure ANDROID_ID, which getTokenRequestObject sends as the device
        // id.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @SuppressLint("HardwareIds")
    private static String getDeviceInfo(Context context) {
        WifiManager wManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wManager.getConnectionInfo();
        String macAddress = info.getMacAddress();
        // Uses the Wi-Fi MAC address, or "not_available" when it is null.
        return macAddress != null ? macAddress : "not_available";
    }

    public static TokenRequest getTokenRequestObject(Context context) {
        // Arguments go in the order password, username, version, device string, device id, mode;
        // the device string comes from the no-argument getDeviceInfo
        // (brand$release$model$manufacturer), not the Wi-Fi overload.
        return new TokenRequest(
                AppConstants.appPassword,
                AppConstants.appUsername,
                AppConstants.appVersion,
                getDeviceInfo(),
                getDeviceIMEI(context),
                AppConstants.appMode
        );
    }

    public static boolean checkInternetConnection(Context context) {
        // A null context counts as offline but shows no dialog, since the dialog needs a context.
        if (context == null) return false;
        boolean connectionStatus = false;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connectivityManager != null){
            // From Android 10 the active network's capabilities decide: only a cellular, Wi-Fi or
            // Ethernet transport counts as connected, so a network with any other transport alone
            // returns false.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if (capabilities != null){
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        connectionStatus = true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        connectionStatus = true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        connectionStatus = true;
                    }
                }
            } else {
                // Older releases use NetworkInfo; any exception is swallowed and leaves the status
                // false.
                try {
                    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                    if (activeNetwork != null && activeNetwork.isConnected())
                        connectionStatus = true;

                } catch (Exception e) {
                }
            }
        }

        // Every offline result shows a new dialog, so the context must be able to host one; a
        // Dialog built on a non-Activity context fails when shown.
        if (!connectionStatus) {
            showNoInternetDialog(context);
        }
        return connectionStatus;
    }

    private static void showNoInternetDialog(final Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_no_internet);
        dialog.setCancelable(true);
        // A transparent window background lets only the layout's own drawing show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        // The layout must contain btnSpinAndWinRedeem, whose click only dismisses the dialog.
        dialog.findViewById(R.id.btnSpinAndWinRedeem).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public static ApiInterface getAPIInterface() {
        // Built on the first call from BASE_URL and reused by every later call.
        if (apiInterface == null) {
            apiInterface = ApiClient.getRetrofitClient(AppUris.BASE_URL).create(ApiInterface.class);
        }
        return apiInterface;
    }

    //*********************************************************
    //Functions for Device Information Data.
    public static String getDeviceAPIVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceName() {
        return Build.MODEL;
    }

    public static String getMenufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getDeviceInfo() {
        // Joins four Build fields with "$", e.g. brand "x", release "13", model "m1" and
        // manufacturer "y" give "x$13$m1$y".
        return (getBrand() + "$" + getDeviceAPIVersion() + "$" +
                getDeviceName() + "$" + getMenufacturer());

    }

    public static void generateHorizontalRecycleView(Context context, RecyclerView rView) {
        rView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        rView.setItemAnimator(new DefaultItemAnimator());
    }

    public static void generateGridRecycleView(Context context, RecyclerView rView) {
        // Two columns per row.
        int spanCount = 2;
        rView.setLayoutManager(new GridLayoutManager(context, spanCount));
        rView.setItemAnimator(new DefaultItemAnimator());
    }

    public static void generateVerticalRecycleView(Context context, RecyclerView rView) {
        rView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rView.setItemAnimator(new DefaultItemAnimator());
    }

    //===========================Validation Check=============================//
    public static boolean isValidEmail(String target) {
        // matches needs the whole string: one or more letters, digits or + _ . - before a single
        // @, then letters, digits, dots or hyphens; no dot is required, so "a@b" passes and
        // "a@b@c" fails, and a null target throws.
        String pattern = "^[a-zA-Z0-9+_.-]+@[a-zA-Z0-9.-]+$";
        return target.matches(pattern);
    }

    public static boolean isValidPhoneNum(String target) {
        // matches needs the whole string: 0, a nonzero digit, then nine digits, so "01712345678"
        // passes while "00123456789" and "+8801712345678" fail.
        String pattern = "0[1-9][0-9]{9}"; //11 digits
        return target.matches(pattern);
    }

    public static boolean isValidPassword(String pass) {
        // Five characters then at least one more, so "abcde" fails and "abcdef" passes; the dot
        // does not match line terminators.
        String pattern = ".{5}.+"; //length>5
        return pass.matches(pattern);
    }

    /**
     * showDialog builds a new non-cancelable dialog each time and hideDialog dismisses the latest,
     * so hideDialog before any showDialog throws NullPointerException, and two shows without a
     * hide leave the first one open.
     */
    public static class ViewDialog {

        Activity activity;
        Dialog dialog;

        public ViewDialog(Activity _activity) {
            this.activity = _activity;
        }

        public void showDialog() {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.custom_loading_layout);
            dialog.show();
        }

        public void hideDialog() {
            dialog.dismiss();
        }
    }
}
