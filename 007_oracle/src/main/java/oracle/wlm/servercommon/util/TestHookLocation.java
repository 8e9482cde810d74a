package oracle.wlm.servercommon.util;

/**
 * Contains all TestHookLocations in production so that it can be called to process
 * incoming messages at the location of the test hook,
 *
 */
public enum TestHookLocation
{

    //
    // start of EM alert task
    // context: ServiceMgr
    //
    EMAlertTask_1,

    //
    // Before scheduling collection and DB tasks
    //
    BeforeScheduleTasks,

    //
    // Before Collection task
    // Check collection task works fine
    //     
    CollectionTask_1,
    
    //
    // Before Collection task end
    //
    CollectionTaskEnd_1,

    //
    // Before DB task
    //
    DBTask_1,
        
    //
    // Set one exception when trying to upload classifiers
    // context: ServiceMgr, 
    //          upgradePolicySet method, context.getPolicySet() during upgrade path.
    //
    UploadClassifiersExcep,

    // context: SYSWLMServiceMgr
    GIMRSQLExcep,            // SQL exception occured while cleaning up GIMR and
                             // re-populating current state data

    //ensureOpenConnection Return Exception
    GIMREnsureOpenConn,

    //communication exception
    GIMRAdapterCommException,

    //adapter returns failed
    GIMRAdapterSQLErrorReturn,

    //listener throws exception
    GIMRAdapterListenerError,

    //out of space return
    GIMROutOfSpaceError,

    //dbclusterMetaData cleanup returns success
    GIMRCleanupReturnsSuccess,

    // context: SYSWLMServiceMgr
    HistoryAllDataInBuffer,	        // History push request no errors, all data in
		                		    // buffer

    HistoryNoDataInBuffer,	        // History push request no errors, but no data
		                		    // in buffer

    HistoryBufferTrimmed,	        // Requested range did not fit completely in buffer
			                        // but could be combined with GIMR data

    HistoryDataFromBufferAndGIMRCombined,	    // Buffer had no data in it requested by
					                            // customer but combination of GIMR and
					                            // current data results in a full set

    HistoryFetchStartLaterThanMostRecent,	    // The buffer will be used until the end
					                            // time
    //
    // context: DBWLMService
    //
    // DBWLMService end after whitespace is removed.
    // context: DBWLMService
    DBWLMServiceAfterPSWhitespaceRemoved,
    
    /* 
     * The following 3 testhooks is to test Service Manager topology snapshot 
     * event timeout.
     */
    // context: ServiceMgr
    ServiceMgrSnapshotTimeoutExceeded, 
    
    // context: ServiceMgr
    ServiceMgrSnapshotTimeoutNotExceeded,
    
    // context: ServiceMgr
    ServiceMgrSnapshotStartTimeoutNeeded,
    
    /* 
     * The following testhook is to test when an unexpected exception is thrown
     * DBWLMClusterSnapshot(). 
     */
    // context: ServiceMgr (DBWLMCluster wrapper)
    ServiceMgrSnapshotExceptionCatch,
    
    /*
     * The following testhook happens at the start of a cluster snapshot
     * and a snapshot is cleared from the last snapshot.
     */
    ServiceMgrSnapshotAtBuildStart,

    // context: SYSWLMServiceMgr
    ServiceMgrBuildInstDataSet_1,

    // context: SYSWLMServiceMgr
    ServiceMgrBuildTopoSnapLoop_1,

    // context: SYSWLMServiceMgr
    ServiceMgrSetSPBeforeModify,

    // context: SYSWLMServiceMgr
    ServiceMgrSetSPAfter1MorseCode,

    // context: SYSWLMServiceMgr
    ServiceMgrSetSPAfterGetAdapter,

    // context: SYSWLMServiceMgr
    ServiceMgrMoveServersBeforeGetAdapter,

    // context: SYSWLMServiceMgr
    ServiceMgrMoveServersBeforeRelocate,

    // context: SYSWLMServiceMgr
    ServiceMgrClientRetryAfterSleep,    

    // context: SYSWLMServiceMgr
    ServiceMgrMachineBuild,
    
    // context: SYSWLMServiceMgr
    ServiceMgrBuildTopoSnapGotData,

    // context: SYSWLMServiceMgr
    ServiceMgrGetCandidateServers_1,

    // context: SYSWLMServiceMgr
    ServiceMgrGetCandidateServers_2,

    // context: SYSWLMServiceMgr
    ServiceMgrV12RegisterConfigPolicySet_1,

    // context: WLMMixedThreadPoolExecutor
    WLMScheduledTP_1,

    // context: DBWLMCDBRulesEngineRecTask
    DBWLMRulesEngineRecTask_1,

    // context: DBWLMCDBRulesEngineRecTask
    DBWLMRulesEngineRecTask_2,

    // context: DBWLMCDBRulesEngineRecTask
    DBWLMRulesEngineException_1,

    // context: DBWLMCDBRulesEngineRecTask
    DBWLMRulesEngineException_2,

    // context: RulesEngineSession
    // session init failure
    RulesEngineSession_1,

    // context: MPAModuleTask
    // run module tasks failed due to generic Java Exception
    MPAModuleTask_1,

    // context: MPABasicDataSource
    // datsource transition available ==> not available
    MPADataSourceUnavailable,

    // context: MPABasicDataSource
    // datsource transition not available ==> available
    MPADataSourceAvailable,

    // context: MPAModuleImpl
    // module risk detected
    MPAModuleImpl_MPARisk,

    // context: MPAModuleImpl
    // module risk cleared
    MPAModuleImpl_MPARiskCleared,

    // context: MPAModuleImpl
    // module cycle complete
    MPAModuleImpl_CycleComplete,

    // context: AutoActions
    // autoactions cycle complete
    AutoActions_CycleComplete,

    // context: DBWLMDBPersistenceMgr
    // execute potentially destructive upgrade soon after policyset
    // is loaded.
    PersistenceMgr_loadAndValidate,

    // context: DBWLMDBPersistenceMgr
    // Invoked after WLM schema instance details are collected from DB
    PersistenceMgr_loadInstanceInfo,

    // context: SYSWLMServiceMgr
    // Invoked at start of policy set upgrade path
    PersistenceMgr_upgradePolicySet,

    // context: WLMEventManagerEVMPostImpl
    // EVM post originating from non-cluster thread outside service. rare scenario.
    WLMEventManagerEVMPostImpl_post_1,

    // context: WLMEventManagerEVMPostImpl
    // EVM post originating from local cluster node
    WLMEventManagerEVMPostImpl_post_2,

    // context: WLMEventManagerEVMPostImpl
    // EVM post originating from remote cluster node
    WLMEventManagerEVMPostImpl_post_3,

    // context: WLMEventManagerEVMPostImpl
    // EVM post originating within service during service shutdown
    WLMEventManagerEVMPostImpl_post_4,

    // context: WLMEventManagerEVMPostImpl
    // service shutdown initiated due to a post
    WLMEventManagerEVMPostImpl_destroy_1,

    // context: WLMEventManagerEVMPostImpl
    // service shutdown initiated due to a post
    WLMEventManagerEVMPostImpl_destroy_2,
    
    // context: WLMEventManagerClsceImpl
    // application notification
    WLMEventManagerClsceImpl_post_1,

    // context: WLMEventManagerClsceImpl
    // service shutdown initiated due to a post
    WLMEventManagerClsceImpl_destroy_1,

    // context: DBWLMDBWLMStartUp
    // startup failure
    DBWLMStartUp_1,

    // context: DBWLMDBWLMStartUp
    // startup failure after recovery
    DBWLMStartUp_2,
}
