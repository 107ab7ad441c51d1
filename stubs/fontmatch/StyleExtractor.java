// Stand-in for androidx's font style extractor: m = weight, n = italic.
package fontmatch;

public interface StyleExtractor {
    int m(Object font);

    boolean n(Object font);
}
