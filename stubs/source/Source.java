// Stand-in for the source whose target a request is built for.
package source;

public interface Source {
    Object getTarget();
}
