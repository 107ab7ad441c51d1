// Stand-in for the media player engine's DeviceInfo (a type the listener names).
package com.google.android.exoplayer2;

public final class DeviceInfo {
}
