/*
 * Gives DonationConfirmFragment a payment-initiation call by passing each request to a repository
 * and returning that repository's LiveData.
 */
package com.rallemex.donation.ui.fragments.donationconfirm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.rallemex.donation.model.payment.PaymentInitiatorRequest;
import com.rallemex.donation.model.payment.PaymentInitiatorResponse;
import com.rallemex.donation.repository.OrgListDataRepository;

public class DonationConfirmViewModel extends ViewModel {

    OrgListDataRepository orgListDataRepository;

    public DonationConfirmViewModel() {
        super();

        // Created once with the ViewModel, so one repository serves every request while the
        // ViewModel lives.
        orgListDataRepository = new OrgListDataRepository();
    }

    public LiveData<PaymentInitiatorResponse> getPaymentInitiator(PaymentInitiatorRequest paymentInitiatorRequest) {

        return orgListDataRepository.fetchPaymentInitiator(paymentInitiatorRequest);
    }
}
