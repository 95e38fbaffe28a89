package com.rallemex.donation.interfaces;

/**
 * Told when the OTP sheet closes; true means the code matched.
 */
public interface OnOtpDialogDismissed {
    void dismissed(boolean result);
}
