// Stand-in for Firebase's ComponentRegistrarProcessor.
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentProcessor {
    List wrapComponents(ComponentRegistrar registrar);
}
