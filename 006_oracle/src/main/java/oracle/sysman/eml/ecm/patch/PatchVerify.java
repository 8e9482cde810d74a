package oracle.sysman.eml.ecm.patch;

import java.util.Locale;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;

/**
 * Checks of patches on a host, through the host's agent.
 */
public class PatchVerify
{
  /**
   * Runs the command on the agent's host as the user, with the arguments and the standard input.
   *
   * @param locale the user's locale (of the messages)
   */
  public static RemoteOperationResult remoteOp(Locale locale, EMDClient client, String username, String password,
                                               String command, String[] args, String stdin)
    throws CommException, RemoteOperationException
  {
    if (client == null)
      throw new CommException("No agent to run " + command + " on");
    return client.remoteOperation(username, password, command, args, stdin);
  }
}
