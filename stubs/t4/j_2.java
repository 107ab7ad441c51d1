// Stand-in for the media player engine's DefaultExtractorsFactory.
package t4;

public final class j_2 {
}
