// Stand-in for the media player engine's Metadata (a type the listener names).
package com.google.android.exoplayer2.metadata;

public final class Metadata {
}
