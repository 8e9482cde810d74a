package oracle.sysman.assistants.dbca.backend;

import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.attributes.CommonAttributes;

/**
 * What the database configuration assistant's steps ask of the session that runs them (the
 * wizard or the silent run).
 */
public interface Host
{
  /**
   * @return whether the database is a cluster database
   */
  public boolean isOPS();

  /**
   * @return the nodes of the cluster database
   */
  public String[] getNodeNames();

  public MessageHandler getMessageHandler();

  /**
   * @return the session's database: home, SID, names
   */
  public CommonAttributes getCommonAttributes();

  /**
   * @return the role of the session's database (PRIMARY, PHYSICAL STANDBY, ...)
   */
  public String getDatabaseRole();
}
