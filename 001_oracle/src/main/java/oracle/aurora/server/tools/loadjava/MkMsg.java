package oracle.aurora.server.tools.loadjava;

import oracle.aurora.util.msg.Msg;

/**
 * The messages of loadjava, dropjava and their helpers.  A translation is looked up in the
 * package's Messages bundle (as genmsg writes it); without one the English text is used.
 */
public class MkMsg {
  public static final Msg mkMsg = new Msg("oracle.aurora.server.tools.loadjava.Messages");
}
