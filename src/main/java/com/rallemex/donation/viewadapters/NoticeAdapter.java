/*
 * Shows notices as text-only cards. onBindViewHolder sets each card's description from the Notice
 * at that position. It uses the Bn description when the stored app language is "bn" and the plain
 * description otherwise. A tap on a card goes through the holder to the listener given to the
 * constructor, along with the adapter position. No images are loaded, so the Context is kept only
 * to obtain the preferences.
 */
package com.rallemex.donation.viewadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.donation.R;
import com.rallemex.donation.interfaces.NoticeAdapterItemClickListener;
import com.rallemex.donation.model.notice.Notice;
import com.rallemex.donation.util.AppPreferences;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.MyViewHolder> {

    private Context context;
    private List<Notice> noticeList;

    private AppPreferences appPreferences;

    /**
     * Set once in the constructor and read by every holder's onClick.
     */
    private NoticeAdapterItemClickListener mClickListener;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView notice_desc;

        public MyViewHolder(View view) {
            super(view);
            notice_desc = view.findViewById(R.id.notice_desc);

            // Stores the holder on its root view, so code that holds only the view can get the
            // holder back with getTag.
            view.setTag(this);
            // The holder itself handles taps on the whole card.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is RecyclerView.NO_POSITION (-1) when the holder is not bound, and it
            // is passed to the listener as is.
            mClickListener.onNoticeItemClick(v, getAdapterPosition());
        }
    }

    public NoticeAdapter(List<Notice> noticeList, Context context,
            NoticeAdapterItemClickListener mClickListener) {
        this.noticeList = noticeList;
        this.context = context;
        this.mClickListener = mClickListener;
        // The language is read from this on every bind, so rows bound after a language change use
        // the new text.
        this.appPreferences = AppPreferences.getInstance(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_notice_card, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Notice notice = noticeList.get(position);

        // updating notice according to language
        if(this.appPreferences.getAppLanguage().equals("bn")) {
            holder.notice_desc.setText(notice.getDescriptionBn());
        }
        else {
            holder.notice_desc.setText(notice.getDescription());
        }
    }

    @Override
    public int getItemCount() {
        // A call on an empty list gives 0, so no holder is created or bound.
        return noticeList.size();
    }
}
