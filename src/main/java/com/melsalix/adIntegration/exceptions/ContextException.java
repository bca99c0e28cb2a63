package com.melsalix.adIntegration.exceptions;

/** The ad was given no usable Context. */
public class ContextException extends MelsalixException {
    public ContextException(String message) {
        super(message);
    }
}
