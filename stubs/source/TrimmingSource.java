// Stand-in for the transcoding library's trimming data source: the source less trimStartUs at its
// start and trimEndUs at its end.
package source;

public final class TrimmingSource extends UriDataSource {
    public TrimmingSource(UriDataSource source, long trimStartUs, long trimEndUs) {
        super(source.context, source.uri);
        this.extractor = source.extractor;
        this.trimStartUs = trimStartUs;
        this.trimEndUs = trimEndUs;
    }
}
