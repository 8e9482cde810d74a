package oracle.sysman.assistants.util.deconfig.clean;

import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;

/**
 * The step that deletes a database's files kept in ASM. USMCleanConfig registers it by name; no clean that its cleanConfig
 * runs performs it, and its work is not in the first commit: it reports that it did not do it.
 */
public class DeleteASMFiles implements CleanAction
{
  public boolean clean(Properties properties, String dbName)
  {
    Trace.out("DeleteASMFiles is not part of this deconfiguration: " + dbName + " left as it is");
    return false;
  }
}
