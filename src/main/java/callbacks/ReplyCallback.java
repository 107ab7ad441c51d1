package callbacks;

import io.flutter.plugin.common.BasicMessageChannel.Reply;

import errors.ErrorUtils;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The reply of an async pigeon call (kind 3): a Result answers [value], or the wrapped error when it
 * failed.
 */
public final class ReplyCallback implements Function1 {
  public final Reply reply;
  public final int kind;

  public ReplyCallback(Reply reply, int kind) {
    this.reply = reply;
    this.kind = kind;
  }

  @Override
  public Object invoke(Object result) {
    Throwable error = ((me.g_2) result).exceptionOrNull();
    reply.reply(error != null ? ErrorUtils.wrapError(error) : Collections.singletonList(((me.g_2) result).value));
    return Unit.INSTANCE;
  }
}
