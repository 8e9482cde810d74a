// Stand-in for the maker's BPEL process manager (its client API): the server, its settings and domains, read from its store (ServerStore); only what the console's code calls.
package com.oracle.bpel.client;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.oracle.bpel.client.auth.ServerAuth;
import com.oracle.bpel.client.config.ServerDescriptor;

/**
 * The server that the authentication connects to.
 */
public class Server
{
  private final ServerAuth m_auth;

  public Server(ServerAuth auth)
  {
    m_auth = auth;
  }

  /** The server's settings. */
  public ServerDescriptor getDescriptor() throws SQLException
  {
    Map<String, String> settings = new HashMap<String, String>();
    try (Connection c = ServerStore.open(m_auth.getEnvironment()); Statement s = c.createStatement();
         ResultSet rs = s.executeQuery("SELECT setting_name, setting_value FROM server_config"))
    {
      while (rs.next())
        settings.put(rs.getString(1), rs.getString(2));
    }
    return new ServerDescriptor(settings);
  }

  /** The server's domains with their states, by id. */
  public BPELDomainStatus[] getAllDomainStatus() throws SQLException
  {
    List<BPELDomainStatus> domains = new ArrayList<BPELDomainStatus>();
    try (Connection c = ServerStore.open(m_auth.getEnvironment()); Statement s = c.createStatement();
         ResultSet rs = s.executeQuery("SELECT domain_id, state FROM domain ORDER BY domain_id"))
    {
      while (rs.next())
        domains.add(new BPELDomainStatus(rs.getString(1), rs.getInt(2)));
    }
    return domains.toArray(new BPELDomainStatus[domains.size()]);
  }
}
