package oracle.jdeveloper.db.adapter;

import java.util.Collection;
import java.util.Properties;

/**
 * What the creators of connections to the database share: the host, port and SID of the database, the
 * driver type, and the role (SYSDBA, SYSOPER) the user logs in as, which the driver takes as
 * internal_logon.
 */
public abstract class AbstractOracleConnCreator extends AbstractConnectionCreator {

  protected AbstractOracleConnCreator() {
    super();
  }

  protected Properties driverProperties(Properties props) {
    Properties info = super.driverProperties(props);
    String role = props.getProperty("role");
    if (hasLength(role) && !role.equalsIgnoreCase("normal")) {
      info.setProperty("internal_logon", role.toLowerCase());
    }
    return info;
  }

  public Collection<String> listAllowedProperties() {
    Collection<String> allowed = super.listAllowedProperties();
    allowed.add("hostname");
    allowed.add("port");
    allowed.add("sid");
    allowed.add("role");
    allowed.add("oraDriverType");
    return allowed;
  }
}
