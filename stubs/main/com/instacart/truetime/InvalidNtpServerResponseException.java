// Stand-in for the outside library's exception type of this name, which is not on the class path.
package com.instacart.truetime;

import java.io.IOException;
import java.util.Locale;

/**
 * A time server's reply that fails a check: the message, or a format filled with the name of the
 * checked value, its actual value and the limit.
 */
public class InvalidNtpServerResponseException extends IOException {

    public InvalidNtpServerResponseException(String message) {
        super(message);
    }

    public InvalidNtpServerResponseException(String format, String property, float actual, float expected) {
        super(String.format(Locale.ENGLISH, format, property, actual, expected));
    }
}
