/*
 * Drives the donation screens end to end under Robolectric: opening an organisation from the home
 * grid, listing all organisations and funds, reading the organisation and project detail sheets,
 * and paying through the gateway web view. Each test starts from the main activity and moves
 * forward by clicking views and following the activity that the click starts. The helpers must run
 * in order: openOrganisation, then openPayment, then confirm. The inherited server field controls
 * whether the gateway pays through setGatewayPays, and history(phone) returns the donation records
 * the assertions compare against.
 */
package com.rallemex.donation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.rallemex.donation.activity.AllDonationFundActivity;
import com.rallemex.donation.activity.DonationDetailActivity;
import com.rallemex.donation.activity.MainActivity;
import com.rallemex.donation.activity.PaymentActivity;
import com.rallemex.donation.model.donation.DonationHistory;
import com.rallemex.donation.ui.fragments.bottomsheets.OrgDetailBottomSheetFragment;
import com.rallemex.donation.ui.fragments.bottomsheets.ProjectDetailBottomSheetFragment;
import com.rallemex.donation.ui.fragments.bottomsheets.PymntStatusBottomSheetFragment;
import com.rallemex.donation.ui.fragments.donationconfirm.DonationConfirmFragment;
import com.rallemex.donation.ui.fragments.pg.PGWebViewFragment;
import com.rallemex.donation.ui.fragments.tabs.fund.FundListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** All organisations and funds, organisation detail, and donating. */
@RunWith(RobolectricTestRunner.class)
public class DonateTest extends AppTestSupport {

    /**
     * Opens the organisation at the given grid position from a fresh main activity. The wait for a
     * non-empty org_name keeps callers from reading the detail screen before its data has been
     * filled in.
     */
    private static DonationDetailActivity openOrganisation(int position) {
        MainActivity main = startMain().get();
        clickItem(main.findViewById(R.id.donation_grid_list_view), position);
        DonationDetailActivity detail = follow(main, DonationDetailActivity.class);
        waitFor(() -> text(detail, R.id.org_name).length() > 0);
        return detail;
    }

    /**
     * Types the amount into the payment bottom sheet and presses next, then expects a
     * PaymentActivity to start. Callers must therefore pass an amount the sheet accepts; the empty
     * case is checked inline instead.
     */
    private static PaymentActivity openPayment(DonationDetailActivity detail, String amount) {
        type(detail.findViewById(R.id.payment_amount_bottom_sheet), R.id.donation_amount, amount);
        click(detail.findViewById(R.id.next_button));
        return follow(detail, PaymentActivity.class);
    }

    /**
     * Tab titles carry their counts in parentheses, so three organisations and two funds are
     * expected from the server's data.
     */
    @Test
    public void seeAllListsEveryOrganisationAndFundWithTheirCounts() {
        MainActivity main = startMain().get();
        click(findByText(main.getWindow().getDecorView(), string(R.string.see_all)));
        AllDonationFundActivity all = follow(main, AllDonationFundActivity.class);
        TabLayout tabs = all.findViewById(R.id.tabs);
        // The titles are polled rather than read at once, because the counts appear only after the
        // lists load.
        waitFor(() -> tabs.getTabAt(0).getText().toString().equals("Relief organisations(3)")
                && tabs.getTabAt(1).getText().toString().equals("Funds(2)"));

        // The fund list belongs to FundListFragment's view, not the activity's own layout, so it
        // is looked up through the fragment.
        RecyclerView funds = fragment(all, FundListFragment.class).getView().findViewById(R.id.fund_list_view);
        assertEquals("শিক্ষা তহবিল", text(item(funds, 0), R.id.org_name));

        // Clicking position 2 (the third organisation) must start an activity whose org_id extra
        // is org-3, which ties list order to the server's order.
        clickItem(all.findViewById(R.id.donation_list_view), 2);
        assertEquals("org-3", shadowOf(all).getNextStartedActivity().getStringExtra("org_id"));
    }

    @Test
    public void organisationShowsItsProjectsAndDetailSheets() {
        DonationDetailActivity detail = openOrganisation(0);
        assertEquals("বন্যা ত্রাণ ট্রাস্ট", text(detail, R.id.org_name));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.included_projects).getVisibility());
        // The count prompt is followed by a space, the project count in parentheses and a trailing
        // space; all of these must match exactly.
        assertEquals(string(R.string.project_num_prompt) + " (2) ", text(detail, R.id.included_projects_num));

        // The organisation sheet opens from the parent of org_name, not from the name view itself.
        click((View) detail.findViewById(R.id.org_name).getParent());
        OrgDetailBottomSheetFragment org = fragment(detail, OrgDetailBottomSheetFragment.class);
        assertEquals("বন্যায় ক্ষতিগ্রস্ত পরিবারের জন্য খাদ্য ও আশ্রয়।", text(org.getView(), R.id.org_desc));

        // Position 1 is the second project. Its org_details button opens a sheet that reuses the
        // org_name and org_desc ids for the project.
        click(item(detail.findViewById(R.id.org_projects_list_view), 1).findViewById(R.id.org_details));
        View project = fragment(detail, ProjectDetailBottomSheetFragment.class).getView();
        assertEquals("বিশুদ্ধ পানি", text(project, R.id.org_name));
        assertEquals("পানি বিশুদ্ধকরণ ট্যাবলেট ও নলকূপ।", text(project, R.id.org_desc));
    }

    @Test
    public void donatingToAProjectGoesThroughTheGateway() throws Exception {
        DonationDetailActivity detail = openOrganisation(0);
        // Donating to the first project must fully expand the amount sheet before any preset is
        // tapped.
        click(item(detail.findViewById(R.id.org_projects_list_view), 0).findViewById(R.id.org_donate));
        View sheet = detail.findViewById(R.id.payment_amount_bottom_sheet);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).getState());
        // Each preset button writes its own label into donation_amount, replacing the previous
        // value.
        for (String preset : new String[]{"50", "100", "500", "1000"}) {
            click(findByText(sheet, preset));
            assertEquals(preset, text(sheet, R.id.donation_amount));
        }
        // An empty amount must set the field error and start no activity.
        type(sheet, R.id.donation_amount, "");
        click(detail.findViewById(R.id.next_button));
        assertEquals("Donation Amount Cannot be empty", ((TextView) sheet.findViewById(R.id.donation_amount)).getError().toString());
        assertNull(shadowOf(detail).getNextStartedActivity());

        // An amount of 500 is shown on the confirm form as "500 ৳" under the first project's name.
        // The name field starts empty because no one is logged in.
        PaymentActivity payment = openPayment(detail, "500");
        View form = fragment(payment, DonationConfirmFragment.class).getView();
        assertEquals("শুকনো খাবারের প্যাকেট", text(form, R.id.org_name));
        assertEquals("500 ৳", text(form, R.id.donation_amount));
        assertEquals("", text(form, R.id.user_name));
        // Confirming with empty fields flags both the phone and the name layouts.
        click(form.findViewById(R.id.confirm_button));
        assertEquals(string(R.string.valid_phone_num_prompt), error(form, R.id.user_phone_layout));
        assertEquals(string(R.string.req_field_err_msg), error(form, R.id.user_name_layout));

        // Ticking anonymous disables the name and email layouts, so only the phone number remains
        // required. The number is typed in local 11-digit form, and history is later looked up
        // under its +880 form.
        click(form.findViewById(R.id.anonimas));
        assertFalse(form.findViewById(R.id.user_name_layout).isEnabled());
        assertFalse(form.findViewById(R.id.user_email_layout).isEnabled());
        type(form, R.id.user_phone_num, "01755555555");

        // Unpaid: the gateway stand-in sends the page to /donation/fail.
        WebView gateway = confirm(payment, form);
        // The outcome URL is handed to the web view client and the looper is idled, so the
        // fragment can react before the status sheet is checked.
        String fail = gatewayOutcome(shadowOf(gateway).getLastLoadedUrl());
        shadowOf(gateway).getWebViewClient().shouldOverrideUrlLoading(gateway, fail);
        idle();
        assertStatus(payment, "Transaction Failed");
        // A failed payment must leave no record for that number.
        assertTrue(history("+8801755555555").isEmpty());

        server.setGatewayPays(true);
        // The confirm form is fetched again from the payment activity rather than reusing the
        // earlier view.
        gateway = confirm(payment, fragment(payment, DonationConfirmFragment.class).getView());
        String page = shadowOf(gateway).getLastLoadedUrl();
        // An ordinary link is loaded once, by the fragment, and not again by the WebView.
        assertTrue(shadowOf(gateway).getWebViewClient().shouldOverrideUrlLoading(gateway, page));
        // The success URL is fed to the client the same way as the failing one above.
        String success = gatewayOutcome(page);
        shadowOf(gateway).getWebViewClient().shouldOverrideUrlLoading(gateway, success);
        idle();
        assertStatus(payment, "Transaction Was Successful");
        List<DonationHistory> paid = history("+8801755555555");
        // Exactly one record must exist, tied to prj-1 (the first project) with the amount 500.
        assertEquals(1, paid.size());
        assertEquals("prj-1", paid.get(0).getProjectId());
        assertEquals(Integer.valueOf(500), paid.get(0).getAmount());
    }

    @Test
    public void donatingLoggedInFillsTheDonorsDetailsAndSendsThePickedOccupation() throws Exception {
        // The seeded user's name, phone, email and occupation are expected on the confirm form.
        // The phone is shown without its +88 prefix, as "01711111111".
        loggedIn("Rahim", "+8801711111111", "secret1");
        DonationDetailActivity detail = openOrganisation(1);
        // Here the organisation's own donate_button opens the amount sheet, rather than a
        // project's button.
        click(detail.findViewById(R.id.donate_button));
        PaymentActivity payment = openPayment(detail, "100");
        View form = fragment(payment, DonationConfirmFragment.class).getView();
        assertEquals("শীতবস্ত্র সংগ্রহ", text(form, R.id.org_name));
        assertEquals("Rahim", text(form, R.id.user_name));
        assertEquals("01711111111", text(form, R.id.user_phone_num));
        assertEquals("user@mail.com", text(form, R.id.user_email));
        assertEquals("Engineer", text(form, R.id.occupation));

        // Picking Doctor must be stored on the server record as designation 4, the same value
        // ProfileTest expects after picking Doctor.
        pickOccupation(form, R.id.occupation, "Doctor");
        server.setGatewayPays(true);
        // gatewayOutcome is called only for its effect here; the result is then read from the
        // server's history.
        gatewayOutcome(shadowOf(confirm(payment, form)).getLastLoadedUrl());
        assertEquals(Integer.valueOf(4), history("+8801711111111").get(0).getDesignation());
    }

    /**
     * Presses confirm and waits until the gateway fragment exists and its view has been created;
     * checking only the fragment could return one whose view is still null. The web view must have
     * loaded a /donation/gateway/ URL.
     */
    private static WebView confirm(PaymentActivity payment, View form) {
        click(form.findViewById(R.id.confirm_button));
        waitFor(() -> fragment(payment, PGWebViewFragment.class) != null
                && fragment(payment, PGWebViewFragment.class).getView() != null);
        WebView gateway = fragment(payment, PGWebViewFragment.class).getView().findViewById(R.id.pg_webview);
        assertTrue(shadowOf(gateway).getLastLoadedUrl().contains("/donation/gateway/"));
        return gateway;
    }

    /**
     * Checks the status sheet for the given status. The amount 500 and the first project's name
     * are fixed, so only the project-donation test can use this helper. The gateway fragment must
     * already be removed. The sheet is then dismissed and the looper idled so the next confirm
     * starts without it.
     */
    private static void assertStatus(PaymentActivity payment, String status) {
        PymntStatusBottomSheetFragment sheet = fragment(payment, PymntStatusBottomSheetFragment.class);
        assertEquals(status, text(sheet.getView(), R.id.donation_status));
        assertEquals("500 ৳", text(sheet.getView(), R.id.donation_amount));
        assertEquals("শুকনো খাবারের প্যাকেট", text(sheet.getView(), R.id.donation_org));
        assertNull(fragment(payment, PGWebViewFragment.class));
        sheet.dismiss();
        idle();
    }
}
