/*
 * Clean action that does no work and reports success for every database name.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.util.Properties;

public class DeleteMgmtDB implements CleanAction
{
  public boolean clean(Properties properties, String dbName)
  {
    boolean b = true;

    return b;
  }
}
