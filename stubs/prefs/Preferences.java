// Stand-in for a merged class whose only role called here is the transcoding engine handed to a
// job (the int is its kind).
package prefs;

public final class Preferences {
    public Preferences(int kind) {
    }
}
