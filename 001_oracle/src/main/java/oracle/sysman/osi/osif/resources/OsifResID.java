package oracle.sysman.osi.osif.resources;

/**
 *  A class which defines the resource bundle for this application module.
 */
public class OsifResID
{
  /**
   * Compile-time constant, so callers embed this name and need recompiling after changes.
   */
  public final static String resource = "oracle.sysman.oip.oipc.oipcc.resources.OipccRuntimeRes";
  
}
