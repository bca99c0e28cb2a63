package com.melsalix.adIntegration.exceptions;

/** Wraps any other exception met while loading. */
public class UnexpectedRuntimeException extends MelsalixException {
    public UnexpectedRuntimeException(Exception cause) {
        super("Unexpected runtime exception: " + cause, cause);
    }
}
