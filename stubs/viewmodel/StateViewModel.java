// Stand-in for a library ViewModel holding one flag.
package viewmodel;

import androidx.lifecycle.v0_2;

public final class StateViewModel extends v0_2 {
    public final boolean flag;

    public StateViewModel(boolean flag) {
        this.flag = flag;
    }
}
