package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * The action of "srvctl omotion". None of its nouns is written yet: each is refused as a noun the verb
 * does not take.
 */
public class OmotionAction extends Action
{
  public OmotionAction(int noun, CommandLineParser cmdline, MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }
}
