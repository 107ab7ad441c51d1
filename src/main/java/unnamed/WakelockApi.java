package unnamed;

/** The wakelock host API that WakelockPlusApiSetup registers. */
public interface WakelockApi {
   void toggle(ToggleMessage message);

   IsEnabledMessage isEnabled();
}
