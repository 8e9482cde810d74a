package oracle.sysman.db.featurePatches;

import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.pa.ui.rb.PatchAdvisorRB;
import oracle.sysman.db.rsc.featurePatches.DBFeaturePatchesMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Invoked by clients, delegates work to the SQL generator and initializer, 
 * and manages internal state.
 */
public class FeaturePatchesBean extends DBObject {
   private FeaturePatchesSQLGenerator m_featurePatchesSQLGenerator = null;

    private FeaturePatchesRecoBean m_featurePatchesRecoBean         = null;

    private FeaturePatchesRecoAttributes m_currentRecoAttributes    = null;

   private static Category logger                                      =
      Category.getInstance("db.featurePatches");

 
   private Vector m_featurePatchesVec                                    = null;

   /**
    * Constructor.
    */
   public FeaturePatchesBean() {
      // set the current attributes
      setCurrentAttributes(new FeaturePatchesAttributes());
      // set the original attributes
      setOriginalAttributes(new FeaturePatchesAttributes());
   }

   /**
    * Initializes the main and the reco data
    * @throws oracle.sysman.emSDK.admObj.AdminObjectException
    */
   @Override
   public void initializeAll() throws AdminObjectException {
      // initialize the main attributes
      initialize(false, null);

      // initialize the reco attributes
      FeaturePatchesRecoBean featurePatchesRecoBean =
         getFeaturePatchesRecoBean();

      featurePatchesRecoBean.initialize();
   }

   /**
    * Initializes the main and the reco data
    * @throws oracle.sysman.emSDK.admObj.AdminObjectException
    */
   public void initializeAll(boolean isUsed, String oh_loc)
      throws AdminObjectException {

      // initialize the main attributes
      initialize(isUsed, oh_loc);

      // initialize the reco attributes
      FeaturePatchesRecoBean featurePatchesRecoBean =
         getFeaturePatchesRecoBean();

      featurePatchesRecoBean.initialize();
   }


   /**
    * Same as initialize(false, null). initializeAll() goes through the two-argument form instead.
    */
   @Override
   public void initialize() throws AdminObjectException {

      if (logger.isDebugEnabled()) {
         logger.debug("Inside FeaturePatchesRecoBean.initialize()");
      }
      //initialize the base object
       
      super.initialize();

      FeaturePatchesAttributes attr =
         (FeaturePatchesAttributes) getCurrentAttributes();

      ((DBFeaturePatchesInitializer) getInitializer()).initialize(attr,
                                                                  getEMConnection(),
                                                                  false,
                                                                  getInstanceVersion(),                              
                                                                  null);
   }

   
   /**
    * bUsed and oh_loc go unchanged to the initializer, along with the database version read from
    * the connection on each call.
    */
   public void initialize(boolean bUsed, String oh_loc) throws AdminObjectException {

      if (logger.isDebugEnabled()) {
         logger.debug("Inside FeaturePatchesRecoBean.initialize()");
      }
      //initialize the base object
       
      super.initialize();

      FeaturePatchesAttributes attr = (FeaturePatchesAttributes) getCurrentAttributes();

         ((DBFeaturePatchesInitializer) getInitializer()).initialize(attr,
                                                                     getEMConnection(),
                                                                     bUsed,                              
                                                                     getInstanceVersion(),                              
																	 oh_loc);
   }

   /**
    * Returns the number of the feature patches
    * @return The count of feature patches
    */
   public int getFeaturePatchesCount() {
     
      int fp_cnt = 0;
      FeaturePatchesAttributes attr =(FeaturePatchesAttributes) getCurrentAttributes();
      // With no current attributes the count is 0.
      if ( attr != null) 
         fp_cnt = attr.getFeaturePatchesCount();
      return fp_cnt;
   }

  /**
    * Retrieves a localized string from the feature patches
    * resource bundle.
    * 
    * @param MsgID A string containing the id to be retrieved from the resource bundle
    */
 
   public String getString(String MsgID) {
      // ResourceBundle throws MissingResourceException when the id is absent, so an unknown MsgID
      // fails instead of returning null.
      return getBundle().getString(MsgID);
   }

   private ResourceBundle getBundle() {
      // The bundle is looked up on every call with the current locale, so a locale change is
      // picked up right away. ResourceBundle caches loaded bundles itself.
      ResourceBundle rb =
         ResourceBundle.getBundle(DBFeaturePatchesMsg.class.getName(),
                                  getLocale());

      return rb;
   }

   /**
    * Retrieves a localized string from the DB patch advisor
    * resource bundle.
    * 
    * @param MsgID A string containing the id to be retrieved from the resource bundle
    */
    public String getPAString(String MsgID) {
        return getPABundle().getString(MsgID);
    }

    /**
     * Retrieves a localized string from the PP patch advisor
     * resource bundle.
     * 
     * @param MsgID A string containing the id to be retrieved from the resource bundle
     */
     public String getPPPAString(String MsgID) {
         return getPPPABundle().getString(MsgID);
     }



    private ResourceBundle getPABundle() {
        ResourceBundle rb =
           ResourceBundle.getBundle(PatchAdvisorRB.class.getName(),
                                    getLocale());

        return rb;
     }

    /**
     * The class is fully qualified because it has the same simple name as the imported DB
     * PatchAdvisorRB but lives in another package.
     */
    private ResourceBundle getPPPABundle() {
        ResourceBundle rb =
           ResourceBundle.getBundle(oracle.sysman.pp.pa.ui.rb.PatchAdvisorRB.class.getName(),
                                    getLocale());

        return rb;
     }

   private FeaturePatchesRecoAttributes refreshCurrentRecoAttributes() {
           FeaturePatchesAttributes featurePatchesAttributes =
            (
                  FeaturePatchesAttributes) getCurrentAttributes();

      return m_currentRecoAttributes;
   }

   /**
    * Returns the feature patches recommendation bean
    * @return Feature patches recommendation bean instance
    */
   public FeaturePatchesRecoBean getFeaturePatchesRecoBean() {
      if (logger.isDebugEnabled()) {
         logger.debug(
                         "Inside FeaturePatchesRecoBean.getFeaturePatchesRecoBean()");
      }

      // Created once, bound to this bean, and reused, so the main and reco data share one parent.
      if ( null == m_featurePatchesRecoBean){
         m_featurePatchesRecoBean = new FeaturePatchesRecoBean(this);
      }

      return m_featurePatchesRecoBean;
   }

   /**
    * Returns the recommendation table for UI display
    * @return Recommendation table for UI display
    */
   public FeaturePatchesRecoTableUIDataSource getRecoTable() {

      FeaturePatchesRecoBean bean = getFeaturePatchesRecoBean();

      if (logger.isDebugEnabled()) {
         logger.debug(
                         "Inside FeaturePatchesRecoBean.getRecoTable()");
      }

      return bean.getRecoTable();
   }

   public FeaturePatchesRecoTableUIDataSource getPrintableRecoTable() {

      FeaturePatchesRecoBean bean = getFeaturePatchesRecoBean();

      return bean.getPrintableRecoTable();
   }

   /**
    * Returns the instance of FeaturePatchesSQLGenerator.
    * @return FeaturePatchesSQLGenerator instance
    */
   @Override
   public EMObjectSQLGenerator getSQLGenerator() {
      String dbVersion = null;
      // The generator comes from getInstance() on first use and is then kept for the life of this
      // bean.
      if (null == m_featurePatchesSQLGenerator) {
         m_featurePatchesSQLGenerator =
            FeaturePatchesSQLGenerator.getInstance();
      }


      return m_featurePatchesSQLGenerator;
   }

   /**
    * Returns the object that will initialize current attributes.
    * @return EMObjectInitializer initializer object, or null for
    *         initialization types other than 0
    */
   @Override
   public EMObjectInitializer getInitializer() {
      EMObjectInitializer initializer = null;
      int                 iniType = getInitializationType();

      // Only initialization type 0 gets an initializer. Both initialize methods cast and call the
      // result directly, so any other type ends in a NullPointerException.
      if (0 == iniType) {
         initializer = DBFeaturePatchesInitializer.getInstance();
      }


      return initializer;
   }

   /**
    * The recommendations are the Vector held in the current attributes, not a copy.
    */
   public Vector getFeaturePatchesReco() {
      refreshCurrentRecoAttributes();

      FeaturePatchesAttributes attr =
         (FeaturePatchesAttributes) getCurrentAttributes();
      return attr.featurePatchesReco;

   }

   public String getInstanceName() {

      String instanceName = getSID();
           
      return instanceName;
   }
   
   private String _sid=null;
   private String getSID()
   {
       // Only a found name is cached, so an empty result or a failed query leaves _sid null and
       // the query runs again on the next call.
       if (null == _sid)
       {
           EMConnection conn=getEMConnection();
           try
           {
               // Each row comes back as a String array, and the instance name is its first column.
               List results=conn.executeQuery("SELECT instance_name FROM v$instance", 1);
               if (null != results && !results.isEmpty())
                   _sid=((String[])results.get(0))[0];
           }
           catch(Exception e)
           {
               // the instance name stays unknown
           }
       }
       return _sid;
   }


   public String getInstanceVersion() {
    
      EMConnection conn = getEMConnection();
      // The version is fetched from the connection on every call and never cached.
      return conn.getDBVersion();

   }


    public String getInstancePlatform() {
  

        // This is the OS of the JVM running this code, which is not necessarily the database host.
        String platform = System.getProperty("os.name");
       
        return platform;

    }
   
   public boolean getDbVersionPre10(){
       EMConnection conn = getEMConnection();
       // Only the compatibility check touches the database here; callers always get false because
       // the result is overwritten below.
       boolean v10OrLater = conn.isCompatibleVersionEqualOrHigher("10.0.0");
       // the database is always treated as 10.0 or later
       v10OrLater = true;
       return !v10OrLater;

   }


    @Override
    public String getHeader() {
       return getString("DB_FEATURE_PATCHES");
    }

    public String getFormattedDate(String rawData) {
       java.sql.Timestamp timeStamp;
       String data = rawData;
       // A null or empty value is returned as given, without parsing.
       if ((null == rawData) || (0 == rawData.length())) {
          return data;
       }

       // Timestamp.valueOf needs the JDBC form yyyy-[m]m-[d]d hh:mm:ss[.f...] and throws
       // IllegalArgumentException for anything else.
       timeStamp = java.sql.Timestamp.valueOf(rawData);

       java.util.Locale locale = getLocale();
       data = oracle.sysman.emSDK.util.jdk.NLSUtil.getFormattedDate(locale,
                                       timeStamp);

       return data;
    }

 

   
}
