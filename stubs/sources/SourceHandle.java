// Stand-in for a library object a merged callback holds (mode 2; its callbacks were merged away).
package sources;

public class SourceHandle {
}
