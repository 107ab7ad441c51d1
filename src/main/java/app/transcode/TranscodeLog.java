/*
 * Holds a single shared logger, tagged TranscodeEngine, for transcoding code.
 */
package app.transcode;

import billing.PlayLogger;

public abstract class TranscodeLog {
    public static final PlayLogger TRANSCODE_LOG = new PlayLogger("TranscodeEngine", 4);
}
