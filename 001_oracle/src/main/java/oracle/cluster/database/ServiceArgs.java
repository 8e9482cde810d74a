/*
 * Gathers optional settings for service operations, the kind Service.start(ServiceArgs) receives,
 * in one mutable object. Each field starts null, meaning not given, and getters hand back boxed
 * Boolean and Integer values that callers must null-check before unboxing. No setter can store
 * null: object setters pass through sureNotNull, and the rest take primitives. The four unset
 * methods and setSessionStateNULL are the only way back to null, and only for their own fields.
 * The service type starts as MAIN and the hub service as an empty string, so neither getter
 * returns null.
 */
package oracle.cluster.database;

import java.util.List;

import oracle.cluster.common.VerboseListener;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.ServerGroup;
import oracle.ops.mgmt.trace.Trace;

public class ServiceArgs {

    /**
     * Relocation flags with lower-case labels. getEnumMember matches ignoring case, so
     * "DISCONNECT" and "disconnect" both give DISCONNECT, and unknown or null text raises
     * ServiceException with INVALID_RELOCATE_OPTION.
     */
    public enum RelocateOption {
        DISCONNECT("disconnect"),
        NOREPLAY("noreplay");
        private String m_opt = null;

        RelocateOption(String option) {
            m_opt = option;
        }
        
        @Override
        public String toString() {
            return m_opt;
        }
        
        public static RelocateOption getEnumMember (String relocateOpt) throws ServiceException { 
            for (RelocateOption opt : RelocateOption.values()) {
                if (opt.m_opt.equalsIgnoreCase(relocateOpt)) {
                    return opt;
                }
            }
            throw new ServiceException(PrCdMsgID.INVALID_RELOCATE_OPTION, relocateOpt);
        }
    }

    /**
     * setServerGroup refuses null, so unsetServerGroup is the only way to clear this once set.
     */
    private ServerGroup m_sg = null;

    private String m_hostingMembers = null;
    
    private Network m_network = null;

    private ServiceCardinality m_cardinality = null;

    /**
     * Boxed so that null means the option was never given, which a plain boolean could not
     * express.
     */
    private Boolean m_disconnect = null;

    /**
     * Holds the caller's array itself, with no copy, so later edits to that array show through
     * getRoles; the start, stop and relocate option arrays below are kept the same way.
     */
    private DBRole[] m_dbroles = null;
    
    private ManagementPolicy m_mgmtPolicy = null;

    private Boolean m_dtp = null;
    
    private Boolean m_aqhaNotification = null;

    private ResetState m_resetState = null;
    
    private FailoverType m_failoverType = null;
    
    private Boolean m_global = null;

    private Boolean m_role = null;
    
    private Boolean  m_noreplay = null;
    
    private FailoverMethod m_failoverMethod = null;
    
    private Integer m_failoverRetry = null;
    
    private FailoverRestore m_failoverRestore = null;
    
    private Integer m_failoverDelay = null;
    
    private CLBGoal m_clbGoal = null;
           
    private RLBGoal m_rlbGoal = null;
    
    private String m_edition = null;
    
    private String m_actions = null;
    
    private String m_translationProfile = null;
    
    private String m_plugDB = null;
    
    private String m_maxLagTime = null;
    
    private Boolean m_commitOutcome = null;

    private Boolean m_commitOutcomeFastPath = null;

    private Integer m_retention = null;

    private Integer m_replayInitiationTime = null;

    private SessionStateEnum m_sessionState = null;

    private AutoConnectionRebalance m_autoConnectionRebalance = null;
    
    private String m_pqservice = null;
    
    private String m_mainservice = null;

    /**
     * Defaults to MAIN rather than null, and setServiceType refuses null, so getServiceType always
     * has a value.
     */
    private ServiceType m_serviceType = ServiceType.MAIN;
    
    private Integer m_gsmFlags = null;
        
    private Integer m_tableFamilyId = null;
    
    private StartOptions[] m_startOptions = null;
    
    private StopOptions[] m_stopOptions = null;
    
    /**
     * Drain and template timeouts accept only -1 and above; the range check lives in their
     * setters.
     */
    private Integer m_drainTimeout = null;
    
    private Integer m_templateTimeout = null;
    
    private Boolean m_wait = null;
    
    private RelocateOption [] m_relocateOptions = null;
    
    private Boolean m_force = null;

    private VerboseListener m_vlsnr = null;
    
    /**
     * Kept by reference as passed to setServiceNames.
     */
    private List<String> m_svcNames = null;
    
    private String m_failback = null;

    private CRSResource.CSSCritical m_cssCritical = null;
    
    private ServiceTAF m_serviceTAF = null;
    
    private ServerGroup m_rfPool = null;
    
    /**
     * Starts as an empty string and setHUBSvc refuses null, so getHUBSvc never returns null.
     */
    private String m_hubSvc = "";
    
    private String m_trueCacheService = null;
    
    public ServiceType getServiceType() {
        return m_serviceType;
    }
    
    /**
     * The null check runs before the assignment, so a rejected call leaves the previous type, MAIN
     * by default, in place.
     */
    public void setServiceType(ServiceType serviceType) throws ServiceException {
        sureNotNull(serviceType, "service_type");
        m_serviceType = serviceType;        
        Trace.out("set serviceType to " + m_serviceType);
    }    

    public void setTranslationProfile(String profile) throws ServiceException {
        sureNotNull(profile, "translation_profile");
        m_translationProfile = profile;
    }
    
    public void setEdition(String edition) throws ServiceException {
        sureNotNull(edition, "edition");
        m_edition = edition;
    }    

    public void setActions(String actions) throws ServiceException {
        sureNotNull(actions, "actions");
        m_actions = actions;
    }    
    
    public void setMaxLagTime(String maxLagTime) throws ServiceException {
        sureNotNull(maxLagTime, "max_lag_time");
        m_maxLagTime = maxLagTime;
    }   
   
    public void setHostingMembers(String hostingMembers) throws ServiceException {
        sureNotNull(hostingMembers, "hostingMembers");
        m_hostingMembers = hostingMembers;
    }

    public String getHostingMembers() {
        return m_hostingMembers;
    }    

    public void setServerGroup(ServerGroup serverGroup) throws ServiceException {
        sureNotNull(serverGroup, "serverGroup");
        m_sg = serverGroup;
    }

    public void unsetServerGroup() {
        m_sg = null;
    }
    
    public void setNetwork(Network network) throws ServiceException {
        sureNotNull(network, "network");
        m_network = network;
    }

    /**
     * The trace line runs after the null check, so a refused null is never logged.
     */
    public void setServiceCardinality(ServiceCardinality cardinality) throws ServiceException {
        sureNotNull(cardinality, "cardinality");
        Trace.out("cardinality is " + cardinality);
        m_cardinality = cardinality;
    }

    /**
     * Takes a primitive, so there is nothing to null-check and the call never throws.
     */
    public void setDisconnectOpt(boolean disconnect) {
        m_disconnect = new Boolean(disconnect);
    }

    /**
     * A null array is refused, but an empty array passes and is stored as is.
     */
    public void setRoles(DBRole[] roles) throws ServiceException {
        sureNotNull(roles,"roles");
        m_dbroles = roles;
    }
    
    public void setStartOptions(StartOptions[] startOptions) throws ServiceException {
        sureNotNull(startOptions,"startOptions");
        m_startOptions = startOptions;
    }
    
    public void setStopOptions(StopOptions[] stopOptions) throws ServiceException {
        sureNotNull(stopOptions,"stopOptions");
        m_stopOptions = stopOptions;
    }
    
    public void setMgmtPolicy(ManagementPolicy policy) throws ServiceException {
        sureNotNull(policy, "policy");
        m_mgmtPolicy = policy;
    }

    public Boolean getDTP() {
        return m_dtp;
    }

    public void setDTP(boolean dtp) throws ServiceException {
        sureNotNull(dtp, "dtp");
        m_dtp = dtp;
    }

    public String getPQService() {
        return m_pqservice;
    }

    /**
     * setPQService and unsetPQService work as a pair: this one refuses null, so clearing goes
     * through unsetPQService. The new name is traced after it is stored.
     */
    public void setPQService(String pqservice) throws ServiceException {
        sureNotNull(pqservice, "pqservice");
        m_pqservice = pqservice;
        
        Trace.out("set pqservice to " + m_pqservice);
    }

    public void unsetPQService() {
        m_pqservice = null;
    }    

    public String getMainService() {
        return m_mainservice;
    }

    /**
     * Like setPQService, it traces the name after storing it, but there is no matching unset
     * method.
     */
    public void setMainService(String mainservice) throws ServiceException {
        sureNotNull(mainservice, "mainservice");
        m_mainservice = mainservice;
        
        Trace.out("set mainservice to " + m_mainservice);
    }
    
    /**
     * Returns null until setAQHANotification is called; unboxing it directly before that would
     * throw NullPointerException.
     */
    public Boolean getAQHANotification() {
        return m_aqhaNotification;
    }

    public void setAQHANotification(boolean aqhaNotification) throws ServiceException {
        sureNotNull(aqhaNotification, "aqhaNotification");
        m_aqhaNotification = aqhaNotification;
    }
    
    public Boolean getGlobal() {
        return m_global;
    }
    
    public void setGlobal(boolean global) throws ServiceException {
        /* sureNotNull is  not necessary*/
        m_global = global;
    }
    
    public Boolean getRole() {
        return m_role;
    }    
    
    public void setRole(boolean role) throws ServiceException {
        /* sureNotNull is not necessary */
        m_role = role;
    }

    public String getFailback() {
        return m_failback;
    }

    public void setFailback(String failback) throws ServiceException {
        sureNotNull(failback, "failback");
        m_failback = failback;
    }
    
    public Boolean getNoreplay() {
        return m_noreplay;
    }
       
    public void setNoreplay(boolean noreplay) throws ServiceException {
        sureNotNull(noreplay, "noreplay");
        m_noreplay = noreplay;
    }
    
    public ResetState getResetState() {
        return m_resetState;
    }
    
    public void setResetState(ResetState resetState) throws ServiceException {
        sureNotNull(resetState, "resetState");
        m_resetState = resetState;
    }
    
    public FailoverType getFailoverType() {
        return m_failoverType;
    } 
    
    public void setFailoverType(FailoverType failoverType) throws ServiceException {
        sureNotNull(failoverType, "failoverType");
        m_failoverType = failoverType;
    }
    
    public FailoverMethod getFailoverMethod() {
        return m_failoverMethod;
    } 
    
    public void setFailoverMethod(FailoverMethod failoverMethod) throws ServiceException {
        sureNotNull(failoverMethod, "failoverMethod");
        m_failoverMethod = failoverMethod;
    }
    
    /**
     * Null until setFailoverRetry is called, so callers check before unboxing.
     */
    public Integer getFailoverRetry() {
        return m_failoverRetry;
    } 
    
    /**
     * Any int is accepted, zero and negatives included; only the timeout setters below check a
     * range.
     */
    public void setFailoverRetry(int failoverRetry) throws ServiceException {
        sureNotNull(failoverRetry, "failoverRetry");
        m_failoverRetry = failoverRetry;
    }
    
    public FailoverRestore getFailoverRestore() {
        return m_failoverRestore;
    } 
    
    public void setFailoverRestore(FailoverRestore failoverRestore) throws ServiceException {
        sureNotNull(failoverRestore, "failoverRestore");
        m_failoverRestore = failoverRestore;
    }
    
    public Integer getFailoverDelay() {
        return m_failoverDelay;
    } 
    
    public void setFailoverDelay(int failoverDelay) throws ServiceException {
        sureNotNull(failoverDelay, "failoverDelay");
        m_failoverDelay = failoverDelay;
    }
    
    public CLBGoal getCLBGoal() {
        return m_clbGoal;
    } 
    
    /**
     * The name passed to sureNotNull is the text the error reports if clbGoal is null.
     */
    public void setCLBGoal(CLBGoal clbGoal) throws ServiceException {
        sureNotNull(clbGoal, "clbGlobal");
        m_clbGoal = clbGoal;
    }
    
    public void setPDB(String pdbName) throws ServiceException {
        sureNotNull(pdbName, "pluggable_database");
        m_plugDB = pdbName;
    }    

    public RLBGoal getRLBGoal() {
        return m_rlbGoal;
    } 
    
    public void setRLBGoal(RLBGoal rlbGoal) throws ServiceException {
        sureNotNull(rlbGoal, "rlbGoal");
        m_rlbGoal = rlbGoal;
    }
    
    public String getTranslationProfile() throws ServiceException {
        return m_translationProfile;
    }

    public String getEdition() {
        return m_edition;
    }    

    public String getActions() {
        return m_actions;
    }   
    
    public String getMaxLagTime() {
        return m_maxLagTime;
    }    
    
    public Boolean getCommitOutcome() {
        return m_commitOutcome;
    }
    
    public void setCommitOutcome(boolean commitOutcome) throws ServiceException {
        sureNotNull(commitOutcome, "commit_outcome");
        m_commitOutcome = commitOutcome;
    }

    public Boolean getCommitOutcomeFastPath() {
        return m_commitOutcomeFastPath;
    }

    /**
     * No check and no exception: the primitive is boxed straight into the field.
     */
    public void setCommitOutcomeFastPath(boolean commitOutcomeFastPath) {
        m_commitOutcomeFastPath = commitOutcomeFastPath;
    }
    
    public Integer getRetention() {
        return m_retention;
    }
    
    /**
     * Stores any int with no range check, unlike setDrainTimeout.
     */
    public void setRetention(int seconds) throws ServiceException {
        sureNotNull(seconds, "retention");
        m_retention = seconds;
    }

    public Integer getReplayInitiationTime() {
        return m_replayInitiationTime;
    }
    
    public void setReplayInitiationTime(int seconds) throws ServiceException {
        sureNotNull(seconds, "replayInitiationTime");
        m_replayInitiationTime = seconds;
    }

    public SessionStateEnum getSessionState() {
        return m_sessionState;
    }
    
    /**
     * Refuses null; clearing the session state goes through setSessionStateNULL instead.
     */
    public void setSessionState(SessionStateEnum seconds) throws ServiceException {
        sureNotNull(seconds, "sessionState");
        m_sessionState = seconds;
    }
    
    /**
     * Sets the field to null directly, bypassing sureNotNull.
     */
    public void setSessionStateNULL() {
        m_sessionState = null;
    }

    public AutoConnectionRebalance getAutoConnectionRebalance() {
        return m_autoConnectionRebalance;
    }

    public void setAutoConnectionRebalance(AutoConnectionRebalance acr) throws ServiceException {
        sureNotNull(acr, "autoConnectionRebalance");
        m_autoConnectionRebalance = acr;
    }

    public ServerGroup getServerGroup() {
        return m_sg;
    }

    public Network getNetwork() {
        return m_network;
    }
    
    public ServiceCardinality getServiceCardinality() {
        return m_cardinality;
    }

   public Boolean getDisconnectOpt() {
        return m_disconnect;
    }

    /**
     * Hands back the stored array itself, or null if setRoles was never called.
     */
    public DBRole[] getRoles() {
        return m_dbroles;
    }
    
    public StartOptions[] getStartOptions() {
        return m_startOptions;
    }
    
    public StopOptions[] getStopOptions() {
        return m_stopOptions;
    }
    
    public ManagementPolicy getMgmtPolicy() {
        return m_mgmtPolicy;
    }
    
    public String getPDB() {
        return m_plugDB;
    }
    
    public void setGSMFlags(int gsmFlags) throws ServiceException {
        sureNotNull(gsmFlags, "gsmFlags");
        m_gsmFlags = gsmFlags;
    }
    
    public Integer getGSMFlags() {
        return m_gsmFlags;
    }
    
    public void setTableFamilyId(int tableFamilyId) throws ServiceException {
        sureNotNull(tableFamilyId, "tableFamilyId");
        m_tableFamilyId = tableFamilyId;
    }
    
    public Integer getTableFamilyId() {
        return m_tableFamilyId;
    }
    
    /**
     * sureNotNull runs first, so a null Integer raises PARAM_CANNOT_BE_NULL rather than a
     * NullPointerException from unboxing in the comparison. Values from -1 upward are kept: -1 and
     * 0 pass, while -2 raises ServiceException with INVALID_INTEGER and the text "-2", leaving the
     * old value untouched.
     */
    public void setDrainTimeout(Integer timeout) throws ServiceException {
        sureNotNull(timeout, "ServiceArgs-drain_timeout");
        if (timeout >= -1) {
            m_drainTimeout = timeout;
        } else {
            throw new ServiceException(PrCdMsgID.INVALID_INTEGER, timeout.toString());
        }
    }
    
    /**
     * Same rule as setDrainTimeout, -1 and above, but with no unset method, so once set the
     * template timeout cannot return to null.
     */
    public void setTemplateTimeout(Integer timeout) throws ServiceException {
        sureNotNull(timeout, "ServiceArgs-template_timeout");
        if (timeout >= -1) {
            m_templateTimeout = timeout;
        } else {
            throw new ServiceException(PrCdMsgID.INVALID_INTEGER, timeout.toString());
        }
    }
    
    /**
     * The only way to clear the drain timeout, since setDrainTimeout refuses null.
     */
    public void unsetDrainTimeout() {
        m_drainTimeout = null;
    }
    
    public Integer getDrainTimeout() {
        return m_drainTimeout;
    }
    
    public Integer getTemplateTimeout() {
        return m_templateTimeout;
    }
    
    /**
     * Boxing lets getWait tell "not given" (null) apart from false; the same holds for
     * setForceFlag.
     */
    public void setWait(boolean wait) {
        m_wait = wait;
    }
    
    public Boolean getWait() {
        return m_wait;
    }
    
    public void setForceFlag(boolean force) {
        m_force = force;
    }
    
    public Boolean getForceFlag() {
        return m_force;
    }

    /**
     * A null array is refused; an empty array is stored and means no relocate options.
     */
    public void setRelocateOptions(RelocateOption[] opts) throws ServiceException {
        sureNotNull(opts,"RelocateOptions");
        m_relocateOptions = opts;
    }
    
    public RelocateOption[] getRelocateOptions() {
        return m_relocateOptions;
    }

    public void setVerboseListener(VerboseListener vlsnr) throws ServiceException {
        sureNotNull(vlsnr,"ServiceArgs-VerboseListener");
        m_vlsnr = vlsnr;
    }
    
    public VerboseListener getVerboseListener() {
        return m_vlsnr;
    }

    /**
     * Stored only after the null check, so a failed call keeps any earlier option.
     */
    public void setCSSCriticalOption(CRSResource.CSSCritical option) throws ServiceException {        
        sureNotNull(option, "ServiceArgs-css_critical");        
        m_cssCritical = option;
    }
    
    public CRSResource.CSSCritical getCSSCriticalOption() {
        return m_cssCritical;
    }
    
    public void setServiceTAFOption(ServiceTAF option) throws ServiceException {        
        sureNotNull(option, "ServiceArgs-service_taf");        
        m_serviceTAF = option;
    }
    
    public ServiceTAF getServiceTAFOption() {
        return m_serviceTAF;
    }
    
    /**
     * The list is kept by reference; null is refused but an empty list is accepted.
     */
    public void setServiceNames(List<String> svcNames) throws ServiceException {
        sureNotNull(svcNames,"ServiceArgs-setServiceNames");
        m_svcNames = svcNames;
    }
    
    /**
     * Returns the stored list itself, or null if setServiceNames was never called.
     */
    public List<String> getServiceNames() throws ServiceException {        
        return m_svcNames;
    }
    
    public ServerGroup getRFPool() {
        return m_rfPool;
    }    
    
    /**
     * Refuses null, and there is no unset method, so the pool stays set once given.
     */
    public void setRFPool(ServerGroup rfPool) throws ServiceException {
        sureNotNull(rfPool, "DatabaseArgs-setRFPool");
        m_rfPool = rfPool;
    }    

    public String getHUBSvc() {
        return m_hubSvc;
    }

    public void setTrueCacheService(String trueCache) throws ServiceException {
        sureNotNull(trueCache, "DatabaseArgs-setTrueCacheService");
        m_trueCacheService = trueCache;
    }  
    
    public String getTrueCacheService() {
        return m_trueCacheService;
    }

    /**
     * Because null is refused, the empty-string default can only be replaced by another non-null
     * name. The value is traced inside quotes, so leading or trailing blanks stay visible in the
     * log.
     */
    public void setHUBSvc(String hubSvc) throws ServiceException {
        sureNotNull(hubSvc, "ServiceArgs-RFHubService");
        m_hubSvc = hubSvc;        
        Trace.out("set HUB service to '" + m_hubSvc + "'");
    }    

    /**
     * Shared guard for the setters: throws ServiceException with PARAM_CANNOT_BE_NULL and the
     * given name, so for example setRoles(null) reports "roles". Primitive arguments arrive
     * autoboxed and never trip it.
     */
    private void sureNotNull(Object o, String name) throws ServiceException  {
        if (o == null) {
            throw new ServiceException(PrCcMsgID.PARAM_CANNOT_BE_NULL, name);
        }
    }
}
