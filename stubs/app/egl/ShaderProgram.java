// Stand-in for a GL shader program: its id and attribute / uniform locations.
package app.egl;

public final class ShaderProgram {
    public int programId;
    public int mvpMatrixHandle;
    public int texMatrixHandle;
    public int positionHandle;
    public int texCoordHandle;
}
