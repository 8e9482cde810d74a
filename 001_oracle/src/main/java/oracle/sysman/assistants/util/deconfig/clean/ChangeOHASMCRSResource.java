package oracle.sysman.assistants.util.deconfig.clean;

import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;

/**
 * The step that points the ASM resource back at its former home. USMCleanConfig registers it by name; no clean that its cleanConfig
 * runs performs it, and its work is not in the first commit: it reports that it did not do it.
 */
public class ChangeOHASMCRSResource implements CleanAction
{
  public boolean clean(Properties properties, String dbName)
  {
    Trace.out("ChangeOHASMCRSResource is not part of this deconfiguration: " + dbName + " left as it is");
    return false;
  }
}
