// Stand-in for the maker's BPEL process manager (its client API): the server's store, an H2 database that the connection's provider URL names; only what the console's code calls.
package com.oracle.bpel.client;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

/**
 * The stand-in server's store: the H2 database of the provider URL (java.naming.provider.url, a
 * jdbc:h2: URL) opened as the principal with the credentials, made empty on first use. The
 * server's settings (serverId, cxHome, version, soapServerUrl, ...) are rows of server_config; its
 * domains, their processes (the BPEL model of each and its partner links' bindings) and the
 * processes' instances are rows of domain, process, partner_link and cube_instance.
 */
public class ServerStore
{
  private static final String[] SCHEMA =
  {
    "CREATE TABLE IF NOT EXISTS server_config (setting_name VARCHAR(80) PRIMARY KEY, setting_value VARCHAR(4000))",
    "CREATE TABLE IF NOT EXISTS domain (domain_id VARCHAR(80) PRIMARY KEY, state INT)",
    "CREATE TABLE IF NOT EXISTS process (domain_id VARCHAR(80), process_id VARCHAR(80), revision_tag VARCHAR(40),"
      + " state INT, lifecycle INT, deploy_time TIMESTAMP, model CLOB)",
    "CREATE TABLE IF NOT EXISTS partner_link (domain_id VARCHAR(80), process_id VARCHAR(80), revision_tag VARCHAR(40),"
      + " name VARCHAR(80), wsdl_location VARCHAR(4000))",
    "CREATE TABLE IF NOT EXISTS cube_instance (cikey BIGINT PRIMARY KEY, domain_id VARCHAR(80), process_id VARCHAR(80),"
      + " revision_tag VARCHAR(40), ci_state INT, status VARCHAR(40), creation_date TIMESTAMP, ci_modify_date TIMESTAMP)",
  };

  /** The store of the connection's settings; an SQLException when it can't be opened. */
  public static Connection open(Properties env) throws SQLException
  {
    String url = env.getProperty("java.naming.provider.url");
    if (url == null || !url.startsWith("jdbc:h2:"))
      throw new SQLException("no BPEL server at " + url);
    Connection c = DriverManager.getConnection(url.indexOf(";MODE=") < 0 ? url + ";MODE=Oracle" : url,
                                               env.getProperty("java.naming.security.principal"),
                                               env.getProperty("java.naming.security.credentials"));
    try (Statement s = c.createStatement())
    {
      for (String sql : SCHEMA)
        s.execute(sql);
    }
    return c;
  }
}
