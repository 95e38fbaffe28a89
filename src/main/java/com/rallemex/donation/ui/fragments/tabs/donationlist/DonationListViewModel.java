/*
 * Gives the donation list screen the repository's LiveData holding every donation; nothing is
 * cached here, so each call goes to this ViewModel's own repository.
 */
package com.rallemex.donation.ui.fragments.tabs.donationlist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.rallemex.donation.model.donation.Donation;
import com.rallemex.donation.repository.OrgListDataRepository;

public class DonationListViewModel extends ViewModel {
    private OrgListDataRepository orgListDataRepository = new OrgListDataRepository();

    public LiveData<Donation[]> getAllDonation() {
        return orgListDataRepository.fetchAllDonation();
    }

}
