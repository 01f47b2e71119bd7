/*
 * Stand-in for anjlab's TransactionDetails (billing through the Play Store is not rebuilt): the
 * details of a purchase. The stand-in BillingProcessor completes no purchase, so none is made.
 */
package com.anjlab.android.iab.v3;

public class TransactionDetails {
}
