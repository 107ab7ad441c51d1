// Stand-in for the media player engine's DefaultTrackSelector: d = setParameters.
package p6;

public final class p_2 {
    public i_2 parameters;

    public p_2(i_2 parameters) {
        this.parameters = parameters;
    }

    public void d(i_2 parameters) {
        this.parameters = parameters;
    }
}
