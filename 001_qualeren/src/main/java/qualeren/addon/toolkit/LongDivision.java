package qualeren.addon.toolkit;

/**
 * Long division by repeated addition
 */
public class LongDivision {
    /**
     * Compute the division of two long values and return the quotient and
     * remainder.
     */
    public static final long[] divideAndRemainder(long value1, long value2) {
        // A zero divisor gives null instead of throwing.
        if (value2 == 0) { // fail-safe
            return null;
        }

        // A negative divisor with a non-negative dividend divides by its magnitude.
        if (value1 >= 0 && value2 < 0) {
            if (value2 == Long.MIN_VALUE) {
                return new long[] { 0, value1 };
            }
            long[] result = divideAndRemainder(value1, -value2);
            result[0] = -result[0];
            return result;
        }

        // Covers a dividend below a positive divisor, e.g. (3, 7) gives {0, 3}.
        if (value1 < value2) { // fail-safe
            return new long[] { 0, value1 };
        }

        long number = 0;
        long remainder = 0;
        long count = 0;
        long product = value2;
        // The loop runs about value1 / value2 times, e.g. (17, 5) stops at product 15 with count
        // 2, giving {3, 2}.
        while (value1 >= product) {
            if (value1 - product < value2) { // is it a hit?
                number = 1 + count;
                remainder = value1 - product;
                break;
            }
            product += value2; // not hit -> add divisor to product
            count++; // increase the number of additions
        }

        return new long[] { number, remainder };
    }
}
