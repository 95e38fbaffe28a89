/*
 * Single-method callback that reports a tapped item view and its position.
 */
package com.rallemex.donation.interfaces;

import android.view.View;

public interface ProjectAdapterItemClickListener {
    void onProjectItemClick(View view, int position);
}
