package oracle.sysman.db.dg.crt;

import java.sql.SQLException;

import oracle.sysman.db.dg.util.CreateStandbyConfig;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Adds an existing standby database of release 10g or later: the broker names the databases by
 * their db_unique_name, which must be set; a primary listening on a port other than 1521 must name
 * its listener (local_listener).
 */
public class AddExistingBean10g extends AddExistingBean
{
  public AddExistingBean10g(CreateBean bean)
  {
    super(bean);
  }

  protected String _getSiteName(EMConnection sess, String target) throws SQLException
  {
    return _getSiteName10g(sess, target);
  }

  protected void checkSpName(EMConnection sess) throws SQLException, VxxStandbyException
  {
    _checkSpName(sess);
  }

  protected String validatePrimary() throws SQLException, VxxStandbyException
  {
    return _validatePrimary10g();
  }

  protected CreateStandbyConfig getConfigObj()
  {
    return getConfigObj10g();
  }

  /**
   * The standby must not be a database of the configuration already (by its broker name); whether
   * its broker runs is noted (configBroker starts it otherwise).
   */
  protected String checkInConfig() throws SQLException, VxxStandbyException
  {
    String name = _getSiteName(stbySess, stbyInfo.targetName);
    if (!StandbyUtil.isSiteNameUnique(mConfig, name))
      throw new VxxStandbyException(StandbyUtil.getMessage("ADD_DRWIZ_STBY_IN_CONFIG_ERROR", new Object[] {name},
                                                           m_DGBundle));
    isBrokerOn();
    return null;
  }
}
