/*
 * Serves as the admin object for one Streams capture process. It creates and caches a details bean
 * and a statistics bean, fills them through the shared command handler using the connection and
 * context inherited from DBObject, and forwards start, stop and status checks for the capture
 * named by the "captureName" context attribute. initializeAll must run before the other methods,
 * because it is the only place that fetches the command handler and fills the table of rule search
 * queries. The locale set here is copied into each bean only when that bean is first created, so
 * setLocale must come before the first bean access. Handler failures are rethrown as
 * AdminObjectException carrying only the text of the original exception.
 */
package oracle.sysman.emo.dist.streams.capture;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

import org.apache.log4j.Category;

/**This class will provide the Admin Object 
*/

public class CaptureAdminObject extends DBObject
{
   /**
    * Created on the first getCaptureDetailsBean call and reused afterwards; populateSearchData
    * also relies on it for the capture name.
    */
   private CaptureDetailsBean  captureBean  = null;
   /**
    * Cached statistics bean; the no-argument getter fills it only once, while the refresh methods
    * and the instance getter refill the same object.
    */
   private CaptureStatsBean    statsBean    = null;
   private CaptureInitializer  captureInitializer = null;
   private CaptureCommandHandler commandHandler = null;
   private static Category s_log = Category.getInstance("eml.streams.capture");
   /**
    * Maps a search type key ("RULE_TYPE", "CHANGE_TYPE", "PVE", "NVE") to its SQL.
    * populateSearchData looks it up with the caller's searchType exactly as given, so any other
    * key yields null SQL.
    */
   private Hashtable commandSQL = new Hashtable();
   private Locale locale = null;

    public void initializeAll()
    {
        if(s_log.isDebugEnabled())
            s_log.debug("CaptureAdminObject : initializeAll -> IN");
      commandHandler = CaptureCommandHandler.getInstance();

      // Two placeholders: the streams rule type, then the capture name.
      commandSQL.put("RULE_TYPE"," SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, " +
                                  "RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION " +
                                  "FROM ALL_STREAMS_RULES " +
                                  "WHERE  STREAMS_RULE_TYPE = ? " +
                                  "AND STREAMS_TYPE = 'CAPTURE' " +
                                  "AND STREAMS_NAME = ? ");
      // Same columns as RULE_TYPE, but filtered on RULE_TYPE (the kind of change) instead of
      // STREAMS_RULE_TYPE.
      commandSQL.put("CHANGE_TYPE"," SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, " +
                                  "RULE_OWNER,RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION " +
                                  "FROM ALL_STREAMS_RULES " +
                                  "WHERE  RULE_TYPE = ? " +
                                  "AND STREAMS_TYPE = 'CAPTURE' " +
                                  "AND STREAMS_NAME = ? ");
      // PVE and NVE limit results to the positive or negative rule set and match RULE_NAME with
      // LIKE, so the search string can carry SQL wildcards.
      commandSQL.put("PVE"," SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, " +
                                  "RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION " +
                                  "FROM ALL_STREAMS_RULES " +
                                  "WHERE  RULE_SET_TYPE = 'POSITIVE' " +
                                  "AND STREAMS_TYPE = 'CAPTURE' " +
                                  "AND STREAMS_NAME = ? " +
                                  "AND RULE_NAME LIKE ?");
      commandSQL.put("NVE"," SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, " +
                                  "RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION " +
                                  "FROM ALL_STREAMS_RULES " +
                                  "WHERE  RULE_SET_TYPE = 'NEGATIVE' " +
                                  "AND STREAMS_TYPE = 'CAPTURE' " +
                                  "AND STREAMS_NAME = ? " +
                                  "AND RULE_NAME LIKE ?");
    }



   /**
    * Queries only when the bean is first built, with no instance name. Later calls return the
    * cached bean unchanged, so use refreshStatsBean to reload it.
    */
   public CaptureStatsBean getCaptureStatsBean() throws AdminObjectException
   {  
      if(statsBean == null)
      {
         statsBean = new CaptureStatsBean();
         statsBean.setLocale(locale);
         try
         {  
            commandHandler.populateCaptureStatsBean(statsBean, getEMConnection(), getContext(), null);
         }
         catch(Exception ex) 
         {
            throw new AdminObjectException(ex.toString());
         }
      }
      return statsBean;
   }

   /**
    * Unlike the no-argument getter, this one repopulates the cached bean on every call, for the
    * given instance.
    */
   public CaptureStatsBean getCaptureStatsBean(String instance_name) throws AdminObjectException
   {  
      if(statsBean == null)
      {
         statsBean = new CaptureStatsBean();
         statsBean.setLocale(locale);
      }
      try
      {  
         commandHandler.populateCaptureStatsBean(statsBean, getEMConnection(), getContext(), instance_name);
      }
      catch(Exception ex) 
      {
         throw new AdminObjectException(ex.toString());
      }
      return statsBean;
   }

   /**
    * If no bean exists yet, getCaptureStatsBean creates and fills it, and then it is filled again
    * below, so the first refresh queries twice.
    */
   public void refreshStatsBean() throws AdminObjectException
   {  
      if(statsBean == null)
         statsBean = getCaptureStatsBean();
      try
      {  
       commandHandler.populateCaptureStatsBean(statsBean, getEMConnection(), getContext(), null);
      }
      catch(Exception ex) 
      {
         throw new AdminObjectException(ex.toString());
      }
   }
   public void refreshStatsBean(String instance_name) throws AdminObjectException
   {  
      if(statsBean == null)
         statsBean = getCaptureStatsBean();
      try
      {  
       commandHandler.populateCaptureStatsBean(statsBean, getEMConnection(), getContext(), instance_name);
      }
      catch(Exception ex) 
      {
         throw new AdminObjectException(ex.toString());
      }
   }
   /**
    * The bean and its connection are set up once, but its details are reloaded on every call from
    * the current "captureName" context attribute.
    */
   public CaptureDetailsBean getCaptureDetailsBean() throws AdminObjectException
   {  
      if(captureBean == null)
      {
         captureBean = new CaptureDetailsBean();
         captureBean.setLocale(locale);
         captureBean.setEMConnection(getEMConnection());

      }
      try
      {
         commandHandler.populateCaptureDetailsBean(captureBean, getEMConnection(), 
          (String)getContext().getContextAttribute("captureName"));
      }
      catch(Exception ex) 
      {
        if(s_log.isDebugEnabled())
            s_log.debug("CaptureAdminObject.populateCaptureDetailsBean() -> Exception : " + ex.toString());
        throw new AdminObjectException(ex.toString());
      }
      return captureBean;
   }

   /**
    * Loads rule search results into the details bean's objects data source. On 10.1.0 or later the
    * capture name and the upper-cased type and string go into the context, and the SQL is chosen
    * by the caller's unmodified searchType; older databases use the 9.2 handler path. For example,
    * "PVE" with "emp%" stores "EMP%" and runs the positive rule set query.
    */
   public void populateSearchData(String searchType, String searchString) throws AdminObjectException
   {
      try
      {
      if(captureBean == null)
         captureBean = getCaptureDetailsBean();
      Vector vSerResults = new Vector();
      if(getEMConnection().isVersionEqualOrHigher("10.1.0"))
      {
        // The handler receives the whole context, so these attributes are set before it is called.
        getContext().setContextAttribute("captureName", captureBean.getCaptureName());
        getContext().setContextAttribute("searchType", searchType.toUpperCase());
        getContext().setContextAttribute("searchString", searchString.toUpperCase());
        vSerResults = (Vector)commandHandler.commandIssued((String)commandSQL.get(searchType), getEMConnection(), getContext());
      }
      else
      {
        vSerResults = commandHandler.populateSearchData92(getEMConnection(), 
                                                          captureBean.getCaptureName(), 
                                                          searchType, searchString);
      }                
      // The results replace the rows of the bean's objects data source, which getDataSource wraps
      // for display.
      ObjectsDataSource objDataSource  = captureBean.getObjectsDataSource();
      objDataSource.populateData(vSerResults);
      }
      catch(Exception ex) 
      {
        if(s_log.isDebugEnabled())
            s_log.debug("CaptureAdminObject.populateCaptureDetailsBean() -> Exception : " + ex.toString());
        throw new AdminObjectException(ex.toString());
      }
   }

   //method of DBObject; the initializer is created lazily
   public EMObjectInitializer getInitializer()
   {
      if(captureInitializer == null)
         captureInitializer = new CaptureInitializer();
      
      return captureInitializer;
   }

   public EMObjectSQLGenerator getSQLGenerator()
   {
      return null;
   }

	/**
	 * Goes through getCaptureDetailsBean, so each call also reloads the capture details from the
	 * database.
	 */
	public ObjectsUIDataSource getDataSource () throws AdminObjectException
	{
		return getCaptureDetailsBean().getDataSource();
	}


   /**
    * The -1 start value is either replaced by the handler result or never returned, because a
    * failure throws.
    */
   public int getParallelServersMaxValue() throws AdminObjectException
   {
      int i = -1;

      try
      {
         i = commandHandler.getParallelServerMaxValue(getEMConnection());
      }
      catch(Exception ex) 
      {
         throw new AdminObjectException(ex.toString());
      }
      return i;
   }

   public void startCapture() throws AdminObjectException
   {
      try
      {
         String captureName = (String) getContext().getContextAttribute("captureName");
         commandHandler.startCapture(getEMConnection(), captureName);
      }
      catch(Exception ex) 
      {
         throw new AdminObjectException(ex.toString());
      }
   }

   public void stopCapture() throws AdminObjectException
   {
      try
      {
         String captureName = (String) getContext().getContextAttribute("captureName");
         commandHandler.stopCapture(getEMConnection(), captureName);
      }
      catch(Exception ex) 
      {
         throw new AdminObjectException(ex.toString());
      }
   }

   /**
    * The status is compared case-insensitively with "ENABLED". Any other value, such as
    * "DISABLED", gives false, and a null status fails and surfaces as AdminObjectException.
    */
   public boolean isCaptureEnabled() throws AdminObjectException
   {
      boolean enabled = false;
      try
      {
         String captureName = (String) getContext().getContextAttribute("captureName");
            String status =   commandHandler.checkCaptureStatus(getEMConnection(), captureName);
         if(status.equalsIgnoreCase("ENABLED"))
            enabled = true;
         else
            enabled = false;
      }
      catch(Exception ex) 
      {
         throw new AdminObjectException(ex.toString());
      }
      return enabled;
   }

   public Locale getLocale()
   {
      return locale;
   }

   public void setLocale(Locale loc)
   {
      locale =loc;
   }   
    
    
}
