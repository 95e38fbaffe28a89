/*
 * Lists funds as cards in a RecyclerView. Each card has a name chosen by the stored app language,
 * a participants line and a logo loaded by Glide. onCreateViewHolder inflates the funding card
 * layout, and onBindViewHolder fills it from the Fund at that position. getItemCount limits the
 * positions to the list size. A tap anywhere on a card is passed, with its adapter position, to
 * the listener given to the constructor.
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
import com.rallemex.donation.interfaces.FundAdapterItemClickListener;
import com.rallemex.donation.model.fund.Fund;
import com.rallemex.donation.util.AppPreferences;

import java.util.List;

public class FundAdapter extends RecyclerView.Adapter<FundAdapter.MyViewHolder> {

    public Context context;
    public List<Fund> fundList;
    public FundAdapterItemClickListener mClickListener;

    private AppPreferences appPreferences;

    /**
     * This is an inner class so onClick can reach the adapter's listener. Holders are created only
     * in onCreateViewHolder and are reused across rows.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView org_name;
        public TextView org_participants;
        public ImageView org_logo;

        public MyViewHolder(View view) {
            super(view);
            org_name = view.findViewById(R.id.org_name);
            org_participants = view.findViewById(R.id.org_participants);
            org_logo = view.findViewById(R.id.org_logo);

            // The card root is the only click target, so a tap on the name, participants line or
            // logo also counts as a card tap.
            view.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View v) {
            // The position is RecyclerView.NO_POSITION (-1) if the holder is no longer bound, and
            // the listener gets it unchecked.
            mClickListener.onFundItemClick(v, getAdapterPosition());
        }
    }
    public FundAdapter(List<Fund> fundList, Context context,
            FundAdapterItemClickListener mClickListener) {
        this.fundList = fundList;
        this.context = context;
        // Fetched once per adapter; onBindViewHolder reads the language from it on every bind.
        this.appPreferences = AppPreferences.getInstance(context);
        this.mClickListener = mClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_funding_card, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Fund fund = fundList.get(position);

        // language check. updating name according to language
        if(this.appPreferences.getAppLanguage().equals("bn")) {
            // The language "bn" selects getNameBn; any other stored language falls back to
            // getName.
            holder.org_name.setText(fund.getNameBn());
        }
        else {
            holder.org_name.setText(fund.getName());
        }

        // Every row gets the same string resource here, and nothing from the Fund object is shown
        // on this line.
        holder.org_participants.setText(R.string.prompt_fund_participant);

        // centerInside scales the logo down only when it is larger than the view, never up, and
        // keeps its aspect ratio.
        Glide.with(context).load(fund.getLogoUrl()).centerInside().into(holder.org_logo);
    }

    @Override
    public int getItemCount() {
        return fundList.size();
    }
}
