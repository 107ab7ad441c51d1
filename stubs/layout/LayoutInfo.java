// Stand-in for androidx.window's WindowLayoutInfo (a type DispatchTask names).
package layout;

public class LayoutInfo {
}
