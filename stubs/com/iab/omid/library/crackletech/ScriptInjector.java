// Stands in for the IAB Open Measurement SDK, partner build "crackletech" (com.iab.omid.library.crackletech), not served: only the members the code calls; it measures nothing.
package com.iab.omid.library.crackletech;

public final class ScriptInjector {
    public static String injectScriptContentIntoHtml(String scriptContent, String html) {
        return "<script type=\"text/javascript\">" + scriptContent + "</script>" + html;
    }
}
