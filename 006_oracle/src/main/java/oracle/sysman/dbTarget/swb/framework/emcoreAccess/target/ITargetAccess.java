package oracle.sysman.dbTarget.swb.framework.emcoreAccess.target;

import java.sql.Connection;

/**
 * How the support workbench reaches the console's targets: online through the repository's
 * connection, or offline (a standalone database console) through its settings file.
 */
public interface ITargetAccess
{
  boolean isOnline();

  /**
   * The repository connection of an online access.
   */
  Connection getOnlineConnection();
}
