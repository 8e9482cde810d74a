package oracle.sysman.emdrep.rca;

import oracle.sysman.emSDK.emd.comm.EMDClient;

/**
 * What the root cause analyses share: the clients of the agents they ask.
 */
public class RcaMgr
{
   /** The client of the agent at the URL. */
   public EMDClient getEmdClient(String emdUrl)
   {
      return EMDClient.createRemoteEMDClient(emdUrl);
   }
}
