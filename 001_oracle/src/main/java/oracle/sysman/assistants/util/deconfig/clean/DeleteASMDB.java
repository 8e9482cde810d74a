package oracle.sysman.assistants.util.deconfig.clean;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.OsUtilsBase;

/**
 * Deletes the ASM of a single-instance high availability home (the home ASM_HOME):
 * stops it and takes its resource off, takes its instances (SIDs that begin with the name given,
 * +ASM) off the oratab and deletes their parameter and password files.
 */
public class DeleteASMDB implements CleanAction
{
  /**
   * @return false when ASM's resource or an oratab entry could not be removed
   */
  public boolean clean(Properties properties, String dbName)
  {
    String asmHome = properties.getProperty("ASM_HOME");
    String[] sids = OsUtilsBase.getOsUtils().enumerateASMSIDs(asmHome);
    if (!new RemoveASMCRSResource().clean(properties, dbName)
        || !new RemoveASMOratabEntry().clean(properties, dbName))
    {
      return false;
    }
    InstanceEntryManipulator entries = InstanceEntryManager.getInstanceEntryManipulator(asmHome);
    for (String sid : sids)
    {
      if (sid.startsWith(dbName))
      {
        try
        {
          entries.deleteIFile(sid);
        }
        catch (IOException ioe)
        {
          Trace.out("Cannot delete the parameter file of " + sid + ": " + ioe.getMessage());
        }
        OsUtilsBase.getOsUtils().deleteFile(entries.getDatabaseDirectory() + File.separator + "spfile" + sid + ".ora");
        OsUtilsBase.getOsUtils().deleteFile(entries.getPasswordFile(sid));
        Trace.out("Deleted the files of " + sid);
      }
    }
    return true;
  }
}
