/*
 * Hosts a payment gateway page in a WebView and turns its redirects into a payment status bottom
 * sheet. newInstance stores the gateway URI, amount and organization as arguments. onCreateView
 * copies them into args, and onViewCreated configures the WebView, attaches the two inner clients
 * and loads the URI. WebViewsClient checks each navigation for the success, fail and cancel paths.
 * On a match it calls showStatusDialog, which reads amount and organization back from args and
 * notifies the hosting PaymentActivity. The fragment must therefore be created through newInstance
 * and hosted by a PaymentActivity.
 */
package com.rallemex.donation.ui.fragments.pg;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.donation.R;
import com.rallemex.donation.activity.PaymentActivity;
import com.rallemex.donation.ui.fragments.bottomsheets.PymntStatusBottomSheetFragment;

public class PGWebViewFragment extends Fragment {

    private static final String ARG_URI = "uri";
    private static final String ARG_AMOUNT = "amount";
    private static final String ARG_ORG = "org";

    /**
     * The three path markers are matched with contains on the whole URL, so
     * "/pay/donation/success?tx=5" counts as a success.
     */
    private static final String SUCCESSFULL_URL_EXTENTION = "/donation/success";
    private static final String FAILED_URL_EXTENTION = "/donation/fail";
    private static final String CANCELLED_URL_EXTENTION = "/donation/cancel";

    @BindView(R.id.pg_webview)
    WebView pg_webview;

    static PGWebViewFragment fragment;

    Bundle args;

    /**
     * Set true by onPageFinished once a finished page's URL contains the success path; nothing
     * resets it afterwards.
     */
    private boolean paymentSucceeded = false;


    public PGWebViewFragment() {

    }

    /**
     * Stores the values as fragment arguments so they survive the system recreating the fragment.
     * onViewCreated and showStatusDialog both read them back, so a fragment built with the bare
     * constructor has null arguments and throws on the first read.
     */
    public static PGWebViewFragment newInstance(String uri, String amount, String org) {
        PGWebViewFragment fragment = new PGWebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URI, uri);
        args.putString(ARG_AMOUNT,amount);
        args.putString(ARG_ORG,org);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        args = getArguments();
        return inflater.inflate(R.layout.fragment_pg_view, container, false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen first: pg_webview stays null until this call fills it.
        ButterKnife.bind(this,view);
        String uri = getArguments().getString(ARG_URI);
        // The value is a percentage; a start scale of 1, together with overview mode and the wide
        // viewport below, shows the page zoomed out to the screen width.
        pg_webview.setInitialScale(1);
        pg_webview.getSettings().setAllowFileAccess(false);
        pg_webview.getSettings().setBuiltInZoomControls(true);
        pg_webview.getSettings().setJavaScriptEnabled(true);
        pg_webview.getSettings().setLoadWithOverviewMode(true);

        //Adjust window width and height
        pg_webview.getSettings().setUseWideViewPort(true);
        pg_webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        pg_webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        pg_webview.getSettings().setAppCacheEnabled(true);
        pg_webview.getSettings().setDomStorageEnabled(true);
        // Remote debugging of web content follows the app's debuggable flag, so it is on only in
        // debuggable builds. The setting is static and applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled((getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // Drops SSL decisions remembered from earlier loads, so each payment session starts
        // without them.
        pg_webview.clearSslPreferences();

        // Guards the two file-URL settings, which exist only from API 16 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            pg_webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
            pg_webview.getSettings().setAllowFileAccessFromFileURLs(false);
        }

        // The clients are attached before loadUrl so the very first navigation already passes
        // through their callbacks.
        pg_webview.setWebChromeClient(new WebChromesClient());
        pg_webview.setWebViewClient(new WebViewsClient());

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        pg_webview.loadUrl(uri);


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Reacts to the gateway's navigation. Page starts and finishes are logged or recorded, errors
     * are only logged, and shouldOverrideUrlLoading decides which navigations produce a status
     * sheet.
     */
    private class WebViewsClient extends WebViewClient {



        @Override
        public void onPageFinished(@NonNull WebView view, String url) {

            super.onPageFinished(view, url);

            Log.d("Donation App Tag","onPageFinished: "+url);
            if(url.contains(SUCCESSFULL_URL_EXTENTION)){
                PGWebViewFragment.this.paymentSucceeded = true;
            }

        }

        /**
         * Called only on API 23 and later; older versions use the overload below. Both only log,
         * so a failed load leaves the page as the WebView shows it.
         */
        @Override
        @TargetApi(Build.VERSION_CODES.M)
        public void onReceivedError(@NonNull WebView view, @NonNull WebResourceRequest request, @NonNull WebResourceError error) {

            Log.d("Donation App Tag", " on Error Gen " + error.toString());

        }

        @Override
        public void onReceivedError(@NonNull WebView view, int errorCode, @NonNull String description, @NonNull String failingUrl) {

            Log.d("Donation App Tag", " on Error Gen " + errorCode + " desc " + description + " url " + failingUrl);

        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void onReceivedClientCertRequest(@NonNull WebView view, @NonNull ClientCertRequest request) {

            // Continues the request without a client certificate instead of leaving it pending;
            // the log line follows afterwards.
            request.ignore();
            Log.d("Donation App Tag", " on Error Client Cert Request : " + request.toString());

        }

        @Override
        public void onPageStarted(@NonNull WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);

            if(url.contains(SUCCESSFULL_URL_EXTENTION)) {
                Log.d("Donation App Tag","onPageStarted: "+url);
            }

            if(url.contains(FAILED_URL_EXTENTION)) {

            }

            if(url.contains(CANCELLED_URL_EXTENTION)) {

            }

        }

        /**
         * Checks the paths in the order success, fail, cancel, so a URL containing more than one
         * marker is reported by the first. For a marked URL it shows the sheet and returns false,
         * which lets the WebView load that page itself. Any other URL is loaded into the same
         * view, and true is returned because it is already handled.
         */
        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView view, String url) {

            if(url.contains(SUCCESSFULL_URL_EXTENTION)) {

                showStatusDialog("Transaction Was Successful");
                return false;
            }

            if(url.contains(FAILED_URL_EXTENTION)) {

                showStatusDialog("Transaction Failed");
                return false;
            }

            if(url.contains(CANCELLED_URL_EXTENTION)) {

                showStatusDialog("Transaction was cancelled");
                return false;
            }

            view.loadUrl(url);
            return true;
        }

    }//Web ViewClient

    /**
     * Sends the page's console.log output to Logcat; returning true marks each message as handled,
     * so the WebView does not report it again.
     */
    private class WebChromesClient extends WebChromeClient {

        // for console.log
        @Override
        public boolean onConsoleMessage(ConsoleMessage message) {

            Log.d(" WebView Console LOG ", message.message());
            return true;
        }

    }//WebChromeClient

    /**
     * Relies on args having been set in onCreateView. The host must be a PaymentActivity, because
     * the cast throws ClassCastException otherwise. The sheet is shown on the activity's fragment
     * manager, not this fragment's.
     */
    public void showStatusDialog(String status){
        PymntStatusBottomSheetFragment bottomSheetDialog = PymntStatusBottomSheetFragment.newInstance(status, args.getString(ARG_AMOUNT), args.getString(ARG_ORG));
        bottomSheetDialog.show(getActivity().getSupportFragmentManager(),bottomSheetDialog.getTag());

        ((PaymentActivity)getActivity()).showPaymentStatus();
    }



}
