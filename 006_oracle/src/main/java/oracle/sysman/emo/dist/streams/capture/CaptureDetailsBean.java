/*
 * Holds the display values for one capture process: names, status, source database, rule sets and
 * SCN markers, all stored as strings. It also keeps the locale, context and connection needed to
 * build localized option lists and the objects table. The connection must be set before
 * getSearchStrings or getObjectsDataSource, since both ask it for the database version. The locale
 * must be set before those and getTitle, since it is passed to ResourceBundle.getBundle, which
 * rejects null. Both data sources are built once and kept for the bean's life, so later changes to
 * the connection or locale do not rebuild them.
 */
package oracle.sysman.emo.dist.streams.capture;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.rsc.streams.CaptureMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class CaptureDetailsBean implements Cloneable
{
   private static final Category s_log = Category.getInstance("emo.streams.capture");

   //Variables to hold the basic capture information.
   private String captureName    = "";
   /**
    * String fields start as "" rather than null, so getters return empty text before the bean is
    * populated.
    */
   private String queueName      = "";
   private String queueSchema    = "";
   private String status         = "";
   private String errorno        = "";
   private String statusChangeTime = "";

   //Capture Source database detail related attributes.
   private String srcDb          = "";
   private String srcDbID        = "";
   private String captureType    = "";
   private String useDbLink      = "";
   private String logFileAssg    = "";
   private String logMinerID     = "";

   //Capture Rule attributes.
   private String pveRuleSetName = "";
   private String pveRuleSetOwner = "";
   private String nveRuleSetName = "";
   private String nveRuleSetOwner = "";
   /**
    * Selects which list getSearchStrings builds. Values other than "RULE_TYPE" and "CHANGE_TYPE"
    * give an empty list, and null would fail on equals.
    */
   private String searchType     = "";

   //SCN details.
   private String firstSCN       = "";
   private String startSCN       = "";
   private String capturedSCN    = "";
   private String appliedSCN     = "";
   private String maxChkptSCN    = "";
   private String reqChkptSCN    = "";

   //Table data related information.
   private Locale locale         = null;
   /**
    * Built lazily by getObjectsDataSource and shared with the objds wrapper.
    */
   private ObjectsDataSource ds  = null;
   private ObjectsUIDataSource objds = null;
   /**
    * Stored only; nothing in this class reads it except getContext.
    */
   private AdminObjectContext context = null;
   private EMConnection conn = null; 

/**
 * Getter and Setter functions for the private members of the class.
 */ 
    public String getCaptureName() 
    { 
        return captureName; 
    }
    
    public void setCaptureName(String cpn) 
    { 
        captureName = cpn; 
    }
    
    public String getQueueName() 
    { 
       return queueName; 
    }
    
    public void setQueueName(String qn) 
    { 
        queueName = qn; 
    }

    public String getSearchType() 
    { 
       return searchType; 
    }
    
    public void setSearchType(String qn) 
    { 
        searchType = qn; 
    }

    /**
     * Builds the option list for the current search type. Each item is a DictionaryData holding
     * the raw value under "valueKey" and the localized label under "textKey". RULE_TYPE gives
     * TABLE, SCHEMA and GLOBAL, plus SUBSET on 10.1.0 or later; CHANGE_TYPE gives DML and DDL. For
     * example, CHANGE_TYPE yields two items, whose value keys are "DML" and "DDL".
     */
    public ListDataObjectList getSearchStrings()
   {
      ListDataObjectList dataObjList = new ListDataObjectList();
        String[] values = null;
        String[] texts  = null;
        // The bundle is loaded before the search type is checked, so a locale is needed even when
        // the list ends up empty.
        ResourceBundle rb = ResourceBundle.getBundle(StreamsMsg.class.getName(), getLocale());

      if(searchType.equals("RULE_TYPE"))
      {
                // Needs conn to be set; the version decides whether the SUBSET option is offered.
                if(conn.isVersionEqualOrHigher("10.1.0"))
                {
                   values = new String[]{"TABLE","SCHEMA","GLOBAL", "SUBSET"};
                   texts  = new String[]{rb.getString("TABLE"),rb.getString("SCHEMA"),rb.getString("GLOBAL"), rb.getString("SUBSET")};
                }
                else
                {
                   values = new String[]{"TABLE","SCHEMA","GLOBAL"};
                   texts  = new String[]{rb.getString("TABLE"),rb.getString("SCHEMA"),rb.getString("GLOBAL")};
                }
      }
      else if(searchType.equals("CHANGE_TYPE"))
      {
                values = new String[]{"DML","DDL"};
                texts  = new String[]{rb.getString("DML"),rb.getString("DDL")};
      }
      
        // values stays null when neither known search type matched, which leaves the list empty.
        if(values != null)
      {
         // values and texts are filled together, so their indexes line up pair by pair.
         for(int i = 0; i < values.length; i++)
         {
            DictionaryData data = new DictionaryData();
            data.put(new String("valueKey"), values[i]);
                data.put(new String("textKey"), texts[i]);
            dataObjList.addItem(data);
         }
        }// if(values != null)
      return dataObjList;
   }

    public String getQueueSchema()
    {    
       return queueSchema; 
    }

    public void setQueueSchema(String qs) 
    { 
        queueSchema = qs; 
    }

    public String getStatus() 
    { 
       return status; 
    }
    
    public void setStatus(String s) 
    { 
        status = s; 
    }

    public String getErrorno() 
    { 
       return errorno; 
    }
    
    public void setErrorno(String en) 
    { 
        errorno = en; 
    }

    public String getStatusChangeTime() 
    { 
       return statusChangeTime; 
    }
    
    public void setStatusChangeTime(String s) 
    { 
        statusChangeTime = s; 
    }

    public String getSrcDb() 
    { 
       return srcDb; 
    }
    
    public void setSrcDb(String s) 
    { 
        srcDb = s; 
    }

    public String getSrcDbID() 
    { 
       return srcDbID; 
    }
    
    public void setSrcDbID(String s) 
    { 
        srcDbID = s; 
    }

    public String getCaptureType() 
    { 
       return captureType; 
    }
    
    public void setCaptureType(String s) 
    { 
        captureType = s; 
    }

    public String getUseDbLink() 
    { 
       return useDbLink; 
    }
    
    public void setUseDbLink(String s) 
    { 
        useDbLink = s; 
    }

    public String getLogFileAssg() 
    { 
       return logFileAssg; 
    }
    
    public void setLogFileAssg(String s) 
    { 
        logFileAssg = s; 
    }

    public String getLogMinerID() 
    { 
       return logMinerID; 
    }
    
    public void setLogMinerID(String s)
    { 
        logMinerID = s; 
    }

    public String getPveRuleSetName() 
    { 
       return pveRuleSetName; 
    }
    
    public void setPveRuleSetName(String s) 
    { 
        pveRuleSetName = s; 
    }


    public String getNveRuleSetName() 
    { 
       return nveRuleSetName; 
    }
    
    public void setNveRuleSetName(String s) 
    { 
       nveRuleSetName = s; 
    }

    public String getPveRuleSetOwner() 
    { 
       return pveRuleSetOwner; 
    }
    
    public void setPveRuleSetOwner(String s) 
    { 
        pveRuleSetOwner = s; 
    }


    public String getNveRuleSetOwner() 
    { 
       return nveRuleSetOwner; 
    }
    
    public void setNveRuleSetOwner(String s) 
    { 
        nveRuleSetOwner = s; 
    }

    public String getFirstSCN() 
    { 
       return firstSCN; 
    }
    
    public void setFirstSCN(String s) 
    { 
        firstSCN = s; 
    }

    public String getStartSCN() 
    { 
       return startSCN; 
    }
    
    public void setStartSCN(String s) 
    { 
        startSCN = s; 
    }

    public String getCapturedSCN() 
    { 
       return capturedSCN; 
    }
    
    public void setCapturedSCN(String s) 
    { 
        capturedSCN = s; 
    }

    public String getAppliedSCN() 
    { 
       return appliedSCN; 
    }
    
    public void setAppliedSCN(String s) 
    { 
        appliedSCN = s; 
    }

    public String getMaxChkptSCN() 
    { 
       return maxChkptSCN; 
    }
    
    public void setMaxChkptSCN(String s) 
    { 
        maxChkptSCN = s; 
    }

    public String getReqChkptSCN() 
    { 
       return reqChkptSCN; 
    }
    
    public void setReqChkptSCN(String s) 
    { 
        reqChkptSCN = s; 
    }

    public Locale getLocale()
    {
       return locale;
    }

    public void setLocale(Locale loc)
    {
       locale = loc;
    }


   /**Sets the admin object context*/
   public void setContext(AdminObjectContext ctx)
   {
      context = ctx;
   }

   public AdminObjectContext getContext()
   {
      return context;
   }

    public void setEMConnection(EMConnection conn)
    {
       this.conn = conn;
    }

    public EMConnection getEMConnection()
    {
       return conn;
    }


   /**Return the Objects Data Source for the Objects Group box*/
   public ObjectsUIDataSource getDataSource()
   {
      // The wrapper is created once around the objects data source, and every later call returns
      // that same wrapper.
      if(objds == null)
      {
         objds = new ObjectsUIDataSource(getObjectsDataSource()); 
      }
      if(s_log.isDebugEnabled())
          s_log.debug("ObjectsDataSource : getDataSource(): (objds instanceof TableUIDataSource) :"
       + (objds instanceof TableUIDataSource));
      return objds;
   }

   /**Return the Objects Data Source for the Objects Group box*/
   public ObjectsDataSource getObjectsDataSource()
   {
      // The locale and version flag are fixed into the data source when it is created and are not
      // re-read later.
      if(ds == null)
      {
        Locale locale = getLocale();
           ds = new ObjectsDataSource(locale, conn.isVersionEqualOrHigher("10.1.0"));
      }
      return ds;
   }

   public String getTitle()
   {
      // Produces the localized "VIEW_DETAILS" text, then ": " and the capture name. With no name
      // set, the title ends in ": ".
      ResourceBundle rb = ResourceBundle.getBundle(CaptureMsg.class.getName(), getLocale());
      return rb.getString("VIEW_DETAILS")+ ": " + getCaptureName();
   }
}
