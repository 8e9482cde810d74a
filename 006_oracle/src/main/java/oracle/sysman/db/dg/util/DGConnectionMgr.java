package oracle.sysman.db.dg.util;

import java.util.Hashtable;

import oracle.sysman.util.jdbc.EMConnection;

/** The sessions of the standby pages to the databases of a configuration, kept by database name. */
public class DGConnectionMgr
{
  private final Hashtable m_conns = new Hashtable();

  public void addConnection(String name, EMConnection conn)
  {
    m_conns.put(name, conn);
  }

  /** The session to the database; null when there is none. */
  public EMConnection getConnection(String name)
  {
    return (EMConnection)m_conns.get(name);
  }
}
