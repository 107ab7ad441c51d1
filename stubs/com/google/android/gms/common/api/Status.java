// Stand-in for Play services' Status: code, message, resolution and connection result.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

/**
 * The real Status keeps these fields private behind getters.
 */
public final class Status {
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent resolution;
    public final Object connectionResult;

    public Status(int statusCode, String statusMessage, PendingIntent resolution, Object connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
        this.connectionResult = connectionResult;
    }
}
