/*
 * Declares Fund as an Organization subtype that adds no members.
 */
package com.rallemex.donation.model.fund;

import com.rallemex.donation.model.organization.Organization;

public class Fund extends Organization{
}
