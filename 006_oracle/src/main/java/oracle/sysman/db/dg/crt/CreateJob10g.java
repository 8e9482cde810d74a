package oracle.sysman.db.dg.crt;

import java.sql.SQLException;

import oracle.sysman.db.dg.util.CreateStandbyConfig;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Creates a new physical standby database of a 10g (10.1) primary from a backup of it: the broker
 * names the databases by their db_unique_name (the new standby, which has no session yet, by the one
 * given in the wizard); the primary must have one set; the space the standby needs on its
 * host is the primary's data files and online logs.
 */
public class CreateJob10g extends CreateJob
{
  private static final String DB_SIZE =
    "SELECT (SELECT NVL(SUM(bytes), 0) FROM dba_data_files) + (SELECT NVL(SUM(bytes * members), 0) FROM v$log) FROM dual";

  /** The space (MB) the standby needs on its host. */
  protected String destSize;

  public CreateJob10g(CreateBean bean)
  {
    super(bean);
  }

  protected String _getSiteName(EMConnection sess, String target) throws SQLException
  {
    return sess != null ? _getSiteName10g(sess, target) : createBean.getSpName();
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

  /** The broker names the new standby by its unique name. */
  public void setStbyName(String targetname, String spname)
  {
    standbySite.setName(spname);
  }

  public boolean getUsingRecArea()
  {
    return createBean.getUseRecArea();
  }

  /** The space the standby needs: the primary's data files and online log files, in MB. */
  protected void initRecSize() throws VxxStandbyException, SQLException
  {
    String[] bytes = StandbyUtil.executeQuery(prmySess, DB_SIZE);
    destSize = bytes == null ? null : Long.toString(Long.parseLong(bytes[0]) >> 20);
  }

  /** With the destination chosen, the space the standby needs is worked out. */
  public String validatePage4() throws VxxStandbyException, SQLException
  {
    String warning = super.validatePage4();
    initRecSize();
    return warning;
  }

  public String getDestSize()
  {
    return destSize;
  }

  public void setDestSize(String val)
  {
    destSize = val;
  }
}
