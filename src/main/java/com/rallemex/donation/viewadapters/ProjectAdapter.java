/*
 * Lists projects as cards, each with a name in the stored app language, a logo loaded by Glide,
 * and donate and details buttons. Clicks come only from those two buttons. Both buttons use one
 * onClick, which passes the tapped button and the row's adapter position to the listener given to
 * the constructor. The listener tells the two actions apart by the view it receives.
 * onBindViewHolder reads the Project at the position, and getItemCount limits positions to the
 * list size.
 */
package com.rallemex.donation.viewadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallemex.donation.R;
import com.rallemex.donation.interfaces.ProjectAdapterItemClickListener;
import com.rallemex.donation.model.project.Project;
import com.rallemex.donation.util.AppPreferences;

import java.util.List;

public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.MyViewHolder> {

    public Context context;
    public List<Project> projectList;

    /**
     * Package-private, unlike the other fields; set once in the constructor from the shared
     * preferences instance.
     */
    AppPreferences appPreferences;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView org_name;
        public ImageView org_logo;

        /**
         * Both buttons are looked up in the inflated project card layout.
         */
        Button org_donate;
        Button org_details;

        public MyViewHolder(View view) {
            super(view);
            org_name = view.findViewById(R.id.org_name);
            org_logo = view.findViewById(R.id.org_logo);

            org_donate = view.findViewById(R.id.org_donate);
            org_details = view.findViewById(R.id.org_details);

            // Only the two buttons get listeners, so a tap elsewhere on the card does nothing.
            org_donate.setOnClickListener(this::onClick);
            org_details.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View v) {
            // v is the button that was tapped, so the listener can compare it, or its id, with
            // org_donate or org_details. The position is RecyclerView.NO_POSITION (-1) if the
            // holder is no longer bound.
            projectAdapterItemClickListener.onProjectItemClick(v, getAdapterPosition());
        }
    }

    /**
     * This is declared after the holder class but read by it through the enclosing adapter
     * instance.
     */
    private ProjectAdapterItemClickListener projectAdapterItemClickListener;

    public ProjectAdapter(List<Project> projectList, Context context,
                          ProjectAdapterItemClickListener projectAdapterItemClickListener) {
        this.projectList = projectList;
        this.context = context;
        appPreferences = AppPreferences.getInstance(context);
        this.projectAdapterItemClickListener = projectAdapterItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_project_card, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Project project = projectList.get(position);

        // language check. updating name according to language
        if(this.appPreferences.getAppLanguage().equals("bn")) {
            // The language "bn" selects getNameBn; every other value shows getName.
            holder.org_name.setText(project.getNameBn());
        }
        else {
            holder.org_name.setText(project.getName());
        }

        // fallback shows the placeholder drawable when the logo URL is null. No scaling is
        // requested, so Glide follows the ImageView's own scale type.
        Glide.with(context).load(project.getLogoUrl()).fallback(R.drawable.app_logo_place_holder)
                .into(holder.org_logo);
    }

    @Override
    public int getItemCount() {
        return projectList.size();
    }
}
