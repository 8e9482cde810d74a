package oracle.wlm.dbwlm.dbruntime;

import java.util.Map;

import oracle.wlm.rulefacts.JtsImpl;
import oracle.wlm.rulefacts.MeasurementDbProblem;
import oracle.wlm.rulefacts.MsgPart;

/**
 * This class is used to hold the capabilities of the database.
 */
public class DBCapability extends JtsImpl
{
   /**
    A serial version UID generated to suppress warnings.
   */
   private static final long serialVersionUID = -2380437064359390785L;
   
   /**
    * Each operation carries whether it runs once per database (on the active instance) or on every
    * running instance. Only CHECK_ENABLED_PLSQL and SET_QOSPLAN are per database. The no-argument
    * constructor makes the others per instance.
    */
   enum RMOperation
   {
        NO_ACTION, //No action needs to take place, no RM expected.
        CHECK_ENABLED_SQL, //RM is expected but no QoSPlan, sql query to check for RMState expected.
        CHECK_ENABLED_PLSQL(true), //RM is expected but no QoSPlan, but PL/SQL internal enabled check expected.
        SET_QOSPLAN(true), //RM is expected, no previous QoSPlan, but EMP not installed, need to set one.
        CHECK_QOSPLAN; //RM is expected, but has QoSPlan, need to check it against EMP.  One of 3 states:
                                    // 1. No EMP installed, we will record a MeasurementDbProblem and return.
                                    // 2. Installed EMP is the same as existing QoSPlan, no need to convert, return.
                                    // 3. Installed QoSPlan is different from existing QoSPlan, convert, return.
       //Is this RMOperation per database (active instance per database) or per instance (every running instance).
       private boolean m_isPerDB;
       
       private RMOperation()
       {
            m_isPerDB = false;
       }
       
       private RMOperation(boolean isPerDB)
       {
            m_isPerDB = isPerDB;
       }
       
       /**
         Get this database resource manager operation type.
         
         @return true This operation should be performed per database
           false This operation should be performed per database instance
       */
       public boolean isPerDBOper()
       {
            return m_isPerDB;
       }
   }

   /**
    *  This enum defines the capabilities of the database.
    */
   enum Capability
   {
      DB_VERSION,
      DB_COMPATIBILITY,
      METRIC_VIEW_VERSION,
      INSTANCE_CAGING_KNOB,
      PC_POLICY_INFO,
      MONOLITHIC_RM,
      PER_PDB_RM,
      PDB_NAME,
      SELECTIVE_PDB_MGMT,
      DB_VERSION_FULL
   }

   /*
    *   Enum defining known version strings for database. Strings allow for
    *   testing at a version parent level, such as 11.2 which will match
    *   any 11.2.x
    */
   enum DbVersion
   {
      V_1120x ( "11.2" ),
      V_11201 ( "11.2.0.1" ),
      V_11202 ( "11.2.0.2" ),
      V_11203 ( "11.2.0.3" ),
      V_11204 ( "11.2.0.4" ),
      V_121xx ( "12.1" ),
      V_122xx ( "12.2" ),
      V_12201 ( "12.2.0.1" ),
      V_180xx ( "18.0" ),
      V_190xx ( "19.0" );

      private final String m_versionStr;

      private DbVersion ( String versionStr )
      {
         m_versionStr = versionStr;
      }

      /**
       *  Test whether the passed database version string starts with the enum version string.
       */
      boolean eval ( String versionStr )
      {
         // This is a prefix test, so "11.2" matches every 11.2.x string. A null argument throws
         // NullPointerException, which is why canSetRMPlan checks for null first.
         return versionStr.startsWith ( m_versionStr );
      }

      String getVersion()
      {
         return m_versionStr;
      }

   }

   /// The DB unique name.
   private String   m_DBUniqueName;
   /// The DB version. Used as a trace.
   private String   m_DBVersion;
   /// The DB full version. Used as a trace to get exact DB version, kept in string.
   //This is not the same format as m_DBVersion but is a full string with all details.
   private String   m_FullDbVersion;
   /// The DB compatibility. (10.1, 9.0,...)
   private String   m_DBCompatibility;
   /// The metrics view version
   private int      m_MetricsViewVersion;
   /// The database supports instance caging knob. true: yes false: otherwise.
   private boolean  m_InstanceCagingKnob;
   /// true: PCs are configured in the database, false: no PC.
   private boolean  m_PcPolicyInfo;
   /// using monolithic RM
   private boolean  m_MonolithicRm;
   /// using per-PDB RM
   private boolean  m_perPdbRm;
   /// pluggable database name
   private boolean  m_pdbName;
   /// manages SP at PDB level
   private boolean  m_selectivePdbMgmt;

   /**
    *   This contructor builds the capabilities from a capabilities map.
    *   It checks for required fields and provides defaults for optional
    *   fields that are not present.
    */
   public DBCapability ( String dbName, Map<String, String> dbCap )
            throws DatabaseException
   {
      m_DBUniqueName = dbName;
      // DB_VERSION must be read before MONOLITHIC_RM, because the MONOLITHIC_RM check below tests
      // getDBVersion(). A missing mandatory key throws DatabaseException here.
      m_DBVersion = getCapability(dbName, dbCap, Capability.DB_VERSION, true);
      m_FullDbVersion = getCapability(dbName, dbCap, Capability.DB_VERSION_FULL, false);
      m_DBCompatibility = getCapability(dbName, dbCap, Capability.DB_COMPATIBILITY, true);

      String metricsVersion = getCapability(dbName, dbCap, Capability.METRIC_VIEW_VERSION, true);
      // This is an exact string match. "1" and "2" both map to 1 and "3" maps to 3. Anything else,
      // such as "4" or "3.0", throws.
      if(metricsVersion.equals("1") || metricsVersion.equals("2")) {
         /*
          * Versions 1 and 2 both use version 1 of the measurement queries.
          */
         m_MetricsViewVersion = 1;
      }
      else if(metricsVersion.equals("3")) {
         m_MetricsViewVersion = 3;
      }
      else {
         // throwDBException always throws, so construction stops at the first bad or missing
         // capability.
         throwDBException(dbName, Capability.METRIC_VIEW_VERSION );
      }

      String instanceCagingSupport = getCapability(dbName, dbCap, Capability.INSTANCE_CAGING_KNOB, true);
      if(instanceCagingSupport.equals("1") || instanceCagingSupport.equals("0")) {
         m_InstanceCagingKnob = instanceCagingSupport.equals("1");
      }
      else {
         throwDBException(dbName, Capability.INSTANCE_CAGING_KNOB );
      }

      /* PC_POLICY_INFO is not mandatory, defaulting it to false
       */
      String pcPolicyInfo = getCapability(dbName, dbCap, Capability.PC_POLICY_INFO, false);
      // For optional flags, an absent key takes the default, but a key that is present must be
      // exactly "0" or "1", or construction fails.
      if(pcPolicyInfo != null) {
         if(pcPolicyInfo.equals("1") || pcPolicyInfo.equals("0")) {
            m_PcPolicyInfo = pcPolicyInfo.equals("1");
         }
         else {
            throwDBException(dbName, Capability.PC_POLICY_INFO );
         }
      }
      else {
         m_PcPolicyInfo = false;
      }
      
      /* MONOLITHIC_RM is not mandatory, defaulting it to true
       */
      String monolithicRm = getCapability(dbName, dbCap, Capability.MONOLITHIC_RM, false);
      if(monolithicRm != null) {
         if(monolithicRm.equals("1") || monolithicRm.equals("0")) {
            m_MonolithicRm = monolithicRm.equals("1");
         }
         else {
            throwDBException(dbName, Capability.MONOLITHIC_RM );
         }
         
         if(!getMonolithicRm() && (DbVersion.V_11202.eval (getDBVersion())
                || DbVersion.V_11203.eval (getDBVersion())
                || DbVersion.V_11204.eval (getDBVersion()))) {
            //Perdb resource manager is not supported for 11.2.0.2, 11.2.0.3 and 11.2.0.4
            throwDBException(dbName, Capability.MONOLITHIC_RM);
         }
      }
      else {
         // Unlike the other optional flags, an absent MONOLITHIC_RM defaults to true.
         m_MonolithicRm = true;
      }
      
      /* PER_PDB_RM is not mandatory, defaulting it to false
       */
      String perPdbRm = getCapability(dbName, dbCap, Capability.PER_PDB_RM, false);
      if(perPdbRm != null) {
         if(perPdbRm.equals("1") || perPdbRm.equals("0")) {
            m_perPdbRm = perPdbRm.equals("1");
         }
         else {
            throwDBException(dbName, Capability.PER_PDB_RM );
         }
      }
      else {
         m_perPdbRm = false;
      }

      /* PDB_NAME is not mandatory, defaulting it to false
       */
      String pdbName = getCapability(dbName, dbCap, Capability.PDB_NAME, false);
      // The flag is a boolean, not a name. "1" means the metric queries report the PDB name.
      if(pdbName != null) {
         if(pdbName.equals("1") || pdbName.equals("0")) {
            m_pdbName = pdbName.equals("1");
         }
         else {
            throwDBException(dbName, Capability.PDB_NAME );
         }
      }
      else {
         m_pdbName = false;
      }

      /* SELECTIVE_PDB_MGMT identifies a CDB
       * which supports service plan management at PDB level
       * Since this is an optional capability, so default is set to false.
       */
      String selectivePdbMgmt = getCapability(dbName, dbCap, Capability.SELECTIVE_PDB_MGMT, false);
      if(selectivePdbMgmt != null) {
         if(selectivePdbMgmt.equals("1") || selectivePdbMgmt.equals("0")) {
            m_selectivePdbMgmt = selectivePdbMgmt.equals("1");
         }
         else {
            throwDBException(dbName, Capability.SELECTIVE_PDB_MGMT);
         }
      }
      else {
         m_selectivePdbMgmt = false;
      }

      
   }

   /** This contructor is used only to support backward compatibility.
    *  The default information about an very old file version.
    */
   public DBCapability ( String dbName, String dbVer, String dbCompatibility )
      throws DatabaseException
   {
      m_DBUniqueName = dbName;
      if ( DbVersion.V_11202.eval(dbVer) )
      {
         m_DBVersion = dbVer;
         m_MetricsViewVersion = 1;
         m_DBCompatibility = dbCompatibility;
         m_InstanceCagingKnob = false;
         m_PcPolicyInfo = false;
	 m_MonolithicRm = true;
      }
      else
      {
         MsgPart cause = new MsgPart("Missing_Package");
         cause.addParam(dbName);
         MsgPart action = new MsgPart ( "Call_Support");
         throw new DatabaseException( new MeasurementDbProblem(cause,action) );
      }
      // No action necessary, variable field with default false values are used.
   }

   /**
    * Copy constructor.
    */
   public DBCapability(int time, DBCapability other)
   {
      // Copies every capability field and only replaces the time inherited from JtsImpl.
      m_time = time;
      m_DBUniqueName = other.m_DBUniqueName;
      m_DBVersion = other.m_DBVersion;
      m_FullDbVersion = other.m_FullDbVersion;
      m_DBCompatibility = other.m_DBCompatibility;
      m_MetricsViewVersion = other.m_MetricsViewVersion;
      m_InstanceCagingKnob = other.m_InstanceCagingKnob;
      m_PcPolicyInfo = other.m_PcPolicyInfo;
      m_MonolithicRm = other.m_MonolithicRm;
      m_perPdbRm = other.m_perPdbRm;
      m_pdbName = other.m_pdbName;
      m_selectivePdbMgmt = other.m_selectivePdbMgmt;
   }

   public String getDbName()
   {
     return m_DBUniqueName;
   }

   /**
    * The version of the database software (11.1.0.6, 11.2.0.1,...)
    *  @return the version string
   */
   public String getDBVersion()
   {
     return m_DBVersion;
   }

   /**
    * The full version of the database software (11.1.0.6.0, 12.1.0.1.0,...)
    *  @return the full version string or null if this version is not filled
    */
   public String getFullDBVersion()
   {
     return m_FullDbVersion;
   }

   /**
    * The compatibility level of the database software (10.0, 11.0,...)
    *  @return the compatibility string
    */
   public String getDBCompatibility()
   {
     return m_DBCompatibility;
   }

   /**
    * The metric view version used by the database.
    *
    *  @return the metric view version
    */
   public int getMetricViewVersion()
   {
     return m_MetricsViewVersion;
   }

   /**
    * The database supports instance caging knob.
    *
    *  @return true : yes, false otherwise.
    */
   public boolean getInstCagingKnob()
   {
     return m_InstanceCagingKnob;
   }

   /**
    * Is there PC policy information in this database?
    *
    *  @return true : yes, there are PCs, false otherwise.
    */
   public boolean getPcPolicyInfo()
   {
     return m_PcPolicyInfo;
   }
   
   /**
    * The database has single resource manager configuration.
    *
    *  @return true : yes, there is only one resource manager configuration, false otherwise.
    */
   public boolean getMonolithicRm()
   {
     return m_MonolithicRm;
   }
   
   /**
    * The database has per-PDB resource manager configuration.
    *
    *  @return true : yes, there is per-PDB RM configuration, false otherwise.
    */
   public boolean getPerPdbRm()
   {
     return m_perPdbRm;
   }

   /**
    * The dbcap reporting has pdb_name capability.
    *
    * @return true : yes the pdb name is returned from qmetrics queries
    * false : otherwise
    */
   public boolean getPdbName()
   {
     return m_pdbName;
   }

   /*
    * Is PDB Manageable? To be manageable, the database must be a per-PDB RM database
    * and data collection must report the pdb name for the instances.
    */
   public boolean isPdbManageable()
   {
     // Both flags must be true. A per-PDB RM database without PDB names reported is not
     // manageable.
     return m_perPdbRm && m_pdbName;
   }

   /*
    * Service Plan is managed at PDB level. This is only valid for CDB.
    */
    public boolean isSelectivePdbMgmt()
    {
        return m_selectivePdbMgmt;
    }

   /*
    * Returns the required resource manager operation for this database.
    */
   RMOperation getRMOperation(boolean initOperation, PCLocator.RMTargetState rmTargetState)
   {
       // Starts as NO_ACTION, so a target state matching none of the branches below also yields
       // NO_ACTION.
       RMOperation rmOperation = RMOperation.NO_ACTION;

       //Check version to configure specific Resource manager settings.

       //11.2.0.2 and 11.2.0.3 do not have an isresource_manager_enabled() call in the
       //dbms_resource_manager package and this version of the package is used right now. 
       //We will check through SQL SELECT STATEMENT
       if (DbVersion.V_11202.eval (getDBVersion())
             || DbVersion.V_11203.eval (getDBVersion()))
       {
          if (initOperation)
          {
              //11.2.0.2 and 11.2.0.3 first cycle will not do anything.
              rmOperation = RMOperation.NO_ACTION;
          }
          else
          {

             if (PCLocator.RMTargetState.NO_ACTION.equals(rmTargetState))
             {
                 rmOperation = RMOperation.NO_ACTION;
             }
             else if (PCLocator.RMTargetState.RM_ENABLED.equals(rmTargetState))
             {
                 rmOperation = RMOperation.CHECK_ENABLED_SQL;
             }
             else if (PCLocator.RMTargetState.QOSPLAN_ENABLED.equals(rmTargetState))
             {
                 rmOperation = RMOperation.CHECK_QOSPLAN;
             }
          }
       }
       else {
          //All releases other than 11.2.0.2 and 11.2.0.3.
          //These releases have a .isresource_manager_enabled() call

          if (PCLocator.RMTargetState.NO_ACTION.equals(rmTargetState))
          {
              rmOperation = RMOperation.NO_ACTION;
          }
          else if (PCLocator.RMTargetState.RM_ENABLED.equals(rmTargetState))
          {
              rmOperation = RMOperation.CHECK_ENABLED_PLSQL;
          }
          else if (PCLocator.RMTargetState.QOSPLAN_ENABLED.equals(rmTargetState))
          {
              // With QOSPLAN_ENABLED, the first cycle installs the plan and every later cycle only
              // checks it.
              if (initOperation)
              {
                  //First cycle or first cycle of database node. 
                  rmOperation = RMOperation.SET_QOSPLAN;
              }
              else
              {
                 rmOperation = RMOperation.CHECK_QOSPLAN;
              }
          }
       }

       return rmOperation;
   }

   public boolean canSetRMPlan()
   {
     return (getDBVersion()!=null &&
              !DbVersion.V_11201.eval (getDBVersion())
              && !DbVersion.V_11202.eval (getDBVersion())
              && !DbVersion.V_11203.eval (getDBVersion()));
   }


   public String toString()
   {
      StringBuilder dbCapStr = new StringBuilder();

      dbCapStr.append("DBCapability data (");
      dbCapStr.append(" DBUniqueName: "+this.getDbName());
      dbCapStr.append(" DB_VERSION: "+this.getDBVersion());
      dbCapStr.append(" DB_VERSION_FULL: "+this.getFullDBVersion());
      dbCapStr.append(" DB_COMPATIBILITY: "+this.getDBCompatibility());
      dbCapStr.append(" METRIC_VIEW_VERSION: "+this.getMetricViewVersion());
      dbCapStr.append(" INSTANCE_CAGING_KNOB: "+this.getInstCagingKnob());
      dbCapStr.append(" PC_POLICY_INFO: "+this.getPcPolicyInfo());
      dbCapStr.append(" MONOLITHIC_RM: "+this.getMonolithicRm());
      dbCapStr.append(" PER_PDB_RM: "+this.getPerPdbRm());	
      dbCapStr.append(" PDB_NAME: "+this.getPdbName());
      dbCapStr.append(" SELECTIVE_PDB_MGMT: "+this.isSelectivePdbMgmt());
      dbCapStr.append(" )");

      return dbCapStr.toString();

   }

   /*
    * This is a utility function to fetch each of the individual capabilities.
    * If mandatory is true, then an exception is thrown if the capability is
    * not found in map. Other-wise null is returned.
    */
   private static String getCapability(String dbName, Map<String, String> capabilityArray,
                                       Capability capability, boolean mandatory)
            throws DatabaseException
   {
      // Map keys are the enum constant names, for example "DB_VERSION".
      if(capabilityArray.containsKey(capability.name())) {
         return capabilityArray.get(capability.name());
      }

      if(mandatory) {
         throwDBException(dbName, capability);
      }

      return null;
   }

   /*
    * This is a utility function used when a capability is missing from
    * the map of capabilities or has a bad value.
    */
   private static void throwDBException(String dbID, Capability capability)
            throws DatabaseException
   {
      // The message parameters are the capability name followed by the database id.
      MsgPart cause = new MsgPart("Bad_Value");
      cause.addParam(capability.name());
      cause.addParam(dbID);
      MsgPart action = new MsgPart ( "Call_Support");
      throw new DatabaseException( new MeasurementDbProblem(cause,action) );
   }
}
