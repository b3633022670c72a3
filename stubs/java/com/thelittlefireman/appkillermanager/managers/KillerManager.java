// Stand-in for AppKillerManager's KillerManager (the library is not served by any registry).
package com.thelittlefireman.appkillermanager.managers;

import android.content.Context;

public final class KillerManager {

    private KillerManager() {
    }

    public static void init(Context context) {
        // This stand-in knows no maker-specific battery managers, so there is nothing to look up.
    }
}
