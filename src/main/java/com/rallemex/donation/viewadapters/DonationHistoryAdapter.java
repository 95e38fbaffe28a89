/*
 * Shows a user's past donations as cards. onBindViewHolder picks a name, adds the taka sign to the
 * amount, reformats the insert time and loads the logo with Glide. The name is chosen in two
 * steps. A non-null project id selects the project name, and otherwise the organisation name is
 * used. Within either case, the stored language "bn" selects the Bn variant. A tap on a card
 * reaches the listener given to the constructor, along with the row's adapter position.
 */
package com.rallemex.donation.viewadapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallemex.donation.R;
import com.rallemex.donation.interfaces.DonationHistoryAdapterItemClickListener;
import com.rallemex.donation.model.donation.DonationHistory;
import com.rallemex.donation.util.AppPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DonationHistoryAdapter extends RecyclerView.Adapter<DonationHistoryAdapter.MyViewHolder> {

    public Context context;
    public List<DonationHistory> donationList;

    private AppPreferences appPreferences;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView org_name;
        public TextView org_donate_amount;
        public TextView org_donate_date;
        public ImageView org_logo;


        public MyViewHolder(View view) {
            super(view);
            org_name = view.findViewById(R.id.org_name);
            org_donate_amount = view.findViewById(R.id.org_donate_amount);
            org_donate_date = view.findViewById(R.id.org_donate_date);
            org_logo = view.findViewById(R.id.org_logo);

            // Passing this registers the holder itself as the listener, so every tap on the card
            // root goes to onClick below.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // mClickListener is declared further down and is read through the enclosing adapter
            // instance. The position is RecyclerView.NO_POSITION (-1) for a holder that is not
            // bound.
            mClickListener.onDonationHistoryItemClick(v, getAdapterPosition());
        }
    }

    /**
     * This is declared after the holder class but is still visible to it, because the holder is an
     * inner class of this adapter.
     */
    private DonationHistoryAdapterItemClickListener mClickListener;

    public DonationHistoryAdapter(List<DonationHistory> donationList, Context context,
            DonationHistoryAdapterItemClickListener mClickListener) {
        this.donationList = donationList;
        this.context = context;
        // The preferences instance is kept so that each bind can read the current language.
        this.appPreferences = AppPreferences.getInstance(context);
        this.mClickListener = mClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_donation_history_card, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DonationHistory donationHistory = donationList.get(position);

        // Each bound record is logged through its toString once per bind. This repeats every time
        // a row scrolls back into view and is bound again.
        Log.d("Donation App Tag", donationHistory.toString());

        // name is displayed according to current language
        // if project id is found, project name is shown
        if (donationHistory.getProjectId() != null) {
            // language check. updating name according to language
            if(this.appPreferences.getAppLanguage().equals("bn")) {
                holder.org_name.setText(donationHistory.getProjectNameBn());
            }
            else {
                holder.org_name.setText(donationHistory.getProjectName());
            }
        }
        // project id is null, organization name is shown
        else {
            // language check. updating name according to language
            if (this.appPreferences.getAppLanguage().equals("bn")) {
                holder.org_name.setText(donationHistory.getOrgNameBn());
            } else {
                holder.org_name.setText(donationHistory.getOrgName());
            }
        }

        // setting donation amount
        holder.org_donate_amount.setText(String.valueOf(donationHistory.getAmount()) + " ৳");

        try {
            // The insert time must start with the year-month-day pattern, a literal T, a 24-hour
            // time and three millisecond digits, or ParseException is thrown. Text after that
            // prefix is ignored. No locale or time zone is given, so the device defaults apply.
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
                    .parse(donationHistory.getInsertTime());

            // The output shows the day, the full month name in the default locale and the year,
            // joined by hyphens, then the 24-hour time. Milliseconds are dropped.
            String dateStringFormatted = new SimpleDateFormat("dd-MMMM-yyyy HH:mm:ss").format(date);

            // Only a successful parse reaches this line; on failure the catch below shows the raw
            // string instead.
            holder.org_donate_date.setText(dateStringFormatted);
        }
        catch (ParseException parseException) {
            // unparsable time is shown as received
            holder.org_donate_date.setText(donationHistory.getInsertTime());
        }

        // setting image
        Glide.with(context)
            .load(donationHistory.getLogoUrl())
            .centerInside()
            .placeholder(R.drawable.app_logo_place_holder)
            .into(holder.org_logo);

    }

    @Override
    public int getItemCount() {
        return donationList.size();
    }
}
