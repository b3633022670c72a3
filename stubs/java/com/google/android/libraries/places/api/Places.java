// Stand-in for the Places SDK's Places entry point (the served Places versions do not fit this
// build: no widget.Autocomplete, no initialize(Context, String, Locale)).
package com.google.android.libraries.places.api;

import android.content.Context;

import java.util.Locale;

public final class Places {

    private static boolean initialized;

    private Places() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize(Context context, String apiKey, Locale locale) {
        initialized = true;
    }
}
