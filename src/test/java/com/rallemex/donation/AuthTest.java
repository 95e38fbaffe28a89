/*
 * Drives the auth screens through MainActivity's drawer against the local server and checks
 * toasts, form errors, the stored user and what the server holds. Users are usually created first
 * through the repository; the forms then type numbers in local form, e.g. "01711111111", which
 * must match a user stored as "+8801711111111". OTP steps read the code the server generated
 * through lastOtp. Each test starts logged out, so the drawer's auth button opens the auth screen,
 * and once a user is stored the same button logs out.
 */
package com.rallemex.donation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.rallemex.donation.activity.MainActivity;
import com.rallemex.donation.activity.UserAuthActivity;
import com.rallemex.donation.model.base.BaseResponse;
import com.rallemex.donation.model.userinfo.UserInfo;
import com.rallemex.donation.repository.UserDataRepository;
import com.rallemex.donation.ui.fragments.bottomsheets.OTPCnfBottomSheetFragment;
import com.rallemex.donation.ui.fragments.forgotpass.ForgotPasswordFragment;
import com.rallemex.donation.ui.fragments.login.LoginFragment;
import com.rallemex.donation.ui.fragments.registration.RegistrationFragment;
import com.rallemex.donation.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Login, logout, registration and forgot password, from the drawer's auth button. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest extends AppTestSupport {

    /**
     * With nobody stored as logged in, the header's auth button starts UserAuthActivity, and
     * follow then builds it.
     */
    private static UserAuthActivity openAuth(MainActivity main) {
        click(main.findViewById(R.id.side_nav_view).findViewById(R.id.auth_button));
        return follow(main, UserAuthActivity.class);
    }

    /**
     * Overloads the inherited login(mobile, password): this one fills the UI form, while the
     * two-String version calls the repository directly.
     */
    private static void login(View form, String phone, String password) {
        type(form, R.id.user_phone_num, phone);
        type(form, R.id.user_password, password);
        click(form.findViewById(R.id.attempt_login));
    }

    @Test
    public void loginRefusesAWrongPasswordThenStoresTheUserAndTheHeaderShowsIt() {
        register("Rahim", "+8801711111111", "secret1");
        ActivityController<MainActivity> main = startMain();
        UserAuthActivity auth = openAuth(main.get());
        View form = fragment(auth, LoginFragment.class).getView();

        // The wrong password gets a failure toast and nothing stored; the form is then reused for
        // the correct password.
        login(form, "01711111111", "wrong12");
        waitFor(() -> string(R.string.user_auth_failed_msg).equals(toast()));
        assertNull(preferences.getAppLoggedInUser());

        login(form, "01711111111", "secret1");
        // Success finishes the auth activity, so the wait ends once isFinishing turns true.
        waitFor(auth::isFinishing);
        assertEquals("Rahim", preferences.getAppLoggedInUser().getName());

        // The header must show the stored user after the activity pauses and resumes; the auth
        // button then reads logout.
        main.pause().resume();
        View header = main.get().findViewById(R.id.side_nav_view);
        assertEquals("Rahim", text(header, R.id.user_name));
        assertEquals("+8801711111111", text(header, R.id.user_phone_num));
        assertEquals(string(R.string.logout), text(header, R.id.auth_button));
    }

    @Test
    public void logoutClearsTheUserAndRestarts() {
        loggedIn("Rahim", "+8801711111111", "secret1");
        MainActivity main = startMain().get();
        // With a user stored, the same auth button logs out: the stored user is cleared, a toast
        // shows, main finishes and a new MainActivity starts.
        click(main.findViewById(R.id.side_nav_view).findViewById(R.id.auth_button));
        assertNull(preferences.getAppLoggedInUser());
        assertEquals(string(R.string.log_out_msg), toast());
        assertTrue(main.isFinishing());
        View header = follow(main, MainActivity.class).findViewById(R.id.side_nav_view);
        // The new main activity's button reads login again.
        assertEquals(string(R.string.login), text(header, R.id.auth_button));
    }

    @Test
    public void registrationNeedsANewNumberAndTheSentCode() throws ReflectiveOperationException {
        // This number is registered first, so the first submit must be refused with the "mobile
        // exists" toast and no code sheet.
        register("Rahim", "+8801711111111", "secret1");
        UserAuthActivity auth = openAuth(startMain().get());
        // Registration is the pager's second page; it already exists beside the login page, so no
        // page switch is needed.
        View form = fragment(auth, RegistrationFragment.class).getView();
        type(form, R.id.user_name, "Karim");
        type(form, R.id.user_email, "karim@mail.com");
        type(form, R.id.user_password, "secret2");
        type(form, R.id.user_confirm_password, "secret2");
        pickOccupation(form, R.id.user_occupation, "Doctor");

        type(form, R.id.user_phone_num, "01711111111");
        click(form.findViewById(R.id.register));
        waitFor(() -> string(R.string.mob_exists_validation_error).equals(toast()));

        type(form, R.id.user_phone_num, "01722222222");
        click(form.findViewById(R.id.register));
        waitFor(() -> fragment(auth, OTPCnfBottomSheetFragment.class) != null);
        // lastOtp returns the code the server sent to that number in its stored "+880" form.
        String sent = server.lastOtp("+8801722222222");

        enterOtp(auth, wrongCode(sent));
        waitFor(() -> AppConstants.OTP_VERIFY_FAIL_MSG.equals(toast()));
        // A wrong code must not register the number: the server's mobile check for it still
        // answers SUCCESS_CODE.
        BaseResponse free = await(new UserDataRepository().fetchUserMobileNumVerification("+8801722222222"));
        assertEquals(AppConstants.SUCCESS_CODE, free.getRespCode());

        enterOtp(auth, sent);
        waitFor(() -> string(R.string.registration_completed).equals(toast()));
        // After success the form is cleared, so the phone field reads empty.
        assertEquals("", text(form, R.id.user_phone_num));
        UserInfo registered = login("+8801722222222", "secret2").getUser_info();
        assertEquals("Karim", registered.getName());
        // Picking "Doctor" registers designation 4.
        assertEquals(4, registered.getDesignation());
    }

    @Test
    public void forgotPasswordResetsARegisteredNumberAfterTheCode() {
        register("Rahim", "+8801711111111", "secret1");
        UserAuthActivity auth = openAuth(startMain().get());
        ((ViewPager) auth.findViewById(R.id.view_pager)).setCurrentItem(2);
        // Idling after the move to the third page lets the pager create ForgotPasswordFragment,
        // which is not built while login is shown.
        idle();
        View form = fragment(auth, ForgotPasswordFragment.class).getView();
        type(form, R.id.user_password, "newpass1");
        type(form, R.id.user_confirm_password, "newpass1");

        type(form, R.id.user_phone_num, "01799999999");
        click(form.findViewById(R.id.attempt_pass_reset));
        // An unregistered number is refused with a toast before any code sheet opens.
        waitFor(() -> string(R.string.mob_not_registered_exists_validation_error).equals(toast()));

        type(form, R.id.user_phone_num, "01711111111");
        click(form.findViewById(R.id.attempt_pass_reset));
        waitFor(() -> fragment(auth, OTPCnfBottomSheetFragment.class) != null);
        enterOtp(auth, server.lastOtp("+8801711111111"));
        waitFor(() -> string(R.string.pass_reset_success_msg).equals(toast()));

        assertEquals(AppConstants.SUCCESS_CODE, login("+8801711111111", "newpass1").getRespCode());
        // After the reset the new password logs in and the old one gets USER_AUTH_FAIL_CODE.
        assertEquals(AppConstants.USER_AUTH_FAIL_CODE, login("+8801711111111", "secret1").getRespCode());
    }

    @Test
    public void fieldRulesShowTheirErrorsAndSendNothing() {
        UserAuthActivity auth = openAuth(startMain().get());
        View login = fragment(auth, LoginFragment.class).getView();
        // "1711111111" lacks the leading 0 and "short" is five characters; both fail the local
        // checks, so the toast can be checked right after the click without waiting.
        login(login, "1711111111", "short");
        assertEquals(string(R.string.valid_phone_num_prompt), error(login, R.id.user_phone_layout));
        assertEquals(string(R.string.valid_password_prompt), error(login, R.id.user_password_layout));
        assertEquals(string(R.string.validation_error_prompt), toast());

        View form = fragment(auth, RegistrationFragment.class).getView();
        type(form, R.id.user_phone_num, "01733333333");
        type(form, R.id.user_email, "not an email");
        type(form, R.id.user_password, "secret1");
        type(form, R.id.user_confirm_password, "secret2");
        click(form.findViewById(R.id.register));
        assertEquals(string(R.string.req_field_err_msg), error(form, R.id.user_name_layout));
        assertEquals(string(R.string.valid_email_err_msg), error(form, R.id.user_email_layout));
        assertEquals(string(R.string.user_password_confirm_prompt), error(form, R.id.user_confirm_password_layout));
        // The phone number is valid, so only the name, email and confirm-password fields show
        // errors.
        assertNull(error(form, R.id.user_phone_layout));
        assertNull(fragment(auth, OTPCnfBottomSheetFragment.class));
        // No sheet and no stored code for the number show that the invalid form sent nothing to
        // the server.
        assertNull(server.lastOtp("+8801733333333"));
    }
}
