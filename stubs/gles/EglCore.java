// Stand-in for the GL helper library's EglCore (only held).
package gles;

public class EglCore {
}
