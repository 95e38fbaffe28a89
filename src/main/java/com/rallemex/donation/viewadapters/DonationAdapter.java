/*
 * Binds a list of Donation organisations to cards in a RecyclerView. onCreateViewHolder inflates
 * the donation card layout, and onBindViewHolder fills in the card's name and loads its logo with
 * Glide. getItemCount limits the positions to the list size. A tap anywhere on a card goes through
 * the view holder to the listener given to the constructor, along with the row's adapter position.
 * The list is kept by reference, so changes the owner makes to it show only after the adapter is
 * notified.
 */
package com.rallemex.donation.viewadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallemex.donation.R;
import com.rallemex.donation.interfaces.DonationAdapterItemClickListener;
import com.rallemex.donation.model.donation.Donation;
import com.rallemex.donation.util.AppPreferences;

import java.util.List;

public class DonationAdapter extends RecyclerView.Adapter<DonationAdapter.MyViewHolder> {

    public Context context;
    public List<Donation> donationList;

    public DonationAdapterItemClickListener mClickListener;

    private AppPreferences appPreferences;

    /**
     * This is an inner class, not a static one, so onClick can read the adapter's mClickListener.
     * One holder is reused for many rows as the list scrolls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView org_name;
        public ImageView org_logo;

        public MyViewHolder(View view) {
            super(view);
            org_name = view.findViewById(R.id.org_name);
            org_logo = view.findViewById(R.id.org_logo);

            // The whole card root is the click target, and the method reference passes the tapped
            // view on to onClick.
            view.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not
            // bound to a position, and the listener receives that value unchanged.
            mClickListener.onDonationItemClick(v, getAdapterPosition());
        }
    }


    public DonationAdapter(List<Donation> donationList, Context context,
            DonationAdapterItemClickListener mClickListener) {
        this.donationList = donationList;
        this.context = context;
        this.mClickListener = mClickListener;
        // Preferences are fetched once here, but the language is read again on every bind. A
        // language change therefore shows on rows bound after it.
        appPreferences = AppPreferences.getInstance(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_donation_card, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // When the stored language equals "bn" the card shows getNameBn; any other language shows
        // getName.
        Donation organization = donationList.get(position);

        // language check. updating name according to language
        if(this.appPreferences.getAppLanguage().equals("bn")) {
            holder.org_name.setText(organization.getNameBn());
        }
        else {
            holder.org_name.setText(organization.getName());
        }

        // fitCenter scales the logo to fit inside the ImageView and keeps its aspect ratio. A new
        // into call on a reused holder replaces that view's earlier request.
        Glide.with(context)
                .load(organization.getLogoUrl())
                .fitCenter()
                .into(holder.org_logo);
    }

    @Override
    public int getItemCount() {
        return donationList.size();
    }
}
