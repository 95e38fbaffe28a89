/*
 * Exercises the profile screen opened from the drawer: the login check, loading the user from the
 * server, editing and saving fields, rejecting invalid input, and changing the password. Saves are
 * checked in the logged-in user kept in preferences and in a fresh fetchUserProfile call awaited
 * against the test server. A stopped server must produce the response_error toast and leave the
 * stored name unchanged.
 */
package com.rallemex.donation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.rallemex.donation.activity.MainActivity;
import com.rallemex.donation.activity.MyProfileViewActivity;
import com.rallemex.donation.model.userinfo.UserInfo;
import com.rallemex.donation.model.userinfo.UserRegistration;
import com.rallemex.donation.repository.UserDataRepository;
import com.rallemex.donation.ui.changepass.ChangePasswordFragment;
import com.rallemex.donation.ui.myprofile.MyProfile;
import com.rallemex.donation.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Profile and password change, from the drawer's profile item. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTestSupport {

    /**
     * Only works after loggedIn; without a login the drawer item shows a toast and starts nothing.
     */
    private MyProfileViewActivity openProfile() {
        MainActivity main = startMain().get();
        drawerItem(main, R.id.nav_profile);
        return follow(main, MyProfileViewActivity.class);
    }

    @Test
    public void profileNeedsALogin() {
        MainActivity main = startMain().get();
        drawerItem(main, R.id.nav_profile);
        assertEquals(string(R.string.login_first_prompt), toast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void profileShowsTheServersUserAndUpdatesIt() throws ReflectiveOperationException {
        UserInfo user = loggedIn("Rahim", "+8801711111111", "secret1");
        MyProfileViewActivity activity = openProfile();
        View form = fragment(activity, MyProfile.class).getView();
        // The form fills after the server answers, so the name is polled before the other fields
        // are read.
        waitFor(() -> text(form, R.id.user_name).equals("Rahim"));
        assertEquals("01711111111", text(form, R.id.user_phone_num));
        assertEquals("Engineer", text(form, R.id.user_occupation));
        // Name and phone stay disabled until edit is pressed; after that the name becomes editable
        // but the phone stays locked.
        assertFalse(form.findViewById(R.id.user_name_layout).isEnabled());
        assertFalse(form.findViewById(R.id.user_phone_num).isEnabled());

        click(form.findViewById(R.id.user_edit_profile));
        assertTrue(form.findViewById(R.id.user_name_layout).isEnabled());
        assertFalse(form.findViewById(R.id.user_phone_num).isEnabled());
        // Saving with the occupation still Engineer must store designation 5, both locally and on
        // the server.
        type(form, R.id.user_email, "rahim@mail.com");
        click(form.findViewById(R.id.update_profile));
        waitFor(() -> string(R.string.profile_updated_success).equals(toast()));
        assertEquals(5, preferences.getAppLoggedInUser().getDesignation());
        UserRegistration onServer = await(new UserDataRepository().fetchUserProfile(user.getUser_id()));
        assertEquals("rahim@mail.com", onServer.getEmail());
        assertEquals(Integer.valueOf(5), onServer.getDesignation());

        // Changing the name and picking Doctor must store designation 4 and the new name.
        type(form, R.id.user_name, "Rahim Uddin");
        pickOccupation(form, R.id.user_occupation, "Doctor");
        click(form.findViewById(R.id.update_profile));
        waitFor(() -> preferences.getAppLoggedInUser().getDesignation() == 4);
        assertEquals("Rahim Uddin", preferences.getAppLoggedInUser().getName());
        assertEquals(Integer.valueOf(4), await(new UserDataRepository().fetchUserProfile(user.getUser_id())).getDesignation());

        // After the server stops, a failed save must keep the earlier stored name.
        server.stop();
        type(form, R.id.user_name, "Rahim Ali");
        click(form.findViewById(R.id.update_profile));
        waitFor(() -> string(R.string.response_error).equals(toast()));
        assertEquals("Rahim Uddin", preferences.getAppLoggedInUser().getName());
    }

    @Test
    public void profileRefusesAnInvalidNameAndSendsNothing() {
        UserInfo user = loggedIn("Rahim", "+8801711111111", "secret1");
        View form = fragment(openProfile(), MyProfile.class).getView();
        waitFor(() -> text(form, R.id.user_name).equals("Rahim"));
        click(form.findViewById(R.id.user_edit_profile));
        // A digit in the name and an email without a domain are both rejected with field errors
        // and a toast. The server keeps the name "Rahim".
        type(form, R.id.user_name, "Rahim 2");
        type(form, R.id.user_email, "rahim@");
        click(form.findViewById(R.id.update_profile));
        assertEquals(string(R.string.valid_user_name_prompt), error(form, R.id.user_name_layout));
        assertEquals(string(R.string.valid_email_err_msg_optional), error(form, R.id.user_email_layout));
        assertEquals(string(R.string.validation_error_prompt), toast());
        assertEquals("Rahim", await(new UserDataRepository().fetchUserProfile(user.getUser_id())).getName());
    }

    @Test
    public void passwordChangeNeedsTheOldPassword() {
        loggedIn("Rahim", "+8801711111111", "secret1");
        View form = fragment(openProfile(), ChangePasswordFragment.class).getView();

        // "short" has 5 characters, one under the 6 that isValidPassword accepts. The confirmation
        // also differs from the new password, so both layouts show errors.
        type(form, R.id.user_old_password, "short");
        type(form, R.id.user_password, "newpass1");
        type(form, R.id.user_confirm_password, "newpass2");
        click(form.findViewById(R.id.change_password));
        assertEquals(string(R.string.valid_password_prompt), error(form, R.id.user_old_password_layout));
        assertEquals(string(R.string.user_password_confirm_prompt), error(form, R.id.user_confirm_password_layout));

        // "wrong12" passes the local checks but the server refuses it, so the original password
        // must still log in.
        type(form, R.id.user_old_password, "wrong12");
        type(form, R.id.user_confirm_password, "newpass1");
        click(form.findViewById(R.id.change_password));
        waitFor(() -> string(R.string.response_error).equals(toast()));
        assertEquals(AppConstants.SUCCESS_CODE, login("+8801711111111", "secret1").getRespCode());

        // With the correct old password, the new password logs in and the old one gets
        // USER_AUTH_FAIL_CODE.
        type(form, R.id.user_old_password, "secret1");
        click(form.findViewById(R.id.change_password));
        waitFor(() -> string(R.string.pass_reset_success_msg).equals(toast()));
        assertEquals(AppConstants.SUCCESS_CODE, login("+8801711111111", "newpass1").getRespCode());
        assertEquals(AppConstants.USER_AUTH_FAIL_CODE, login("+8801711111111", "secret1").getRespCode());

        server.stop();
        type(form, R.id.user_old_password, "newpass1");
        click(form.findViewById(R.id.change_password));
        waitFor(() -> string(R.string.response_error).equals(toast()));
    }
}
