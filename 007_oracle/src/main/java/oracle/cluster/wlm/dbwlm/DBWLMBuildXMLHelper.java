/*
 * Builds the XML documents that database workload management exchanges, and parses and checks
 * what-if input against the current policy. It builds a resource allocation set from a topology
 * snapshot and database runtime data, a default policy set from the topology, a metrics document,
 * and a recommendations document. Most builders follow the same path: fill JAXB objects from a
 * schema's ObjectFactory, log the document, validate it against its schema with WLMValidator, then
 * serialize it with WLMSchemaHelper. JAXB and validation failures become Wlmf-3016 internal
 * errors, and a bad what-if document becomes a Wlmf-3008 client error. The main shared state is
 * the in-progress action record. setInProgressAction fills it, and
 * checkIfActionInProgressOrClearAction and prepareRecommendations read it and clear it once its
 * end time has passed, each while holding the caller's make-it-so lock.
 */
package oracle.cluster.wlm.dbwlm;

import java.math.BigInteger;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.xml.bind.Element;
import javax.xml.bind.JAXBException;

import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.dbruntime.PCMetrics;
import oracle.wlm.dbwlm.dbruntime.ResourceSettings;
import oracle.wlm.dbwlm.dbruntime.RsrcMetrics;
import oracle.wlm.dbwlm.dbruntime.WLMInternalMetrics;
import oracle.wlm.dbwlm.servicemgmt.CRSCluster;
import oracle.wlm.dbwlm.servicemgmt.GenericSpFound;
import oracle.wlm.helpers.RoundingHelper;
import oracle.wlm.nls.MessageBundle;
import oracle.wlm.policysethelpers.PSHelpers;
import oracle.wlm.rulefacts.Analysis;
import oracle.wlm.rulefacts.CachedAction;
import oracle.wlm.rulefacts.DbInstData;
import oracle.wlm.rulefacts.DbRuntimeData;
import oracle.wlm.rulefacts.DbrDBInfo;
import oracle.wlm.rulefacts.PDBShares;
import oracle.wlm.rulefacts.PerfObj;
import oracle.wlm.rulefacts.PolicyInfo;
import oracle.wlm.rulefacts.ServerPoolFound;
import oracle.wlm.rulefacts.TopologySnapshot;
import oracle.wlm.schemas.metrics.PCMetricsType;
import oracle.wlm.schemas.metrics.PSMTrendType;
import oracle.wlm.schemas.metrics.PerfDetailType;
import oracle.wlm.schemas.metrics.SPMetricType;
import oracle.wlm.schemas.metrics.WLMMetrics;
import oracle.wlm.schemas.policyset.CRSClusterType;
import oracle.wlm.schemas.policyset.GeneratedType;
import oracle.wlm.schemas.policyset.PerfClassType;
import oracle.wlm.schemas.policyset.PerfPolicyType;
import oracle.wlm.schemas.policyset.SPDirectiveType;
import oracle.wlm.schemas.policyset.SvrPoolType;
import oracle.wlm.schemas.policyset.SysStructureType;
import oracle.wlm.schemas.policyset.TierType;
import oracle.wlm.schemas.policyset.UpdatedType;
import oracle.wlm.schemas.policyset.WLMPolicySet;
import oracle.wlm.schemas.policyset.WorkReqClassType;
import oracle.wlm.schemas.recommendations.WLMRecommendationsType;
import oracle.wlm.schemas.resallocationset.RescAllocSet;
import oracle.wlm.schemas.whatifinput.WhatIfInput;
import oracle.wlm.schemas.wlmcommon.ActionType;
import oracle.wlm.schemas.wlmcommon.AllocationType;
import oracle.wlm.schemas.wlmcommon.CGMappingType;
import oracle.wlm.schemas.wlmcommon.DomainType;
import oracle.wlm.schemas.wlmcommon.MsgPartType;
import oracle.wlm.schemas.wlmcommon.MsgType;
import oracle.wlm.schemas.wlmcommon.ObjectFactory;
import oracle.wlm.schemas.wlmcommon.PDBSharesType;
import oracle.wlm.schemas.wlmcommon.PerfObjectiveType;
import oracle.wlm.schemas.wlmcommon.RsrcMetricType;
import oracle.wlm.schemas.wlmcommon.ServerPoolType;
import oracle.wlm.schemas.wlmcommon.SliceCPUCountType;
import oracle.wlm.schemas.wlmcommon.SliceType;
import oracle.wlm.schemas.wlmcommon.SvrPoolSizeType;
import oracle.wlm.schemas.wlmcommon.SysMetricsType;
import oracle.wlm.servercommon.exceptions.WLMUncheckedClientErrorException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedIncorrectStateException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.topology.InstanceConfig;
import oracle.wlm.servercommon.topology.PhysDomain;
import oracle.wlm.servercommon.util.SPMetrics;
import oracle.wlm.servercommon.util.SliceToSpMetricsAggregator;
import oracle.wlm.util.WLMSchemaHelper;
import oracle.wlm.util.WLMValidationException;
import oracle.wlm.util.WLMValidator;

/*
   This Class formats the Data into XML per the schema. It converts Java
   objects to validated XML docs and parses the what-if input XML doc
   back into Java objects.
 **/
public class DBWLMBuildXMLHelper {
    /**
     * Pattern applied to the shared formatter tsf just before it formats the end time and the
     * current time carried by the Wlmf-3015 error.
     */
    private static final String DATE_FORMAT_PATTERN = "EEE MMM dd HH:mm:ss.SSS z yyyy";
    /**
     * Resource name set on the inconsistentCPUCnt and missingCPUCnt messages, so their message IDs
     * are looked up in this bundle.
     */
    private static final String MSG_BUNDLE_NAME = "jsrcbundle";
    private WLMLogger m_logger = null;
    /**
     * UTC zone given to the timestamps of the resource allocation, recommendations and metrics
     * documents, and to an in-progress action's completion time.
     */
    private TimeZone m_utc = null;
    private CRSCluster m_cluster = null;
    private WLMInstanceContext m_ctx = null;
    private String m_SystemID = null;
    /**
     * Mutable formatter held per helper instance; its pattern is reset to DATE_FORMAT_PATTERN on
     * each use in checkIfActionInProgressOrClearAction.
     */
    private SimpleDateFormat tsf = (SimpleDateFormat)DateFormat.getDateTimeInstance();
    /**
     * Record of the action currently being carried out; the methods that read or change it either
     * take makeItSoLock themselves or require the caller to hold it.
     */
    private InprogressAct m_inProgAct;

    /**
     * Holds at most one in-progress action: its ID, its end time in milliseconds from the context
     * time source, and the ActionType reported back while it runs. An end time of -1 means no
     * action; setInProgressAction sets all three fields together and clearInprogAct resets them
     * together.
     */
    private static class InprogressAct
    {
      private String m_actID = null;
      private long m_actEndTime = -1;
      private ActionType m_progAct = null;

      InprogressAct()
      {
      }

      void setActID(String id)
      {
        m_actID = id;
      }

      void setEndTime(long t)
      {
        m_actEndTime = t;
      }

      void setProgAct(ActionType act)
      {
        m_progAct = act;
      }

      String getActID()
      {
        return m_actID;
      }

      long getEndTime()
      {
        return m_actEndTime;
      }

      ActionType getProgAct()
      {
        return m_progAct;
      }

      /**
       * All three fields must go back to their sentinels, since isClear checks every one of them.
       */
      void clearInprogAct()
      {
        m_actID = null;
        m_actEndTime = -1;
        m_progAct = null;
      }

      /**
       * True only when nothing is recorded; setInProgressAction throws unless this holds, so a
       * finished action must be cleared before a new one is set.
       */
      boolean isClear()
      {
        return ((m_actID == null && m_actEndTime == -1 && m_progAct == null));
      }
    }

    /**
     * The logger and system ID are read once here, while the context is kept because the time
     * source is fetched from it on each call.
     */
    public DBWLMBuildXMLHelper(WLMInstanceContext ctx, CRSCluster crsCluster)
    {
      m_ctx = ctx;
      m_logger = ctx.getLogger();
      m_utc = TimeZone.getTimeZone("UTC");
      m_SystemID = ctx.getSystemID();
      m_cluster = crsCluster;
      m_inProgAct = new InprogressAct();
    }

    /**
     * Builds one allocation per slice name giving that slice's CPU count. dbSliceMap is one pool's
     * entry from getCPUMap, keyed by database name, so each slice name is looked up as a database
     * name. One distinct known count among its instances is copied as the setting. Several
     * distinct counts give -2.0 with an inconsistentCPUCnt message. A null map, a missing entry or
     * any unknown count gives -1.0 with a missingCPUCnt message.
     */
    private List<AllocationType> getSliceAlloc(Map<String, TreeMap<String, Double>> dbSliceMap, Set<String> sliceset, ObjectFactory commonFactory)
    {
      List<AllocationType> cpuAllocList = new ArrayList<AllocationType>();
      for (String sliceName : sliceset) 
      {
        AllocationType allocCpu = commonFactory.createAllocationType();
        TreeMap<String, Double> cpuCountDataMap = null;
        Set<Double> cpuCountDataSet = null;  
        if(dbSliceMap != null && dbSliceMap.containsKey(sliceName))
        {
          cpuCountDataMap = dbSliceMap.get(sliceName);
          // Get the Distinct  Slicecount alue from the DB list and use set to make it
          // non-duplicate number
          cpuCountDataSet = new HashSet<Double>(cpuCountDataMap.values());
        }
        allocCpu.setName(sliceName);
        // Double.equals treats NaN as equal to NaN, so contains(Double.NaN) finds the marker that
        // getCPUMap stores for an instance with an unknown count. One such instance sends the
        // whole slice to the -1.0 branch even if its other instances are known. The short-circuit
        // on the first two tests keeps cpuCountDataSet from being read while null.
        if( dbSliceMap != null && dbSliceMap.containsKey(sliceName) && (!cpuCountDataSet.contains(Double.NaN)) )
        {
          if(cpuCountDataSet.size() != 1) {
            // Inconsistent number of CPU 
            allocCpu.setSetting(-2.0);
            // Parameters are the slice name followed by up to two instance/count pairs with
            // different counts. For example, instances {i1=4.0, i2=4.0, i3=8.0} give the set {4.0,
            // 8.0}, the setting -2.0, and parameters slice, i1, 4.0, i3, 8.0.
            MsgType msgType = commonFactory.createMsgType();
            MsgPartType msgPartType = commonFactory.createMsgPartType();
            MsgPartType.StrParm param = commonFactory.createMsgPartTypeStrParm(sliceName);
            msgPartType.setMsgID("inconsistentCPUCnt");
            List<Element> strParamList = new ArrayList<Element>();
            ((List) strParamList).add(param);
            // Now I want to get only two DBManageable instance 
            int counterMsg = 0;
            // Instances are walked in TreeMap name order. Removing each reported count from the
            // set makes later instances with the same count fail the contains test, so the two
            // reported pairs always differ.
            for (Map.Entry<String, Double> cpuCountEntry : cpuCountDataMap.entrySet())
            {
              Double cpuCount = cpuCountEntry.getValue();
              if (!cpuCountDataSet.contains(cpuCount))
              {
                // Skip instances whose cpu count is already reported
                continue;
              }
              MsgPartType.StrParm strparam = commonFactory.createMsgPartTypeStrParm(cpuCountEntry.getKey());
              ((List) strParamList).add(strparam);
              MsgPartType.NumParm numParam = commonFactory.createMsgPartTypeNumParm(cpuCount);
              ((List) strParamList).add(numParam);
              // Remove this dbname and cpucount from the set
              cpuCountDataSet.remove(cpuCount);
              counterMsg++;
              // Stops after two pairs; with exactly two distinct counts the set empties anyway,
              // and with more distinct counts the rest go unreported.
              if(counterMsg == 2)
                break;
            }
            // The raw casts above let string and numeric parameters share one list, and addAll
            // keeps their order: slice name, then instance, count, instance, count.
            msgPartType.getStrParmOrNumParmOrDTParm().addAll(strParamList);
            msgType.setResource(MSG_BUNDLE_NAME);
            msgType.getMsgPart().add(msgPartType);
            allocCpu.setDetails(msgType);
          } else {
            // Consistent: 
            allocCpu.setSetting(cpuCountDataSet.iterator().next());
          }
        } else {
          // Failed to determine CPU count 
          allocCpu.setSetting(-1.0);
          // Here the only parameter is the slice name, whether the slice had no entry at all or
          // had an instance with an unknown count.
          MsgType msgType = commonFactory.createMsgType();
          MsgPartType msgPartType = commonFactory.createMsgPartType();
          msgPartType.setMsgID("missingCPUCnt");
          List<MsgPartType.StrParm> strParamList = new ArrayList<MsgPartType.StrParm>();
          MsgPartType.StrParm param = commonFactory.createMsgPartTypeStrParm(sliceName);
          strParamList.add(param);
          msgPartType.getStrParmOrNumParmOrDTParm().addAll(strParamList);
          msgType.setResource(MSG_BUNDLE_NAME);
          msgType.getMsgPart().add(msgPartType);
          allocCpu.setDetails(msgType);
        }
        cpuAllocList.add(allocCpu);
      }
      return cpuAllocList;
    }

    // Map<SPID, Map<dbName, TreeMap<instName, cpu_cnt>>>
    private Map<String, Map<String, TreeMap<String, Double>>> getCPUMap(DbRuntimeData dbRuntimeData)
    {
      // Groups configured CPU counts by pool ID, then database name, then instance name, sorted by
      // the TreeMap. Instances that dbrDBInfo reports as CPU-only are left out. An instance
      // without a known count gets Double.NaN, which getSliceAlloc treats as missing. A second
      // instance with the same name under the same pool and database replaces the first.
      Map<String, Map<String, TreeMap<String, Double>>>  sliceCpuSPMap = new HashMap<>();
      
      for (DbrDBInfo dbrDBInfo : dbRuntimeData.getDbData())
      {
        for (DbInstData instData : dbrDBInfo.getDbInstances())
        {
          if (!dbrDBInfo.isCpuOnlyInst(instData.getInstName()))
          {
            sliceCpuSPMap.computeIfAbsent(instData.getSpId(), ignore -> new HashMap<>())
              .computeIfAbsent(instData.getDbName(), ignore -> new TreeMap<>())
              .put(instData.getInstName(),
                   instData.getCpusKnown()?((double)instData.getConfigCpus()):Double.NaN);
          }
        }
      }
      return sliceCpuSPMap;
    }
    
    /**
     * Maps node name to slice names for each generic pool of the given physical domain; pools of
     * other domains and non-generic pools are ignored. A generic pool with zero nodes, or with
     * more than one node, throws Wlmf-3016. If two generic pools report the same node, the one
     * iterated later replaces the other's slices.
     */
    private Map<String, Set<String>>  getGenericSliceNodeMap(TopologySnapshot topoSnap,
                                                             PhysDomain physDomain)
    { 
      Map<String, Set<String>> genSliceNodeMap = new HashMap<String, Set<String>>();
      for (ServerPoolFound spf : topoSnap.getServerPoolInfo())
      {
        String spId = spf.getId();
        if (spf instanceof GenericSpFound &&
            physDomain.getId().equals(spf.getPhysDomain().getId()))
        {
          Set<String> nodeNames = topoSnap.getServerNodeNamesForSP(spId);
          if (nodeNames.isEmpty() || nodeNames.size() != 1)
          {
            // A Generic pool should always have only one nodename 
            throw new WLMUncheckedInternalErrorException("Wlmf-3016");
          }
          String node = nodeNames.iterator().next();
          Set<String> sliceset = getSliceSet(spId, topoSnap);
          genSliceNodeMap.put(node, sliceset);
        }
      }
      return genSliceNodeMap;
    }

    /**
     * Collects the distinct slice names of the instances configured in one pool, by asking the
     * snapshot for the instance configurations of a one-element pool set. Instances sharing a
     * slice yield it once, and a pool without instances yields an empty set.
     */
    private Set<String> getSliceSet(String spId, TopologySnapshot topoSnap)
    {
      Set<String> spsets =  new HashSet<String>();
      spsets.add(spId);
      Map<String, InstanceConfig> instConf = topoSnap.getInstConfMap(spsets);
      Set<String> sliceSet = new HashSet<String>();
      for (Map.Entry<String, InstanceConfig> instanceEntry : instConf.entrySet())
      {
        InstanceConfig instConfig = instanceEntry.getValue();
        sliceSet.add(instConfig.getSliceName());
      }
      return sliceSet;
    }

    // Add CGAllocMap information
    private CGMappingType getCGMap(ResourceSettings srcPlan, ObjectFactory commonFactory)
    {
      // ResourceSettings is iterated as Object pairs, so each key and value must be a String and
      // each value must parse as a double. Otherwise the cast or new Double throws, and that
      // exception is not among those wrapped by prepareSystemResourceAllocationXML.
      CGMappingType cgMappingType = commonFactory.createCGMappingType();
      List<AllocationType> allocList = cgMappingType.getAllocation();

      for (Map.Entry<Object, Object> pcCG : srcPlan.entrySet())
      {
        AllocationType allocCG = commonFactory.createAllocationType();
        allocCG.setSetting(new Double((String)pcCG.getValue()));
        allocCG.setName((String)pcCG.getKey());
        allocList.add(allocCG);
      }
      return cgMappingType;
    }

    /**
     * Only databases whose capability data says PDB-manageable are included, keyed by database
     * name; null entries and databases without capability data are skipped.
     * prepareSystemResourceAllocationXML uses these keys to decide which slice names get a PDB
     * shares entry.
     */
    public static Map<String, PDBShares> getAllPDBShares(DbRuntimeData dbRuntimeData)
    {
      Map<String, PDBShares> mapPDBShares = new HashMap<String, PDBShares>();
      for (DbrDBInfo dbrDBInfo : dbRuntimeData.getDbData())
      {
        if ((dbrDBInfo != null) && (dbrDBInfo.getDbCap() != null) &&
            (dbrDBInfo.getDbCap().isPdbManageable()))
        {
          mapPDBShares.put(dbrDBInfo.getDbName(), dbrDBInfo.getPdbShares());
        }
      }
      return mapPDBShares;
    }

  /**
   * Returns null when the shares are not known, and the caller skips null, so such a CDB gets no
   * PDBSharesAllocSet entry. Otherwise each PDB becomes one allocation in the shares map's key
   * order, with its share converted by intValue.
   */
  private PDBSharesType getPDBSharesType(String domainName, String dbName,
                                         PDBShares pdbShares, ObjectFactory commonFactory)
  {
    PDBSharesType pdbSharesType = null;

    if (pdbShares.getKnownShares())
    {
      pdbSharesType = commonFactory.createPDBSharesType();
      pdbSharesType.setDomainRef(domainName);
      pdbSharesType.setCdbName(dbName);
      List<AllocationType> pdbAllocList = pdbSharesType.getAllocation();

      for (String pdbName : pdbShares.getSharesMap().keySet())
      {
        AllocationType allocPDB = commonFactory.createAllocationType();
        allocPDB.setName(pdbName);
        allocPDB.setSetting(pdbShares.getSharesMap().get(pdbName).intValue());
        pdbAllocList.add(allocPDB);
      }
    }
    return pdbSharesType;
  }
  
  /**
   * Wraps the per-slice CPU allocations from getSliceAlloc with domain and pool references.
   * Non-generic pools pass a null nodeName, which leaves the node reference unset; generic pools
   * pass the single node their slices live on.
   */
  private SliceCPUCountType getSliceCPUAllocSet(String domainName, String spName,
                                                String nodeName,
                                                Map<String, TreeMap<String, Double>> dbCpuMap,
                                                Set<String> sliceSet, ObjectFactory commonFactory)
    {
      SliceCPUCountType sliceCPUCountType = commonFactory.createSliceCPUCountType();
      sliceCPUCountType.setDomainRef(domainName);
      sliceCPUCountType.setSvrPoolRef(spName);
      if (nodeName != null)
      {
        sliceCPUCountType.setNodeRef(nodeName);
      }
      List<AllocationType> cpuAllocList  = sliceCPUCountType.getAllocation();
      cpuAllocList.addAll(getSliceAlloc(dbCpuMap, sliceSet, commonFactory));
      return sliceCPUCountType;
  }
      
    /* Format the resource allocation settings based on server
     * pools and db connected through nodes/slices. Also we
     * need to fill CGMapping.
     *
     * When the method is called, all the involved SPs and slices
     * are visible.
     *
     * In this method, we should make sure that while we build resource allocation
     * document, we do not refer to the node only. We have to peek into the instance
     * configuration (topoSnap.getInstConfMap() gives the InstanceConfig of each
     * instance). */
    public String prepareSystemResourceAllocationXML(TopologySnapshot topoSnap,
                                                     ResourceSettings srcPlan,
                                                     DbRuntimeData dbRuntimeData,
                                                     PolicyInfo policyInfo)
    {
      // policyInfo decides which pools count as managed, so its absence is rejected before any
      // document work starts.
      if (policyInfo == null)
      {
        throw new WLMUncheckedInternalErrorException("Wlmf-3016");
      }

      String rsrcAllocStr = null;
      RescAllocSet wlmSrc = null;
      try
      {
        // Created new factory for resresult schema
        oracle.wlm.schemas.resallocationset.ObjectFactory objFactory =
          new oracle.wlm.schemas.resallocationset.ObjectFactory();

        // Exposure for the downstream child obj, need to create an instance
        ObjectFactory commonFactory = new ObjectFactory();
        // The document's timestamp is the build time, taken from Calendar in UTC rather than from
        // the context time source.
        wlmSrc = objFactory.createRescAllocSet();
        Calendar time = Calendar.getInstance();
        time.setTimeZone(m_utc);
        wlmSrc.setTimeStamp(time);
        // Do make an object of DB in the xml attributes
        // retrive the cpu_count then
        Map<String, Map<String, TreeMap<String, Double>>> dbcpuData = getCPUMap(dbRuntimeData);
        // Both maps are built once and shared by every domain and pool below: dbcpuData is keyed
        // by pool ID, allPdbSharesMap by database name.
        Map<String, PDBShares> allPdbSharesMap = getAllPDBShares(dbRuntimeData);
        
        // These lists are live views into wlmSrc, so adding to them fills the document directly.
        List<DomainType> domainList = wlmSrc.getDomain();
        List<PDBSharesType> pdbAlloc = wlmSrc.getPDBSharesAllocSet();
        List<SvrPoolSizeType> svrPoolSizeList = wlmSrc.getSvrPoolAllocSet();
        List<SliceCPUCountType> sliceCPUList = wlmSrc.getSliceCPUAllocSet();
        // domainRef ends up as the last physical domain iterated and supplies the name of the
        // whole set. The snapshot must report at least one physical domain, because domainRef is
        // dereferenced after the loop.
        PhysDomain domainRef = null;
        for (PhysDomain physDomain : topoSnap.getPhysDomainInfo())
        {
          DomainType domain = commonFactory.createDomainType();
          domainRef = physDomain;
          domain.setName(physDomain.getDisplayName());
          
          // One SvrPoolSizeType per domain collects the baseline size allocations of that domain's
          // managed pools.
          SvrPoolSizeType svrPoolType = commonFactory.createSvrPoolSizeType();
          svrPoolType.setDomainRef(physDomain.getDisplayName());
          List<AllocationType> svrPoolList = svrPoolType.getAllocation();

          // We need to servepools which are shown in the DbWLM Admin Client
          Set<ServerPoolFound> domainsps = physDomain.getDisplayPools(topoSnap.getServerPoolInfo(), false);
          // Set of SPs per policyset
          Set<ServerPoolFound> commonSPs = getManagedServerPools(domainsps, policyInfo); 
          List<ServerPoolType> spList = domain.getServerPool();
          // Gathers this domain's slice names that match PDB-manageable databases; being per
          // domain, the same CDB can get a shares entry under each domain where it appears.
          Set<String> cdbSet = new HashSet<String>();
          // Pools are visited in HashSet order, so the order of pool elements in the document is
          // not fixed.
          for (ServerPoolFound spf : commonSPs)
          {
            String spId = spf.getId();
            String spName = physDomain.getSpName(spId);
            // Add the baseline entries
            AllocationType alloc = commonFactory.createAllocationType();
            // Every managed pool gets a baseline allocation with its current, minimum and maximum
            // size and its importance, whether or not it has slices.
            alloc.setName(spName);
            alloc.setSetting(spf.getCurrSize());
            alloc.setMinSetting(spf.getMinSize());
            alloc.setMaxSetting(spf.getMaxSize());
            alloc.setImpSetting(BigInteger.valueOf(spf.getImportance()));
            svrPoolList.add(alloc);
                
            ServerPoolType svrPool = null;
            // GenericSPs are treated differently than policy SPs and IperfSP
            if (spf instanceof GenericSpFound)
            {
              //Get the SPs from Topology Manager and check with SpName
              // For each of the original SP of topoSnap, we have to find 
              // the corresponding one in policyInfo
              // topoSnap has spId-->nodeName1, spId->nodeName2, incase on slices
              // to nodes for instances
              Map<String, Set<String>> genSliceConf = getGenericSliceNodeMap(topoSnap, physDomain);
              // Unlike a policy pool, a generic pool's element is added even when it has no
              // slices, and each of its slices records the node it lives on.
              svrPool = commonFactory.createServerPoolType();
              spList.add(svrPool);
              svrPool.setName(spName);
              List<SliceType> genSlice = svrPool.getSlice();
              // There would be only one node per slices.
              for (Map.Entry<String, Set<String>> instanceEntry : genSliceConf.entrySet())
              {
                Set<String> sliceList = instanceEntry.getValue();
                String nodeName = instanceEntry.getKey();
                // Loop through sliceset, update in policy
                for(String sliceName: sliceList) 
                {
                  SliceType sliceObj = commonFactory.createSliceType();
                  sliceObj.setName(sliceName);
                  sliceObj.setNode(nodeName);
                  genSlice.add(sliceObj);
                  if (allPdbSharesMap.containsKey(sliceName))
                  {
                    cdbSet.add(sliceName);
                  }
                }
                // From the topology snapshot get the spId of this 
                // node and make it 
                String fakeSPID = topoSnap.getSpIdForNode(nodeName);
                Map<String, TreeMap<String, Double>> dbcpuMap = null;
                if (dbcpuData.containsKey(fakeSPID))
                {
                  dbcpuMap = dbcpuData.get(fakeSPID);
                }
                // Now for each of the slice, get the instance name and 
                // find the cpu_count if known in the dbcpuData
                // prepare SliceCPUCountType list
                if (!sliceList.isEmpty())
                {
                  // Since we have list of slices in this node,and dbCPUDetails
                  // we must get one list in CPUConfigList of this slice
                  SliceCPUCountType sliceCPUCountType = 
                    getSliceCPUAllocSet(domain.getName(), spName,
                                        nodeName, dbcpuMap, sliceList,
                                        commonFactory);
                  sliceCPUList.add(sliceCPUCountType);
                }
              }             
            } 
            else
            {
              //get SPs belonging to this domain and service manager
              Set<String> sliceSet = getSliceSet(spId, topoSnap);
              if (!sliceSet.isEmpty())
              {
                svrPool = commonFactory.createServerPoolType();
                spList.add(svrPool); 
                svrPool.setName(spName);
                List<SliceType> policySlice = svrPool.getSlice();
                
                for(String slice: sliceSet) 
                {
                  SliceType sliceObj = commonFactory.createSliceType();
                  sliceObj.setName(slice);
                  policySlice.add(sliceObj);
                  if (allPdbSharesMap.containsKey(slice))
                  {
                    cdbSet.add(slice);
                  }
                }
              }
              // The whole CPU map is logged once for each policy pool visited.
              m_logger.log(WLMLogger.WLMLogLevel.FINEST, "CPU map for db is "+dbcpuData);
              // Get the one map of instance and cpu count for this SP.
              // repeat only if sliceSet is not empty
              Map<String, TreeMap<String, Double>> dbcpuMap = null;
              // Unlike the generic branch, a policy pool with no CPU data under its own ID gets no
              // SliceCPUCountType at all, rather than one filled with -1.0 entries.
              if (dbcpuData.containsKey(spId))
              {
                dbcpuMap = dbcpuData.get(spId);
              }
              // Filter the SI as well only if there are slices to check for CPUs.
              if ((!sliceSet.isEmpty()) &&
                  (dbcpuData.containsKey(spId)))
              {
                // Since we have list of slices in this node,and dbCPUDetails
                // we must get one list in CPUConfigList of this slice
                SliceCPUCountType sliceCPUCountType = 
                  getSliceCPUAllocSet(domain.getName(), spName,
                                      null, dbcpuMap, sliceSet, commonFactory);
                sliceCPUList.add(sliceCPUCountType);
              }                
            }// end of GenericSP setting 
          }
            
          // Each CDB found among this domain's slices gets one PDB shares entry tagged with the
          // domain's display name; unknown shares give null and are skipped.
          for (String cdbName :  cdbSet)
          {
            PDBSharesType pdbSharesType = 
            getPDBSharesType(physDomain.getDisplayName(), cdbName,
                             allPdbSharesMap.get(cdbName), commonFactory);
            if (pdbSharesType != null)
            {
              pdbAlloc.add(pdbSharesType);
            }           
          }
          domainList.add(domain);
          svrPoolSizeList.add(svrPoolType);
        }
          
        //plug in the name attribute
        wlmSrc.setName(domainRef.getName());
        // The CG mapping does not depend on any domain and is built from the resource plan alone,
        // once for the whole set.
        CGMappingType cgMap =  getCGMap(srcPlan, commonFactory);
        wlmSrc.setCGMapping(cgMap);
        m_logger.log(WLMLogger.WLMLogLevel.FINE, 
                     "fetchResourceAllocationSettings():  before validation, "+
                     "doc is \n" +
                     WLMSchemaHelper.toString(WLMSchemaHelper.WLMSchemaType.RESALLOCATION_SET, wlmSrc));
        // The object tree is checked against the resource allocation schema before serialization,
        // so a document that breaks the schema raises Wlmf-3016 instead of being returned.
        WLMValidator.validate(WLMSchemaHelper.
                               getXMLNode(WLMSchemaHelper.WLMSchemaType.RESALLOCATION_SET,
                                          wlmSrc),
                              WLMSchemaHelper.WLMSchemaLocation.RESALLOCATION_SET.value(),
                              WLMSchemaHelper.WLMSchemaType.RESALLOCATION_SET,
                              m_logger);
        rsrcAllocStr = WLMSchemaHelper.
                       toString(WLMSchemaHelper.WLMSchemaType.RESALLOCATION_SET, wlmSrc);
      }
      catch (JAXBException jaxbe)
      {
        // Only JAXB and schema failures are wrapped here; other runtime exceptions, such as those
        // from getCGMap, pass through unchanged.
        throw new WLMUncheckedInternalErrorException("Wlmf-3016",jaxbe);
      }
      catch (WLMValidationException ve)
      {
        throw new WLMUncheckedInternalErrorException("Wlmf-3016", ve);
      }
      return rsrcAllocStr;
    }
    
    /** Fetch the recommendations based on the
     * data existing at that time in the DB.    
     *  Update the curr_valid_actions dictionary with the result as well.
     *  First check if an action is in progress and the end time of that action is
     * not yet reached. If so, return the in progress action and when it finishes.
     *  */
    public synchronized String prepareRecommendations(Analysis analysis,
                                                      Object makeItSoLock,
                                                      Map <String, CachedAction> validActions)
    {
      String recString = null;

      // The same clock setInProgressAction uses to compute the end time, so the comparison below
      // compares like with like.
      long start = m_ctx.getTimeSource().getTimeInMillis();
      try
      {
        // The in-progress record is read and cleared only under makeItSoLock, the lock that
        // setInProgressAction and checkIfActionInProgressOrClearAction require their callers to
        // hold. The method's own synchronized only serializes calls on this helper.
        synchronized (makeItSoLock) 
        {
          long inProgEnd = m_inProgAct.getEndTime();
          if (inProgEnd != -1)		
          {
            // For example, an action recorded at 1,000,000 ms with a duration of 300,000 ends at
            // 1,300,000. A call at 1,200,000 returns the in-progress document; a call at 1,300,000
            // or later clears the record and runs the analysis.
            if(start < inProgEnd)
            {
              // someone is doing actions
              //  Classes for WLM Recommendations XML Schema
              oracle.wlm.schemas.recommendations.ObjectFactory objFactory =
              new oracle.wlm.schemas.recommendations.ObjectFactory();
              // In this branch the document carries only the timestamp, message resource and
              // in-progress action; no analysis runs and validActions is left unchanged.
              WLMRecommendationsType recom = objFactory.createWLMRecommendations();
              //Calendar object
              Calendar time = Calendar.getInstance();
              time.setTimeZone(m_utc);	
              recom.setTimeStamp(time);
              recom.setResource("oracle.wlm.rules.WLMMessages");	
              recom.setInProgAction(m_inProgAct.getProgAct());
              m_logger.log(WLMLogger.WLMLogLevel.FINEST,
                           "fetchRecommendations():  before validation, doc is \n" +
                           WLMSchemaHelper.toString(WLMSchemaHelper.WLMSchemaType.RECOMMENDATIONS, recom));
              WLMValidator.validate(WLMSchemaHelper.
                                    getXMLNode(WLMSchemaHelper.WLMSchemaType.RECOMMENDATIONS,
                                               recom),
                                    WLMSchemaHelper.WLMSchemaLocation.RECOMMENDATIONS.value(),
                                    WLMSchemaHelper.WLMSchemaType.RECOMMENDATIONS,
                                    m_logger);
              return WLMSchemaHelper.toString(WLMSchemaHelper.WLMSchemaType.RECOMMENDATIONS, recom);
            }
            else
            {
              // The in-progress action has completed, clear it
              m_inProgAct.clearInprogAct();
            }
          }
        }
        // Not lock protected
        recString = analysis.genRecommendation();
        // The analysis's current valid actions are merged into the caller's map: entries with the
        // same key are replaced, and older entries absent from this result stay.
        Map <? extends String, ? extends CachedAction> currValidActionList = analysis.getCurrValidAction();
        validActions.putAll(currValidActionList);
      }
      catch (JAXBException jbe)
      {
        // Both failures can only come from the in-progress branch, which is the one that validates
        // and serializes here.
        throw new WLMUncheckedInternalErrorException("Wlmf-3016", jbe);
      }
      catch (WLMValidationException wlmve)
      {
        throw new WLMUncheckedInternalErrorException("Wlmf-3016", wlmve);
      }
      return recString;
    }

    // Generates the default policy set from the topology and validates it.
    // Populate the Perfclass, Perfobj and WRC per the processed inputs
    public synchronized String prepareDefaultPolicySet(TopologySnapshot topoSnap)
                                         throws Exception
    {
      String pstString = null;
      WLMPolicySet pst = null;
      m_logger.log(WLMLogger.WLMLogLevel.FINEST,
                   "Retrieved the Topology Map object: \n" + topoSnap.toString());

      // Added a sorted set for PCs
      SortedSet<String> sortedServiceSet = new TreeSet<String>(topoSnap.getAllServiceNames());
      // An empty service list is only logged; the policy set is still built, with whatever classes
      // genPcToServiceMap returns for no services.
      if (sortedServiceSet.isEmpty())
      {
        m_logger.log(WLMLogger.WLMLogLevel.WARNING,
                     "Service names list for this system <" + m_SystemID +
                     "> is empty in generateDefaultPolicySet.");
      }

      // The generated and updated annotations share this user name and the very same Calendar,
      // which is in the JVM's default zone, not UTC.
      String userid = System.getProperty("user.name");
      Calendar now = Calendar.getInstance();
      // This one display name names the system structure, the CRS cluster and the database tier
      // below.
      String clusterName = m_cluster.getDisplayName();
      m_logger.log(WLMLogger.WLMLogLevel.FINE,
                   "Retrieved the cluster name <" + clusterName + "> from the service manager.");
      try
      {
        // Classes for WLM Policy Set XML Schema
        oracle.wlm.schemas.policyset.ObjectFactory objFactory =
        new oracle.wlm.schemas.policyset.ObjectFactory();
        pst = objFactory.createWLMPolicySet();
        pst.setVersion(PSHelpers.PolicySetConst.PS_VERSION.value());
        pst.setName(PSHelpers.PolicySetConst.PS_NAME.value());

        //Add Generated annotation element
        GeneratedType gt = objFactory.createGeneratedType();
        gt.setTimeStamp(now);
        gt.setByUser(userid);
        pst.setGeneratedType(gt);

        //Add updated annotation element
        UpdatedType ut = objFactory.createUpdatedType();
        ut.setTimeStamp(now);
        ut.setByUser(userid);
        pst.setUpdatedType(ut);
        List<PerfPolicyType> perfPolicyList = pst.getPerfPolicy();
        List<PerfClassType> perfClassList = pst.getPerfClass();
        SysStructureType sst = objFactory.createSysStructureType();
        sst.setName(clusterName);

        CRSClusterType cct = objFactory.createCRSClusterType();
        cct.setName(clusterName);
        List<SvrPoolType> svrPoolList = cct.getSvrPool();

        List<TierType> tierList = pst.getDBTier();
        TierType dbTier = objFactory.createTierType();
        dbTier.setName(clusterName);

        //Fetch Serverpools from Topology with base set size and importance
        Set<ServerPoolFound> serverPoolFoundSet = new HashSet<ServerPoolFound>();
        // Display pools of all physical domains are merged into one HashSet, so a pool reported by
        // several domains appears once if ServerPoolFound equality matches them. Directive order
        // then follows set iteration.
        for (PhysDomain physD : topoSnap.getPhysDomainInfo())
        {
          serverPoolFoundSet.addAll(physD.getDisplayPools(topoSnap.getServerPoolInfo(), false));
        }
        m_logger.log(WLMLogger.WLMLogLevel.FINEST, 
                     "serverPoolFoundSet is size "+serverPoolFoundSet.size());
        List<SPDirectiveType> spDirList = dbTier.getSPDirective();

        // Each pool gets both a SvrPoolType under the cluster and an SPDirectiveType in the
        // database tier, linked by pool name.
        for (ServerPoolFound spFound : serverPoolFoundSet)
        {          
          String spName = spFound.getSpName();

          SvrPoolType spt = objFactory.createSvrPoolType();
          spt.setName(spName);
          svrPoolList.add(spt);

          SPDirectiveType spdt = objFactory.createSPDirectiveType();
          spdt.setSpRef(spName);
          // The match is exact and case-sensitive; every other pool keeps the importance found in
          // the topology.
          if(spName.equals("Free"))
          {
            // The Free pool gets a fixed importance
            spdt.setImportance(BigInteger.valueOf(1000));
          }else{
            spdt.setImportance(BigInteger.valueOf(spFound.getImportance()));
          }
          // Sizes are copied from the topology as found, with no check that min does not exceed
          // max.
          spdt.setMaxSize(BigInteger.valueOf(spFound.getMaxSize()));
          spdt.setMinSize(BigInteger.valueOf(spFound.getMinSize()));

          spDirList.add(spdt);
        }
        tierList.add(dbTier);

        PerfPolicyType ppt = objFactory.createPerfPolicyType();
        ppt.setName(PSHelpers.PolicySetConst.PP_NAME.value());
        String pptDesc = null;
        try
        {
          // The description comes from the message bundle. A text starting with "InstallProblem:",
          // or an IllegalArgumentException from the lookup, falls back to the built-in constant,
          // so a missing message does not stop generation.
          pptDesc = MessageBundle.getMessageBundle("Wlmf")
            .getMessage("Wlmf-3026", false);
          if (pptDesc.startsWith("InstallProblem:"))
          {
            pptDesc = PSHelpers.PolicySetConst.PP_DESC.value();
          }
        }
        catch (IllegalArgumentException e)
        {
          pptDesc = PSHelpers.PolicySetConst.PP_DESC.value();
        }
        ppt.setDescription(pptDesc);
        perfPolicyList.add(ppt);

        // The first argument is an empty set; the LinkedHashMap keeps the order in which the
        // classes are returned, and that order drives the order values below.
        LinkedHashMap<String, SortedSet<String>> pcToServiceMap =
        PSHelpers.genPcToServiceMap(new HashSet<String>(), sortedServiceSet);
        int lastOrderVal = 0;
        // Each class gets a default measure-only objective in the single performance policy, a
        // perf class element, and one work request class.
        for (String elem : pcToServiceMap.keySet())
        {
          PerfObjectiveType pot = populatePerfObjElemForPolicySet(elem);
          List<PerfObjectiveType> perfObjectiveList = ppt.getPerfObjective();
          perfObjectiveList.add(pot);
          PerfClassType pct = objFactory.createPerfClassType();
          pct.setName(elem);
          List<WorkReqClassType> workReqList = pct.getWorkReqClass();
          perfClassList.add(pct);

          // lastOrderVal threads a running order number through the calls, so each class's work
          // request class continues numbering from where the previous one stopped.
          PSHelpers.WRCReturn wrcRet = 
          PSHelpers.populateWRCElemForPolicySet(elem, pcToServiceMap.get(elem),
                                                lastOrderVal, objFactory);
          workReqList.add(wrcRet.getWRCType());
          lastOrderVal = wrcRet.getLastOrderVal();
        }
        List<CRSClusterType> crsClusterList = sst.getCRSCluster();
        crsClusterList.add(cct);
        pst.setSysStructure(sst);

        m_logger.log(WLMLogger.WLMLogLevel.FINER,
                     "generateDefaultPolicySet():  before validation,doc is \n" +
                     WLMSchemaHelper.toString(WLMSchemaHelper.WLMSchemaType.POLICYSET, pst));

        // Validation runs on the object tree before serialization, so the string returned always
        // matches the policy set schema.
        WLMValidator.validate(WLMSchemaHelper.
                              getXMLNode(WLMSchemaHelper.WLMSchemaType.POLICYSET, pst),
                              WLMSchemaHelper.WLMSchemaLocation.POLICYSET_KEY.value(),
                              WLMSchemaHelper.WLMSchemaType.POLICYSET,
                              m_logger);
        // Policyset is now validated before being returned back

        pstString = WLMSchemaHelper.
                    toString(WLMSchemaHelper.WLMSchemaType.POLICYSET, pst);
      }
      catch (JAXBException jbe)
      {
        throw new WLMUncheckedInternalErrorException("Wlmf-3016", jbe);
      }
      catch (WLMValidationException wlmve)
      {
        // The rejected document is logged at SEVERE before rethrowing, since the wrapped error
        // does not carry its content.
        m_logger.log(WLMLogger.WLMLogLevel.SEVERE,
                     "generateDefaultPolicySet():  failed validation,doc is \n" +
                     WLMSchemaHelper.toString(WLMSchemaHelper.WLMSchemaType.POLICYSET, pst));
        throw new WLMUncheckedInternalErrorException("Wlmf-3016", wlmve);
      }
      catch (Exception e)
      {
        // Any other exception from the try block is wrapped the same way; the more specific
        // catches above are tried first.
        throw new WLMUncheckedInternalErrorException("Wlmf-3016", e);
      }

      return pstString;
    }
    /**
     * Checks each CG mapping allocation of a what-if document: its name must be a performance
     * class of the policy and appear once, and its setting must be a whole number from 1 to 4.
     * Only the first failing check is reported per entry. All messages are collected and logged
     * together, then one Wlmf-3008 client error carries the whole input document.
     */
    private void checkCGMapping(
       CGMappingType cgType, 
       PolicyInfo policyInfo,
       String resourceAllocationSettings)
      throws WLMUncheckedClientErrorException
    {
      List<AllocationType> cgAllocElem = cgType.getAllocation();
      Set<String> allocSet = new HashSet<String>();
      Set<String> pcSet = policyInfo.getPCNames();
      StringBuffer errStr = new StringBuffer();
      boolean invalidDoc = false;

      for (AllocationType alloc : cgAllocElem)
      {
        String allocPcName = alloc.getName();
        Double allocSetting = alloc.getSetting();
        // Names are added to allocSet only after the checks, so the first occurrence is checked
        // normally and every later one is reported as repeated.
        if (allocSet.contains(allocPcName))
        {          
          invalidDoc = true;          
          errStr.append("WhatIfInput document has repeated entry for "+allocPcName);
          errStr.append(System.getProperty("line.separator"));
        }
        else if (!pcSet.contains(allocPcName))
        {
          invalidDoc = true;
          errStr.append("WhatIfInput document has entry for "+allocPcName+
                        " but this performance class is not in the policy");
          errStr.append(System.getProperty("line.separator"));          
        }
        else if (allocSetting < 1.0 ||
                   allocSetting > 4.0)
        {
          invalidDoc = true;
          errStr.append("WhatIfInput document has wrong setting for "+allocPcName+
                        " what should be between 1 to 4"+
                        " but it is "+allocSetting);          
          errStr.append(System.getProperty("line.separator"));          
        
        }
        else if (allocSetting % 1 != 0)
        {
          // For example, 2.5 passes the range test but 2.5 % 1 is 0.5, so it is reported as a
          // float; 3.0 % 1 is 0 and passes.
          invalidDoc = true;
          errStr.append("WhatIfInput document has wrong setting for "+allocPcName+
                        " which is a float "+allocSetting);
          errStr.append(System.getProperty("line.separator"));          
        }
        allocSet.add(allocPcName);
      }
      if (invalidDoc)
      {
        m_logger.log(WLMLogger.WLMLogLevel.INFO,
                     "failed validation of cgmapping in whatif input doc" + errStr.toString());
        throw new WLMUncheckedClientErrorException("Wlmf-3008",
                                              new Object[]{"resourceAllocationSettings",
                                                           resourceAllocationSettings});
      }
    }
    /**
     * Applies the checks of checkCGMapping to one domain's server pool sizes. Each name is first
     * turned into a pool ID through the domain, and that ID must be among the policy's database
     * pool IDs. Settings must be whole numbers from 0 to 1000. Instead of throwing, it appends
     * messages to the caller's buffer and returns whether any entry failed, so prepareWhatIf can
     * gather the errors of all domains.
     */
    private boolean isSPInvalid(SvrPoolSizeType svrPoolSize, 
                             Set<String> spIdsfromPolicySet, 
                             PhysDomain domain,
                             StringBuffer errorDoc)
    {
      List<AllocationType> spAllocElem = svrPoolSize.getAllocation();
      Set<String> allocSet = new HashSet<String>();
      boolean invalidDoc = false;
      for (AllocationType alloc : spAllocElem)
      {
        String allocSpName = alloc.getName();
        Double allocSetting = alloc.getSetting();
        String spId = domain.getSpId(allocSpName);
        if (allocSet.contains(allocSpName))
        {          
          invalidDoc = true;          
          errorDoc.append("WhatIfInput document has repeated entry for "+allocSpName);
          errorDoc.append(System.getProperty("line.separator"));
        }
        else if (!spIdsfromPolicySet.contains(spId))
        {
          invalidDoc = true;
          errorDoc.append("WhatIfInput document has entry for "+allocSpName+
                          " but this server pool is out of the Policy set");
          errorDoc.append(System.getProperty("line.separator"));          
        }
        else if (allocSetting < 0.0 ||
                   allocSetting > 1000.0)
        {
          invalidDoc = true;
          errorDoc.append("WhatIfInput document has wrong setting for "+allocSpName+
                        " what should be between 0 to 1000"+
                        " but it is "+allocSetting);          
          errorDoc.append(System.getProperty("line.separator"));          
        
        }
        else if (allocSetting % 1 != 0)
        {
          invalidDoc = true;
          errorDoc.append("WhatIfInput document has wrong setting for "+allocSpName+
                        " which is a float "+allocSetting);
          errorDoc.append(System.getProperty("line.separator"));          
        }
        allocSet.add(allocSpName);
      } 
      return invalidDoc;
    }
    // We validate whatifinput resourceallocationXML doc specs
    // and check its server pool and CG mapping settings against the policy
    public WhatIfInput prepareWhatIf(String resourceAllocationSettings,
                                     PolicyInfo pi, TopologySnapshot topoSnap) 
     throws WLMUncheckedClientErrorException
    {
      WhatIfInput whatifObj = null;
      try
      {
        // The debug print unmarshals the raw string before schema validation runs, so input it
        // cannot unmarshal can surface as a JAXBException and be reported as internal error
        // Wlmf-3016.
        performWhatIfPrintDebug(resourceAllocationSettings);
        // Schema validation runs on the string before it becomes objects; a failure is caught
        // below and reported as client error Wlmf-3008, with the validation exception as cause.
        WLMValidator.validate(resourceAllocationSettings,
                              WLMSchemaHelper.WLMSchemaLocation.WHATIF_INPUT.value(),
                              m_logger,
                              WLMSchemaHelper.WLMSchemaType.WHATIF_INPUT);
        whatifObj = (WhatIfInput)WLMSchemaHelper.
                    toObj(WLMSchemaHelper.WLMSchemaType.WHATIF_INPUT, resourceAllocationSettings);
        List<SvrPoolSizeType> svrpoolSet = whatifObj.getSvrPoolAlloc();
        StringBuffer errorSPSetting = new StringBuffer();
        boolean invalidDoc = false;
        for (SvrPoolSizeType svrPoolSize : svrpoolSet)
        {
          PhysDomain domain = null;
          String domainInputName = svrPoolSize.getDomainRef();          
          // The cluster's display name is accepted as a domain reference and rewritten to the
          // cluster's internal name, in the returned object as well, so every later lookup uses
          // internal names.
          if(domainInputName.equals(m_cluster.getDisplayName()))
          {
            domainInputName = m_cluster.getName();
            svrPoolSize.setDomainRef(domainInputName);
          }   
          Set<PhysDomain> domainSet = topoSnap.getPhysDomainInfo();
          // Domains are matched by internal name; if several match, the last one iterated wins.
          for (PhysDomain domainObject : domainSet)
          {
            if(domainObject.getName().equals(domainInputName))
            {
              domain = domainObject;
            }            
          }
          // An unknown domain is recorded and its pools are skipped, but the loop goes on, so
          // every domain's errors are gathered before anything is thrown.
          if (domain == null)
          {
            invalidDoc = true;
            errorSPSetting.append("WhatIfInput document has entry for unknown domain "+domainInputName);
            errorSPSetting.append(System.getProperty("line.separator"));
            continue;
          }
          // |= keeps the flag set once any domain fails, while isSPInvalid still runs for every
          // known domain so all messages are collected.
          invalidDoc |= 
          isSPInvalid(svrPoolSize, pi.getDbSpIds(), domain, errorSPSetting);
        }
        if (invalidDoc)
        {
          m_logger.log(WLMLogger.WLMLogLevel.FINE,
                       "failed validation of serverPool allocation of whatif input doc " + errorSPSetting.toString());

          throw new WLMUncheckedClientErrorException("Wlmf-3008",
                                                new Object[]{"resourceAllocationSettings",
                                                             resourceAllocationSettings});
        }
        // The CG mapping is optional in the input, and it is only checked after all server pool
        // allocations have passed.
        CGMappingType cgType = whatifObj.getCGMapping();
        if (cgType != null)
          checkCGMapping(cgType, pi, resourceAllocationSettings); 
        
      }
      catch (JAXBException jaxbe)
      {
        throw new WLMUncheckedInternalErrorException("Wlmf-3016", jaxbe);
      }
      catch (WLMValidationException wlmve)
      {
        // The input document failed schema validation
        throw new WLMUncheckedClientErrorException("Wlmf-3008",
                                                   new Object[]{"resourceAllocationSettings",
                                                                resourceAllocationSettings}, wlmve);
      }
      // The returned object has passed the schema, server pool and CG mapping checks, with
      // display-name domain references already rewritten.
      return whatifObj;
    }

    // Format the internal metrics onto the wlmmetrics xml schema and prepare the xml doc
    public synchronized String prepareMetricsXML(WLMInternalMetrics metrics, PolicyInfo policyInfo)
    {
      String metricsString = null;
      // populating the metrics
      try
      {
        oracle.wlm.schemas.metrics.ObjectFactory objFactory = 
        new oracle.wlm.schemas.metrics.ObjectFactory();
        WLMMetrics wlmMetrics = objFactory.createWLMMetrics();

        // The interval bounds are taken from the metrics object and expressed in UTC, not taken
        // from the current time.
        Calendar start = Calendar.getInstance();
        start.setTimeZone(m_utc);
        //start time stamp as beginning of elapsed interval
        start.setTime(metrics.getStartTimestamp());
        Calendar end = Calendar.getInstance();
        end.setTimeZone(m_utc);
        //end time stamp is present
        end.setTime(metrics.getEndTimestamp());

        wlmMetrics.setInvlStart(start);
        wlmMetrics.setInvlStop(end);
        wlmMetrics.setCurPolicy(policyInfo.getPolicyName());
        List<PCMetricsType> pcList = wlmMetrics.getPCMetrics();
        // The aggregator uses this map to roll slice-level metrics up into pool-level ones for
        // each performance class.
        Map<String, String> spPolicyIdMap = metrics.getSpDisplayIdMap();        
        for (PCMetrics pcm : metrics.getPCMetrics())
        {
          PCMetricsType pcMetricsElem = objFactory.createPCMetricsType();
          String pcName = pcm.getPCName();
          pcMetricsElem.setName(pcName);
          m_logger.log(WLMLogger.WLMLogLevel.FINE,
                       "fetchMetrics():  pcName is " + pcName);

          PSMTrendType psmTrend = objFactory.createPSMTrendType();          
          psmTrend.setPSMValues(pcm.getPSMValues());
          psmTrend.setPSMPeriod(BigInteger.valueOf(pcm.getPSMPeriod()));
          // The objective set next is looked up by this PC name in policyInfo, so every class in
          // the metrics needs an objective there; populatePerfObjElem dereferences the entry it is
          // given.
          pcMetricsElem.setPSMTrend(psmTrend);

          // Here we populate the PCParams and SPParams with its values from policyInformation
          pcMetricsElem.setPerfObjective(populatePerfObjElem(policyInfo.getPerfObjectives().get(pcName)));
          PerfDetailType perfDetail = objFactory.createPerfDetailType();
          perfDetail.setName(pcName);
          perfDetail.setSM(populatePerPcSysMetricsElem(pcm));
          
          // This PC-wide total of successful requests is the denominator of every pool's weight
          // below.
          double spAllReqSucc = pcm.getAllSpReqRateSucc();
          List<SPMetricType> spMetricTypeList = perfDetail.getSPMetric();
          
          List<SPMetrics> spMetricsList =  
          SliceToSpMetricsAggregator.aggregate(spPolicyIdMap,  pcm.getAllSliceMetrics());
          
          for(SPMetrics spMetrics : spMetricsList)
          {
             String spId = spMetrics.getSPId();
             // Pools with no successful requests are left out of the document entirely; their
             // weight would be zero.
             if (spMetrics.getReqRateSuccess() == 0.0)
             {
              continue;
             }
             SPMetricType spMetric = objFactory.createSPMetricType();
             // Pools are shown under the cluster's display name for the pool ID, not the ID
             // itself.
             spMetric.setName(m_cluster.getSpDisplayName(spId));
             spMetric.setSM(populatePerSpSysMetricsElem(spMetrics, spAllReqSucc));
             // Every pool metric written here is marked as an edge.
             spMetric.setEdge(true);
             List<RsrcMetricType> rmList = spMetric.getRM();
             // Resource usage and wait are scaled by the same weight that
             // populatePerSpSysMetricsElem uses for active time.
             populateRsrcMetricList(rmList, spMetrics, spAllReqSucc);
             spMetricTypeList.add(spMetric);
            }
     
          pcMetricsElem.setPerfDetail(perfDetail);
          pcList.add(pcMetricsElem);
        }
        m_logger.log(WLMLogger.WLMLogLevel.FINEST,
                     "fetchMetrics():  doc is \n" +
                     WLMSchemaHelper.toString(WLMSchemaHelper.WLMSchemaType.METRICS, wlmMetrics));
        WLMValidator.validate(WLMSchemaHelper.
                              getXMLNode(WLMSchemaHelper.WLMSchemaType.METRICS, wlmMetrics),
                              WLMSchemaHelper.WLMSchemaLocation.METRICS.value(),
                              WLMSchemaHelper.WLMSchemaType.METRICS,
                              m_logger);

        metricsString = WLMSchemaHelper.
                        toString(WLMSchemaHelper.WLMSchemaType.METRICS, wlmMetrics);
      }
      catch (JAXBException jaxbe)
      {
          throw new WLMUncheckedInternalErrorException("Wlmf-3016", jaxbe);
      }
      catch (WLMValidationException ve)
      {
          throw new WLMUncheckedInternalErrorException("Wlmf-3016", ve);        
      }
      return metricsString;
    }
    
    // Logs the what-if input document
    private void performWhatIfPrintDebug(String whatifInput) throws JAXBException
    {
      // A null input is skipped. Otherwise the document is unmarshalled and marshalled again, so
      // the log shows the text rebuilt from the parsed objects rather than the raw string.
      if (whatifInput != null)
      {
        WhatIfInput debugObj = (WhatIfInput)
        WLMSchemaHelper.
        toObj(WLMSchemaHelper.WLMSchemaType.WHATIF_INPUT, whatifInput);
        String debugString =
        WLMSchemaHelper.
        toString(WLMSchemaHelper.WLMSchemaType.WHATIF_INPUT, debugObj);
          
        m_logger.log(WLMLogger.WLMLogLevel.FINE, "WLMService performWhatIf input parameter is <" + debugString);
      }
    }

    /**
     * The caller must hold makeItSoLock and no action may already be recorded; either violation
     * throws Wlmf-3016. Calling checkIfActionInProgressOrClearAction first, under the same lock,
     * clears an expired record so this call can succeed.
     */
    public void setInProgressAction(String actionID,
                                    CachedAction action, Object makeItSoLock)
    {
      if (!Thread.holdsLock(makeItSoLock))
      {
        throw new WLMUncheckedInternalErrorException("Wlmf-3016");
      }    
      if (!m_inProgAct.isClear())
      {
        throw new WLMUncheckedInternalErrorException("Wlmf-3016");
      }
      long start = m_ctx.getTimeSource().getTimeInMillis();
      // The proposed duration is added straight to the millisecond clock value, e.g. 1,000,000 +
      // 300,000 gives an end time of 1,300,000.
      long endTime = start + action.getProposedConfig().getDuration();
      m_inProgAct.setActID(actionID);
      m_inProgAct.setEndTime(endTime);

      // The end time is turned into a UTC Calendar and stored as the completion time of the
      // action's ActionType, which prepareRecommendations then reports while the action runs.
      Calendar time = Calendar.getInstance();
      time.setTimeZone(m_utc);
      time.setTimeInMillis(m_inProgAct.getEndTime());
      // Modifying act to set the completion
      ActionType act = action.getActionInProgress();
      act.setCompTime(time);
      m_inProgAct.setProgAct(act);    
    }

    // Here we have to do almost same stuff as prepareRecommendations
    public void checkIfActionInProgressOrClearAction(Object makeItSoLock)
    {
      // Same lock rule as setInProgressAction. While an action runs this throws Wlmf-3015 with its
      // ID, its end time and the current time. An expired action is cleared, so a following
      // setInProgressAction succeeds, and with nothing recorded it simply returns.
      if (!Thread.holdsLock(makeItSoLock))
      {
        throw new WLMUncheckedInternalErrorException("Wlmf-3016");
      }    
      long start = m_ctx.getTimeSource().getTimeInMillis();
      long inProgEnd = m_inProgAct.getEndTime();
      if (inProgEnd != -1)		
      {
        if(start < inProgEnd)
        {
          // there is an action in progress
          tsf.applyPattern(DATE_FORMAT_PATTERN);      
          // The end time comes from the context time source, while the current time shown comes
          // from new Date(), the system clock, so under a different time source the two may not
          // line up.
          String date = tsf.format(new Date(inProgEnd));
          String cur = tsf.format(new Date());
          throw new WLMUncheckedIncorrectStateException("Wlmf-3015", 
                                                        new Object[]{m_inProgAct.getActID(),
                                                          date, cur});
        }
        else
        {
          // clear this
          m_inProgAct.clearInprogAct();
        }
      }
    } 
    // This method is used only when new policySet is generated. just use some default values
    private PerfObjectiveType populatePerfObjElemForPolicySet(String elem)
    { 
      // Default mode and rank from PSHelpers, marked measure-only, so a new policy set only
      // measures each class until it is edited.
      PerfObjectiveType pot = 
        new oracle.wlm.schemas.wlmcommon.ObjectFactory().createPerfObjectiveType();
      pot.setPcRef(elem);
      pot.setMode(PSHelpers.PolicySetConst.PO_MODE.value());
      pot.setMeasureOnly(true);
      pot.setRank(PSHelpers.PolicySetConst.PO_RANK.value());
      return pot;
    }

    private PerfObjectiveType populatePerfObjElem(PerfObj storedPerfObj)
    {
      // The stored objective must have its type, mode and rank set, as the log line and the copies
      // below dereference each of them.
      PerfObjectiveType perfObj = 
        new oracle.wlm.schemas.wlmcommon.ObjectFactory().createPerfObjectiveType();
      m_logger.log(WLMLogger.WLMLogLevel.FINEST,
                   "In populatePerfObjElem:  stored elem contents are:  mode " +
                   storedPerfObj.getPoType().getPoMode().getPoMode() + ", rank + " +
                   storedPerfObj.getPoRank().getRank() + ", value + " +
                   storedPerfObj.getValue());
      perfObj.setMode(storedPerfObj.getPoType().getPoMode().getPoMode());
      perfObj.setRank(storedPerfObj.getPoRank().getRank());
      perfObj.setMeasureOnly(storedPerfObj.getPoType().getMeasureOnly());
      // A stored value of exactly 0.0 leaves the output value unset, so zero is treated as "no
      // value".
      if (storedPerfObj.getValue() != 0.0)
      {
        perfObj.setValue(storedPerfObj.getValue());
      }
      return perfObj;
    }

    // to set values in the sys metrics element of the XML doc
    private SysMetricsType populatePerPcSysMetricsElem(PCMetrics pcMetrics)
    {
      // The average value is rounded with roundUpTo6, while the success rate, other rate and PSM
      // use roundTo6, matching the pool-level elements.
      SysMetricsType pcMetricElem = new oracle.wlm.schemas.wlmcommon.ObjectFactory().
            createSysMetricsType();
      pcMetricElem.setRCS(RoundingHelper.roundTo6(pcMetrics.getAllSpReqRateSucc()));
      pcMetricElem.setAV(RoundingHelper.roundUpTo6(pcMetrics.getAllSpAvgValue()));
      pcMetricElem.setRCO(RoundingHelper.roundTo6(pcMetrics.getAllSpReqRateOther()));
      pcMetricElem.setPSM(RoundingHelper.roundTo6(pcMetrics.getPSM()));
      return pcMetricElem;
    }

    // This is to get common between any service manager server pool list and the current POlicyinfo spIds
    public Set<String> getCommonSPIds(TopologySnapshot topoSnap, PolicyInfo policyInfo)
    {
      // Returns an empty set when policyInfo is null. The snapshot's pool IDs are copied before
      // retainAll, so neither the snapshot's set nor the policy's is changed. For example, pools
      // {a,b,c} and policy pools {b,c,d} give {b,c}.
      Set<String> commonSet = new HashSet<String>();
      if (policyInfo != null)
      {
	Set<String> policySetSPs = policyInfo.getDbSpIds();
	Set<String> allSPs = topoSnap.getAllServerPoolIds();
    Set<String> modifiableAllSps = new HashSet<String>();
    modifiableAllSps.addAll(allSPs);
	modifiableAllSps.retainAll(policySetSPs);
        commonSet = modifiableAllSps;
      }
      return commonSet;
    }
  
    // This is to get common between any service manager server pool list and the current POlicyinfo spIds
    public static Set<ServerPoolFound> 
    getManagedServerPools(Set<ServerPoolFound> spSet, PolicyInfo policyInfo)
    {
      // Keeps the pool objects whose ID is among the policy's database pool IDs; unlike
      // getCommonSPIds, a null policyInfo is not handled here, and the caller checks it first.
      Set<ServerPoolFound> commonsps = new HashSet<ServerPoolFound>();
      Set<String> policySetSPs = policyInfo.getDbSpIds();
      for(ServerPoolFound spf: spSet)
      {
        if(policySetSPs.contains(spf.getId()))
          commonsps.add(spf);
      }
      return commonsps;
    }

    // This will convert the internal spMetrics to the SysMetrics schema objects
    private SysMetricsType populatePerSpSysMetricsElem(SPMetrics spMetrics, double spAllReqSucc)
    {
      // Mark this SPMetric to be rounded 
      SysMetricsType sysMetrics = new oracle.wlm.schemas.wlmcommon.ObjectFactory().
                                  createSysMetricsType();
      // Rates use roundTo6 and the response time roundUpTo6, the same scheme as the PC-level
      // element.
      sysMetrics.setRCS(RoundingHelper.roundTo6(spMetrics.getReqRateSuccess()));
      sysMetrics.setRCO(RoundingHelper.roundTo6(spMetrics.getReqRateOther()));
      sysMetrics.setAV(RoundingHelper.roundUpTo6(spMetrics.getRespTime()));      
      // Calculate the weightage figure based on the success component at SP level with setPC level.
      double weight = spMetrics.getReqRateSuccess()/spAllReqSucc;
      // The weight is this pool's share of the PC's successful requests: 30 of 120 gives 0.25, so
      // an active time of 8.0 becomes LAT 2.0.
      sysMetrics.setLAT(RoundingHelper.roundUpTo6(spMetrics.getActiveTime()* weight));
      return sysMetrics;
    }

    // This will convert the internal rsrcmetrics to the RsrcMetric schema objects
    private void populateRsrcMetricList(List<RsrcMetricType> spRsrcList, SPMetrics spMetrics,
                                        double spAllReqSucc)
    {
      // One common factory serves every resource metric of this pool.
      ObjectFactory commonFactory = new ObjectFactory();
      for (RsrcMetrics rsrc : spMetrics.getRsrcMetrics())
      {
        RsrcMetricType spRsrcMetric = commonFactory.createRsrcMetricType();
        spRsrcMetric.setRN(rsrc.getRsrcName());
        // Same weight as for LAT, recomputed for each resource; a usage of 40.0 at weight 0.25
        // gives RU 10.0, and wait is scaled the same way, both rounded with roundDownTo6.
        double weight = spMetrics.getReqRateSuccess()/spAllReqSucc;
        spRsrcMetric.setRU(RoundingHelper.roundDownTo6(weight*rsrc.getUsage()));
        // Populate the weightage in the wait time as well
        spRsrcMetric.setRW(RoundingHelper.roundDownTo6(weight*rsrc.getWait()));
        spRsrcList.add(spRsrcMetric);
      }
    }
}
