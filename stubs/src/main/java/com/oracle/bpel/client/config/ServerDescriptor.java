// Stand-in for the maker's BPEL process manager (its client API): the server's settings; only what the console's code calls.
package com.oracle.bpel.client.config;

import java.util.Map;

/**
 * The server's settings by name (serverId, cxHome, version, soapServerUrl, ...).
 */
public class ServerDescriptor
{
  private final Map<String, String> m_settings;

  public ServerDescriptor(Map<String, String> settings)
  {
    m_settings = settings;
  }

  public String get(String name)
  {
    return m_settings.get(name);
  }

  public String getId()
  {
    return get("serverId");
  }

  public String getCXHome()
  {
    return get("cxHome");
  }

  public String getVersion()
  {
    return get("version");
  }
}
