// Stand-in for the window library's backend when extensions are missing.
package layout;

public final class EmptyLayoutBackend {
}
