package com.bralevex.sdk.utils;

import android.content.Context;

/**
 * Finds a resource by the name a table row or an extra holds.
 */
public class ResourceUtils {
    /** The id of the drawable of that name, or 0 when there is none. */
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
