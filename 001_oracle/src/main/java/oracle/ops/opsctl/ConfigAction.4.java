/*
 * Reports the stored configuration of a database's services, either as localized text messages or
 * as key/value rows for OEM-style output or a JSON array, which can be written to an export file.
 * The database is resolved from the -d option. The routine then picks the services to show: those
 * resolved from -s, those of one PDB, or all of them. Each service's ServiceArgs attributes are
 * emitted one after another, either through message output or by appending to the parallel
 * keys/values lists. Cluster-only details such as instances, enabled nodes and CSS critical are
 * skipped when siha is true. After the loop, buffered JSON is flushed, and for OEM output with no
 * -s an extra row describes the database's implicit internal service.
 */
package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.SIDBType;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceCardinality;
import oracle.cluster.database.StopOptions;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Command-line state (m_cmdline) and the message bundles used here come from the Action superclass
 * chain, since an interface like Constants cannot hold instance fields.
 */
public class ConfigAction extends Action implements oracle.ops.mgmt.cluster.Constants {
  /**
   * Execute Service action
   */
  private void internalExecuteService(boolean siha) throws FrameworkException
  {
    // The output modes cascade: an export file forces JSON, and JSON forces the OEM key/value
    // path. So oem is true whenever isJSON is, and the plain-text branches below run only when
    // neither is in effect.
    boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
    boolean isJSON =  isExportFile ? true : isJSONEnabled();
    boolean oem = isJSON ? true : m_cmdline.toDisplay2OEM();

    // Stays null unless the export option is set; it is only consumed by flushJsonArrayNode after
    // the service loop.
    String exportFile = (isExportFile) ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

    String dbUniqueName  = m_cmdline.getOptionVal('d');
    String servName      = m_cmdline.getOptionVal('s');
    String pdbName = m_cmdline.getOptionVal(OptEnum.PDB);

    // The database must be named by either the short or the keyword form of the db option;
    // otherwise message 2082 aborts before any cluster query is made.
    if(!m_cmdline.isOptionSet(OptEnum.DB_D) && !m_cmdline.isOptionSet(OptEnum.DATABASE_D)){
      throw new FrameworkException(
          m_msgBndl.getMessage("2082", true, new Object[] {OptEnum.DB_D.getKeywordOpt()}));
    }

    if (m_cmdline.isOptionSet('a')) {
       // if -a is set, message to notify user -a is ignored
        Output.msg(m_msgBndl.getMessage("2207", false, new Object[]{"a"}));
    }

    // keys and values are parallel lists: entry i of keys names entry i of values. They are
    // allocated only on the OEM path, and every add below is guarded by oem, so text mode never
    // touches them.
    List<Service> services = null;
    ArrayList<String> keys   = null;
    ArrayList<String> values = null;

    Database db = null;
    String dbUAName = null;
    // Holds the current service's cardinality; it is read again later in the same iteration to
    // decide whether preferred and available instances are reported.
    ServiceCardinality sCardi = null; 

    try {
      DatabaseFactory df = DatabaseFactory.getInstance();
      List<DatabaseInstance> instances = null;
      List<String> javaSvcs = null;
      int len = 0;
      DatabaseType dbType = null;

      // Type, display name, Java service names and instances are fetched once before the loop and
      // shared by every service row.
      db     = df.getDatabase(dbUniqueName); 
      dbType = db.databaseType(); 
      dbUAName = db.getUserAssignedName(); 
      javaSvcs = db.getJServicesList();

      Trace.out("Get instances information for database %s", dbUAName);
      instances = db.instances();
      // Built once and passed to getPreferredInstances and getAvailableInstances for each counted
      // service in the loop.
      Map<String, DatabaseInstance> server2instance = buildServer2instanceMap(instances);

      // len stays 0 when instances is null; it is used only as the initial capacity of the
      // per-service enabled/disabled lists.
      if (instances != null)
        len = instances.size();

      // get services
      // If servName is not set, list all service
      if (servName != null) {
        // Selection precedence: -s wins over -pdb, and only when neither is given are all services
        // of the database listed.
        services = getServiceList(servName, dbUniqueName, db.databaseType()); 
      } else if (pdbName != null) {
        Trace.out("pdb entered: '"+pdbName+"', will only get services associated with this PDB");
        services = db.getServices(pdbName);
      } else {
        services = db.services(false);
        // Only plain verbose mode treats an empty list as final, printing 2016 and returning. In
        // OEM/JSON mode the loop runs zero times, the JSON array is still flushed, and the
        // implicit service row is still produced.
        if (!oem && m_cmdline.isOptionSet('v') && services.size() == 0) {
          msgOut("2016", dbUniqueName); 
          return;
        }
      }

      int indx = 0;
      String val;
      // A fixed SIDB type makes the preferred and available lists empty further down instead of
      // deriving them from the service.
      boolean isSIDBFixed = (db.getSIDBType() == SIDBType.FIXED);
      boolean isServiceCentric = false;
      try {
         // True for a database that is not admin-managed; it selects node-based rather than
         // instance-based enabled/disabled reporting. A DatabaseException here is rethrown with
         // its message only.
         isServiceCentric = !db.isAdminManaged();
      } catch (DatabaseException e) {
         throw new FrameworkException(e.getMessage());
      }
      
      // Each iteration produces one record. On the OEM path keys and values are recreated, so no
      // attribute carries over from the previous service.
      for (Service serv : services) {

        // val is a scratch string reused for every attribute; each block assigns it before reading
        // it.
        ServiceArgs args = serv.getArgs();
        val = serv.getUserAssignedName();
        if (oem){
          keys   = new ArrayList<String>();
          values = new ArrayList<String>();
          keys.add("res_name");
          values.add(serv.getName());
          keys.add(OptEnum.DB_D.getCfgKey());
          values.add(dbUniqueName);
          keys.add("name");
          values.add(val);
        } else {
          msgOut("3051", val);
        }

        // With both -pdb and brief, only the name is produced for each service and the rest of the
        // iteration is skipped.
        if (pdbName != null && m_cmdline.isOptionSet(OptEnum.BRIEF)) {
          continue; // in case of -pdb brief we have print only the service names
        }

        if (oem) {
          val = (serv.isEnabled()) ? "true" : "false";
          keys.add("enabled");
          values.add(val);
        }
       
        if (!siha) {
          // get service server group
          if (isSIDBFixed) {
            val = "";
          } else if (isJSON && !isServiceCentric) {
            // for JSON set NA to preferred if service is DB instance centric
            val = "%OPTVAL_NA%";
          } else {
            val = args.getServerGroup().getUserAssignedName();
            if (val == null || val.trim().length() == 0)
              val = args.getServerGroup().getName(); 
          }


        }

        // get cardinality
        sCardi = args.getServiceCardinality(); 
        // Cardinality names are compared case-insensitively. For COUNTED, text mode prints the
        // enum's toString while JSON shows the %OPTVAL_NA% placeholder; any other cardinality
        // prints its enum name, e.g. UNIFORM.
        if (sCardi.name().equalsIgnoreCase(ServiceCardinality.COUNTED.name())) {
          if (isJSON) {
            Trace.out("Set %OPTVAL_NA% for cardinality");
            val = "%OPTVAL_NA%";
          } else {
            // get the cardinality number
            val = sCardi.toString();
          }
        } else {
          val = sCardi.name();
        }
        if (oem) {
          keys.add("cardinality");
          values.add(val);
        } else {
          msgOut("3055", val);
        }

        // get dbrole
        val = DBRole.toString(args.getRoles(), ",");
        if (oem) {
          keys.add("dbRoles");
          values.add(val);
        } else {
          msgOut("3060", val); 
        }

        // get mgmt policy 
        val = args.getMgmtPolicy().toString(); 
        if (oem) {
          keys.add("mgmtPolicy");
          values.add(val);
        } else {
          msgOut("3061", val); 
        }

        // get DTP
        if (oem) {
          // OEM gets the Boolean's "true" or "false" text, while text mode picks one of two fixed
          // messages that carry no value; the same pattern repeats for AQHA, global and commit
          // outcome.
          val = args.getDTP().toString();
          keys.add("dtp");
          values.add(val);
        } else {
          msgOut(args.getDTP().booleanValue() ? "3062" : "3063");
        }

        // get AQHA Notification
        if (oem) {
          val = args.getAQHANotification().toString();
          keys.add("aqhaNotification");
          values.add(val);
        } else {
          msgOut(args.getAQHANotification().booleanValue() ? "3064" : "3065");
        }

       // print global value if oem
       if (oem) {
         val = args.getGlobal().toString();
         keys.add("global");
         values.add(val);
       } else {
         msgOut(args.getGlobal().booleanValue() ? "9074" : "9075");
       }

       // print commit_outcome
       if (oem) {
         val = args.getCommitOutcome().toString();
         keys.add("commit_outcome");
         values.add(val);
       } else {
         msgOut(args.getCommitOutcome().booleanValue() ? "9077" : "9078");
       }

       // print commit_outcome_fastpath 
       if (oem) {
         val = args.getCommitOutcomeFastPath().toString();
         keys.add("commit_outcome_fastpath");
         values.add(val);
       } else {
         // The fast-path flag is auto-unboxed here and chooses between two messages from the Prkz
         // bundle rather than the default bundle.
         if (args.getCommitOutcomeFastPath()){
           Output.msg(m_msgBndl_Prkz.getMessage("1405", false));
         } else {
           Output.msg(m_msgBndl_Prkz.getMessage("1406", false));
         }
       }

       // print reset state
       val = (args.getResetState() != null) ? args.getResetState().toString(): "";
       if(oem) {
         keys.add("resetState");
         values.add(val);
       } else {
         Output.msg(m_msgBndl_Prkf.getMessage("__540", false, new Object[] {val}));
       }

       // get Failover Type
       if (args.getFailoverType() != null)
         val = args.getFailoverType().toString();
       else 
         val = "";
       // Each failover attribute follows one pattern: null becomes "", so the OEM row always
       // contains the key and the text message is printed with a blank value.
       if (oem) {
         keys.add("failoverType");
         values.add(val);
       } else {
         msgOut("3066", val); 
       }

       // get Failover Method
       if (args.getFailoverMethod() != null)
         val = args.getFailoverMethod().toString();
       else 
         val = "";
       if (oem) {
         keys.add("failoverMethod");
         values.add(val);
       } else  {
         msgOut("3067", val); 
       }

       // get Failover Retry
       if (args.getFailoverRetry() != null)
         val = args.getFailoverRetry().toString();
       else 
         val = "";
       if (oem) {
         keys.add("failoverRetry");
         values.add(val);
       } else {
         msgOut("3068", val); 
       }

       // get Failover Delay
       if (args.getFailoverDelay() != null)
         val = args.getFailoverDelay().toString();
       else 
         val = "";
       if (oem) {
         keys.add("failoverDelay");
         values.add(val);
       } else {
         msgOut("3069", val); 
       }

       // get Failover Restore
       if (args.getFailoverRestore() != null)
         val = args.getFailoverRestore().toString();
       else 
         val = "";
       if (oem) {
         keys.add("failoverRestore");
         values.add(val);
       } else {
         Output.msg(m_msgBndl_Prkf.getMessage("__304", false, new Object[] {val})); 
       }

       // get clbGoal
       val = args.getCLBGoal().toString(); 
       // Unlike the failover fields, the CLB and RLB goals are converted without a null check.
       if (oem) {
         keys.add("clbGoal");
         values.add(val);
       } else  {
         msgOut("3070", val); 
       }

       // get rlbGoal
       val = args.getRLBGoal().toString(); 
       if (oem) {
         keys.add("rlbGoal");
         values.add(val);
       } else {
         msgOut("3071", val); 
       }

       // get Service TAF option
       if (args.getServiceTAFOption() != null) {
         // A missing TAF option, edition, PDB, hub service, True Cache service, max lag time or
         // translation profile is rendered as "" in the same way as the failover fields.
         val = args.getServiceTAFOption().toString();
       } else {
         val = "";
       }
       if (oem) {
         keys.add("tafpolicy");
         values.add(val);
       } else {
         msgOut("3072", val); 
       }

       // get Edition 
       if (args.getEdition() != null) {
         val = args.getEdition().toString(); 
       } else {
         val = "";
       }
       if (oem) {
         keys.add("dfl_edition");
         values.add(val);
       } else   { 
         msgOut("9061", val); 
       }

       // get PDB
       if (args.getPDB() != null) {
         val = args.getPDB().toString(); 
       } else {
         val = "";
       }
       if (oem) {
         keys.add("pluggable_database");
         values.add(val);
       } else {
         msgOut("9069", val); 
       }

       // get Hub Service
       if (args.getHUBSvc() != null) {
         val = args.getHUBSvc().toString(); 
       } else {
         val = "";
       }
       if (oem) {
         keys.add("hub_service");
         values.add(val);
       } else  {
         Output.msg( m_msgBndl_Prkf.getMessage("__345", false, new Object[] {val})); 
       }

       if (args.getTrueCacheService() != null) {
         val = args.getTrueCacheService().toString();
       } else {
         val = "";
       }
       if (oem) {
         keys.add("true_cache_service");
         values.add(val);
       } else  {
         Output.msg( m_msgBndl_Prkz.getMessage("1407", false, new Object[] {val})); 
       }

       if (args.getMaxLagTime() != null) {
         val = args.getMaxLagTime().toString();
       } else {
         val = "";
       }
       if (oem) {
         keys.add("max_lag_time");
         values.add(val);
       } else  {
         msgOut("9073", val); 
       }

       if (args.getTranslationProfile() != null) {
         val = args.getTranslationProfile().toString();
       } else {
         val = "";
       }
       if (oem) {
         keys.add("translation_profile");
         values.add(val);
       } else  {
         msgOut("9076", val); 
       }

       // Retention and the replay initiation time are converted with toString directly, with no
       // empty-string fallback.
       val = args.getRetention().toString();
       if (oem) {
         keys.add("retention");
         values.add(val);
       } else  {
         msgOut("9079", val); 
       }
       // Failback is already a string and is recorded unchanged; the value is also traced.
       val = args.getFailback();
       Trace.out(" failback option "+val);
       if (oem) {
         keys.add("failback_enabled");
         values.add(val);
       } else  {
         Object[] is_enabled = {val};
         Output.msg(m_msgBndl_Prkz.getMessage("1234", false, is_enabled));
       }

       val = args.getReplayInitiationTime().toString(); 
       if (oem) {
         keys.add("replay_initiation_time");
         values.add(val);
       } else {
         msgOut("9080", val); 
       }

       // A null or negative drain timeout counts as unset. For example, -1 gives "" and the
       // no-value message _130, while 30 gives "30" and message _129 with 30. OEM always gets the
       // key, possibly empty.
       Integer drainTimeout =  args.getDrainTimeout();
       if (drainTimeout == null || drainTimeout < 0) {
         val = "";
       } else {
         val = String.valueOf(drainTimeout);
       }
       if (oem) {
         keys.add("drain_timeout");
         values.add(val);
       } else {
         if (val.isEmpty()) {
           Output.msg(m_msgBndl_Prkf.getMessage("_130", false));
         } else {
           Output.msg(m_msgBndl_Prkf.getMessage("_129", false, new Object[] {val}));
         } 
       }

       // Same rule as the drain timeout: null or negative values give "" and message _191, and
       // other values print through _190.
       Integer templateTimeout = args.getTemplateTimeout();
       if (templateTimeout == null || templateTimeout < 0) {
         val = ""; 
       } else {
         val = String.valueOf(templateTimeout);
       }
       if (oem) {
         keys.add("template_timeout");
         values.add(val);
       } else {
         if (val.isEmpty()) {
           Output.msg(m_msgBndl_Prkf.getMessage("_191", false));
         } else {
           Output.msg(m_msgBndl_Prkf.getMessage("_190", false, new Object[] {val})); 
         }
       }

       // Stop options are comma-joined using a separator that starts empty. For example, two
       // options A and B give "A,B", and a null array leaves val as "".
       StopOptions soArr[] = args.getStopOptions();
       String sep = "";
       val = "";
       if (soArr != null) {
         for (StopOptions opt : soArr) {
           val += sep+(opt).toString();
           sep = ",";
         }
       }
       Trace.out("stop opt val = "+val);
       if (oem) {
         keys.add("stop_option");
         values.add(val);
       } else  {
         Output.msg(m_msgBndl_Prkf.getMessage("_131", false, new Object[] {val}));
       }

       if (args.getSessionState() != null) {
         val = args.getSessionState().toString(); 
       } else {
         val = "";
       }
       if (oem) {
         keys.add("session_state");
         values.add(val);
       } else {
         msgOut("9081", val); 
       }

       if (args.getAutoConnectionRebalance() != null) {
         val = args.getAutoConnectionRebalance().toString(); 
       } else {
         val = "";
       }
       if (oem) {
         keys.add("auto_connection_rebalance");
         values.add(val);
       } else {
         Output.msg(m_msgBndl_Prkf.getMessage("_194", false, new Object[] {val})); 
       }

       val = args.getGSMFlags().toString(); 
       if (oem) {
         keys.add("gsm_flags");
         values.add(val);
       } else {
         Output.msg(m_msgBndl_Prkf.getMessage("1140", false, new Object[] {val})); 
       }

       // The table family id is reported only for global services; getGlobal is unboxed here.
       if (args.getGlobal() == true) {
         if (args.getTableFamilyId() != null) {
           val = args.getTableFamilyId().toString(); 
         } else {
           val = "";
         }
         if (oem) {
           keys.add("table_family_id");
           values.add(val);
         } else {
           Output.msg(m_msgBndl_Prkf.getMessage("_512", false, new Object[] {val})); 
         }
       }
       
       // print if service is enabled or disabled for non OEM
       if ( !oem )
       {
         // Text mode states enabled or disabled at the end of the block, while OEM already
         // recorded it under the "enabled" key near the top.
         if (serv.isEnabled())
           Output.msg(m_msgBndl.getMessage("3053", false));
         else
           Output.msg(m_msgBndl.getMessage("3052", false));
       }

       // get disabled and enabled nodes
       if (!siha) {
          // Filled either with node names (not admin-managed) or with instance names
          // (admin-managed); len is only a capacity hint.
          List<String> enabled  = new ArrayList<String>(len);
          List<String> disabled = new ArrayList<String>(len);

          // Preferred and available instances are reported only for admin-managed databases whose
          // service has COUNTED cardinality; every other combination skips this block.
          if (!isServiceCentric && sCardi == ServiceCardinality.COUNTED) {
            if (db.getSIDBType() != SIDBType.FIXED) {

              // preferred and available instances are derived from the service's
              // candidate servers, mapped to instances through server2instance
              List<DatabaseInstance> prefList = serv.getPreferredInstances(dbType, server2instance); 
              List<DatabaseInstance> availList = serv.getAvailableInstances(dbType, server2instance); 

              // Names are comma-joined by checking the builder's length. For example, instances a
              // then b give "a,b", and an empty list gives "".
              StringBuilder prefSb = new StringBuilder(); 
              StringBuilder availSb = new StringBuilder(); 
              for (DatabaseInstance inst : prefList) {
                if (prefSb.length() > 0) {
                  prefSb.append(",");
                } 
                prefSb.append(inst.getUserAssignedName());
              }
              for (DatabaseInstance inst : availList) {
                 if (availSb.length() > 0) {
                   availSb.append(",");
                 }
                 availSb.append(inst.getUserAssignedName());
              }
              Trace.out("preferredInsts ="+prefSb); 
              Trace.out("availInsts ="+availSb); 

              // print preferred and available instance for all database types except SIDB
              if (oem) {
                if (dbType.toString() != DatabaseType.SIDB.toString()) {
                  keys.add("pref");
                  values.add(prefSb.toString());

                  keys.add("avail");
                  values.add(availSb.toString());
                }
                 
              } else {
                msgOut("3123", prefSb.toString()); 
                msgOut("3124", availSb.toString()); 
              }
            } else {
              // A fixed SIDB still emits empty pref/avail entries, so the record has the same
              // shape as other admin-managed counted services.
              if (oem) {
                keys.add("pref");
                values.add("");

                keys.add("avail");
                values.add("");
              } else {
                msgOut("3123", "");
                msgOut("3124", "");
              }
            }
          }
                    
          // list enabled or disabled instances
          List<Node> enabledNodes = null;
          List<Node> disabledNodes = null;

          // Enabled and disabled nodes are read from the service's CRS resource; a CRSException
          // from here is wrapped by the outer catch.
          enabledNodes = serv.crsResource().fetchEnabledNodes();
          disabledNodes = serv.crsResource().fetchDisabledNodes();

          // When not admin-managed, node names are reported directly under enabled_nodes and
          // disabled_nodes, always emitted even when empty.
          if (isServiceCentric) {

            for (Node nd: enabledNodes)
              enabled.add(nd.getName());

            for (Node nd: disabledNodes)
              disabled.add(nd.getName());

            
            // print enabled and disabled nodes
            // service-centric db
            val = (enabled.size() == 0) ? "" : Utils.getString(enabled, ",");
            if (oem) {
              keys.add("enabled_nodes");
              values.add(val); 
            } else {
              msgOut("3073", val); 
            }

            val = (disabled.size() == 0) ? "" : Utils.getString(disabled, ",");
            if (oem) {
              keys.add("disabled_nodes");
              values.add(val); 
            } else  {
              msgOut("3074", val); 
            }
 
          } else { // DB instance centric

            String instName;
            // An instance is listed as enabled if its node is in the enabled-node list, otherwise
            // as disabled if its node is in the disabled list. An instance on neither list is
            // omitted.
            for (DatabaseInstance inst : instances) {
              instName = inst.getUserAssignedName();
              if (enabledNodes.contains(inst.node())) {
                enabled.add(instName);
              } else if (disabledNodes.contains(inst.node())) {
                disabled.add(instName);
              }
            }

            // print enabled and disabled nodes
            // admin-managed db
            if (enabled.size() > 0) {
              // The enabled_inst and disabled_inst entries appear only when non-empty, unlike the
              // node entries above, which are always emitted.
              val = (enabled.size() == 0) ? "" : Utils.getString(enabled, ",");
              if (oem) {
                keys.add("enabled_inst");
                values.add(val); 
              } else {
                msgOut("3109", val); 
              }
            }

            if (disabled.size() > 0) {
              val = (disabled.size() == 0) ? "" : Utils.getString(disabled, ",");
              if (oem) {
                keys.add("disabled_inst");
                values.add(val); 
              } else {
                msgOut("3110", val); 
              }
            }

          }

          // Marks ordinary services as "user", which separates them from the implicit service row
          // later tagged "internal". On SIHA this key is not added because the whole block is
          // skipped.
          if (oem) {
            keys.add("usage_type");
            values.add("user");
          }

          String cssCritical;

          //get Service CSS CriticalOption
          CRSResource.CSSCritical cssCriticalOpt = args.getCSSCriticalOption();
          // Anything other than YES, including a null option, is reported as NO.
          if (cssCriticalOpt != null) {
            if (cssCriticalOpt == CRSResource.CSSCritical.YES)
              cssCritical = CRSResource.CSSCritical.YES.toString();
            else
              cssCritical = CRSResource.CSSCritical.NO.toString();
          } else {
            cssCritical = CRSResource.CSSCritical.NO.toString();
          }

          if (oem) { 
            keys.add("css_critical");
            values.add(cssCritical);
          }
          else {
            Output.msg(m_msgBndl_Prkf.getMessage("__307", false, new Object[] {cssCritical}));
          }
        }

        Trace.out("java svcs "+javaSvcs);
        // When a service name is given and its actions mention isJavaService, the service itself
        // is asked. A NotRunningException leaves isJavaSvc null: OEM then records
        // "svc_not_running" and text prints nothing. Otherwise membership in the database-level
        // javaSvcs list decides.
        if (servName != null && args.getActions() != null) {
          Trace.out("Perform isJavaService check");
          val = args.getActions().toString();
          if (val.contains("isJavaService"))
          {
            Boolean isJavaSvc = null;
            try {
              isJavaSvc = serv.isJavaService();
            }
            catch (NotRunningException nre)
            {
              Trace.out("ignoring NotRunningException thrown by isJavaService ..." + nre);
            }
            if (oem) {
              keys.add("java_service");
              values.add(isJavaSvc != null ? isJavaSvc.toString() : "svc_not_running");
            }
            else {
              if (isJavaSvc != null) {
                if (isJavaSvc.booleanValue())
                  Output.msg(m_msgBndl_Prkz.getMessage("1215", false));
                else
                  Output.msg(m_msgBndl_Prkz.getMessage("1216", false));
              }
            }
          }
        }
        else if (javaSvcs != null)
        {
           // A service named in javaSvcs is reported as a Java service. Any other service gets
           // "svc_not_running" in OEM and message 1216 in text.
           Trace.out("Get JavaServices list");
           if (javaSvcs.contains(serv.getUserAssignedName())) {
              if (oem) {
                keys.add("java_service");
                values.add("true");
              } else {
                 Output.msg(m_msgBndl_Prkz.getMessage("1215", false));
              }
           } else {
              if (oem) {
                 keys.add("java_service");
                 values.add("svc_not_running");
              }
              else {
                 Output.msg(m_msgBndl_Prkz.getMessage("1216", false));
              }
           }
        }
        else {
          // With no Java information at all, OEM still records "svc_not_running" so every row
          // carries the java_service key; text prints nothing.
          if (oem) {
            keys.add("java_service");
            values.add("svc_not_running");
          }
        }
        // JSON rows are appended to an array that is written once after the loop, while OEM rows
        // are printed immediately with indx as the row index.
        if (oem) {
          if (isJSON) {
            Output.output2JSONArray(keys, values);
          } else {
            Output.output2OEM(indx, keys, values);
          }
        }
        // indx counts emitted services. In text mode a blank line separates consecutive services,
        // but none follows the last one: three services give two blank lines.
        indx++;
        if (!oem && indx < services.size())
          System.out.println();
      } // end for

      // Runs once after all services, even when the loop produced no rows; exportFile may be null.
      if (isJSON) {
        Output.flushJsonArrayNode(exportFile);
      }

      // print internal (implicit) service
      if (oem && servName == null) { // process implicit service only when servName is not set.
        keys   = new ArrayList<String>();
        values = new ArrayList<String>();

        keys.add("res_name");
        // The resource name repeats the database's display name. For example, a display name orcl
        // gives "ora.orcl.orcl.svc".
        values.add(String.format("ora.%s.%s.svc", dbUAName, dbUAName));
        keys.add("name");
        values.add(dbUAName);

        if (!siha) {
          StringBuilder sb = new StringBuilder();

          // cardinality
          List<ServerGroup> sgList = db.serverGroups();
          // UNIFORM cardinality is recorded only when the first server group is a server pool;
          // otherwise the key is left out.
          if (sgList.size() > 0 && sgList.get(0).isServerPool() ) {
            keys.add("cardinality");
            values.add("UNIFORM");
          }

          // preferred
          sb = new StringBuilder();

          // Preferred instances are the names returned by sortDBInstanceNames, comma-joined.
          for(String dbiName : sortDBInstanceNames(db)){ 
            if (sb.length() > 0)
              sb.append(',');
            sb.append(dbiName);
          }

          keys.add("preferredInsts");
          values.add(sb.toString());          

          // enabled instances
          sb = new StringBuilder();
          // Only enabled instances are kept, then sorted and joined. For example, enabled
          // instances b and a give "a,b".
          List<String> dbiNames = new LinkedList<String>();
          for(DatabaseInstance dbi : db.instances())
            if(dbi.isEnabled())
              dbiNames.add(dbi.getUserAssignedName());

          Collections.sort(dbiNames);
          for(String dbiName : dbiNames){
            if (sb.length() > 0) sb.append(',');
            sb.append(dbiName);
          }

          keys.add("enabled");
          values.add(sb.toString());
        }
          
        keys.add("usage_type");
        values.add("internal");
        // Only non-JSON OEM output prints the implicit row; indx continues from the last service
        // so its row index follows theirs.
        if (!isJSON) {
          Output.output2OEM(indx, keys, values);
          indx++;
        }
      }
      // Runs only after every row has been emitted.
      checkCompositeException();
    } catch (CRSException ce) {
      // Each library exception is rethrown as a FrameworkException carrying only its message.
      throw new FrameworkException(ce.getMessage());
    } catch (SoftwareModuleException sme) {
      throw new FrameworkException(sme.getMessage());
    } catch (NotExistsException nee) {
      throw new FrameworkException(nee.getMessage());
    } catch (NodeException e) {
      throw new FrameworkException(e.getMessage());
    } catch (ServerGroupException e) {
      throw new FrameworkException(e.getMessage());
    }
  }
 
}
