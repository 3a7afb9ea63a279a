// Stand-in for the billing and sign-in platform SDK (com.sdk.commplatform.entry): the result handed with the answer
// of a payment (Commplatform.UniPayExt); the game reads only the answer's code.
package com.sdk.commplatform.entry;

public class PayResult {
}
