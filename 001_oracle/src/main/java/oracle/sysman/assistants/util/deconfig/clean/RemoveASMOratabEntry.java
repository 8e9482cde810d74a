package oracle.sysman.assistants.util.deconfig.clean;

import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.OsUtilsBase;

/**
 * Takes the ASM instances of the ASM home (ASM_HOME) off this host's oratab: the SIDs that begin
 * with the name given (+ASM: +ASM, +ASM1, ...).
 */
public class RemoveASMOratabEntry implements CleanAction
{
  /**
   * @return false when an entry could not be taken off
   */
  public boolean clean(Properties properties, String dbName)
  {
    String asmHome = properties.getProperty("ASM_HOME");
    InstanceEntryManipulator entries = InstanceEntryManager.getInstanceEntryManipulator(asmHome);
    boolean removed = true;
    for (String sid : OsUtilsBase.getOsUtils().enumerateASMSIDs(asmHome))
    {
      if (sid.startsWith(dbName))
      {
        try
        {
          entries.removeEntry(sid);
          Trace.out("Removed oratab entry " + sid);
        }
        catch (InstanceAccessException iae)
        {
          Trace.out("Cannot remove oratab entry " + sid + ": " + iae.getMessage());
          removed = false;
        }
      }
    }
    return removed;
  }
}
