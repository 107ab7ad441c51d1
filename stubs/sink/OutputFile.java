// Stand-in for the transcoding library's file data sink: where the output is written.
package sink;

public final class OutputFile {
    public final String path;

    public OutputFile(String path) {
        this.path = path;
    }
}
