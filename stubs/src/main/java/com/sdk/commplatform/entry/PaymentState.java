// Stand-in for the billing and sign-in platform SDK (com.sdk.commplatform.entry): the result handed with the answer
// of an order query (Commplatform.queryPayment); the game reads only the answer's code.
package com.sdk.commplatform.entry;

public class PaymentState {
}
