/*
 * Serves as the one object through which the procedure framework reads and writes its repository.
 * Most public methods fetch the repository connection from PAFDepot and pass it, with their own
 * arguments, to one of the data-access helper objects held in fields. Two caches sit in front of
 * some calls: procedures go through the depot's cache manager, while active procedure instances
 * and function class names are kept in maps held by this singleton. The cached reads check their
 * cache first and fill it on a miss. The cached saves and deletes write to the repository first
 * and then update or evict the entry. A few small stored-procedure wrappers for encryption,
 * decryption and agent URL lookup are nested here, and isConnectionLost classifies SQL errors by
 * vendor code.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;
import java.util.logging.Level;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.eml.jobs.create.TargetProperty;
import oracle.sysman.pp.paf.api.Procedure;
import oracle.sysman.pp.paf.api.ProcedureInstanceInfo;
import oracle.sysman.pp.paf.api.ProcedureType;
import oracle.sysman.pp.paf.api.StatusCode;
import oracle.sysman.pp.paf.engine.impl.BaseStateImpl;
import oracle.sysman.pp.paf.engine.impl.ProcedureInstance;
import oracle.sysman.pp.paf.engine.impl.ProcedureStateImpl;
import oracle.sysman.pp.paf.engine.impl.RuntimeDataImpl;
import oracle.sysman.pp.paf.impl.PAFDepot;
import oracle.sysman.pp.paf.impl.ProcedureImpl;

/**
 *
 *   This class manages access to all database activities.
 */

public class PAFDataSource
{
  /**
   * getLatestProcGUID compares createdBy with ORACLE_CORP_USER. Any other value, including an
   * empty string, is searched as NON_ORACLE_CORP_USERS.
   */
  public final static String ORACLE_CORP_USER = "ORACLE_CORP_USER";
  public final static String NON_ORACLE_CORP_USERS = "NON_ORACLE_CORP_USERS";

  /**
   * getGroupCreationClasses always passes this fixed pattern. Callers that need another pattern
   * use getMGMTParamsFromNamePattern.
   */
  private final static String GROUP_PARAM_PATTERN = "paf.groups.%";

  /**
   * Built eagerly during class initialization, so instance() needs no locking and every caller
   * shares the same helpers and caches.
   */
  static private final PAFDataSource s_instance = new PAFDataSource();

  public static PAFDataSource instance()
  {
    return s_instance;
  }

  /**
   * Each helper below is created once with the singleton and reused by every caller and thread.
   * Each one receives the connection as an argument on every call rather than holding one.
   */
  private GetProcedure m_getProcedure = new GetProcedure();
  private GetProcedureType m_getProcedureType = new GetProcedureType();
  private GetAllProcedureTypes m_getAllProcedureTypes = new GetAllProcedureTypes();
  private SaveProcedure m_saveProcedure = new SaveProcedure();
  private DeleteProcedure m_deleteProcedure = new DeleteProcedure();
  private DeleteInstance m_deleteInstance = new DeleteInstance();
  private GetGUID m_getGUID = new GetGUID();
  private GetProcedureListData m_getProcedureList = new GetProcedureListData();
  private GetInstances m_getInstances = new GetInstances();

  private GetAllJobTypes m_getAllJobTypes = new GetAllJobTypes();
  private GetJobType m_getJobType = new GetJobType();
  private GetAllComponentTypes m_getAllComponentTypes = new GetAllComponentTypes();
  private GetComponentType m_getComponentType = new GetComponentType();
  private GetPAFJobs m_getPAFJobs = new GetPAFJobs();
  private GetJobTypeParams m_getJobTypeParams = new GetJobTypeParams();

  private SavePAFJob m_savePAFJob = new SavePAFJob();
  private SaveTextualData m_saveTextualData = new SaveTextualData();
  private GetTextualData m_getTextualData = new GetTextualData();
  private SaveInstance m_saveInstance = new SaveInstance();
  private GetInstance m_getInstance = new GetInstance();
  private GetSysDate m_getSysDate = new GetSysDate();
  private GetCreatedByList m_createdBy = new GetCreatedByList();
  private SaveState m_saveState = new SaveState();
  
  private GetJobInfo m_getJobInfo = new GetJobInfo();
  private GetProcedureState m_getProcState = new GetProcedureState();
  private GetTargetProperties m_getTargetProps = new GetTargetProperties();
  private GetPAFFunction m_getPAFFunction = new GetPAFFunction();
  private GetMGMTParam m_getMGMTParam = new GetMGMTParam();
  private GetAgents m_getAgents = new GetAgents();
  private GetStateStatus m_getStateStatus = new GetStateStatus();
  private GetLogLevel m_getLogLevel = new GetLogLevel();
  private SetEmUser m_setEmUser = new SetEmUser();
  private GetMessage m_getMessage = new GetMessage();
  private GetCurrentEmUser m_getCurrentEmUser = new GetCurrentEmUser();
  private ProvisioningDaemon m_provDaemon = new ProvisioningDaemon();
  private GetSWLibDir m_swlibDir = new GetSWLibDir();
  private GetMinAgentVersion m_getMinAgentVersion = new GetMinAgentVersion();
  private CheckEMTarget m_checkEMTarget = new CheckEMTarget();
  private GetJobScheduledDate m_getJobScheduledDate = new GetJobScheduledDate();
  private SaveOmsStatus m_saveOmsStatus = new SaveOmsStatus();
  private DequeueRequest m_dequeueRequest = new DequeueRequest();
  private EnqueueResponse m_enqueueResponse = new EnqueueResponse();
  private ExecuteServerCmd m_executeServerCmd = new ExecuteServerCmd();
  private LockInstance m_lockInstance = new LockInstance();
  private GetInstanceOmsGUID m_getInstanceOmsGUID = new GetInstanceOmsGUID();
  private ScheduleProcStartJob m_schedProcStartJob = new ScheduleProcStartJob();
  private Encrypt m_encrypt = new Encrypt();
  private Decrypt m_decrypt = new Decrypt();
  private GetEMDURL m_getEMDURL = new GetEMDURL();
  private GetRuntimeData m_getRuntimeData = new GetRuntimeData();
  private SaveRuntimeData m_saveRuntimeData = new SaveRuntimeData();
  private DeleteRuntimeData m_deleteRuntimeData = new DeleteRuntimeData();
  private GetMGMTParamsFromNamePattern m_getMGMTParams = new GetMGMTParamsFromNamePattern();
  private GetNotificationParams m_getNotificationParams= new GetNotificationParams();
  private GetRepositoryMode m_getRepositoiryMode = new GetRepositoryMode();
  private RegisterTargetJobTypeNotif m_registerTargetJobTypeNotif = new RegisterTargetJobTypeNotif();
  private GetTargetPropertyValue m_getTargetPropertyValue = new GetTargetPropertyValue();
  private GetTargetMetricValue m_getTargetMetricValue = new GetTargetMetricValue();
  private GetTargetGUIDFromMetricValue m_getTargetGUIDFromMetricValue = new GetTargetGUIDFromMetricValue();


  /**
   * Keyed by instance GUID. Only putInstanceToCache writes to it, so it holds just
   * ProcedureInstance objects that are owned by this OMS and are not finished; see
   * saveInCacheIfRequired.
   */
  private Map m_objectCache;
  /**
   * Keyed by function name, with class-name strings from getPAFFunction as values. Nothing in this
   * class ever evicts an entry.
   */
  private Map m_funcCache;
    
  private PAFDataSource()
  {
    // synchronized collection used to store procedure instances
    m_objectCache = Collections.synchronizedMap(new HashMap());
    /**
     * Non held cache(doesnt go through cacheManager) to cache the
     * PAF functions,hence their name to be used later
     */
    m_funcCache = Collections.synchronizedMap(new HashMap());

  }

  /**
   * Consults only the local instance map, never the depot's cache manager.
   */
  private Object getFromCache(Object guid)
  {
    return m_objectCache.get(guid);
  }

  /**
   * Caches an instance only when its OMS GUID equals the depot's own OMS GUID. For example, an
   * instance tagged with OMS "A" read by a depot whose GUID is "B" is not cached. Every later
   * getInstance for it therefore queries the repository again, and so does one for an instance
   * with a null OMS GUID.
   */
  private void putInstanceToCache(Object guid, ProcedureInstance pInst)
  {
    if(pInst.getOmsGUID() != null &&
       pInst.getOmsGUID().equals(PAFDepot.instance().getOmsGUID())
      )
    {
      putToCache(guid, pInst);
    }
  }

  private void putToCache(Object guid, Object obj)
  {
    m_objectCache.put(guid, obj);
  }

  private void removeFromCache(Object guid)
  {
    m_objectCache.remove(guid);
  }

  /**
   * Chooses the cache entry after a load or a save. A null instance does nothing. An instance
   * whose state is ABORTED or COMPLETED is evicted, so finished work does not stay in the map. Any
   * other status goes through the OMS-owner check in putInstanceToCache.
   */
  private void saveInCacheIfRequired(ProcedureInstance pInst)
  {
    if(pInst != null)
    {
      if(pInst.getProcedureState() != null)
      {
        StatusCode procStatus = pInst.getProcedureState().getStatus();
        if(StatusCode.ABORTED.equals(procStatus) ||
            StatusCode.COMPLETED.equals(procStatus)
          )
        {
          removeFromCache(pInst.getGUID());
        }
        else
        {
          putInstanceToCache(pInst.getGUID(), pInst);
        }
      }
      else
      {
        // An instance that has no procedure state yet is treated as active and may be cached.
        putInstanceToCache(pInst.getGUID(), pInst);
      }
    }
  }

  /**
   * With no cache manager in the depot this always misses, so getProcedure goes to the repository
   * every time. The key is cast to String, so a non-String key throws ClassCastException.
   */
  private Object getFromEMCache(Object guid)
  {
    if(PAFDepot.instance().getCacheManager() != null)
    {
      return PAFDepot.instance().getCacheManager().getCachedObject((String)guid);
    }
    
    return null;
    
  }
  
  private void putToEMCache(Object guid, Object obj)
  {
    if(PAFDepot.instance().getCacheManager() != null)
    {
      // The last argument is 5*60*1000L = 300000 milliseconds, five minutes. The L suffix keeps
      // the product in long arithmetic.
      PAFDepot.instance().getCacheManager().setCachedObject((String)guid, obj,
                                                            5*60*1000L);
    }
  }
  
  private void removeFromEMCache(Object guid)
  {
    if(PAFDepot.instance().getCacheManager() != null)
    {
      PAFDepot.instance().getCacheManager().removeCachedObject((String)guid);
    }
  }

  /**
   * Asks PAFDepot for the repository connection on every call. A null means no connection is
   * available, and it is reported as NoConnectionException instead of being handed to a helper.
   * None of the wrappers in this class closes the connection they obtain.
   */
  private Connection getConnection()
    throws DALException
  {
    Connection c = PAFDepot.instance().getRepoConnection();
    if (c == null) {
      throw new NoConnectionException();
    }

    return c;
  }

  /**
   * Retrieves procedure type
   *
   * @param applName application name of the procedure type
   * @return procedure type
   */
  public ProcedureType getProcedureType(String applName)
      throws SQLException
  {
    return m_getProcedureType.getProcedureType(getConnection(), applName);
  }

  /**
   * Retrieve all the procedure types
   *
   * @return collection of ProcedureType objects
   */
  public ArrayList getAllProcedureTypes()
      throws SQLException
  {
    return m_getAllProcedureTypes.getAllProcedureTypes(getConnection());
  }

  /**
   * Retrieve procedure by guid.
   *
   * @param guid procedure guid
   * @return procedure
   */
  public ProcedureImpl getProcedure(String guid)
      throws SQLException
  {
    // A cached entry that is not a ProcedureImpl is ignored, and the procedure is reloaded from
    // the repository.
    Object obj = getFromEMCache(guid);
    if(obj != null && obj instanceof ProcedureImpl)
    {
      return (ProcedureImpl)obj;
    }
    ProcedureImpl impl = m_getProcedure.getProcedure(getConnection(), guid);
    // Stores the freshly loaded procedure under the same GUID, so the next call can take the cache
    // branch above.
    putToEMCache(guid, impl);
    return impl;
  }

  /**
   * Save procedure and put it into the cache.
   *
   * @param procedure procedure to save
   */
  public void saveProcedure(ProcedureImpl procedure)
      throws SQLException
  {
    // The repository save runs before caching. A save that throws leaves the earlier cached copy,
    // if any, in place.
    m_saveProcedure.saveProcedure(getConnection(), procedure);
    putToEMCache(procedure.getGUID(), procedure);
  }

  /**
   * Returns new guid
   *
   * @return new guid
   */
  public String getGUID()
      throws SQLException
  {
    return m_getGUID.getGUID(getConnection());
  }

  /**
   * Retrieves list of procedures in the procedure library
   */
  public Vector getProcedureListData()
      throws SQLException
  {
    return m_getProcedureList.getProcedureList(getConnection());
  }

  /**
   * Passes a null request. The overload below forwards a caller-supplied one.
   */
  public Vector getProcedureListData(ProcedureType type, String createdBy,
                                     String searchString, Boolean deleted)
      throws SQLException
  {
    return m_getProcedureList.getProcedureList(getConnection(), type, createdBy,
                                               searchString, deleted, null);
  }

  public Vector getProcedureListData(ProcedureType type, String createdBy,
                                     String searchString, Boolean deleted,
                                     HttpServletRequest request)
      throws SQLException
  {
    return m_getProcedureList.getProcedureList(getConnection(), type, createdBy,
                                               searchString, deleted, request);
  }

  public Vector getCreatedByList()
      throws SQLException
  {
    return m_createdBy.getCreatedByList(getConnection());
  }

  public Vector getCreatedByList(boolean includeOracleProcs)
      throws SQLException
  {
    return m_createdBy.getCreatedByList(getConnection(), includeOracleProcs);
  }

  public Vector getAllVersionsForProcedure(String procedureGUID)
      throws SQLException
  {
    return m_getProcedureList.getAllVersions(getConnection(), procedureGUID);
  }

  public String getLatestVersionForProcedure(String procedureGUID)
      throws SQLException
  {
    // This method and the next both dereference the procedure returned by getLatestVersion. One
    // returns its version string, the other its GUID.
    return m_getProcedureList.getLatestVersion(getConnection(), procedureGUID).getVersion();
  }

  public String getLatestVersionGUIDForProcedure(String procedureGUID)
      throws SQLException
  {
    return m_getProcedureList.getLatestVersion(getConnection(), procedureGUID).getGUID();
  }

  public ProcedureInstance getInstance(String guid)
      throws SQLException
  {
    // A local-map hit skips the repository entirely. Every caller asking for that GUID then
    // receives the same shared object.
    Object obj = getFromCache(guid);
    if(obj != null && obj instanceof ProcedureInstance)
    {
      return (ProcedureInstance)obj;
    }

    // The loaded instance may be null. saveInCacheIfRequired ignores null, so nothing is cached in
    // that case.
    ProcedureInstance impl = m_getInstance.getInstance(getConnection(), guid);
    saveInCacheIfRequired(impl);
    return impl;
  }

  public void saveInstance(ProcedureInstance instance)
      throws SQLException
  {
    // The cache changes only after the repository save returns. A save that moves the instance to
    // COMPLETED or ABORTED evicts it here.
    m_saveInstance.saveInstance(getConnection(), instance);
    saveInCacheIfRequired(instance);
  }

  public void saveState(BaseStateImpl stateData)
      throws SQLException
  {
    // State saves touch neither cache.
    m_saveState.saveState(getConnection(), stateData);
  }
  
  public BaseStateImpl getState(String guid)
  throws SQLException
  {
    return null;
  }  

  public String saveTextualData(byte[] in)
      throws SQLException
  {
    return m_saveTextualData.insertTextualData(getConnection(), in, true);
  }

  public byte[] getTextualData(String guid)
      throws SQLException
  {
    return m_getTextualData.getTextualData(getConnection(), guid);
  }

  public void deleteProcedure(String guid)
      throws SQLException
  {
    // Leaves the shared cache entry untouched, unlike deleteProcedurePerm.
    m_deleteProcedure.deleteProcedure(getConnection(), guid);
  }

  public boolean isProcedureDeleteable(String guid)
      throws SQLException
  {
    return m_deleteProcedure.isProcedureDeleteable(getConnection(), guid);
  }

  public boolean deleteProcedurePerm(String guid, boolean force)
      throws SQLException
  {
    // force is passed through unchanged. The cache entry is evicted only when the helper returns
    // true, so a delete that did not happen keeps the cached procedure.
    boolean deleted = m_deleteProcedure.deleteProcedurePerm(getConnection(), guid,
                                                        force);
    if(deleted)
    {
      removeFromEMCache(guid);
    }
    return deleted;
  }

  public void deleteProceduresPerm(String[] guids, boolean force)
      throws SQLException
  {
    // The deleted procedures are dropped from the EM cache once the bulk call returns.
    m_deleteProcedure.deleteProceduresPerm(getConnection(), guids, force);
    // Every GUID in the array is evicted, whatever the bulk call did with each one. An exception
    // from the bulk call skips all eviction.
    for(int i = 0; i < guids.length; i++)
    {
      removeFromEMCache(guids[i]);
    }
  }

  public void undeleteProcedures(String[] guids)
      throws SQLException
  {
    m_deleteProcedure.undeleteProcedures(getConnection(), guids);
  }

  public boolean deleteInstance(String guid)
      throws SQLException
  {
    boolean deleted = m_deleteInstance.deleteInstance(getConnection(), guid);
    if(deleted)
    {
      // Only the local instance map is affected. A false result leaves any cached instance in
      // place.
      removeFromCache(guid);
    }
    return deleted;
  }

  public void deleteInstancesPerm(String[] guids)
      throws SQLException
  {
    // Bulk instance deletes and undeletes do not touch m_objectCache.
    m_deleteInstance.deleteInstancesPerm(getConnection(), guids);
  }

  public void undeleteInstances(String[] guids)
      throws SQLException
  {
    m_deleteInstance.undeleteInstances(getConnection(), guids);
  }

  public List getAllComponentTypes()
      throws SQLException
  {
    return m_getAllComponentTypes.getAllComponentTypes(getConnection());
  }

  public ComponentTypeData getComponentType(String guid)
      throws DALException, SQLException
  {
    return m_getComponentType.getComponentType(getConnection(), guid);
  }

  public List getAllJobTypes()
      throws SQLException
  {
    // Passes false for the flag that getJobTypes lets the caller choose.
    return m_getAllJobTypes.getAllJobTypes(getConnection(), false);
  }

  public List getJobTypes(boolean targetListIndependentOnly) throws SQLException
  {
    return m_getAllJobTypes.getAllJobTypes(getConnection(), targetListIndependentOnly);
  }

  public JobTypeData getJobType(String guid)
      throws DALException, SQLException
  {
    return m_getJobType.getJobType(getConnection(), guid);
  }

  public JobTypeData getJobTypeByName(String uniqueName)
      throws DALException, SQLException
  {
    return m_getJobType.getJobTypeByName(getConnection(), uniqueName);
  }

  public ArrayList getJobTypeParams(String guid)
      throws SQLException
  {
    return m_getJobTypeParams.getJobTypeParams(getConnection(), guid);
  }

  public Vector getInstances(ProcedureType type, String createdBy, int status,
                             String searchString, Boolean deleted)
      throws SQLException
  {
    // Passes a null request. The overload below forwards a caller-supplied one.
    return m_getInstances.getInstances(getConnection(), type, createdBy,
                                       status, searchString, deleted, null);
  }

  public Vector getInstances(ProcedureType type, String createdBy, int status,
                             String searchString, Boolean deleted, HttpServletRequest request)
      throws SQLException
  {
    return m_getInstances.getInstances(getConnection(), type, createdBy,
                                       status, searchString, deleted, request);
  }

  public void savePAFJob(String stateBaseGUID, String job_id, int jobStatus)
      throws SQLException
  {
    m_savePAFJob.savePAFJob(getConnection(), stateBaseGUID, job_id, jobStatus);
  }

  public void savePAFJobStatus(String stateGUID, int jobStatus)
      throws SQLException
  {
    m_savePAFJob.savePAFJobStatus(getConnection(), stateGUID, jobStatus);
  }

  public Vector getPAFJobs(String status_guid)
      throws SQLException
  {
    return m_getPAFJobs.getPAFJobs(getConnection(), status_guid);
  }

  public Vector getPAFUpdtdJobs()
      throws SQLException
  {
    return m_getPAFJobs.getPAFUpdtdJobs(getConnection());
  }

  public Timestamp getSysDate()
      throws SQLException
  {
    return m_getSysDate.getSysDate(getConnection());
  }

  public Map getJobInfo(List jobs)
    throws SQLException
  {
    return m_getJobInfo.getJobInfo(getConnection(), jobs);
  }

  public ProcedureStateImpl getProcedureState(ProcedureInstance instance)
    throws SQLException
  {
    return m_getProcState.getProcedureState(getConnection(), instance);
  }

  public TargetProperty[] getTargetProperties()
    throws SQLException
  {
    return m_getTargetProps.getTargetProperties(getConnection());
  }

  public String getPAFFunction(String funcName)
    throws SQLException
  {
    
    // A hit returns the cached value through toString because the map is untyped. A null result
    // from the repository is stored too, but get returns null for it, so the next call queries
    // again.
    if(m_funcCache.get(funcName) != null ){
        return m_funcCache.get(funcName).toString();
    }
    // The check above and this put are separate calls on the synchronized map. Concurrent misses
    // for one name therefore each run the query, and the last put wins.
    String funcClass =   m_getPAFFunction.getPAFFunction(getConnection(), funcName);
    m_funcCache.put(funcName, funcClass);
    return funcClass;
  }

  public HashMap getMessages(String subsystem, String language,
                             String country)
    throws SQLException
  {
    return m_getMessage.getMessages(getConnection(), subsystem, language,
                                    country);
  }

  public String getMGMTParam(String paramName)
    throws SQLException
  {
    return m_getMGMTParam.getMGMTParam(getConnection(), paramName);
  }

  public int getStateStatus(String stateGUID)
    throws SQLException
  {
    return m_getStateStatus.getStateStatus(getConnection(), stateGUID);
  }

  public Map getAgents(List hostList)
    throws SQLException
  {
    return m_getAgents.getAgents(getConnection(), hostList);
  }

  public Level getLogLevel()
    throws SQLException
  {
    // Passes null as the second argument of getLogLevel.
    return m_getLogLevel.getLogLevel(getConnection(),null);
  }

  public String getMinAgentVersion()
    throws SQLException
  {
    return m_getMinAgentVersion.getMinAgentVersion(getConnection());
  }

  public void setEmUser(String emUser)
    throws SQLException
  {
    m_setEmUser.setEmUser(getConnection(), emUser);
  }

  public String getCurrentEmUser()
    throws SQLException
  {
    return m_getCurrentEmUser.getCurrentEmUser(getConnection());
  }

  public int getProvisioningDaemonStatus()
    throws SQLException
  {
    return m_provDaemon.getProvisioningDaemonStatus(getConnection());
  }

  public void startProvisioningDaemon(int interval)
    throws SQLException
  {
    m_provDaemon.startProvisioningDaemon(getConnection(), interval);
  }

  public void stopProvisioningDaemon()
    throws SQLException
  {
    m_provDaemon.stopProvisioningDaemon(getConnection());
  }

  public String[] getSoftwareLibraryDirectories()
    throws SQLException
  {
    return m_swlibDir.getSoftwareLibraryDirectories(getConnection());
  }

  public boolean isTargetExists(String targetName, String targetType)
    throws SQLException
  {
    return m_checkEMTarget.checkTargetExists(getConnection(), targetName,
                                             targetType);
  }

  public String getInstanceScheduledDateString(String jobGUID, HttpServletRequest request)
    throws SQLException
  {
    return m_getJobScheduledDate.getJobScheduledDateString(getConnection(),
      jobGUID, request);
  }

  public String getInstanceScheduledDateString(String jobGUID, Locale locale)
    throws SQLException
  {
    return m_getJobScheduledDate.getJobScheduledDateString(getConnection(),
      jobGUID, locale);
  }

  public ArrayList getGroupCreationClasses()
    throws SQLException
  {
    return m_getMGMTParams.getMGMTParamsFromNamePattern(getConnection(), GROUP_PARAM_PATTERN);
  }

  public ArrayList getMGMTParamsFromNamePattern(String namePattern)
    throws SQLException
  {
    return m_getMGMTParams.getMGMTParamsFromNamePattern(getConnection(), namePattern);
  }


  public TimeZone getInstanceTimeZone(String jobGUID)
    throws SQLException
  {
    return m_getJobScheduledDate.getJobTimeZone(getConnection(), jobGUID);
  }

  public void saveOmsStatus(String omsHostPort, String omsGUID, String omsStatus)
    throws SQLException
  {
    // Passes omsGUID before omsHostPort, the reverse of this method's parameter order.
    m_saveOmsStatus.saveOmsStatus(getConnection(), omsGUID, omsHostPort, omsStatus);
  }

  public void enqueueResponse(String omsGUID, String replyId, String data)
    throws SQLException
  {
    m_enqueueResponse.enqueue(getConnection(), omsGUID, replyId, data);
  }
  
  public AQCommand dequeueRequest(String omsGUID, int waitInSecs)
    throws SQLException
  {
    // waitInSecs is handed to the helper unchanged.
    return m_dequeueRequest.dequeue(getConnection(), omsGUID, waitInSecs);  
  }
  
  public Object executeServerCmd(String omsGUID, AQFunction funcObj)
    throws SQLException
  {
    return m_executeServerCmd.execute(getConnection(), omsGUID, funcObj);
  }
  
  public void lockInstance(String instanceGUID)
    throws SQLException
  {
    m_lockInstance.lock(getConnection(), instanceGUID);
  }
  
  public String getInstanceOmsGUID(String instanceGUID)
    throws SQLException
  {
    return m_getInstanceOmsGUID.getOmsGUID(getConnection(), instanceGUID);
  }
  
  public String[] scheduleProcStartJob(Schedule sch, String instanceGUID, String instanceName)
    throws SQLException
  {
    return m_schedProcStartJob.scheduleProcStartJob(getConnection(), sch, instanceGUID, instanceName);
  }
  
  public String encrypt(String data, String guid)
    throws SQLException
  {
    return m_encrypt.encrypt(getConnection(), data, guid);
  }
  
  public String decrypt(String data, String guid)
    throws SQLException
  {
    return m_decrypt.decrypt(getConnection(), data, guid);
  }
  
  public String getEMDURL(String targetName, String targetType)
    throws SQLException
  {
    return m_getEMDURL.getEMDURL(getConnection(), targetName, targetType);
  }
  
  public String saveRuntimeData(RuntimeDataImpl runiImpl, ProcedureImpl procImpl)
    throws SQLException
  {
    return m_saveRuntimeData.saveRuntimeData(getConnection(), 
                                             runiImpl, 
                                             procImpl);
  }
  
  public RuntimeDataImpl getRuntimeData(String dataGuid, ProcedureImpl procImpl)
    throws SQLException
  {
    return m_getRuntimeData.getRuntimeData(getConnection(), dataGuid, procImpl);
  }
  
  public boolean deleteRuntimeData(String dataGuid)
    throws SQLException
  {
    return m_deleteRuntimeData.deleteRuntimeData(getConnection(), dataGuid);
  }
  
  public String[] getEmailNotificationRecipients(String profileName)
    throws SQLException
  {
    return m_getNotificationParams.getEmailRecipientList(getConnection(), profileName);
  }

  public String[] getNotificationSenderInfo() throws SQLException
  {
    return m_getNotificationParams.getSenderInfo(getConnection());
  }
  
  public void registerTargetJobType(String targetType, String jobTypeUName)
    throws SQLException
  {
    m_registerTargetJobTypeNotif.registerTargetJobType(getConnection(), targetType, jobTypeUName);
  }

  /**
   * Returns true if the error code of the given exception indicates that
   * the connection to the database has been lost.
   */
  public static final boolean isConnectionLost(SQLException e)
  {
    // Only the vendor error code is checked; the SQL state and message play no part. A
    // SQLException built without a vendor code reports 0, and 0 is in the list, so such exceptions
    // also return true.
    switch (e.getErrorCode())
    {
      case 0:
      case 28:
      case 1012:
      case 1034:
      case 1089:
      case 1092:
      case 3113:
      case 3114:
      case 3121:
      case 6109:
      case 6110:
      case 12224:
      case 17002:
      case 17008:
      case 17027:
      case 17410:
        // Any code not listed falls to default and returns false.
        return true;
      default:
        return false;
    }
  }

  /**
   * Encrypt a given string.
   *
   */
  private static class Encrypt
      extends DataAccessObject
  {
    /**
     * Calls MGMT_PAF_UTL.ENCRYPT_STRING with baseGuid bound to p_base_guid and data bound to
     * p_string. It returns the VARCHAR the procedure writes to x_guid through placeholder 3. Any
     * SQLException reaches the caller after the finally block closes the statement.
     */
    public String encrypt(Connection con, String data, String baseGuid)
       throws SQLException
    {
    	CallableStatement stmt = null;
        ResultSet rs = null;
      	try{
			stmt = con.prepareCall("BEGIN " + 
									"MGMT_PAF_UTL.ENCRYPT_STRING" + "(p_base_guid=>:1, p_string=> :2, x_guid => :3); " +
									"END;");
			
			stmt.setString(1, baseGuid);
	        stmt.setString(2, data);
	        // The out parameter has to be registered before execute for getString(3) to return the
	        // value the block assigned.
	        stmt.registerOutParameter(3, java.sql.Types.VARCHAR);
	        stmt.execute();
	        
			return stmt.getString(3);

        } 
	    catch(SQLException e){
			throw e;
		}
      	finally{
  	      closeStatement(stmt);
  	      closeResultSet(rs);
      	}
    }
  }

  /**
   * Decrypts a given string.
   *
   */
  private static class Decrypt
      extends DataAccessObject
  {
    /**
     * Calls MGMT_PAF_UTL.DECRYPT_STRING with the data argument bound to p_guid. It returns the
     * VARCHAR written to x_value through placeholder 2.
     */
    public String decrypt(Connection con, String data, String guid)
       throws SQLException
    {
    	CallableStatement stmt = null;
      	try{
			stmt = con.prepareCall("BEGIN " + "MGMT_PAF_UTL.DECRYPT_STRING" + 
						"(p_guid => :1 , x_value => :2 ); " + 
						"END;");
			stmt.registerOutParameter(2, java.sql.Types.VARCHAR);
			
			stmt.setString(1, data);
	        stmt.execute();
	        
	        return stmt.getString(2);		
	       
		} 
	    catch(SQLException e){
			throw e;
		}
      	finally{
      		   closeStatement(stmt);
      	}    	
    }
  }

  /**
   * Looks up the EMD URL of a target.
   */
  private static class  GetEMDURL
      extends DataAccessObject
  {
    public String getEMDURL(Connection con, String target, String targetType)
      throws SQLException
    {
      CallableStatement stmt = null;

      try
      {
        // Placeholder 1 receives the function result, and the target name and type fill
        // placeholders 2 and 3.
        stmt = con.prepareCall("BEGIN :1 := MGMT_JOB_ENGINE.get_emd_url(:2,:3,:4,:5);" +  "END;");
        stmt.registerOutParameter(1, java.sql.Types.VARCHAR );
        stmt.setString(2, target );
        stmt.setString(3, targetType );
        // Placeholders 4 and 5 are registered as VARCHAR outputs, so all five placeholders in the
        // call are bound. Their values are never read back.
        stmt.registerOutParameter(4,java.sql.Types.VARCHAR);
        stmt.registerOutParameter(5, java.sql.Types.VARCHAR);

        stmt.execute();

          return stmt.getString(1);
      }
      catch(SQLException e){
        throw e;
      }
      finally{
        closeStatement(stmt);
      }
    }
  }

  /**
   * A null createdBy throws NullPointerException at the equals call. For example, createdBy
   * "ADMIN1" is searched as NON_ORACLE_CORP_USERS, while ORACLE_CORP_USER is searched as itself.
   */
  public String getLatestProcGUID(HttpServletRequest request, String appName, String createdBy) throws SQLException
  {
    String searchBy = null;
    if (createdBy.equals(PAFDataSource.ORACLE_CORP_USER))
    {
      searchBy = PAFDataSource.ORACLE_CORP_USER;
    }
    else
    {
      searchBy = PAFDataSource.NON_ORACLE_CORP_USERS;
    }
    Connection conn = null;
    Procedure proc = null;

    conn = getConnection();
    // Returns null when the helper finds no procedure for appName and the chosen user group.
    proc = m_getProcedureList.getLatestVersion(conn,appName, searchBy);
    if(proc != null)
      return proc.getGUID();
	  return null;
  }
  
  public String getApplicationURL(HttpServletRequest request, String appName) throws SQLException
  {
	  Connection conn = null;
	  ProcedureType procType = null;
	  conn = getConnection();
	  // Returns null when no procedure type exists for appName.
	  procType = m_getProcedureType.getProcedureType(conn, appName);
	  if(procType != null)
		  return procType.getAppURL();
		return null;
  }
  
  public String getRepositoryMode()
    throws SQLException
  {
    return getRepositoryMode(getConnection());
  }

  /**
   * Lets a caller that already holds a connection reuse it instead of asking PAFDepot.
   */
  public String getRepositoryMode(Connection con)
    throws SQLException
  {
    return m_getRepositoiryMode.getRepositoryMode(con);
  }
  
  /**
   * Looks up ConnectionService in the servlet context of the request's session; getSession creates
   * a session when the request has none. On SQLException the stack trace is printed and null is
   * returned, so callers must check the result before use.
   */
  public Connection getConnection(HttpServletRequest request)  {
	  
	  Connection conn = null;
	  HttpSession session = request.getSession();
      ServletContext context = session.getServletContext();
      String serviceName = ConnectionService.class.getName();
      ConnectionService connDataSrv = (ConnectionService) ServiceUtil.getService(context, serviceName);
      try {
       conn = connDataSrv.getConnection(request);
	  } catch (SQLException se) {
		  se.printStackTrace();
	  }
      return conn;
  }

	public ProcedureInstanceInfo getProcedureInfoDal(String instanceGUID)
	throws SQLException
	{			
		// Creates a fresh helper on each call rather than keeping one in a field.
		return new GetProcedureInstanceInfo().getProcedureInfo(getConnection(), instanceGUID);
	}
	
	public Iterator getProcedureInstanceInfoDal(StatusCode sCode,ProcedureType pType)
	throws SQLException
	{
		return new GetProcedureInstanceInfo().getProcedureInstanceInfo(getConnection(),sCode, pType);
	}

  public String getTargetPropertyValue(String propName, String targetGUID)
  	throws SQLException
  {
  	return m_getTargetPropertyValue.getTargetPropertyValue(getConnection(),
                                                           propName,
                                                           targetGUID);
  }
  
  public String getTargetMetricValue(
                                      String targetGuid,
                                      String metricName,
                                      String metricColumn)
    throws SQLException
  {
    // Delegates with a null keyVal.
    return getTargetMetricValue(targetGuid, metricName, metricColumn, null);                                  
  }
  
  public String getTargetMetricValue(
    String targetGuid,
    String metricName,
    String metricColumn,
    String keyVal)
    throws SQLException
  {
    return m_getTargetMetricValue.getTargetMetricValue(
                                                       getConnection(), 
                                                       targetGuid,
                                                       metricName,
                                                       metricColumn,
                                                       keyVal);
  }
  
  public String getTargetGUIDFromMetricValue(
    String targetType,
    String metricName,
    String metricColumn, 
    String value)
    throws SQLException
  {
    // Every argument is passed through in the same order, along with a fresh repository
    // connection.
    return m_getTargetGUIDFromMetricValue.getTargetGUIDFromMetricValue(
                                                                       getConnection(),
                                                                       targetType,
                                                                       metricName,
                                                                       metricColumn,
                                                                       value);
  }  
}
