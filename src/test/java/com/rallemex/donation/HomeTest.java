package com.rallemex.donation;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.donation.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {

    @Test
    public void homeListsFillFromServerInBengali() {
        MainActivity main = startMain();
        RecyclerView grid = main.findViewById(R.id.donation_grid_list_view);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("বন্যা ত্রাণ ট্রাস্ট", text(item(grid, 0), R.id.org_name));
    }
}
