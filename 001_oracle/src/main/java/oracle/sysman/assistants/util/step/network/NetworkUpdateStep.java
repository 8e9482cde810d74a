package oracle.sysman.assistants.util.step.network;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;

/**
 * The network update step of a single-instance database: on its creation (context operation 0)
 * the home's tnsnames.ora gets the database's entry through the listeners to update, on its
 * deletion (1) the entry is taken off; other operations leave the network configuration as it is.
 * NetworkUpdateStepOPS does this for a cluster database.
 */
public class NetworkUpdateStep extends BasicStep
{
  private static final String LOG_FILENAME = "networkUpdate.log";

  public NetworkUpdateStep()
  {
    super(StepID.NETWORK_UPDATE);
  }

  @Override
  protected void executeImpl(StepContext context) throws StepExecutionException
  {
    CommonAttributes comnAtr = context.getCommonAttributes();
    String gdbName = comnAtr.getGDBName();
    try
    {
      NetworkUtils netConfig = context.getNetworkUtil();
      switch (context.getContextOperation())
      {
        case 0:
          Trace.out("NetworkUpdateStep: TNS entry of " + gdbName);
          netConfig.addTNSEntry(context.getListenersToUpdate(), gdbName,
                                !context.getInitParamAttributes().isMTSConfigured());
          break;
        case 1:
          Trace.out("NetworkUpdateStep: deleting the TNS entry of " + gdbName);
          netConfig.deleteTNSEntry(gdbName);
          break;
        default:
          break;
      }
    }
    catch (NetAPIException e)
    {
      Trace.out("ERROR :" + e);
      throw new StepExecutionException(e.getMessage());
    }
  }

  public String getStepLogFileName()
  {
    return LOG_FILENAME;
  }
}
