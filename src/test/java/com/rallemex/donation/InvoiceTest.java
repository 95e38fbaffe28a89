/*
 * Covers the donation history tab reached through the bottom navigation. A logged-in user sees
 * their own records at once, with the phone field and the OTP button hidden. A logged-out user
 * must type a valid local number, receive a code and enter it in the OTP sheet. paidDonation seeds
 * server records before the activity starts, and openHistory returns the InvoiceFragment view that
 * the assertions read.
 */
package com.rallemex.donation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rallemex.donation.activity.MainActivity;
import com.rallemex.donation.ui.fragments.bottomsheets.InvoiceDetailBottomSheetFragment;
import com.rallemex.donation.ui.fragments.bottomsheets.OTPCnfBottomSheetFragment;
import com.rallemex.donation.ui.fragments.invoice.InvoiceFragment;
import com.rallemex.donation.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;

/** Donation history from the bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest extends AppTestSupport {

    /**
     * Selects the history tab and idles the looper so the fragment and its view exist before they
     * are returned.
     */
    private static View openHistory(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_invoice);
        idle();
        return fragment(main, InvoiceFragment.class).getView();
    }

    @Test
    public void loggedInUserSeesTheirDonationsAtOnceAndTheirDetails() throws Exception {
        loggedIn("Rahim", "+8801711111111", "secret1");
        paidDonation("Rahim", "+8801711111111", "org-1", "prj-1");
        MainActivity main = startMain().get();
        View history = openHistory(main);
        // The header reads invoice_displayed followed by the count in parentheses, here (1) for
        // the one seeded donation.
        waitFor(() -> text(history, R.id.invoice_num).equals(string(R.string.invoice_displayed) + "(1)"));
        assertEquals(View.GONE, history.findViewById(R.id.user_phone_layout).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.next_stage_otp).getVisibility());

        clickItem(history.findViewById(R.id.donation_history_list_view), 0);
        View detail = fragment(main, InvoiceDetailBottomSheetFragment.class).getView();
        assertEquals("শুকনো খাবারের প্যাকেট", text(detail, R.id.org_name));
        assertEquals("500 ৳", text(detail, R.id.donation_amount));
        // The expected date is derived by parsing the server's insertTime with the pattern
        // yyyy-MM-dd'T'HH:mm:ss.SSS and reformatting it as dd-MMMM-yyyy HH:mm:ss. This mirrors how
        // the detail sheet is expected to show it.
        String insertTime = history("+8801711111111").get(0).getInsertTime();
        assertEquals(new SimpleDateFormat("dd-MMMM-yyyy HH:mm:ss").format(
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(insertTime)), text(detail, R.id.org_donate_date));
        assertEquals("Rahim", text(detail, R.id.donar_name));
        assertEquals("+8801711111111", text(detail, R.id.donar_phone));
    }

    @Test
    public void loggedOutHistoryNeedsTheCodeSentToThatNumber() throws Exception {
        paidDonation("Karim", "+8801766666666", "org-2", null);
        ActivityController<MainActivity> controller = startMain();
        MainActivity main = controller.get();
        View history = openHistory(main);

        // A 10-digit number without its leading 0 is rejected, and no OTP sheet opens.
        type(history, R.id.user_phone_num, "1766666666");
        click(history.findViewById(R.id.next_stage_otp));
        assertEquals(string(R.string.valid_phone_num_prompt), error(history, R.id.user_phone_layout));
        assertNull(fragment(main, OTPCnfBottomSheetFragment.class));

        // The valid local number sends a code, which the server keeps under the +880 form of the
        // number.
        type(history, R.id.user_phone_num, "01766666666");
        click(history.findViewById(R.id.next_stage_otp));
        waitFor(() -> fragment(main, OTPCnfBottomSheetFragment.class) != null);
        String sent = server.lastOtp("+8801766666666");
        // A code other than the one sent must produce the OTP failure toast.
        enterOtp(main, wrongCode(sent));
        waitFor(() -> AppConstants.OTP_VERIFY_FAIL_MSG.equals(toast()));

        // The screen is turned: the sheet comes back and reports to the history screen shown now.
        MainActivity turned = controller.recreate().get();
        // Idling lets the recreated activity restore its fragments, including the OTP sheet,
        // before they are read.
        idle();
        View shown = fragment(turned, InvoiceFragment.class).getView();
        // The correct code entered in the restored sheet must fill the new history view. That view
        // hides the phone field and lists the seeded org-2 record.
        enterOtp(turned, sent);
        waitFor(() -> text(shown, R.id.invoice_num).equals(string(R.string.invoice_displayed) + "(1)"));
        RecyclerView list = shown.findViewById(R.id.donation_history_list_view);
        assertEquals("শীতবস্ত্র সংগ্রহ", text(item(list, 0), R.id.org_name));
        assertEquals(View.GONE, shown.findViewById(R.id.user_phone_layout).getVisibility());
    }
}
