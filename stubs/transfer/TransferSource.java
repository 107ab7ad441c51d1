// Stand-in for a library transfer source (a parameter type only).
package transfer;

public class TransferSource {
}
