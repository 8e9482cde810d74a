package oracle.sysman.assistants.dbca.backend;

import oracle.sysman.assistants.util.MessageHandler;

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
}
