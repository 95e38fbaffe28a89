/*
 * Tests AppUtilities pieces the app's screens depend on: the internet check with its dialog, the
 * token request made with the app's own credentials, and the validators for phone number, password
 * and email. The token test awaits the repository call directly against the test server, without
 * any activity.
 */
package com.rallemex.donation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;

import com.rallemex.donation.activity.AboutAppActivity;
import com.rallemex.donation.model.getToken.TokenRequest;
import com.rallemex.donation.model.getToken.TokenResponse;
import com.rallemex.donation.repository.UserDataRepository;
import com.rallemex.donation.util.AppConstants;
import com.rallemex.donation.util.AppUtilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Connectivity check, app token, and the input rules that the forms rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest extends AppTestSupport {

    @Test
    public void connectivityCheckPassesWithANetworkAndShowsDialogWithout() {
        // AboutAppActivity serves only as a host context for the check and its dialog.
        AboutAppActivity activity = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        assertTrue(AppUtilities.checkInternetConnection(activity));
        assertNull(ShadowDialog.getLatestDialog());

        // Clearing every network makes the check fail and show a dialog, whose btnSpinAndWinRedeem
        // button closes it.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).clearAllNetworks();
        assertFalse(AppUtilities.checkInternetConnection(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.btnSpinAndWinRedeem));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tokenIsIssuedForTheAppsCredentialsOnly() {
        TokenResponse token = await(new UserDataRepository().fetchToken(
                AppUtilities.getTokenRequestObject(RuntimeEnvironment.getApplication())));
        assertEquals(AppConstants.SUCCESS_CODE, token.getRespCode());
        assertFalse(token.getToken().isEmpty());

        // Only the first argument differs from the app's values. The server must answer
        // APP_AUTH_FAIL_CODE with a null token.
        TokenResponse refused = await(new UserDataRepository().fetchToken(new TokenRequest("wrong",
                AppConstants.appUsername, AppConstants.appVersion, AppUtilities.getDeviceInfo(), "id", AppConstants.appMode)));
        assertEquals(AppConstants.APP_AUTH_FAIL_CODE, refused.getRespCode());
        assertNull(refused.getToken());
    }

    @Test
    public void inputRules() {
        // Phone numbers pass only in the 11-digit local form: the +880 form, 10 digits and a
        // leading 00 all fail. Passwords need 6 characters, since 5 fail. Emails with a space or
        // without @ fail.
        assertTrue(AppUtilities.isValidPhoneNum("01712345678"));
        assertFalse(AppUtilities.isValidPhoneNum("+8801712345678"));
        assertFalse(AppUtilities.isValidPhoneNum("0171234567"));
        assertFalse(AppUtilities.isValidPhoneNum("00712345678"));
        assertTrue(AppUtilities.isValidPassword("abcdef"));
        assertFalse(AppUtilities.isValidPassword("abcde"));
        assertTrue(AppUtilities.isValidEmail("a.b@mail.com"));
        assertFalse(AppUtilities.isValidEmail("a b@mail.com"));
        assertFalse(AppUtilities.isValidEmail("mail.com"));
    }
}
