// Stand-in for the window library's safe class-loader wrapper.
package loading;

public final class ClassLoaderAdapter {
    public final ClassLoader loader;

    public ClassLoaderAdapter(ClassLoader loader) {
        this.loader = loader;
    }
}
