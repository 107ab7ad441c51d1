// Stand-in for a library's Function: apply maps the input.
package transform;

public interface Transformer {
    Object apply(Object input) throws Exception;
}
