// Stands in for the Vungle (Liftoff) Ads SDK (com.vungle.ads), not served: only the members the code calls. The network is not reachable here: init succeeds, every load answers no fill.
package com.vungle.ads;

public class VungleError extends Exception {
    public static final int NO_SERVE = 10001;

    private final int code;

    public VungleError(int code, String errorMessage) {
        super(errorMessage);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
