package oracle.olap.awm.connection;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.util.Logger;

/**
 * The attachment of the analytic workspaces to the sessions of this program. A session has its
 * own user's workspaces attached read/write once they exist, others' read only.
 */
public class AwAttachmentManager
{
  private static final AwAttachmentManager s_instance = new AwAttachmentManager();

  public static AwAttachmentManager getInstance()
  {
    return s_instance;
  }

  /** "rw" for a workspace of the session's user that exists, else "ro". */
  public String getAttachmentModeDML(WorkspaceDO workspaceDO, String qualifiedName)
  {
    String owner = qualifiedName.substring(0, qualifiedName.indexOf('.') < 0 ? 0 : qualifiedName.indexOf('.'));
    boolean own = owner.equalsIgnoreCase(workspaceDO.getDatabaseDO().getUsername());
    return own && workspaceDO.isPersistent() ? "rw" : "ro";
  }

  /**
   * Detaches the workspace from the session, after committing its changes when asked; what the
   * session read of its metadata is forgotten, to be read again when next used.
   */
  public void detach(Connection connection, WorkspaceDO workspaceDO, String qualifiedName, boolean commit)
    throws SQLException
  {
    Logger.logDebug("AwAttachmentManager.detach", qualifiedName);
    if (commit)
      workspaceDO.commit();
    workspaceDO.clearModelAW();
  }
}
