package com.melsalix.adIntegration.exceptions;

/** Base of the failures the Melsalix ad formats report to their listeners. */
public class MelsalixException extends Exception {
    public MelsalixException(String message) {
        super(message);
    }

    public MelsalixException(String message, Throwable cause) {
        super(message, cause);
    }
}
