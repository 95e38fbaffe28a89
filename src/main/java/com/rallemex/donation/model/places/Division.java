/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.rallemex.donation.model.places;

public class Division {
}
