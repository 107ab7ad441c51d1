// Stand-in for a relation between two ints, possibly symmetric.
package graph;

public interface Relation {
    boolean holds(int left, int right);

    boolean isSymmetric();
}
