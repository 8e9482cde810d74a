package oracle.sysman.emo.dist.streams.apply;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * The model of the Streams apply main page: the apply processes of the database (on a cluster
 * database of its instances) and their start, stop and drop.
 */
public class ApplyMainBean implements Cloneable
{
  private static final Category s_log = Category.getInstance("eml.streams.apply");

  EMConnection con = null;
  ApplyDataSource applyds = null;
  ApplyUIDataSource applyuids = null;
  ApplyCommandHandler commandHandler = null;
  String dbName = null;
  String dbType = null;
  String contextPath = null;
  Locale locale = null;
  Hashtable instanceMap = new Hashtable();
  boolean isRacDB = false;

  /**
   * The path is kept and passed to the UI data source when that source is first built.
   */
  public ApplyMainBean(String path)
  {
    commandHandler = ApplyCommandHandler.getInstance();
    contextPath = path;
  }

  public void setEMConnection(EMConnection conn)
  {
    con = conn;
  }

  public EMConnection getEMConnection()
  {
    return con;
  }

  public void setIsRacDB(boolean r)
  {
    isRacDB = r;
  }

  public void setInstanceMap(Hashtable ht)
  {
    instanceMap = ht;
  }

  public void setLocale(Locale locale)
  {
    this.locale = locale;
  }

  public void setDbName(String s)
  {
    dbName = s;
  }

  public void setDbType(String s)
  {
    dbType = s;
  }

  /**
   * Reads the apply processes again: on a cluster database those of its instances (the query
   * of a 9.2 database where the release is older than 10.1), and sorts them on the first column.
   */
  public void refreshData() throws AdminObjectException
  {
    try
    {
      Vector vApplyProcesses = null;
      boolean isRacCluster = "rac_database".equals(dbType);
      if (isRacDB)
      {
        if (getEMConnection().isVersionEqualOrHigher("10.1.0"))
          vApplyProcesses = commandHandler.populateApplyDatasForRac(getEMConnection(), instanceMap, isRacCluster);
        else
          vApplyProcesses = commandHandler.populateApplyDatasForRac92(getEMConnection(), instanceMap, isRacCluster);
      }
      else
        vApplyProcesses = commandHandler.populateApplyDatas(getEMConnection());
      getApplyDataSource().populateData(vApplyProcesses);
      getApplyDataSource().sort(0, true);
    }
    catch (Exception ex)
    {
      throw new AdminObjectException(ex.toString());
    }
  }

  public ApplyUIDataSource getApplyUIDataSource() throws AdminObjectException
  {
    if (applyuids == null)
    {
      ApplyUIDataSource uids = new ApplyUIDataSource(getApplyDataSource(), contextPath);
      uids.setDbName(dbName);
      uids.setDbType(dbType);
      // The first call loads the data; later calls return the cached source without reloading.
      refreshData();
      applyuids = uids;
    }
    return applyuids;
  }

  public ApplyDataSource getApplyDataSource()
  {
    if (applyds == null)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("ApplyMainBean.getApplyDataSource() -> calling ApplyDataSource");
      applyds = new ApplyDataSource(locale);
    }
    return applyds;
  }

  /** The name of the apply process of the row, counted from the first row shown. */
  public String getApplyName(int row) throws AdminObjectException
  {
    return (String)getApplyDataSource().getDataAt(getApplyUIDataSource().getIndexOfFirstVisibleRow() + row, 1);
  }

  /** The instance of the row (on a cluster database), counted from the first row shown. */
  public String getInstanceName(int row) throws AdminObjectException
  {
    return (String)getApplyDataSource().getDataAt(getApplyUIDataSource().getIndexOfFirstVisibleRow() + row, 0);
  }

  public String getCurrentStatus(String applyName) throws AdminObjectException
  {
    return commandHandler.getCurrentStatus(getEMConnection(), applyName);
  }

  /** Whether the apply process is enabled (its status ENABLED). */
  public boolean isEnabled(String applyName) throws AdminObjectException
  {
    return "ENABLED".equalsIgnoreCase(commandHandler.checkApplyStatus(getEMConnection(), applyName));
  }

  /** Whether the apply process applies buffered (captured) or persistent messages. */
  public String getApplyType(String applyName) throws AdminObjectException
  {
    return commandHandler.getApplyType(getEMConnection(), applyName);
  }

  public void startApply(String applyName) throws AdminObjectException
  {
    commandHandler.startApply(getEMConnection(), applyName);
  }

  public void stopApply(String applyName) throws AdminObjectException
  {
    commandHandler.stopApply(getEMConnection(), applyName);
  }

  /** Drops the apply process; the table starts again at its first row. */
  public void dropApply(String applyName) throws AdminObjectException
  {
    commandHandler.dropApply(getEMConnection(), applyName);
    getApplyUIDataSource().setIndexOfFirstVisibleRow(0);
  }
}
