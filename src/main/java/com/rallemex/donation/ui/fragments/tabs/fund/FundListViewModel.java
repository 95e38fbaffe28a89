/*
 * Gives the fund list screen the repository's LiveData holding every fund; each call goes to this
 * ViewModel's own repository, with nothing held here.
 */
package com.rallemex.donation.ui.fragments.tabs.fund;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.rallemex.donation.model.fund.Fund;
import com.rallemex.donation.repository.OrgListDataRepository;

public class FundListViewModel extends ViewModel {

    private OrgListDataRepository orgListDataRepository = new OrgListDataRepository();

    public LiveData<Fund[]> getAllFund() {
        return orgListDataRepository.fetchAllFund();
    }

}
