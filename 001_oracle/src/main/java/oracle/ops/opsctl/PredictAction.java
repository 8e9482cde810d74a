package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * The action of "srvctl predict". None of its nouns is written yet: each is refused as a noun the verb
 * does not take.
 */
public class PredictAction extends Action
{
  public PredictAction(int noun, CommandLineParser cmdline, MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }
}
