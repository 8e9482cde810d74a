// Stand-in for the maker's BPEL process manager (its client API): the authentication of a connection to the server; only what the console's code calls.
package com.oracle.bpel.client.auth;

import java.util.Properties;

/**
 * The settings of a connection to the server (its provider URL, principal and credentials).
 */
public class ServerAuth
{
  private final Properties m_env;

  public ServerAuth(Properties env)
  {
    m_env = env;
  }

  public Properties getEnvironment()
  {
    return m_env;
  }
}
