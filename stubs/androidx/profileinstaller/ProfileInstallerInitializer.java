// Stand-in for androidx.profileinstaller's initializer (a type DispatchTask names).
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
