package unnamed;

import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import io.flutter.plugin.common.BasicMessageChannel.Reply;

import errors.ErrorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler of one wakelock channel: index 0 toggles, index 1 answers isEnabled. The answer is the
 * one-element result list, or the wrapped error when the api throws.
 */
public final class WakelockHandler implements MessageHandler {
   public final WakelockApi api;
   public final int index;

   public WakelockHandler(WakelockApi api, int index) {
      this.api = api;
      this.index = index;
   }

   @Override
   public final void onMessage(Object message, Reply reply) {
      List<Object> wrapped = new ArrayList<>();
      try {
         if (index == 0) {
            api.toggle((ToggleMessage) ((List) message).get(0));
            wrapped.add(null);
         } else {
            wrapped.add(api.isEnabled());
         }
      } catch (Throwable e) {
         wrapped = ErrorUtils.wrapError(e);
      }
      reply.reply(wrapped);
   }
}
