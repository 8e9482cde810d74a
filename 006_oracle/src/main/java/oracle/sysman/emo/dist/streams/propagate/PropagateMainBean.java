package oracle.sysman.emo.dist.streams.propagate;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class PropagateMainBean implements Cloneable
{

  private final static org.apache.log4j.Category s_log =
                     org.apache.log4j.Category.getInstance("eml.streams.propagate");

  EMConnection con                          = null;  
  PropagateDataSource propds                = null;  
  PropagateUIDataSource propuids            = null;
  PropagateCommandHandler commandHandler    = null;
  String dbName                             = null;
  String dbType                             = null;
  String path                               = null;
  String dbVersion                          = null;
  java.util.Locale locale                   = null;
  /**
   * Replaced wholesale by setInstanceMap; it is read only on the RAC path of refreshData.
   */
  Hashtable instanceMap                     = new Hashtable();
  boolean isRacDB                           = false;

  public PropagateMainBean(String path) {

    this.path = path;
    this.commandHandler = PropagateCommandHandler.getInstance();
  }

  public void setEMConnection(EMConnection conn){

    this.con = conn;
  }

  public EMConnection getEMConnection() {

    return this.con;
  }

  public void setInstanceMap(Hashtable s) {

      instanceMap = s;
  }

  public Hashtable getInstanceMap() {

      return instanceMap;
  }

  /** 
    * To set the locale on the bean instance
    *
    * @param locale    locale to be set to the bean instance
    */
  public void setLocale(Locale locale)
  {
    this.locale = locale;
  }

  /** 
    * To get the Locale from the bean instance
    *
    * @return locale in the bean
    */
  public Locale getLocale()
  {
    return locale;
  }

  public void setDbName(String s) {

    dbName = s;
  }

  public String getDbName() {

    return dbName;
  }

  public void setDbType(String s) {

    dbType = s;
  }

  public String getDbType() {

    return dbType;
  }

  public void setIsRacDB(boolean s) {

    isRacDB = s;
  }

  public boolean getIsRacDB() {

    return isRacDB;
  }

  /** 
    * Method to refresh the data in the propagation data source
    *
    * @throws AdminObjectException 
    */
  public void refreshData() throws AdminObjectException
  {
    try {
      Vector vPropagateProcesses = null;
      if (isRacDB) {
        // The last argument is true only for dbType "rac_database"; a RAC database with any other
        // type passes false.
        if (dbType != null && dbType.equals("rac_database"))
          vPropagateProcesses = commandHandler.getStrmPropagateDataForRac(getEMConnection(), instanceMap, locale, true);
        else
          vPropagateProcesses = commandHandler.getStrmPropagateDataForRac(getEMConnection(), instanceMap, locale, false);
      }
      else {
        vPropagateProcesses = commandHandler.getStrmPropagateData(getEMConnection());
      }
      // The data is replaced and then sorted ascending on column 0 on every refresh.
      getPropagateDataSource().populateData(vPropagateProcesses);

      // since we're refreshing the data, sort it as well
      getPropagateDataSource().sort(0,true);
    }
    catch(Exception ex)
    {
      // Any failure is rethrown carrying only its toString.
      throw new AdminObjectException(ex.toString());
    }
  }

  public String getInstanceName(int row) throws AdminObjectException {

    // row is relative to the first visible row, and propuids must already exist, so
    // getPropagateUIDataSource has to have been called; column 0 holds the instance name.
    return (String)getPropagateDataSource().getDataAt(propuids.getIndexOfFirstVisibleRow()+row, 0);
  }

  /** 
    * Get the propagation UI datasource instance 
    *
    * @return PropagateUIDataSource     
    */
  public PropagateUIDataSource getPropagateUIDataSource() throws AdminObjectException
  { 
    if(propuids == null)
    {
      // The first call also loads the data; if refreshData throws, propuids stays null and
      // the next call loads again.
      PropagateUIDataSource uids =new PropagateUIDataSource(getPropagateDataSource(), path);
      //set the dbName /dbType on
      uids.setDbName(getDbName());
      uids.setDbType(getDbType());
      this.refreshData();
      propuids = uids;
    }
    return propuids; 
  } 


  /** 
    * Get the propagation datasource instance 
    *
    * @return PropagateDataSource     
    */
  public PropagateDataSource getPropagateDataSource()
  { 
    if(propds == null)
    {
      // This local shadows the field, so the data source's RAC flag comes from dbType alone, not
      // from setIsRacDB. dbType and locale must be set before the first call because the source is
      // cached.
      boolean isRacDB = false;
      if ("rac_database".equals(dbType))
        isRacDB = true;
      
      propds = new PropagateDataSource(locale, getEMConnection(), isRacDB);
    }
    return propds;
  } 

  
  public String getPropagateName(int row)
  {
    // Same paging rule as getInstanceName; column 1 holds the propagation name.
    return (String)getPropagateDataSource().getDataAt(propuids.getIndexOfFirstVisibleRow()+row, 1);
  }
  
  
  /**
   * Method to get the error details of a propagation
   *
   * @throws AdminObjectException 
   */
  public Vector getErrorDetails(String propagateName) throws AdminObjectException
  {
    Vector errorDetails = null;
    try
    {
      errorDetails = commandHandler.getErrorDetails(getEMConnection(), propagateName,locale);
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
   
    return errorDetails;
  }
  
  public void dropPropagation(String propagateName) throws AdminObjectException{
    try {
    commandHandler.dropPropagation(getEMConnection(), propagateName);
    // Runs only if the drop succeeded; propuids must already exist here.
    propuids.setIndexOfFirstVisibleRow(0);
    }
    catch(Exception ex) { 
    	throw new AdminObjectException(ex.toString());
        }

  }

  public String getDbVersion(OracleConnection conn) throws SQLException {
      
	  // get DB Version
      if (dbVersion == null) {
          if (s_log.isDebugEnabled())
              s_log.debug("PropagateMainBean.getDbVersion() target:" + dbName + ",type:" + dbType);
          // Looked up once; later calls return the cached value whatever conn is passed.
          dbVersion=commandHandler.getDBVersion(conn, dbName, dbType);
      } 
      return dbVersion;
  }
}
