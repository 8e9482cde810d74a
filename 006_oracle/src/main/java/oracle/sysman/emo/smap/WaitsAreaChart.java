package oracle.sysman.emo.smap;

/**
 * The database home page's chart of active sessions by wait class: the type of its action icons
 * (running ADDM now, the active session history report), which the cluster database's waits chart
 * shares.
 */
public class WaitsAreaChart
{
  public static final String ICON_RUN_ADDM_NOW = "/images/runADDMNow.gif";
}
