// Stand-in for the leak library's access to InputMethodManager's served views.
package imm;

public interface ServedViewAccess {
}
