/*
 * Base for Robolectric tests that talk over HTTP to a local DonationServer. startServer and
 * stopServer bracket each test, and the helpers either drive views directly or call the app's
 * repositories and block on their LiveData. App callbacks run on the main looper, so each helper
 * that starts work idles that looper, and waitFor keeps idling until a reply has been handled.
 * Tests chain the helpers in user order: start MainActivity, follow the activity it starts, fill a
 * form, then wait for a toast or for stored state.
 */
package com.rallemex.donation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.rallemex.donation.activity.MainActivity;
import com.rallemex.donation.model.donation.DonationHistory;
import com.rallemex.donation.model.login.LoginRequest;
import com.rallemex.donation.model.login.LoginResponse;
import com.rallemex.donation.model.payment.PaymentInitiatorRequest;
import com.rallemex.donation.model.payment.PaymentInitiatorResponse;
import com.rallemex.donation.model.userinfo.UserInfo;
import com.rallemex.donation.model.userinfo.UserRegistration;
import com.rallemex.donation.repository.OrgListDataRepository;
import com.rallemex.donation.repository.UserDataRepository;
import com.rallemex.donation.ui.fragments.bottomsheets.OTPCnfBottomSheetFragment;
import com.rallemex.donation.rest.ApiClient;
import com.rallemex.donation.util.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import donationserver.DonationServer;

/**
 * Runs each test against a fresh server replacement on one port of 127.0.0.1, with nobody logged
 * in and the language at its default, and drives the app the way a user does.
 */
public abstract class AppTestSupport {

    /**
     * The port starts at 0. After the first server starts, it holds the port parsed from that
     * server's base URL, so every later server reuses it and the base URL property, set only once,
     * stays valid.
     */
    private static int port;
    protected DonationServer server;
    /**
     * The app's stored settings, fetched for each test from the Robolectric application.
     */
    protected AppPreferences preferences;

    @Before
    public void startServer() throws IOException {
        // DonationServer.start is called with 0 for the first test only; every later test passes
        // the port saved from that first start.
        server = DonationServer.start(port);
        if (port == 0) {
            port = Integer.parseInt(server.getBaseUrl().replaceAll(".*:(\\d+)/.*", "$1"));
            // ApiClient reads this property whenever it builds a client, so every repository in
            // the app talks to this server.
            System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        }
        preferences = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        // Clearing the stored user means each test starts logged out, whatever an earlier test
        // stored.
        preferences.setAppLoggedInUser(null);
        // Every test starts from the same stored language, "bn".
        preferences.setLanguage("bn");
    }

    @After
    public void stopServer() {
        // JUnit runs this even when startServer threw; if that happened in the first test, server
        // is still null.
        if (server != null) server.stop();
    }

    /** Runs the main looper until the condition holds, as replies arrive from the server. */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is 10 seconds from the first call.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling before each check runs any reply callbacks already posted, so a condition
            // that is already true returns without sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The assertion fails as soon as the deadline has passed and the condition is still
            // false.
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                // The 10 ms pause lets the reply arrive before the next idle and check.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static String toast() {
        // This returns null when no toast has been shown since the test started.
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    protected static String text(Activity activity, int id) {
        // The id must name a TextView on screen; a missing id gives a NullPointerException and
        // another view type gives a ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static ActivityController<MainActivity> startMain() {
        // setup runs create, start, post-create, resume and visible, and then the helper waits
        // until the grid has items, which means the server's first reply has been shown.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView grid = main.get().findViewById(R.id.donation_grid_list_view);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        return main;
    }

    /** Clicks an item of the side drawer's menu, as a tap on it does. */
    protected static void drawerItem(MainActivity main, int id) {
        NavigationView drawer = main.findViewById(R.id.side_nav_view);
        // Flags 0 mean no special handling, and idle then runs whatever the item's action posted.
        drawer.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    /** The value that a LiveData of the app receives once the server has answered. */
    protected static <T> T await(LiveData<T> data) {
        // A separate flag marks the arrival, so a reply that delivers null still ends the wait and
        // is returned as null.
        AtomicReference<T> value = new AtomicReference<>();
        AtomicBoolean arrived = new AtomicBoolean();
        // observeForever needs no lifecycle owner; the observer stays registered after the value
        // arrives.
        data.observeForever(v -> {
            value.set(v);
            arrived.set(true);
        });
        waitFor(arrived::get);
        return value.get();
    }

    /** Registers a user through the app's repository; designation 5 is "Engineer". */
    protected static UserRegistration register(String name, String mobile, String password) {
        return await(new UserDataRepository().fetchUserRegistration(
                new UserRegistration(5, "user@mail.com", mobile, name, password, null, null, null, null, null)));
    }

    protected static LoginResponse login(String mobile, String password) {
        // The number must be in the form the server stored, e.g. "+8801711111111".
        return await(new UserDataRepository().fetchLoginData(new LoginRequest(mobile, password, false, null)));
    }

    /** Registers a user and stores it as logged in, as a successful login does. */
    protected UserInfo loggedIn(String name, String mobile, String password) {
        register(name, mobile, password);
        UserInfo user = login(mobile, password).getUser_info();
        // Storing the user in preferences makes activities started after this point treat the user
        // as logged in.
        preferences.setAppLoggedInUser(user);
        return user;
    }

    /**
     * Searches the activity's whole fragment tree, including fragments nested inside other
     * fragments, and returns null when none has the type.
     */
    protected static <T extends Fragment> T fragment(AppCompatActivity activity, Class<T> type) {
        return fragment(activity.getSupportFragmentManager(), type);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // The search is depth-first: each fragment is checked before its children, and siblings
        // are checked in getFragments order, so the first match wins.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return (T) f;
            T child = fragment(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /**
     * Sets the text at once without key events, so text watchers run but nothing goes through the
     * keyboard path.
     */
    protected static void type(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    /**
     * Types a letter into an occupation field and taps it, as a user does: the letter is not taken,
     * the tap opens every occupation, and the row that shows the given one is picked.
     */
    protected static void pickOccupation(View root, int id, String occupation) throws ReflectiveOperationException {
        AutoCompleteTextView field = root.findViewById(id);
        String shown = field.getText().toString();
        // A single D key press must leave the text unchanged, which shows that the field takes no
        // typed input.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_D));
        assertEquals(shown, field.getText().toString());
        long now = SystemClock.uptimeMillis();
        // A down and an up event at (10, 10), inside the field, count as a tap; idle then lets the
        // dropdown open.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
        assertTrue("no dropdown", field.isPopupShowing());
        // AutoCompleteTextView keeps its dropdown in the private mPopup field, and reflection is
        // the only way here to reach the list rows.
        Field popup = AutoCompleteTextView.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        ListView list = ((ListPopupWindow) popup.get(field)).getListView();
        // The dropdown must list every entry of R.array.occupation, not a filtered subset.
        assertEquals(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.occupation).length,
                list.getAdapter().getCount());
        // The row is the first view whose text equals the occupation exactly; if none matches, row
        // is null and the following calls fail.
        View row = findByText(list, occupation);
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
        assertEquals(occupation, field.getText().toString());
    }

    protected static CharSequence error(View root, int layoutId) {
        // This is null while the layout shows no error.
        return ((TextInputLayout) root.findViewById(layoutId)).getError();
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Types the code into the OTP sheet that the activity shows, and confirms it. */
    protected static void enterOtp(AppCompatActivity activity, String code) {
        // The sheet may sit anywhere in the fragment tree, so the recursive fragment search is
        // used.
        OTPCnfBottomSheetFragment sheet = fragment(activity, OTPCnfBottomSheetFragment.class);
        assertTrue("no OTP sheet", sheet != null);
        // The whole code is set in one step as the pin view's text.
        type(sheet.getView(), R.id.pinview, code);
        click(sheet.getView().findViewById(R.id.confirm_button));
    }

    /** Where the payment gateway stand-in sends the browser for that gateway page. */
    protected static String gatewayOutcome(String gatewayUrl) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(gatewayUrl).openConnection();
        // Redirects are not followed, so the 302 itself and its Location header can be read.
        connection.setInstanceFollowRedirects(false);
        try {
            assertEquals(302, connection.getResponseCode());
            return connection.getHeaderField("Location");
        } finally {
            // Runs in finally, so the connection is closed even when the status assertion fails.
            connection.disconnect();
        }
    }

    /** A donation started through the app's repository and paid at the gateway stand-in. */
    protected void paidDonation(String name, String mobile, String orgId, String projectId) throws IOException {
        PaymentInitiatorResponse started = await(new OrgListDataRepository().fetchPaymentInitiator(
                new PaymentInitiatorRequest("5", "", mobile, name, "500", false, orgId, projectId)));
        // The server is told the gateway should succeed before the gateway page is requested; the
        // redirect must then lead to "/donation/success".
        server.setGatewayPays(true);
        assertTrue(gatewayOutcome(started.getRedirect_url()).contains("/donation/success"));
    }

    /** The paid donations that the server lists for that mobile. */
    protected static List<DonationHistory> history(String mobile) {
        return await(new UserDataRepository().fetchDonarHistory(mobile));
    }

    /** A code that differs from the one the server sent. */
    protected static String wrongCode(String sent) {
        // Adds one modulo a million and pads to six digits: "123456" becomes "123457", and
        // "999999" wraps to "000000". The sent code must be numeric, or parseInt throws.
        return String.format(Locale.ROOT, "%06d", (Integer.parseInt(sent) + 1) % 1_000_000);
    }

    /** Starts the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent from the queue, so each started activity can
        // be followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        // On a mismatch the failure message is the class name that was actually started.
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(expected.getName()));
        // The same intent is handed to the new activity, so its extras reach onCreate exactly as
        // the app sent them.
        T started = (T) Robolectric.buildActivity((Class<Activity>) (Class<?>) expected, intent).setup().get();
        idle();
        return started;
    }

    /** Lays out a list so that its items exist, then clicks item position. */
    protected static void clickItem(RecyclerView list, int position) {
        // The item must be within the laid-out area, or item finds no holder.
        click(item(list, position));
    }

    protected static View item(RecyclerView list, int position) {
        // The width is fixed at 1080 px and the height is capped at 10000 px. RecyclerView creates
        // holders only for items inside that area, so a position beyond it returns no holder and
        // the call fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static View findByText(View root, String text) {
        // A depth-first, pre-order search that returns the first view whose whole text equals the
        // given text, or null when there is none.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findByText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
