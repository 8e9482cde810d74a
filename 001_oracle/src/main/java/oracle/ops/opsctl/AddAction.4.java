package oracle.ops.opsctl;
import java.util.List;
import oracle.cluster.common.InterruptHandlerException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.AutoConnectionRebalance;
import oracle.cluster.database.CLBGoal;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.DualInstState;
import oracle.cluster.database.FailoverMethod;
import oracle.cluster.database.FailoverRestore;
import oracle.cluster.database.FailoverType;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.RLBGoal;
import oracle.cluster.database.ResetState;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceCardinality;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.database.SessionStateEnum;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

/**
 * Carries out the add command. The service part validates the options for each failover type, then
 * creates the services along the SIHA/-g, -r/single-instance, RAC One Node or preferred-list path.
 */
public class AddAction extends Action implements oracle.ops.mgmt.cluster.Constants, HALiterals
{

  /**
   * Adds the services given on the command line to the database, applying
   * the failover, session, commit and other service settings.
   * @param siha true when running on SIHA
   * @throws FrameworkException
   * @throws AlreadyExistsException if a service already exists and -u is not set
   */
  private void internalExecuteService (boolean siha)
    throws FrameworkException, AlreadyExistsException
  {
    Exception mEx = null;
    boolean bWarn = false;

    String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
    String []servName = null;
    String []trueCacheServName = null;
    if (m_cmdline.isOptionSet(OptEnum.SERVICE_NAME)) {
        servName = m_cmdline.getOptionVal(OptEnum.SERVICE_NAME).split(String.valueOf(","));
    }
    if (m_cmdline.isOptionSet(OptEnum.TRUECACHE_SERVICE_NAME)) {
        trueCacheServName = m_cmdline.getOptionVal(OptEnum.TRUECACHE_SERVICE_NAME).split(String.valueOf(","));
        // Service and true-cache names are paired by list position. Example: "s1,s2" with "t1" is
        // rejected.
        if (servName.length != trueCacheServName.length) {
            throw new FrameworkException(m_msgBndl_Prkz.getMessage("5094", true,
                        new Object[]{OptEnum.SERVICE_NAME.getKeywordOpt(), OptEnum.TRUECACHE_SERVICE_NAME.getKeywordOpt()}));
        }
    }
    String []preferredInst = splitOption (OptEnum.PREFERRED_LIST);
    String []availableInst = splitOption(OptEnum.AVAILABLE_LIST);
    String tafPolicy = m_cmdline.getOptionVal(OptEnum.TAFPOLICY);
    String rolesArray[] = splitOption(OptEnum.ROLE_SERVICE);
    String mgntPolicy = m_cmdline.getOptionVal(OptEnum.SERVICE_POLICY);
    String clb = m_cmdline.getOptionVal(OptEnum.CLBGOAL);
    String rlb = m_cmdline.getOptionVal(OptEnum.RLBGOAL);
    String dtp = m_cmdline.getOptionVal(OptEnum.DTP);
    String aqha = m_cmdline.getOptionVal(OptEnum.NOTIFICATION);
    String global = m_cmdline.getOptionVal(OptEnum.GLOBAL);
    String resetState = m_cmdline.getOptionVal(OptEnum.RESET_STATE);
    String failoverType = m_cmdline.getOptionVal(OptEnum.FO_TYPE);
    String failoverMethod = m_cmdline.getOptionVal(OptEnum.FO_METHOD);
    String failoverRetr = m_cmdline.getOptionVal(OptEnum.FO_RETRIES);
    String failoverDelay = m_cmdline.getOptionVal(OptEnum.FO_DELAY);
    String failoverRestore = m_cmdline.getOptionVal(OptEnum.FO_RESTORE);
    boolean siDB = false;
    // -force turns off the listener check for every service created below.
    boolean checkListener = !m_cmdline.isOptionSet(OptEnum.FORCE);
    String edition = m_cmdline.getOptionVal(OptEnum.EDITION);
    String plugDB = m_cmdline.getOptionVal(OptEnum.PDB);
    String maxLagTime = m_cmdline.getOptionVal(OptEnum.MAX_LAG_TIME);
    String sqltrans = m_cmdline.getOptionVal(OptEnum.SQL_TRANSLATION_PROFILE);
    String commitOutcome = m_cmdline.getOptionVal(OptEnum.COMMIT_OUTCOME);
    String commitOutcomeFastPath = m_cmdline.getOptionVal(OptEnum.COMMIT_OUTCOME_FASTPATH);
    String sessionState = m_cmdline.getOptionVal(OptEnum.SESSION_STATE);
    String autoConnectionRebalance = m_cmdline.getOptionVal(OptEnum.AUTO_CONNECTION_REBALANCE);
    String retention = m_cmdline.getOptionVal(OptEnum.RETENTION);
    String replayInittime = m_cmdline.getOptionVal(OptEnum.REPLAY_INIT_TIME);
    String gsmFlags = m_cmdline.getOptionVal(OptEnum.GSM_FLAGS);
    String tableFamilyId = m_cmdline.getOptionVal(OptEnum.TABLE_FAMILY_ID);
    String drainTimeout = m_cmdline.getOptionVal(OptEnum.DRAIN_TIMEOUT);
    String templateTimeout = m_cmdline.getOptionVal(OptEnum.TEMPLATE_TIMEOUT);
    String stopOption = m_cmdline.getOptionVal(OptEnum.STOPOPTION_O);
    String cssCritical = m_cmdline.getOptionVal(OptEnum.CSS_CRITICAL);
    Service mainService[] = null;
    String failBack = m_cmdline.getOptionVal(OptEnum.FAILBACK);

    // Recreate mode is set by the import-file option. It relaxes several checks and lets the
    // method run past the points where a normal add returns.
    boolean recreate = m_cmdline.isOptionSet(OptEnum.IMPORTFILE);
    boolean isResourceCreated = false;

    mainService = (Service[])new Service[servName.length];
    StringBuilder warnMsg = new StringBuilder ();
    ServiceArgs servArgs = null;
    boolean bFailoverTypeSupplied = false;
    String errMsg = "";

      // PRECONNECT only prints a notice here. Single-instance databases and a missing available
      // list are refused further down.
      if (tafPolicy != null && tafPolicy.toString().equalsIgnoreCase("PRECONNECT")) {
        Output.msg(m_msgBndl_Prkz.getMessage("6006", false));
      }
      
    for(int i=0;i<servName.length;i++) {
      Trace.out("servName["+i+"]= "+servName[i]);
      // Names over 64 characters are refused before any database lookup; exactly 64 is accepted.
      if (servName[i].length() > 64) {
        throw new FrameworkException(
          m_msgBndl_Prkf.getMessage(
            "1420",
            true,
            new Object[] {
              servName[i]}));
      }
    }
    
    for (int i=0; i<servName.length; i++)
    {
      mainService[i] = null;
    }
    // The default lets ServiceTAF.getEnumMember below always receive a value.
    if (tafPolicy == null)
    {
      tafPolicy = ServiceTAF.NONE.toString();
    }

    try
    {
      Trace.out("constructing service object");
      DatabaseFactory df = DatabaseFactory.getInstance();
      Database db = df.getDatabase(dbUniqueName);
      // An eval run stops after the database lookup. It reports only whether the database can be
      // found, and validates and creates nothing.
      if (m_cmdline.isOptionSet(OptEnum.EVAL))
      {
        return;
      }

      DualInstState dualInstState = db.getDualInstState();

      // Adding a service is refused while the database is in the TRANSFER or REVERT dual-instance
      // state.
      if (dualInstState == DualInstState.TRANSFER)
      {
        throw new FrameworkException(m_msgBndl_Prkf.getMessage("1568", true, new Object[] {db.getUserAssignedName()}));
      }

      if (dualInstState == DualInstState.REVERT)
      {
        throw new FrameworkException(m_msgBndl_Prkf.getMessage("1569", true, new Object[] {db.getUserAssignedName()}));
      }

      ServiceCardinality srvCard = null;

      if (m_cmdline.isOptionSet(OptEnum.CARDINALITY))
      {
        srvCard = ServiceCardinality.getEnumMember(m_cmdline.getOptionVal(OptEnum.CARDINALITY));
        Trace.out("service cardinality " + srvCard);
      }

      // A global service must use the MANUAL management policy. This is checked only when both
      // options are given.
      if ((mgntPolicy != null) &&
          (global != null) )
      {
        if( (global.equalsIgnoreCase("true")) &&
            (!mgntPolicy.equalsIgnoreCase(ManagementPolicy.MANUAL.toString())))
        {
          Object[] dbName = {db};
          throw new FrameworkException(m_msgBndl_Prkz.getMessage("5093", true, dbName));
        }
      }

      DatabaseType dbType =  db.databaseType();      
      // error (NA for RACOneNode), except if recreating
      if (dbType == DatabaseType.RACOneNode)
      {
        // On RAC One Node, -g, -r and -a are refused unless services are being recreated from an
        // import file.
        if ((m_cmdline.isOptionSet('g') || m_cmdline.isOptionSet('r')||m_cmdline.isOptionSet('a')) && !recreate)
        {
          throw new FrameworkException(this.m_msgBndl.getMessage("2132",true,new Object[]{dbUniqueName}));
        }

        // service cardinality must be singleton on a RAC One Node database.
        if (srvCard != null && srvCard != ServiceCardinality.SINGLETON)
        {
          throw new FrameworkException(this.m_msgBndl.getMessage("2128",true,new Object[]{srvCard.toString(), servName[0]}));
        }
      }

      // An unknown TAF policy raises EnumConstNotFoundException, which is reported as a
      // FrameworkException with its message.
      ServiceTAF sTaf = ServiceTAF.getEnumMember(tafPolicy);
      siDB = (dbType == DatabaseType.SIDB);

      if (sTaf == ServiceTAF.PRECONNECT)
      {
        // PRECONNECT is not allowed for a single instance database
        if (siDB)
        {
          throw new FrameworkException(this.m_msgBndl.getMessage("3175",true,new Object[]{dbUniqueName}));
        }
        // On RAC, PRECONNECT needs an available list to preconnect to. The message names the
        // cardinality when one was given.
        if ((availableInst == null || availableInst.length == 0) && dbType == DatabaseType.RAC)
        {
          if (srvCard == null) {
            throw new FrameworkException(this.m_msgBndl.getMessage("3249",true,new Object[]{servName[0]}));
          } else {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1567", true, new Object[]{servName[0], srvCard.name()}));
          }
        }
      }

      if (db.isAdminManaged())
      {
        if (!recreate)
        {
          // On an admin-managed database, cardinality and a preferred list are mutually exclusive,
          // except when recreating.
          if (m_cmdline.isOptionSet(OptEnum.CARDINALITY) && m_cmdline.isOptionSet(OptEnum.PREFERRED_LIST))
          {
            Object [] args = {OptEnum.CARDINALITY.getKeyword(), OptEnum.PREFERRED_LIST.getKeyword()};
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", true, args));
          }
        }
        else
        {
          Trace.out("Recreate service for admin-managed db");
        }
      }

      // A cardinality is accepted only together with a pluggable database.
      if (srvCard != null && plugDB==null)
      {
        throw new FrameworkException(m_msgBndl_Prkz.getMessage("5042",
            true, new Object[]{servName[0],dbUniqueName}));
      }

      // The returned factory is not used; the call is made only for its side effect.
      ServerFactory.getInstance();

      // try to get the existing service, if it shows up, then thats an error
      for(int i=0; i<servName.length; i++)
      {
        try
        {
          df.getService(dbUniqueName, servName[i]);
          if( m_cmdline.isOptionSet('u') == false)
          {
            throw new AlreadyExistsException(this.m_msgBndl.getMessage("3117",true,new Object[]{servName[i], dbUniqueName}));
          }
        }
        // If we get a NotExistsException, we don't care as we will then
        // create the service, but we do care if U option set and we get this!
        catch(NotExistsException e)
        {
          if (m_cmdline.isOptionSet('u') == true)
          {
            throw new FrameworkException(this.m_msgBndl.getMessage("2017",true,new Object[]{servName[i], dbUniqueName}));
          }
        }
        catch(ServiceException  e)
        {
          throw new FrameworkException(this.m_msgBndl.getMessage("3118",true,new Object[]{servName[i], e.getMessage()}));
        }
      }

      // filter options which are not allowed for single instance DB
      if (siDB)
      {
        // Each letter is a single-letter option that is refused on a single-instance database.
        String badOptions = "uragc";

        if ( m_cmdline.isAnyOptionSet(badOptions))
        {
          throw new FrameworkException(this.m_msgBndl.getMessage("3163",true,new Object[]{servName[0], dbUniqueName}));
        }
      }

      // -u updates the existing services instead of creating them
      if (!siha && m_cmdline.isOptionSet('u')){
        Trace.out("updating service");
        for(int i=0; i<servName.length; i++){
          updateService(df.getHAService(dbUniqueName, servName[i]),preferredInst,availableInst);
        }
        return;
      }
      
      // build the ServiceArgs to be able to create service(s)
      servArgs = new ServiceArgs();
      if (rolesArray != null)
        servArgs.setRoles(DBRole.decode(rolesArray));
      if (mgntPolicy != null)
        servArgs.setMgmtPolicy(ManagementPolicy.getEnumMember(mgntPolicy));
      if (aqha != null)
        servArgs.setAQHANotification(Boolean.valueOf(aqha));
      if (dtp != null)
        servArgs.setDTP(Boolean.valueOf(dtp));
      if (global != null)
        servArgs.setGlobal(Boolean.valueOf(global));
      if (commitOutcome != null)
        servArgs.setCommitOutcome(Boolean.valueOf(commitOutcome));
      if (commitOutcomeFastPath != null) 
        servArgs.setCommitOutcomeFastPath(Boolean.valueOf(commitOutcomeFastPath));
      // Fast path depends on commit outcome, so giving it alone is refused.
      if (commitOutcome == null && commitOutcomeFastPath != null) 
      {
        throw new FrameworkException(MessageBundle.getMessage(PrCdMsgID.ADD_SERVICE_ERROR_CO_NOT_SET, true, new Object[]{servName[0]})); 
      }
      if (clb != null)
        servArgs.setCLBGoal(CLBGoal.getEnumMember(clb));
      if (rlb != null)
        servArgs.setRLBGoal(RLBGoal.getEnumMember(rlb));
      if (resetState != null) 
        servArgs.setResetState(ResetState.getEnumMember(resetState));

 //handle case where ONLY failover type is supplied and make sure failover type is valid.
        if (failoverType != null && !failoverType.equals("")) {
            servArgs.setFailoverType(FailoverType.getEnumMember(failoverType));
            bFailoverTypeSupplied = true;
        }
        else {
        // set to none or defaults, so we wont fail for a missing option
            failoverType = "NONE";
            bFailoverTypeSupplied = false;
            servArgs.setFailoverType(FailoverType.getEnumMember(failoverType));
        }

        if (sessionState != null && !sessionState.equals(""))
            servArgs.setSessionState(SessionStateEnum.getEnumMember(sessionState));

	if (autoConnectionRebalance != null && !autoConnectionRebalance.equals("")) 
            servArgs.setAutoConnectionRebalance(AutoConnectionRebalance.getEnumMember(autoConnectionRebalance));

        if (failoverMethod != null  && !failoverMethod.equals("")) {
            // Output a message indicating the FailoverMethod has been
            // DEPRECATED
            Output.msg(this.m_msgBndl.getMessage("2207",false,new Object[]{"failovermethod"}));
            // Now, set the option to null so the overloaded objects know
            // that it was NOT set.
            Trace.out("Setting failoverMethod to NULL.");
            // Clearing the value makes each failover type branch below fall back to its own
            // default method: BASIC for AUTO, TRANSACTION, SELECT and SESSION, and NONE for NONE.
            // Example: a method of NONE with failover type TRANSACTION is stored as BASIC.
            failoverMethod = null;
        }
        if (failoverRestore != null && !failoverRestore.equals(""))
            servArgs.setFailoverRestore(FailoverRestore.getEnumMember(failoverRestore));

        // Numeric options go through Integer.parseInt. A non-numeric value throws
        // NumberFormatException, which none of the catch blocks below handle.
        if (failoverRetr != null && !failoverRetr.equals("")) {
                servArgs.setFailoverRetry(Integer.parseInt(failoverRetr));
        }
        if (failoverDelay != null && !failoverDelay.equals("")) {
                servArgs.setFailoverDelay(Integer.parseInt(failoverDelay));
        }

        if (edition != null && !edition.equals(""))
                servArgs.setEdition(edition);

        if(plugDB != null && plugDB != "")
                servArgs.setPDB(plugDB);

        if (maxLagTime != null && !maxLagTime.equals(""))
            servArgs.setMaxLagTime(maxLagTime);

        if (sqltrans != null) {
            servArgs.setTranslationProfile(sqltrans);
        }

        // Retention is left unset when the value equals the string form of the RETENTION attribute
        // constant.
        if (retention != null && ! retention.equals(ResourceType.Service.RETENTION.toString())) 
           servArgs.setRetention(Integer.parseInt(retention));

	// Print out what the values will be for service before adding it.
	Trace.out("Checking values to be set for: \n" +
		  "    FailoverType: '" + failoverType + "'" + "\n" +
		  "    FailoverRestore: '" + failoverRestore + "'" + "\n" +
		  "    SessionState: '" + sessionState + "'" + "\n" +
		  "    FailoverMethod: '" + failoverMethod + "'" + "\n" +
		  "    CommitOutcome: '" + commitOutcome + "'" + "\n" +
		  "    CommitOutcomeFastPath: '" + commitOutcomeFastPath + "'" + "\n" +
		  "    ResetState: '" + resetState + "'");

	// for enum we want to error out if it was explicitly set to static in command.
	if (sessionState != null) {
	    // STATIC session state is always refused, before any failover type check applies.
	    if (sessionState.equalsIgnoreCase(SessionStateEnum.STATIC.toString())) {
		Trace.out("Issue error for the user SETTING SessionStateConsistency to: STATIC");
		throw new FrameworkException(m_msgBndl_Prkf.getMessage("1516", true));
	    }
	}

	// The type is never null here because of the NONE default above. Rules per type, given or
	// default: AUTO allows restore AUTO|LEVEL1 (default AUTO), session AUTO|HYBRID (default AUTO)
	// and commit outcome TRUE only. TRANSACTION allows restore NONE|LEVEL1|LEVEL2 (default
	// LEVEL1), session DYNAMIC only and commit outcome TRUE only. SELECT and SESSION allow restore
	// NONE|LEVEL1 (default LEVEL1), no session state, and any commit outcome (default TRUE). NONE
	// allows restore NONE, method NONE, no session state, and any commit outcome (default false).
	if (failoverType != null) {
	    // Checks for AUTO failover type.
	    if (failoverType.equalsIgnoreCase(FailoverType.AUTO.toString())) {
		if (failoverRestore != null) {
		    if (!(failoverRestore.equalsIgnoreCase(FailoverRestore.AUTO.toString())) &&
			!(failoverRestore.equalsIgnoreCase(FailoverRestore.LEVEL1.toString()))
			){
			// Error Out, because we didn't have a valid failoverRestore value.
            if(!bFailoverTypeSupplied)
                errMsg = m_msgBndl_Prkf.getMessage("1556",false) + NEWLINE;
            else    
                errMsg = "";
            errMsg += m_msgBndl_Prkf.getMessage("1551", true, new Object[]{failoverType.toUpperCase(),
					 failoverRestore.toUpperCase()});
			throw new FrameworkException(errMsg);
		    } else {
			Trace.out(1, "Set value for FailoverRestore to: " + failoverRestore + "'");
			servArgs.setFailoverRestore(FailoverRestore.getEnumMember(failoverRestore));
		    }
		} else {
		    // So Setting to a default value
		    Trace.out(1, "Setting default value for FailoverRestore to: " + FailoverRestore.AUTO.toString());
		    servArgs.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.AUTO.toString()));
		}

		if (sessionState != null) {
		    if (!(sessionState.equalsIgnoreCase(SessionStateEnum.AUTO.toString())) &&
			!(sessionState.equalsIgnoreCase(SessionStateEnum.HYBRID.toString()))
			){
			// Error Out, because we didn't have a valid session state value.
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1550", true, new Object[]{failoverType.toUpperCase(),
					 sessionState.toUpperCase()}));
		    } else {
			Trace.out(1, "Set value for SessionState to: " + sessionState);
			servArgs.setSessionState(SessionStateEnum.getEnumMember(sessionState));
		    }
		} else {
		    // So Setting to a default value
		    Trace.out(1, "Setting default value for SessionState to: " + SessionStateEnum.AUTO.toString());
		    servArgs.setSessionState(SessionStateEnum.getEnumMember(SessionStateEnum.AUTO.toString()));
		}

		if (failoverMethod != null) {
		    // Can be NONE or BASIC
		    if (!(failoverMethod.equalsIgnoreCase(FailoverMethod.BASIC.toString())) &&
			!(failoverMethod.equalsIgnoreCase(FailoverMethod.NONE.toString()))
			){
			// Error Out, because we didn't have a valid failoverMethod value.
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1552", true, new Object[]{failoverType.toUpperCase(),
					 failoverMethod.toUpperCase()}));
		    } else {
			Trace.out(1, "Set value for FailoverMethod to: '" + failoverMethod + "'");
			servArgs.setFailoverMethod(FailoverMethod.getEnumMember(failoverMethod));
		    }
		} else {
		    // So Setting to a default value
		    Trace.out(1, "Set default value for FailoverMethod to: BASIC");
		    servArgs.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.BASIC.toString()));
		}

		// AUTO accepts only TRUE for commit outcome and then stores TRUE whether or not a value
		// was given.
		if (commitOutcome != null) {
		    if (!commitOutcome.equalsIgnoreCase("TRUE")) {
			// Only allowed the default value.
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1553", true, new Object[]{failoverType.toUpperCase(),
					 commitOutcome.toUpperCase()}));
		    }
		}
		// Setting to the default value
		Trace.out(1, "Set default value for CommitOutcome to: TRUE");
		servArgs.setCommitOutcome(Boolean.valueOf("TRUE"));
	    }
	    // Checks for TRANSACTION
	    else if (failoverType.equalsIgnoreCase(FailoverType.TRANSACTION.toString())) {
		if (failoverRestore != null) {
		    if (!(failoverRestore.equalsIgnoreCase(FailoverRestore.NONE.toString())) &&
			!(failoverRestore.equalsIgnoreCase(FailoverRestore.LEVEL1.toString())) &&
			!(failoverRestore.equalsIgnoreCase(FailoverRestore.LEVEL2.toString()))
			){
			// Error Out, because we didn't have a valid failoverRestore value.
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1551", true, new Object[]{failoverType.toUpperCase(),
					 failoverRestore.toUpperCase()}));
		    } else {
			Trace.out(1, "Sett value for FailoverRestore to: '" + failoverRestore + "'");
			servArgs.setFailoverRestore(FailoverRestore.getEnumMember(failoverRestore));
		    }
		} else {
		    // So Setting to a default value
		    Trace.out(1, "Setting default value for FailoverRestore to: " + FailoverRestore.LEVEL1.toString());
		    servArgs.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.LEVEL1.toString()));
		}

		if (failoverMethod != null) {
		    // Can be NONE or BASIC
		    if (!(failoverMethod.equalsIgnoreCase(FailoverMethod.BASIC.toString())) &&
			!(failoverMethod.equalsIgnoreCase(FailoverMethod.NONE.toString()))
			){
			// Error Out, because we didn't have a valid failoverMethod value.
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1552", true, new Object[]{failoverType.toUpperCase(),
					 failoverMethod.toUpperCase()}));
		    } else {
			Trace.out(1, "Set FailoverMethod to: '" + failoverMethod + "'");
			servArgs.setFailoverMethod(FailoverMethod.getEnumMember(failoverMethod));
		    }
		} else {
		    // So Setting to a default value
		    Trace.out(1, "Set default value for FailoverMethod to: BASIC");
		    servArgs.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.BASIC.toString()));
		}

		if (sessionState != null) {
		    // should be DYNAMIC if set
		    if (!(sessionState.equalsIgnoreCase(SessionStateEnum.DYNAMIC.toString()))
			){
			// Error Out, because we didn't have a valid session state value.
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1550", true, new Object[]{failoverType.toUpperCase(),
					 sessionState.toUpperCase()}));
		    } else {
			Trace.out(1, "Set SessionState to: '" + sessionState + "'");
			servArgs.setSessionState(SessionStateEnum.getEnumMember(sessionState));
		    }
		} else {
		    // So Setting to a default value
		    Trace.out(1, "Setting default value for SessionState to: " + SessionStateEnum.DYNAMIC.toString());
		    servArgs.setSessionState(SessionStateEnum.getEnumMember(SessionStateEnum.DYNAMIC.toString()));
		}

		// TRANSACTION, like AUTO, accepts only TRUE for commit outcome and always stores TRUE.
		if (commitOutcome != null) {
            if (!commitOutcome.equalsIgnoreCase("TRUE")) {
                // Only allowed the default value.
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1553", true, new Object[]{failoverType.toUpperCase(),
                         commitOutcome.toUpperCase()}));
            }
		}
		// Setting to the default value
		Trace.out(1, "Set default value for CommitOutcome to: TRUE");
		servArgs.setCommitOutcome(Boolean.valueOf("TRUE"));
	    }
	    // Checks for SELECT
	    else if (failoverType.equalsIgnoreCase(FailoverType.SELECT.toString())) {
		if (failoverRestore != null) {
		    if (!(failoverRestore.equalsIgnoreCase(FailoverRestore.NONE.toString())) &&
			!(failoverRestore.equalsIgnoreCase(FailoverRestore.LEVEL1.toString()))
			){
			// Error Out, because we didn't have a valid value.
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1551", true, new Object[]{failoverType.toUpperCase(),
					 failoverRestore.toUpperCase()}));
		    } else {
			Trace.out(1, "Set FailoverRestore to: '" + failoverRestore + "'");
			servArgs.setFailoverRestore(FailoverRestore.getEnumMember(failoverRestore));
		    }
		} else {
		    // So Setting to a default value
		    Trace.out(1, "Setting default value for FailoverRestore to: " + FailoverRestore.LEVEL1.toString());
		    servArgs.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.LEVEL1.toString()));
		}

		// SELECT takes no session state, so any value is an error. The explicit null clears the
		// session state the generic setter may have stored above.
		if (sessionState != null) {
		    // We should have a NULL sessionState value.
		    // Error Out, because we didn't have a valid session state value.
		    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1550", true, new Object[]{failoverType.toUpperCase(),
					 sessionState.toUpperCase()}));
		} else {
		    // Set sessionState to null value explicitly
		    servArgs.setSessionStateNULL();
		}

		if (failoverMethod != null) {
		    // Can be NONE or BASIC
		    if (!(failoverMethod.equalsIgnoreCase(FailoverMethod.BASIC.toString())) &&
			!(failoverMethod.equalsIgnoreCase(FailoverMethod.NONE.toString()))
			){
			// Error Out, because we didn't have a valid failoverMethod value.
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1552", true, new Object[]{failoverType.toUpperCase(),
					 failoverMethod.toUpperCase()}));
		    } else {
			Trace.out(1, "Set FailoverMethod to: '" + failoverMethod + "'");
			servArgs.setFailoverMethod(FailoverMethod.getEnumMember(failoverMethod));
		    }
		} else {
		    // So Setting to a default value
		    Trace.out(1, "Set default value for FailoverMethod to: BASIC");
		    servArgs.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.BASIC.toString()));
		}

		if (commitOutcome == null) {
		    // So Setting to a default value
		    Trace.out(1, "Set default value for CommitOutcome to: TRUE");
		    servArgs.setCommitOutcome(Boolean.valueOf("TRUE"));
		} else {
		    // Can be TRUE or FALSE.
		    Trace.out(1, "Value entered for CommitOutcome is: '" + commitOutcome + "'");
		    servArgs.setCommitOutcome(Boolean.valueOf(commitOutcome));
		}
	    }
	    // Checks for SESSION
	    else if (failoverType.equalsIgnoreCase(FailoverType.SESSION.toString())) {
		if (failoverRestore != null) {
		    if (!(failoverRestore.equalsIgnoreCase(FailoverRestore.NONE.toString())) &&
			!(failoverRestore.equalsIgnoreCase(FailoverRestore.LEVEL1.toString()))
			){
			// Error Out, because we didn't have a valid failoverRestore value.
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1551", true, new Object[]{failoverType.toUpperCase(),
					 failoverRestore.toUpperCase()}));
		    } else {
			Trace.out(1, "Set value for FailoverRestore to: " + failoverRestore + "'");
			servArgs.setFailoverRestore(FailoverRestore.getEnumMember(failoverRestore));
		    }
		} else {
		    // So Setting to a default value
		    Trace.out(1, "Setting default value for FailoverRestore to: " + FailoverRestore.LEVEL1.toString());
		    servArgs.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.LEVEL1.toString()));
		}

		if (failoverMethod != null) {
		    // Can be NONE or BASIC
		    if (!(failoverMethod.equalsIgnoreCase(FailoverMethod.BASIC.toString())) &&
			!(failoverMethod.equalsIgnoreCase(FailoverMethod.NONE.toString()))
			){
			// Error Out, because we didn't have a valid failoverMethod value.
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1552", true, new Object[]{failoverType.toUpperCase(),
					 failoverMethod.toUpperCase()}));
		    } else {
			Trace.out(1, "Set FailoverMethod to: '" + failoverMethod + "'");
			servArgs.setFailoverMethod(FailoverMethod.getEnumMember(failoverMethod));
		    }
		} else {
		    // So Setting to a default value
		    Trace.out(1, "Set default value for FailoverMethod to: BASIC");
		    servArgs.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.BASIC.toString()));
		}

		// SESSION also takes no session state, so the explicit null overrides any earlier setting.
		if (sessionState != null) {
		    // We should have a NULL sessionState value.
		    // Error Out, because we didn't have a valid session state value.
		    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1550", true, new Object[]{failoverType.toUpperCase(),
					 sessionState.toUpperCase()}));
		} else {
		    // Set sessionState to null value explicitly
		    servArgs.setSessionStateNULL();
		}

		if (commitOutcome == null) {
		    // So Setting to a default value
		    Trace.out(1, "Set default value for CommitOutcome to: TRUE");
		    servArgs.setCommitOutcome(Boolean.valueOf("TRUE"));
		} else {
		    // Can be TRUE or FALSE.
		    Trace.out(1, "Set CommitOutcome to: '" + commitOutcome + "'");
		    servArgs.setCommitOutcome(Boolean.valueOf(commitOutcome));
		}
	    }
	    // Checks for NONE
	    else if (failoverType.equalsIgnoreCase(FailoverType.NONE.toString())) {
		if (failoverRestore != null) {
		    if (!(failoverRestore.equalsIgnoreCase(FailoverRestore.NONE.toString()))
			){
			// Error out if the value doesn't match NONE
            if(!bFailoverTypeSupplied)
                errMsg = m_msgBndl_Prkf.getMessage("1556",false) + NEWLINE;
            else    
                errMsg = "";
            errMsg += m_msgBndl_Prkf.getMessage("1551", true, new Object[]{failoverType.toUpperCase(),
					 failoverRestore.toUpperCase()});
			throw new FrameworkException(errMsg);
		    } else {
			Trace.out(1, "Set value for FailoverRestore to: " + failoverRestore + "'");
			servArgs.setFailoverRestore(FailoverRestore.getEnumMember(failoverRestore));
		    }
		} else {
		    servArgs.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.NONE.toString()));
		}

		if (failoverMethod != null) {
		    // Can only be NONE
		    if (!(failoverMethod.equalsIgnoreCase(FailoverMethod.NONE.toString()))
			){
			// Error Out, because we didn't have a NONE failoverMethod value.
            if(!bFailoverTypeSupplied)
                errMsg = m_msgBndl_Prkf.getMessage("1556",false) + NEWLINE;
            else    
                errMsg = "";
            errMsg += m_msgBndl_Prkf.getMessage("1552", true, new Object[]{failoverType.toUpperCase(),
					 failoverMethod.toUpperCase()});
			throw new FrameworkException(errMsg);
		    } else {
			Trace.out(1, "Set FailoverMethod to: '" + failoverMethod + "'");
			servArgs.setFailoverMethod(FailoverMethod.getEnumMember(failoverMethod));
		    }
		} else {
		    // So Setting to a default value
		    Trace.out(1, "Set default value for FailoverMethod to: NONE");
		    servArgs.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.NONE.toString()));
		}

		// NONE takes no session state either. The 1556 prefix tells the user the failover type was
		// defaulted.
		if (sessionState != null) {
		    // It's not NULL so throw an error
            if(!bFailoverTypeSupplied)
                errMsg = m_msgBndl_Prkf.getMessage("1556",false) + NEWLINE;
            else    
                errMsg = "";
            errMsg +=  m_msgBndl_Prkf.getMessage("1550", true, new Object[]{failoverType.toUpperCase(),
					 sessionState.toUpperCase()});
		    throw new FrameworkException(errMsg);
		} else {
		    // Set sessionState to null value explicitly
		    servArgs.setSessionStateNULL();
		}

		if (commitOutcome != null) {
		    // Can be TRUE or FALSE.
		    Trace.out(1, "Set CommitOutcome to: '" + commitOutcome + "'");
		    servArgs.setCommitOutcome(Boolean.valueOf(commitOutcome));
		} else {
		    Trace.out(1, "Set default value for CommitOutcome to: false");
		    servArgs.setCommitOutcome(Boolean.valueOf("false"));
		}
	    } // end NONE check
	}  // end failoverType not null

	// now handle AFTER failover Type is set.
	if (commitOutcome != null)
	{
	    if (commitOutcome.equalsIgnoreCase("FALSE"))
	    {
		servArgs.setCommitOutcome(Boolean.valueOf(commitOutcome));
		// if commitOutcome is FALSE, then the COFP option should be not set,
		// or set to false here, then just use whatever the user entered.
		if (commitOutcomeFastPath != null)
		{
		    if (!commitOutcomeFastPath.equalsIgnoreCase("FALSE"))
		    {
			// Error out.
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1554", true, new Object[]{commitOutcome.toUpperCase(),
					 commitOutcomeFastPath.toUpperCase()}));
		    }
		    else
		    {
			servArgs.setCommitOutcomeFastPath(Boolean.valueOf(commitOutcomeFastPath));
		    }
		} else {
		    // If COFP is set to NULL, the default should be FALSE
		    servArgs.setCommitOutcomeFastPath(Boolean.valueOf("FALSE"));
		}
	    } else {
		if (commitOutcomeFastPath != null)
		{
		    Trace.out(1, "Set CommitOutcomeFastpath to: '" + commitOutcomeFastPath + "'");
		    servArgs.setCommitOutcomeFastPath(Boolean.valueOf(commitOutcomeFastPath));
		}
		else
		{
		    // The COFP is currently NULL, so default to the current CO value.
		    Trace.out(1, "Set default COF to match commitOutcome: '" + commitOutcome + "'");
		    servArgs.setCommitOutcomeFastPath(Boolean.valueOf(commitOutcome));
		}
	    }
	} else {
	    // No commit outcome was given, so fast path is set only if the user gave one. The earlier
	    // check rejects that case, so fast path stays unset here.
	    if (commitOutcomeFastPath != null)
	    {
		Trace.out(1, "Setting default value for CommitOutcomeFastPath to: '" + commitOutcomeFastPath + "'");
		servArgs.setCommitOutcomeFastPath(Boolean.valueOf(commitOutcomeFastPath));
	    }
	}

	if (replayInittime != null && replayInittime != "")
	{
                // As with retention, a value equal to the attribute constant's string leaves the
                // setting unset. GSM flags below follow the same rule.
                if (!replayInittime.equals(ResourceType.Service.REPLAY_INITIATION_TIME.toString())) 
		    servArgs.setReplayInitiationTime(Integer.parseInt(replayInittime));
	}

	if (gsmFlags != null && gsmFlags != "")
	{
                if (!gsmFlags.equals(ResourceType.Service.GSM_FLAGS.toString())) 
		    servArgs.setGSMFlags(Integer.parseInt(gsmFlags));
	}

	if (tableFamilyId != null && tableFamilyId != "")
	    servArgs.setTableFamilyId(Integer.parseInt(tableFamilyId));

	if (drainTimeout != null && drainTimeout != "")
	     servArgs.setDrainTimeout(Integer.parseInt(drainTimeout));

	if (stopOption != null && stopOption != "")
	    servArgs.setStopOptions(getStopOptions(stopOption, true));

	if (templateTimeout != null) {
	    Trace.out("template timeout: " + templateTimeout);
	    servArgs.setTemplateTimeout(Integer.parseInt(templateTimeout));
	}

	if (cssCritical != null) {
	    // On recreate, "no" is not stored; any other value is applied.
	    if (recreate && cssCritical.equals("no")) {
                // "no" is the default css critical value, so it is not set on recreate.
		Trace.out("Recreate resource. Don't set css critical value as it uses default value:no");
	    } else {
		Trace.out("Set CSS_CRITICAL to %s", cssCritical);
		servArgs.setCSSCriticalOption(CRSResource.CSSCritical.getEnumMember(cssCritical));	
	    }
	}

	if (failBack != null) {
	    Trace.out("Setting fail back option");
	    servArgs.setFailback(failBack);
	}
	
	// handle the network number
	if (!siha) {
	    // The network comes from the database's default network, falling back to the cluster
	    // default when the database has none. -k overrides both. SIHA gets no network.
	    NodeAppsFactory naf = NodeAppsFactory.getInstance();
	    int netnum;
	    try {
		netnum = db.getDefaultNetwork().getNumber();
	    } catch (NotExistsException nee) {
		netnum = naf.getDefaultNetworkNumber();
	    }
	    if(m_cmdline.isOptionSet('k')) {
		netnum = Integer.parseInt( m_cmdline.getOptionVal('k') );
	    }
	    servArgs.setNetwork(naf.getNetwork(netnum));
	}

	// on SIHA or with -g the services are created without hosting members
        if (siha || m_cmdline.isOptionSet('g') && (!recreate || !m_cmdline.isOptionSet(OptEnum.PREFERRED_LIST)))
        {
            if( m_cmdline.isOptionSet('c'))
            {
                   Trace.out("setting cardinality");
                   servArgs.setServiceCardinality(ServiceCardinality.getEnumMember(m_cmdline.getOptionVal('c')));
            }
            for (int i=0; i<servName.length; i++)
            {
                  mainService[i] = df.createService(servName[i], db, sTaf, servArgs,
                  new Version(), checkListener);
            }
            return;
        }
        // Cardinality plus a preferred list here means a policy-managed service is being recreated
        // on an admin-managed database. The cardinality is dropped so that hosting members come
        // from the preferred list instead.
        if (srvCard != null)
        {
            if (m_cmdline.isOptionSet(OptEnum.PREFERRED_LIST))
            {
                Trace.out("Recreate service for converting policy-managed db to admin-managed db");
                srvCard = null;
            }
            else
            {
                Trace.out("setting cardinality");
                servArgs.setServiceCardinality(srvCard);
            }
        }
            
         String finalFOType = null;
         String finalFORestore = null;
         String finalSSC = null;
         String finalFOMethod = null;
         String finalCO = null;
         String finalCOFastPath = null;
         String finalRState = null;
    if (servArgs.getFailoverType() != null) {
        finalFOType = servArgs.getFailoverType().toString();
        }
    if (servArgs.getFailoverRestore() != null) {
        finalFORestore = servArgs.getFailoverRestore().toString();
        }
    if (servArgs.getSessionState() != null) {
        finalSSC = servArgs.getSessionState().toString();
        }
    if (servArgs.getFailoverMethod() != null) {
        finalFOMethod = servArgs.getFailoverMethod().toString();
        }
    if (servArgs.getCommitOutcome() != null) {
        finalCO = servArgs.getCommitOutcome().toString();
        }
    if (servArgs.getCommitOutcomeFastPath() != null) {
        finalCOFastPath = servArgs.getCommitOutcomeFastPath().toString();
        }
    if (servArgs.getResetState() != null) {
        finalRState = servArgs.getResetState().toString();
        }

    Trace.out("Add service with the following settings:\n" +  
              "    FailoverType: '" + finalFOType + "'" + "\n" +
              "    FailoverRestore: '" + finalFORestore + "'" + "\n" +
              "    SessionState: '" + finalSSC + "'" + "\n" +
              "    FailoverMethod: '" + finalFOMethod + "'" + "\n" +
              "    CommitOutcome: '" + finalCO + "'" + "\n" +
              "    CommitOutcomeFastPath: '" + finalCOFastPath + "'" + "\n" +
              "    ResetState: '" + finalRState + "'");


            if (siDB || m_cmdline.isOptionSet('r'))
            {
                if (siDB)
                {
                     // A single-instance database has exactly one hosting instance, so the
                     // preferred list is replaced by the name of its first instance whatever was
                     // given.
                     Trace.out("creating service: siDB");
                     String instName = ((DatabaseInstance)db.instances().get(0)).getUserAssignedName();
                     preferredInst = new String[]{instName};
                }
		else
                {
                    Trace.out("creating service: -r");
                }
                if(dbType == DatabaseType.RAC)
                {
                    List<ServerGroup> sgList = db.serverGroups();
                    if (sgList.size() == 0)
                    {
                        // error - the database has no server groups
                        Object[] args = {dbUniqueName};
                        throw new FrameworkException(this.m_msgBndl.getMessage("2106",true,args));
                    }

                    Trace.out("srvCard is " + srvCard);
                    if (srvCard == null)
                    {
                        // Counted cardinality follows the size of the preferred list. Example:
                        // preferred "i1,i2" gives COUNTED with a count of 2.
                        ServiceCardinality card = ServiceCardinality.COUNTED;
                        card.setCount(preferredInst.length);
                        Trace.out("setting cardinality");
                        servArgs.setServiceCardinality(card);
                    }
                    else
                    {
                       Trace.out("setting cardinality");
                       servArgs.setServiceCardinality(srvCard);
                    }
                }
                else
                {
                   Trace.out("setting cardinality");
                   servArgs.setServiceCardinality(ServiceCardinality.SINGLETON);
                }
                db.serverGroups();
                for(int i=0; i<servName.length; i++)
                {
                    // Each pass stops every listed true-cache service that is running and disables
                    // it, not only the i-th. On later passes these services are already disabled,
                    // and the caught exceptions absorb that.
                    if (assertTrueCacheService(trueCacheServName, i)) {
                        Trace.out("stop and disable service for true cache");
                        servArgs.setTrueCacheService(trueCacheServName[i]);
                        for (String serv : trueCacheServName) {
                            try {
                                Service servTrueCache = df.getService(dbUniqueName, serv);
                                if (servTrueCache.isRunning()) {
                                    servTrueCache.stop(false);
                                }
                                servTrueCache.disable(Boolean.valueOf(global));
                            } catch (AlreadyDisabledException | AlreadyStoppedException e) {
                                Trace.out("exception " + e.getClass().getSimpleName());
                            }
                        }
                    }
                    if (dbType == DatabaseType.RAC)
                    {
                        // Hosting members here are built from the configured instances. The
                        // preferred-list path below uses db.instances() instead.
                        servArgs.setHostingMembers(createHostingMembers(preferredInst, availableInst, db.configuredInstances()));
                    }

                    Service newServ = df.createService(servName[i], db, sTaf, servArgs,
                      new Version(), checkListener);

                    // The arguments are read back from the created service, so the trace shows
                    // what was stored rather than what was requested.
                    ServiceArgs addArgs = df.getArgs(newServ);
                    
                    if (addArgs.getFailoverType() != null) {
                            finalFOType = addArgs.getFailoverType().toString();
                            }
                    if (addArgs.getFailoverRestore() != null) {
                            finalFORestore = addArgs.getFailoverRestore().toString();
                            }
                    if (addArgs.getSessionState() != null) {
                            finalSSC = addArgs.getSessionState().toString();
                            }
                    if (addArgs.getFailoverMethod() != null) {
                            finalFOMethod = addArgs.getFailoverMethod().toString();
                            }
                    if (addArgs.getCommitOutcome() != null) {
                            finalCO = addArgs.getCommitOutcome().toString();
                            }
                    if (addArgs.getCommitOutcomeFastPath() != null) {
                            finalCOFastPath = addArgs.getCommitOutcomeFastPath().toString();
                            }
                    if (addArgs.getResetState() != null) {
                            finalRState = addArgs.getResetState().toString();
                            }

                    Trace.out(1, "\n\n\n ADD OF SERVICE DONE. \n\n\n" +
                        "Added service with the following settings:\n" +
                        "    FailoverType: '" + finalFOType + "'" + "\n" +
                        "    FailoverRestore: '" + finalFORestore + "'" + "\n" +
                        "    SessionState: '" + finalSSC + "'" + "\n" +
                        "    FailoverMethod: '" + finalFOMethod + "'" + "\n" +
                        "    CommitOutcome: '" + finalCO + "'" + "\n" +
                        "    CommitOutcomeFastPath: '" + finalCOFastPath + "'" + "\n" +
                        "    ResetState: '" + finalRState + "'");
                }
                // Without recreate, the -r or single-instance path ends here. In recreate mode,
                // isResourceCreated stops the RAC One Node and preferred-list paths below from
                // creating the same services again.
                if (!recreate)
                {
                    return;
                }
                else
                {
                    isResourceCreated = true;
                }
            }
 
            // RAC One Node services are created without hosting members. On recreate this is
            // skipped when the -r path already created them.
            if (dbType == DatabaseType.RACOneNode)
            {
                if (!isResourceCreated)
                {
                    for(int i=0; i<servName.length; i++)
                    {
                        mainService[i] = df.createService(servName[i], db, sTaf, servArgs,
                                                      new Version(), checkListener);
                    } 
                }
                if (!recreate)
                {
                    return;
                }
                else
                {
                    isResourceCreated = true;
                }
            }

            // Reached only for a database that is neither single-instance nor RAC One Node,
            // without -r or -g. A preferred list or a cardinality is then required, except on
            // recreate.
            if(!(m_cmdline.isOptionSet(OptEnum.PREFERRED_LIST) ||
               m_cmdline.isOptionSet(OptEnum.CARDINALITY)) &&
               !recreate)
            { 
                throw new FrameworkException(this.m_msgBndl.getMessage("3116",true));
            }
            Trace.out("After check");
            // On recreate, isResourceCreated prevents a second create of services already made
            // above.
            if (!isResourceCreated)
            {
                // called before instances() is read; the result is not used
                db.serverGroups();
                for(int i=0; i<servName.length; i++)
                {
                    // If we have a true cache service.
                    if (assertTrueCacheService(trueCacheServName, i))
                            servArgs.setTrueCacheService(trueCacheServName[i]);
		    if (dbType == DatabaseType.RAC)
                    {
                        servArgs.setHostingMembers(createHostingMembers(preferredInst, availableInst, db.instances()));
                    }
                   df.createService(servName[i], db, sTaf, servArgs,
                                                      new Version(), checkListener);
                }
	    }
            if (!recreate)
            {
                return;
            }

        } catch (SoftwareModuleException e) {
          mEx = (Exception)e;
        } catch (NotExistsException e) {
          mEx = (Exception)e;
        } catch (EnumConstNotFoundException e) {
          Trace.out(e);
          mEx = (Exception)e;
        } catch (ServerException e) {
          mEx = (Exception)e;
        } finally {
          if(mEx!=null){
            throw new FrameworkException(mEx.getMessage());
          }
        }

	if(warnMsg.length() > 0) {
	    throw new FrameworkException(true,warnMsg.toString());
	}

    // trace the settings of the recreated services
    String finalFOType = null;
    String finalFORestore = null;
    String finalSSC = null;
    String finalFOMethod = null;
    String finalCO = null;
    String finalCOFastPath = null;
    String finalRState = null;
    if (servArgs.getFailoverType() != null) {
        finalFOType = servArgs.getFailoverType().toString();
        }
    if (servArgs.getFailoverRestore() != null) {
        finalFORestore = servArgs.getFailoverRestore().toString();
        }
    if (servArgs.getSessionState() != null) {
        finalSSC = servArgs.getSessionState().toString();
        }
    if (servArgs.getFailoverMethod() != null) {
        finalFOMethod = servArgs.getFailoverMethod().toString();
        }
    if (servArgs.getCommitOutcome() != null) {
        finalCO = servArgs.getCommitOutcome().toString();
        }
    if (servArgs.getCommitOutcomeFastPath() != null) {
        finalCOFastPath = servArgs.getCommitOutcomeFastPath().toString();
        }
    if (servArgs.getResetState() != null) {
        finalRState = servArgs.getResetState().toString();
        }

    Trace.out(1, "\n\n\n ADDED SERVICE DONE. \n\n\n" +
        "Added service with the following settings:\n" +
        "    FailoverType: '" + finalFOType + "'" + "\n" +
        "    FailoverRestore: '" + finalFORestore + "'" + "\n" +
        "    SessionState: '" + finalSSC + "'" + "\n" +
        "    FailoverMethod: '" + finalFOMethod + "'" + "\n" +
        "    CommitOutcome: '" + finalCO + "'" + "\n" +
        "    CommitOutcomeFastPath: '" + finalCOFastPath + "'" + "\n" +
        "    ResetState: '" + finalRState + "'");
}
/**
 * Interrupt handler for adding a service. If the service exists it is left as is. If it does not,
 * that is only traced. Any other lookup failure becomes an InterruptHandlerException.
 */
public void add_service_Handler() throws InterruptHandlerException {
        String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
        String serviceName = m_cmdline.getOptionVal(OptEnum.SERVICE_NAME);
        Trace.out("Executing add_service_Handler for db: " + dbUniqueName +
                      " and service: " + serviceName);

           try {
            DatabaseFactory df = DatabaseFactory.getInstance();

            //check whether the service got created
            df.getService(dbUniqueName, serviceName);
            Trace.out("Found service " + serviceName +
                      ". Exiting interrupt handler without making any changes.");

        }
        // if service not found during interrupt handling simply log it
        catch( NotExistsException noe) {
           Trace.out(noe);
        }
        // something else did go wrong
        catch ( ServiceException se ) {
            Trace.out(se);
            throw new InterruptHandlerException(se.getMessage());
        }
        catch (SoftwareModuleException sme) {
            Trace.out(sme);
            throw new InterruptHandlerException(sme.getMessage());
        }

}
}
