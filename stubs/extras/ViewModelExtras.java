// Stand-in for androidx's CreationExtras.
package extras;

public class ViewModelExtras {
}
