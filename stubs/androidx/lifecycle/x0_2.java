// Stand-in for androidx's ViewModelProvider.Factory.
package androidx.lifecycle;

import extras.ViewModelExtras;

public interface x0_2 {
    v0_2 c(Class modelClass);

    v0_2 d(Class modelClass, ViewModelExtras extras);
}
