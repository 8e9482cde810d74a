package oracle.wlm.dbwlm.dbruntime;

import static oracle.wlm.common.log.WLMLogger.WLMLogLevel.CONFIG;
import static oracle.wlm.common.log.WLMLogger.WLMLogLevel.FINEST;
import static oracle.wlm.common.log.WLMLogger.WLMLogLevel.INFO;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import oracle.cluster.wlm.container.framework.WLMComponent;
import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.cluster.wlm.container.framework.WLMMediator;
import oracle.cluster.wlm.container.framework.WLMSingleStep;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.gimr.GIMRConnectionMgr;
import oracle.wlm.dbwlm.gimr.GIMRConnectionProvider;
import oracle.wlm.event.WLMEventRegistrator;
import oracle.wlm.rulefacts.DbRuntimeData;
import oracle.wlm.rulefacts.DbrDBInfo;
import oracle.wlm.rulefacts.PDBShares;
import oracle.wlm.rulefacts.PolicyInfo;
import oracle.wlm.rulefacts.TopologySnapshot;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SystemHistory;
import oracle.wlm.servercommon.exceptions.WLMUncheckedIncorrectStateException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.util.ExceptionHelper;
import oracle.wlm.servercommon.util.WLMScheduledThreadPoolExecutor;
import oracle.wlm.servercommon.util.WLMThread;
import oracle.wlm.util.TimeSource;

/**
 * DBRuntime does 3 things
 * 1) Collect Database metrics on a sampling interval,
 *    and provide an interface to retrieve those metrics.
 * 2) Maintains connections to the databases via DBConnectionMgr.
 * 3) Updates OCR resource_plan via the ResourcePlan class.
 */
public class DBRuntime extends WLMComponent implements WLMSingleStep {
	////////////////////////////////////// Internal Types ///////////////////////////////////////
	enum DBRuntimeComponentId {
		/**
		 * Formats containing "%s" need that many arguments passed to getId. Only the first three
		 * constants can be formatted with no arguments.
		 */
		DBRUNTIME			("DBRUNTIME"),
		MCM					("MCM"),
		DBCONN_MGR			("DBCONN_MGR"),
		DBCONN_POOL			("DBCONN_POOL (%s)"),
		MCT					("MCT (%s.%s)"),
		DBCONN				("DBCONN (%s.%s)"),
		DB_INST_BUILDER		("DB_INST_BUILDER (%s.%s)");

		private final String m_type;

		private DBRuntimeComponentId(String type) {
			m_type = type;
		}

		/**
		 * String.format throws MissingFormatArgumentException when there are fewer args than
		 * placeholders, and silently ignores extra args.
		 */
		String getId(Object... args){
			return String.format(m_type, args);
		}
	}

	////////////////////////////////////// Constants ///////////////////////////////////////

	private static final String EMPTY_STR = ""; // makes log message formatting easier
	/**
	 * The component id and the cycle id are joined with no separator, so a null cycle id gives
	 * "[DBR - DBRUNTIME] msg".
	 */
	private static final String DBR_MSG_FORMAT = "[DBR - %s%s] %s";
	// Base number of seconds to wait for the Collection Task to stop; scaled by the WLM multiplier
    private static final int MONITOR_DEACTIVATE_TIMEOUT = 314;
    
	////////////////////////////////////// Fields ///////////////////////////////////////

	private DBConnectionMgr m_DBConnMgr;
	private GIMRConnectionMgr m_GIMRConnMgr;
	private MetricsCollectionModule m_CollectionModule;
	private ScheduledExecutorService m_CollectionModuleScheduler;
	private ScheduledFuture<?> m_CollectionModuleResult;
	private ResourcePlan m_RscPlan;
	private final WLMLogger m_wlmLogger;
	private DBConnectionProvider m_DBConnProvider;
	private GIMRConnectionProvider m_GIMRConnProvider;
	
	public DBRuntime(WLMMediator mediator, WLMInstanceContext ctxt, DBConnectionProvider dbConnProvider,
			 GIMRConnectionProvider gimrConnProvider){
		super(mediator, ctxt);
		m_WLMMediator = mediator;
		m_DBConnProvider = dbConnProvider;
		m_GIMRConnProvider = gimrConnProvider;
		m_wlmLogger = m_WLMInstanceContext.getLogger();
	}

	////////////////////////////////////// Behavior ///////////////////////////////////////

	static String formatDbrtMsg(String compId, CycleId cycleId, String msg) {
		final String cycleIdMsg = cycleId != null ? cycleId.format() : EMPTY_STR;
		return String.format(DBR_MSG_FORMAT, compId, cycleIdMsg, msg);
	}

	@Override
	protected void init() {
		m_DBConnMgr = new DBConnectionMgr(this);
		m_GIMRConnMgr = new GIMRConnectionMgr(m_GIMRConnProvider, m_WLMInstanceContext);
		m_CollectionModule = new MetricsCollectionModule(this, m_WLMInstanceContext);
		m_RscPlan = new ResourcePlan();
		m_wlmLogger.log(INFO, getDbrtMsg("Initialized dbruntime successfully"));
	}

	@Override
	protected void crossRegister() {
		m_CollectionModule.genSampleMetrics();
		m_wlmLogger.log(INFO, getDbrtMsg("Crossregistered dbruntime successfully"));
	}

	@Override
	protected void activateTasks() {
			// Must run before the task is scheduled, because the first run starts with zero
			// initial delay.
			m_CollectionModule.initMonitorTaskVars();
			final TimeSource ts = m_WLMInstanceContext.getTimeSource();

			m_CollectionModuleScheduler = new WLMScheduledThreadPoolExecutor((r -> new WLMThread(
					r, "DBWLM DBRuntime Component " + ts.getTimeInMillis(), m_wlmLogger)),
					m_WLMInstanceContext, true, "DBRuntime Monitor");
			// The executor waits only 1 ns between the end of one run and the start of the next.
			// Fixed delay means runs never overlap. If a run throws, later runs are suppressed and
			// the future completes exceptionally, which assertStillOK detects.
			m_CollectionModuleResult = m_CollectionModuleScheduler.scheduleWithFixedDelay(
					m_CollectionModule, 0L,
					1L, TimeUnit.NANOSECONDS);
		m_wlmLogger.log(INFO,
				getDbrtMsg("The Collection Task has been started for system id "
						+ getWLMMediator().getSystemIdentifier()
						+ " whose display name is " + getWLMMediator().getSystemDisplayName()));
	}

	 @Override
    protected void deactivateTasks() {
        try {
            m_wlmLogger.log(INFO, getDbrtMsg("Attempting to deactivate Collection Task now"));
            // Deactivating without a prior activation is an internal error, not a no-op.
            if (m_CollectionModuleResult == null) {
                m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE, getDbrtMsg("Attempting to deactivate Collection Task when its not activated."));
                throw new WLMUncheckedInternalErrorException("Wlmf-3016");
            }
            if (m_CollectionModuleScheduler != null) {
            	m_CollectionModuleScheduler.shutdown();
                // Example: a multiplier of 2 gives 628 seconds.
                final int waitTime = MONITOR_DEACTIVATE_TIMEOUT * DBRuntimeProperties.getWlmMultiplier();
                m_wlmLogger.log(CONFIG, getDbrtMsg("Using deactivation timeout of " + waitTime + " seconds for Collection Task"));
            	// On timeout the scheduler field stays set and the module's inner schedulers are
            	// left alone.
            	if (!m_CollectionModuleScheduler.awaitTermination(waitTime, TimeUnit.SECONDS)) {
                    m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE, getDbrtMsg("Collection module scheduler halt failed"));
                    throw new WLMUncheckedInternalErrorException("Wlmd-2018", "Collection Task", null);
                }
                // The module's inner schedulers are destroyed only after the collection task has
                // fully terminated.
                m_CollectionModuleScheduler = null;
                m_CollectionModule.destroyDBMetricsTaskScheduler();
                m_CollectionModule.destroyMGMTDBMetricsTaskScheduler();
                m_wlmLogger.log(INFO, getDbrtMsg("The Collection Task has been terminated"));
            }
        } catch (InterruptedException ie) {
            m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE, getDbrtMsg("Unexpected interrupted exception: " + ie.getMessage()));
            throw new WLMUncheckedInternalErrorException("Wlmf-3016", ie);
        }
    }

	@Override
	protected void unRegister() {
		m_RscPlan.deleteResourceSettings();
		m_DBConnMgr.removeAllDBConnections();
		m_GIMRConnMgr.removeGIMRConnections();
		m_wlmLogger.log(INFO, getDbrtMsg("Unregistered dbruntime successfully"));
	}

	@Override
	protected void destroy() {
		m_wlmLogger.log(INFO, getDbrtMsg("Destroyed dbruntime successfully"));
	}

	// WLMSingleStep interface implementation
	
	// Reports a failure of the Collection Task to the caller.
	@Override
	public void assertStillOK() {
		// Outside ACTIVATED this is a no-op.
		if (m_Status == WLMComponent.ComponentStatus.ACTIVATED) {
			try {
				// This throw is inside the try, so the catch below wraps it once more before it
				// reaches the caller.
				if (m_CollectionModuleResult == null) {
					m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE, getDbrtMsg("Metrics Collection Task not started"));
		            throw new WLMUncheckedInternalErrorException("Wlmf-3016");
				}

				// throws CancellationException for a cancelled task
				// throws ExecutionException for an exception thrown by the module
				if (m_CollectionModuleResult.isDone()) {
					// A fixed-delay task never completes normally, so isDone() is true only after
					// cancellation or a failed run. get() then rethrows that outcome.
					m_CollectionModuleResult.get();
				}
				
			} catch (ExecutionException ee) {
				// rethrow the cause of the task failure
				ExceptionHelper.launderThrowable(ee.getCause());
			} catch (Exception e) {
				// log, then rethrow as an unchecked exception carrying the cause
				m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE, getDbrtMsg("Unexpected exception: " + e.getMessage()));
	            // Also catches CancellationException from a cancelled task.
	            throw new WLMUncheckedInternalErrorException("Wlmf-3016", e);
			}
		}
	}
	
	@Override
	public void runTask() {
		// Manual stepping is allowed only when the instance context enables single-step mode.
		if (! m_WLMInstanceContext.singleStepEnabled()) {
			m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE, getDbrtMsg("Single step mode is not enabled"));
            throw new WLMUncheckedInternalErrorException("Wlmf-3016");
		}

		m_wlmLogger.log(FINEST, getDbrtMsg("Running Collection Task"));

		// The scheduler is null before activation and after deactivation, and then there is
		// nothing to step. The cast relies on activateTasks always creating a
		// WLMScheduledThreadPoolExecutor.
		if (m_CollectionModuleScheduler != null) {
			((WLMScheduledThreadPoolExecutor) m_CollectionModuleScheduler)
			.runTask();
		}
	}

	@Override
	public void setFreeRunning() {
		if (! m_WLMInstanceContext.singleStepEnabled()) {
			m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE, getDbrtMsg("Single step mode is not enabled"));
            throw new WLMUncheckedInternalErrorException("Wlmf-3016");
		}

		m_wlmLogger.log(FINEST, getDbrtMsg("Switching to free-running mode"));

		if (m_CollectionModuleScheduler != null) {
			((WLMScheduledThreadPoolExecutor) m_CollectionModuleScheduler)
			.setFreeRunning();
		}
	}

	// Special-purpose methods

	PolicyInfo getPolicyInfo() {
		return m_WLMMediator.getPolicyInfo();
	}
	/**
	 * This API updates the current mapping of ServerPool to Resource Plan in the OCR.
	 * @param diffSettings The mapping of the server pools to be updated in the OCR
	 */
	public void updateResourcePlan(ResourceSettings diffSettings) {
		m_RscPlan.updateOcrResourceSettings(diffSettings);

		m_wlmLogger.log(FINEST, getDbrtMsg("DBWLM finished updating the CG mappings successfully"));
		m_wlmLogger.log(FINEST, getDbrtMsg("CG mappings in OCR are " + m_RscPlan.getOcrResourceSettings(getPolicyInfo().getPCNames())));
	}

	/*
	 * return the current resource mappings
	 */
	public ResourceSettings getCurrentResourcePlan(){
		// Log that we queried the OCR
		m_wlmLogger.log(FINEST, getDbrtMsg("DBWLM started to query the current CG mappings"));
		final ResourceSettings rsrc = m_RscPlan.getOcrResourceSettings(getPolicyInfo().getPCNames());
		m_wlmLogger.log(FINEST, getDbrtMsg("CG mappings in OCR are " + rsrc));
		return rsrc;
	}

	int getOCRPcToCgVersion() {
		return m_RscPlan.getPcToCgVersion();
	}

	/**
	 * Update the slice cpus of a server pool.
	 * @param spId the server pool id
	 * @param sliceCpus a map from slice names to the number of cpus
	 * that each slice should have.
	 * @throws IllegalArgumentException in two circumstances:
	 * <li>If the instance caging knob is not available for a slice
	 * <li>If any number of cpus is less than 1.
	 */
	public void updateSpSliceCpus(String spId, Map<String, Integer> sliceCpus) {
		m_wlmLogger.log(FINEST, getDbrtMsg("Trying to update the SliceCpus to be "
				+ sliceCpus + " for Server Pool " + spId));

		for (String sliceName : sliceCpus.keySet()) {
			// Every count is checked before the caging check and before anything is applied, so
			// one bad entry rejects the whole map. A null value fails on unboxing with
			// NullPointerException.
			final int cpuCnt = sliceCpus.get(sliceName);
			if (cpuCnt < 1) {
				throw new IllegalArgumentException();
			}
		}

		final Map<String, Boolean> cagingSlices = instCagingKnobAvail(spId);
		for (String sliceName : sliceCpus.keySet()) {
			// Only slices known to lack the caging knob are rejected. Slices absent from the
			// caging map pass through.
			if (cagingSlices.containsKey(sliceName) && !cagingSlices.get(sliceName)) {
				throw new IllegalArgumentException();
			}
		}

		m_CollectionModule.updateSpSliceCpus(spId, sliceCpus);

	}
	/**
	 * Check if the instance caging knob is available
	 * @param spId Name of the server pool to check
	 * @return Map where key = slice name, value = true or false value where true = knob
	 * available, false = knob not available.
	 */
	public Map<String, Boolean> instCagingKnobAvail (String spId) {
		final Map<String, Boolean> results = new HashMap<>();

		final Set<String> sliceNames = getSlicesForSP(spId);

		final DbRuntimeData dbrtData = getDbRuntimeData();
		// Missing runtime data is an illegal state, not an empty result.
		if (dbrtData == null) {
			throw new IllegalStateException();
		}
		final Set<DbrDBInfo> dbInfos = dbrtData.getDbData();
		for (DbrDBInfo info : dbInfos) {
			// A database counts only when its name is one of the pool's slice names, so result
			// keys are database names.
			if (!sliceNames.contains(info.getDbName())) {
				continue;
			}
			// A database with no capability data is reported as knob not available, not left out.
			final boolean knobAvailable = (info.getDbCap() != null) ? info.getDbCap().getInstCagingKnob() : false;
			results.put(info.getDbName(), knobAvailable);
		}

		m_wlmLogger.log(FINEST, getDbrtMsg("Server Pool " + spId + " instCagingKnobAvail: " + results));

		return results;
	}

	private Set<String> getSlicesForSP(String spId) {
		final Set<String> spIds = new HashSet<>();
		// Wrapped in a set because the topology lookup takes a set of pool ids.
		spIds.add(spId);
		final TopologySnapshot curTop = m_WLMMediator.getTopologySnapshot();
		final Set<String> sliceNames = new HashSet<>();
		for (String instName : curTop.getDbInstSetForSPs(spIds)) {
			sliceNames.add(curTop.getDbInstConfFromInst(instName).getSliceName());
		}
		return sliceNames;
	}

	////////////////////////////   API to expose data to other cmpnts   ///////////////
	public DbRuntimeData getDbRuntimeData() {
		return  m_CollectionModule.getDbRuntimeData();
	}

	public int[] getMinMaxCG() {
		return m_RscPlan.getMinMaxCG();
	}



	DBConnectionMgr getDBConnectionMgr() {
		return m_DBConnMgr;
	}



	WLMMediator getWLMMediator() {
		return m_WLMMediator;
	}

	MetricsCollectionModule getMetricsCollectMod() {
		return m_CollectionModule;
	}


	public List<WLMInternalMetrics> getMetrics(Date startTime, Date endTime) {
		return m_CollectionModule.getMetrics(startTime, endTime);
	}

	public WLMInternalMetrics getCurrentMetrics() {
        return m_CollectionModule.getCurrentMetrics();
    }

	public SystemHistory getSystemHistory() {
        return m_CollectionModule.getSystemHistory();
    }
	
	public void addMetricsObserver(Observer obj) {
		m_CollectionModule.addMetricsObserver(obj);
	}
	
	/**
	 * Register to get mgmtdb alerts.
	 * @param obj observer to notify on mgmtdb alerts.
	 */
	public void addMgmtdbObserver(Observer obj) {
		m_CollectionModule.addMgmtdbObserver(obj);
	}

	// Drops the resource settings and resets the DB connections when activated
	@Override
	public synchronized void updatePolicySetOrPolicy() {
		// Ignored unless ACTIVATED. Synchronized so concurrent policy changes do not interleave
		// the delete and the reset.
		if (m_Status != WLMComponent.ComponentStatus.ACTIVATED) { return; }
		m_RscPlan.deleteResourceSettings();
		// The connection reset uses the mediator's current topology and policy, fetched after the
		// settings are dropped.
		m_DBConnMgr.reset(m_WLMMediator.getTopologySnapshot(), m_WLMMediator.getPolicyInfo());
	}

	/**
     * Get the EMAlertEventRegistrator backed by the collection module.
     * @return The EMAlertEventRegistrator
     */
	public WLMEventRegistrator<EMAlertEvent> getEMAlertEventRegistrator() {
        // The collection module itself is the registrator.
        return m_CollectionModule;
    }

	WLMInstanceContext getContext() {
		return m_WLMInstanceContext;
	}

	PCNegativePSMTimestamp getNegPsmTimestamps() {
		return m_CollectionModule.getNegPsmTimestamps();
	}
    public DBConnectionProvider getDBConnProvider() {
        return m_DBConnProvider;
    }

    public GIMRConnectionProvider getGIMRConnProvider() {
        return m_GIMRConnProvider;
    }

    public GIMRConnectionMgr getGIMRConnectionMgr() {
    	return m_GIMRConnMgr;
    }

    /**
     * Updates CPU shares of Pluggable Databases
     * @param pdbShares the database name and the shares of its pluggable databases
     */
    public void updatePdbShares(PDBShares pdbShares) {
    	DbrDBInfo dbInfoFound = null;
		for (DbrDBInfo dbInfo: getDbRuntimeData().getDbData()) {
			// The first database with an exactly equal name is used.
			if (dbInfo.getDbName().equals(pdbShares.getDbName())) {
				dbInfoFound = dbInfo;
				break;
			}
		}
		
		if (dbInfoFound == null) {
			throw new WLMUncheckedIncorrectStateException("Wlmf-3008", new Object[] {"databaseName", pdbShares.getDbName()});
		}
		
		final Set<String> toSetPdbs = pdbShares.getSharesMap().keySet();
		final Set<String> knownPdbs = dbInfoFound.getPdbShares().getSharesMap().keySet();
		// Every requested PDB must already be known for that database. Example: requesting {A, B}
		// when only {A} is known fails and reports "[B]".
		if (!knownPdbs.containsAll(toSetPdbs)) {
			// remove all pdbs which are found in the 'knownPdbs'
			toSetPdbs.removeAll(knownPdbs);
			final String missingPdbs = Arrays.toString(toSetPdbs.toArray(new String[toSetPdbs.size()]));
			throw new WLMUncheckedIncorrectStateException("Wlmf-3008", new Object[] {"pdbNames", missingPdbs});
		}
		
    	m_CollectionModule.updatePdbSharesData(pdbShares);
    }
    
    private String getDbrtMsg(String msg){
    	return formatDbrtMsg(DBRuntimeComponentId.DBRUNTIME.getId(), null, msg);
    }
}
