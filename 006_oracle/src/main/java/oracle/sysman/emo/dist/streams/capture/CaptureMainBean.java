/*
 * Backs the Streams capture list page. refreshData fetches every capture process through the
 * shared command handler, using a RAC query or a single-database query, loads the rows into a
 * lazily created CaptureDataSource and sorts them by column 0. A UI wrapper maps rows on the
 * visible page back to data rows. setEMConnection, setLocale and setDbType must be called before
 * any data source is first requested, because dbType is compared with equals and the connection
 * and locale are fixed into the data source when it is created.
 */
package oracle.sysman.emo.dist.streams.capture;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/* This class serves as the model for the Streams Capture main page.
 */
public class CaptureMainBean implements Cloneable
{
    private static final Category s_log =
                   Category.getInstance("eml.streams.capture");

    EMConnection con = null;
    CaptureDataSource capds = null;
    CaptureUIDataSource capuids = null;
    CaptureCommandHandler commandHandler = null;
    String dbName = null;
    String dbType = null;
    String contextPath = null;
    Locale locale = null;
	/**
	 * Starts empty; setHtInstances replaces it, and refreshData passes it to the RAC query.
	 */
	Hashtable htInstances = new Hashtable();
   /**
    * Chooses the RAC query independently of dbType; dbType only sets the boolean flag passed to
    * that query.
    */
   boolean isRacDB = false;

   public CaptureMainBean(String path)
   {
        commandHandler = CaptureCommandHandler.getInstance();
      contextPath = path;
   }
    /**
     * This method sets the EMConnection.
     */
    public void setEMConnection(EMConnection conn)
    {
       con = conn;
    }

    public EMConnection getEMConnection()
    {
       return con;
    }
   public void  setIsRacDB(boolean r)
   {
      isRacDB = r;
   }
   public boolean getIsRacDB()
   {
      return isRacDB;
   }

   public void  setHtInstances(Hashtable ht)
   {
	htInstances = ht;
   }
   public Hashtable getHtInstances()
   {
	return htInstances;
   }

   public void setLocale(Locale locale)
   {
      this.locale = locale;
   }

   public Locale getLocale()
   {
      return locale;
   }

    /**
     * Reloads all capture rows. When isRacDB is true, the flag passed is true only if dbType is
     * "rac_database", so a RAC bean with any other dbType still runs the RAC query, with false.
     */
    public void refreshData() throws AdminObjectException
    {
        try
        {
            Vector vCaptureProcesses = null;
         
         if(isRacDB)
         {
            if(dbType.equals("rac_database"))
				vCaptureProcesses = commandHandler.getStrmCaptureDataForRac(getEMConnection(),htInstances,true);
            else
                vCaptureProcesses = commandHandler.getStrmCaptureDataForRac(getEMConnection(),htInstances,false);
         }
         else
			vCaptureProcesses = commandHandler.getStrmCaptureData(getEMConnection());
         // Sorting right after each load keeps the rows in column 0 order whenever the data is
         // refreshed.
         getCaptureDataSource().populateData(vCaptureProcesses);
         getCaptureDataSource().sort(0,true);
        }
        catch (Exception ex)
        {
            throw new AdminObjectException(ex.toString());
        }
    }

   public void setDbName(String s)
   {
      dbName = s;
   }
   public String getDbName()
   {
      return dbName;
   }
   public void setDbType(String s)
   {
      dbType = s;
   }
    public String getDbType()
    {
       return dbType;
    }
    public CaptureUIDataSource getCaptureUIDataSource()
        throws AdminObjectException
    {
        // Built once, and refreshData runs only at that point, so later calls do not reload.
        // capuids is assigned only after the load succeeds, so a failed first load leaves it null
        // and the next call tries again.
        if(capuids == null)
        {
            CaptureUIDataSource uids = new CaptureUIDataSource(
                                                getCaptureDataSource(),
                                                contextPath);
         uids.setDbName(dbName);
         uids.setDbType(dbType);
         refreshData();
         capuids = uids;
        }
        return capuids;
    }

    public CaptureDataSource getCaptureDataSource()
    {
        if(capds == null)
        {
            if(s_log.isDebugEnabled()){
		    	s_log.debug("CaptureMainBean.getCaptureDataSource() -> calling CaptureDataSource") ;
	    }
            capds = new CaptureDataSource(
                                                    locale,
                                                    getEMConnection());
            // The RAC flag is taken from dbType only when the data source is first created.
            if(dbType.equals("rac_database"))
                capds.setIsRac(true);
        }
        return capds;
    }


    /**
     * row counts from the top of the visible page. The index of the first visible row is added,
     * and column 1 holds the name; for example, first visible row 25 with row 2 reads data row 27.
     * This may trigger the first data load.
     */
    public String getCaptureName(int row)
        throws AdminObjectException
    {
        return (String) getCaptureDataSource().getDataAt(
                                   getCaptureUIDataSource().getIndexOfFirstVisibleRow()+row, 1);
    }
    /**
     * Same row mapping as getCaptureName, but it reads column 0.
     */
    public String getRacInstanceName(int row)
        throws AdminObjectException
    {
        return (String) getCaptureDataSource().getDataAt(
                                   getCaptureUIDataSource().getIndexOfFirstVisibleRow()+row, 0);
    }

   public void deleteCapture(String captureName)
        throws AdminObjectException
   {
        try
        {
	    if(s_log.isDebugEnabled()){
		    	s_log.debug("CaptureMainBean : deleteCapture()  -> captureName " + captureName)     ;
			}
            commandHandler.deleteCapture(getEMConnection(), captureName);
        }
        catch (Exception ex)
        {
            throw new AdminObjectException(ex.toString());
        }

   }

   /**
    * The two-element array is replaced by whatever the handler returns. Only SQLException is
    * wrapped; any other unchecked exception propagates unchanged.
    */
   public String[] getErrorDetails(String captureName)
   throws AdminObjectException {
	String[] details = new String[2] ;
        try
        {
            details  =  commandHandler.getErrorDetails(getEMConnection(), captureName);
        }
        catch (SQLException ex)
        {
            throw new AdminObjectException(ex.toString());
        }
	return details ;
    }
}
