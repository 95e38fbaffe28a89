package com.rallemex.donation.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.rallemex.donation.model.organization.OrgInfoResponse;
import com.rallemex.donation.repository.OrgListDataRepository;

public class OrgViewModel extends ViewModel {

    private OrgListDataRepository orgListDataRepository = new OrgListDataRepository();

    /**
     * Each call sends a new request and returns the repository's new LiveData.
     */
    public LiveData<OrgInfoResponse> getOrgInfo(String orgId) {
        return orgListDataRepository.fetchOrgInfo(orgId);
    }
}
