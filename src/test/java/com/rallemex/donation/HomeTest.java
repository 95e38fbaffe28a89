/*
 * Checks the home screen and the screens it leads to: the organisation grid and the fund and
 * notice strips filled in Bengali from the test server, the error toast when the server is gone, a
 * notice's sheet, the about screen and the language switch. Results are read from views, toasts
 * and the stored preferences.
 */
package com.rallemex.donation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.donation.activity.AboutAppActivity;
import com.rallemex.donation.activity.MainActivity;
import com.rallemex.donation.ui.fragments.bottomsheets.NoticeBottomSheetFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Home, notice, about and language. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {

    @Test
    public void homeFillsOrganisationsFundsAndNoticesInBengali() {
        MainActivity main = startMain().get();
        RecyclerView grid = main.findViewById(R.id.donation_grid_list_view);
        RecyclerView funds = main.findViewById(R.id.fund_horizontal_list_view);
        RecyclerView notices = main.findViewById(R.id.notice_horizontal_list_view);
        // The item counts are 3 organisations, 2 funds and 2 notices, matching the server's data.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("বন্যা ত্রাণ ট্রাস্ট", text(item(grid, 0), R.id.org_name));
        assertEquals(2, funds.getAdapter().getItemCount());
        assertEquals("স্বাস্থ্য তহবিল", text(item(funds, 1), R.id.org_name));
        assertEquals(2, notices.getAdapter().getItemCount());
        assertTrue(text(item(notices, 0), R.id.notice_desc).startsWith("মাসের শেষ"));
    }

    @Test
    public void homeWithServerDownShowsResponseError() {
        // With the server stopped and the field cleared, MainActivity is built directly, and the
        // only expected result is the response_error toast.
        server.stop();
        server = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> string(R.string.response_error).equals(toast()));
    }

    @Test
    public void tappingNoticeOpensItsText() {
        MainActivity main = startMain().get();
        // Tapping the second notice (position 1) opens a sheet showing that notice's full text.
        clickItem(main.findViewById(R.id.notice_horizontal_list_view), 1);
        NoticeBottomSheetFragment sheet = fragment(main, NoticeBottomSheetFragment.class);
        assertNotNull(sheet);
        assertEquals("প্রতিটি অনুদানের রসিদ ইতিহাস ট্যাবে পাওয়া যাবে।", text(sheet.getView(), R.id.notice_desc));
    }

    @Test
    public void aboutShowsTheTextThatHomeCarried() {
        MainActivity main = startMain().get();
        // The about screen is reached twice: first from the drawer, then from the view whose
        // content description equals title_about_app.
        drawerItem(main, R.id.nav_about_app);
        AboutAppActivity about = follow(main, AboutAppActivity.class);
        assertEquals("এই অ্যাপ ত্রাণ সংস্থা ও জনকল্যাণ তহবিলের জন্য অনুদান সংগ্রহ করে।", text(about, R.id.about_app));

        ArrayList<View> logo = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(logo, string(R.string.title_about_app), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        click(logo.get(0));
        follow(main, AboutAppActivity.class);
    }

    @Test
    public void languageSwitchStoresEnglishRestartsAndShowsEnglishNames() {
        // Switching the language stores "en", finishes the current activity and starts a new
        // MainActivity whose grid shows English names.
        MainActivity main = startMain().get();
        drawerItem(main, R.id.nav_language);
        assertEquals("en", preferences.getAppLanguage());
        assertTrue(main.isFinishing());

        MainActivity restarted = follow(main, MainActivity.class);
        RecyclerView grid = restarted.findViewById(R.id.donation_grid_list_view);
        // The restarted grid fills asynchronously, so it is polled before reading its first item.
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        assertEquals("Flood Relief Trust", text(item(grid, 0), R.id.org_name));

        // A second switch restores "bn", and the activity started after it must not be finishing.
        drawerItem(restarted, R.id.nav_language);
        assertEquals("bn", preferences.getAppLanguage());
        assertFalse(follow(restarted, MainActivity.class).isFinishing());
    }
}
