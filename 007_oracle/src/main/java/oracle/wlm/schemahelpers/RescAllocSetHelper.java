package oracle.wlm.schemahelpers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBException;

import oracle.cluster.wlm.dbwlm.DBWLMBuildXMLHelper;
import oracle.cluster.wlm.dbwlm.DBWLMMediator;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.dbwlm.dbruntime.DBRuntime;
import oracle.wlm.dbwlm.dbruntime.ResourceSettings;
import oracle.wlm.dbwlm.servicemgmt.CRSCluster;
import oracle.wlm.dbwlm.servicemgmt.GenericSpFound;
import oracle.wlm.rulefacts.DbRuntimeData;
import oracle.wlm.rulefacts.DbSliceKnobImpl;
import oracle.wlm.rulefacts.KnobChgCommon;
import oracle.wlm.rulefacts.PCKnobImpl;
import oracle.wlm.rulefacts.PDBShares;
import oracle.wlm.rulefacts.PDBSharesKnobImpl;
import oracle.wlm.rulefacts.PolicyInfo;
import oracle.wlm.rulefacts.SPKnobImpl;
import oracle.wlm.rulefacts.ServerPoolFound;
import oracle.wlm.rulefacts.TopologySnapshot;
import oracle.wlm.rulessupport.SliceCpuInfo;
import oracle.wlm.schemas.resallocationset.RescAllocSet;
import oracle.wlm.schemas.wlmcommon.AllocationType;
import oracle.wlm.schemas.wlmcommon.CGMappingType;
import oracle.wlm.schemas.wlmcommon.DomainType;
import oracle.wlm.schemas.wlmcommon.PDBSharesType;
import oracle.wlm.schemas.wlmcommon.SliceCPUCountType;
import oracle.wlm.schemas.wlmcommon.SvrPoolSizeType;
import oracle.wlm.servercommon.exceptions.WLMUncheckedClientErrorException;
import oracle.wlm.servercommon.topology.PhysDomain;
import oracle.wlm.util.WLMSchemaHelper;
import oracle.wlm.util.WLMSchemaHelper.WLMSchemaType;

/**
 * This class is provides helper routines that will set the
 * allocated resources per the XML formatp. It computes
 * the differences between the current allocation and 
 * what the XML specifies. And then invokes the make it 
 * to perform the changes.  
 */
public final class RescAllocSetHelper {
	/**
	 * XML format containing the resource allocation
	 */
	private final RescAllocSet	m_rescAllocSet;
	/**
	 * Object of DBWLMMediator
	 */
	private final DBWLMMediator	m_dbwlmMediator;
	/**
	 * cluster object
	 */
	private final CRSCluster	m_cluster;
	/**
	 * dbRuntime object
	 */
	private final DBRuntime		m_dbRuntime;
	/**
	 * dbRuntimeData object
	 */
	private final DbRuntimeData	m_dbRuntimeData;
	/**
	 * Topogoly Snapshot object
	 */
	private final TopologySnapshot m_topoSnap;
	/**
	 * object for current resource settings
	 */
	private final ResourceSettings m_currRsrcPlan;
	/**
	 * object for PolicyInfo
	 */
	private final PolicyInfo	m_policyInfo;
	/**
	 * object of WLMLogger
	 */
	private final WLMLogger	m_logger;

	/**
	 * Constructor of the class, it basically
	 * loads up all the XML into the internal
	 * variables for later processing as needed
	 * @param dbwlmMediator Object of DBWLMMediator class
	 * @param resourceAllocationSettings it is the XML text
	 */
	public RescAllocSetHelper(DBWLMMediator dbwlmMediator,String resourceAllocationSettings)
	{
		m_dbwlmMediator = dbwlmMediator;
		m_dbRuntime = (DBRuntime)(Object)m_dbwlmMediator.getWLMComponent(DBWLMMediator.DBWLMComponentType.DBRUNTIME);
		m_logger = m_dbwlmMediator.getContext().getLogger();
		m_cluster      = new CRSCluster(m_dbwlmMediator.getContext().getSystemID(),"",
				m_dbwlmMediator.getSystemDisplayName());
		m_dbRuntimeData = m_dbwlmMediator.getDbRuntimeData();
		m_topoSnap     = m_dbwlmMediator.getTopologySnapshot();
		m_currRsrcPlan = m_dbwlmMediator.getCurrentResourcePlan();
		m_policyInfo   = m_dbwlmMediator.getPolicyInfo();
		
	    try {
		    m_rescAllocSet = (RescAllocSet)WLMSchemaHelper.toObj(
				     WLMSchemaType.RESALLOCATION_SET,
			         resourceAllocationSettings);
		    
		    m_logger.log(WLMLogLevel.FINEST,
				     "RescAllocSet before transformation to use cluster GUID is\n" +
				      WLMSchemaHelper.toString(WLMSchemaType.RESALLOCATION_SET,
				    		                   m_rescAllocSet));
		    
		    // Both names are captured first because the domain references below are compared
		    // against the display name and then replaced with the GUID.
		    final String clusterName = m_cluster.getDisplayName();
		    final String clusterGUID = m_cluster.getName();
		    
		    // This check accepts either the GUID or the display name, so it must run before the
		    // references are rewritten to the GUID below.
		    verifySystemName();

		    //We got the right system at this point, lets change the
		    //system name reference from cluster name to GUID.
		    
		    //first setting the system name to cluster GUID
		    m_rescAllocSet.setName(m_cluster.getName());
		    
		    //Now changing all domain references from cluster name to GUID
		    final List<DomainType> domainList = m_rescAllocSet.getDomain();
		    // Only references equal to the display name are rewritten. References that already use
		    // the GUID, or that name another system, are left unchanged.
		    domainList.stream()
		    .filter(domain -> domain.getName().equals(clusterName))
		    .forEach(domain -> domain.setName(clusterGUID));
		    
		    //Now changing all domain references from cluster name to GUID
		    final List<PDBSharesType> pdbAllocList = m_rescAllocSet.getPDBSharesAllocSet();
		    pdbAllocList.stream()
		    .filter(pdbshares -> pdbshares.getDomainRef().equals(clusterName))
		    .forEach(pdbshares -> pdbshares.setDomainRef(clusterGUID));
		    
		    //Now changing all domain references from cluster name to GUID
		    final List<SvrPoolSizeType> svrPoolSizeList = m_rescAllocSet.getSvrPoolAllocSet();
		    svrPoolSizeList.stream()
		    .filter(spst -> spst.getDomainRef().equals(clusterName))
		    .forEach(spst -> spst.setDomainRef(clusterGUID));
		    
		    //Now changing all domain references from cluster name to GUID
		    final List<SliceCPUCountType> sliceCPUList = m_rescAllocSet.getSliceCPUAllocSet();
		    sliceCPUList.stream()
		    .filter(scct -> scct.getDomainRef().equals(clusterName))
		    .forEach(scct -> scct.setDomainRef(clusterGUID));
		    
		    m_logger.log(WLMLogLevel.FINEST,
				     "RescAllocSet after transformation to use cluster GUID is\n" +
				      WLMSchemaHelper.toString(WLMSchemaType.RESALLOCATION_SET,
				    		                   m_rescAllocSet));

	    } catch (JAXBException je) {
	    	// A document that fails to parse or print is reported as an unchecked client error, so
	    	// no helper is ever built from it.
	    	throw new WLMUncheckedClientErrorException("Wlmf-3016", je);
	    }
		
	}
	
	/**
	 * This routine is the wrapper for initiating all the changes
	 * that can be specified in the rerouce allocation set XML
	 * it gives the information it needs to the DB/DBWLMMediator and
	 * uses the makeItSo for the actual changes 
	 */
	public void performChanges()
	{
		// The knobs come back in a HashSet, so the order in which server pool, PC, slice CPU and
		// PDB changes are applied is not fixed.
		final Set<KnobChgCommon> rsrcAllocKnob = getKnobChanges();
		
		for (KnobChgCommon knobChgCommon : rsrcAllocKnob) {
			m_logger.log(WLMLogLevel.FINEST, "Setting knob changes " + knobChgCommon);
			// There is no catch here, so a knob that throws stops the loop. Knobs applied earlier
			// stay applied, and the remaining ones are not attempted.
			knobChgCommon.makeItSo(m_dbwlmMediator);
		}
	}
	
	/**
	 * This thing check whether the resource allocation set is for the
	 * correct system. ie., is the components specified to modify 
	 * in this file are belongs to the ecurrent system.
	 * Throws WLMUncheckedClientErrorException if it is not.
	 */
	private void verifySystemName()
	{
		final String systemRef = m_rescAllocSet.getName();
		
		m_logger.log(WLMLogLevel.FINEST, 
				"Checking whether XML is for current cluster ");
		
		boolean goodXML = false;
		
		// A missing system name is rejected, as is any name that matches neither the cluster GUID
		// nor its display name.
		if ((systemRef != null) && 
				(systemRef.equals(m_cluster.getName()) || 
						systemRef.equals(m_cluster.getDisplayName()))) {
			goodXML = true;
		}
		
		if (!goodXML) {
			throw new WLMUncheckedClientErrorException("Wlmf-3008", 
					new String[]{"System name", systemRef});
		}
	}

	/**
	 * This is main routine that checks all the differences between
	 * what is currently running and what's in the XML. It computes
	 * these differences and puts together an set of elementary 
	 * change which will be applied at second phase.
	 * @return: set of total changes requested by the XML file
	 */
	private Set<KnobChgCommon> getKnobChanges()
	{
		m_logger.log(WLMLogLevel.FINEST,
				"Extracting knob changes required");

		// All four extractions run before performChanges applies anything, so a validation error
		// here, such as a rejected server pool move, throws before any knob is applied.
		final Set<KnobChgCommon> knobChgSet = new HashSet<>();

		knobChgSet.addAll(getSPKnobChanges());
		knobChgSet.addAll(getPCKnobChanges());
		knobChgSet.addAll(getSliceCpuKnobChanges());
		knobChgSet.addAll(getPDBKnobChanges());
		
		m_logger.log(WLMLogLevel.FINEST, "Generated knobs are "+ knobChgSet);
		
		return knobChgSet;
	}
	
	/**
	 * This is the routine that extracts the PDB changes and gives
	 * them as a set of elementary changes.
	 * @return: All the PDB changes in elementary subtasks
	 */
	private Set<KnobChgCommon> getPDBKnobChanges()
	{
		//Get the set of the Db names in the managed server pools
		final Set<String> sliceSet = getSliceInfo();
		//Current PDB shares per CDB
		final  Map<String, PDBShares> pdbSharesMap = DBWLMBuildXMLHelper.getAllPDBShares(m_dbRuntimeData);       
		final List<PDBSharesType> pdbAlloc = m_rescAllocSet.getPDBSharesAllocSet(); 
		
		final Set<KnobChgCommon> knobChgSet = new HashSet<>();
		
		for (PDBSharesType pdbSharesType : pdbAlloc) {
			
            final String cdbName = pdbSharesType.getCdbName();
            
			// A CDB entry is applied only if the CDB runs in a managed pool of this cluster and
			// has current PDB shares. Any other entry is silently ignored.
			if (sliceSet.contains(cdbName) && pdbSharesMap.containsKey(cdbName)) {
				//original shares per db
				final PDBShares pdbShare = pdbSharesMap.get(cdbName);
				//list of PDBs per DB
				final List<AllocationType> pdballocList = pdbSharesType.getAllocation();
				//Prepare a Map of shares as string keys and int values 
				//to refer to PDBShares_DB.
				final Map<String, Integer> shareChangedMap = new HashMap<>();
				
				for (AllocationType alloc : pdballocList) {
					final String  	allocName = alloc.getName();
					// The setting is truncated to an int, so 2.9 becomes 2 before it is compared.
					final int changedAllocSettings = (int)alloc.getSetting();
					
					final Map<String, Integer> pdbSharesElementaryMap = pdbShare.getSharesMap();
					
					// PDBs absent from the current shares are ignored, and unchanged values are
					// dropped. For example, current {a=1, b=2} and requested {a=1, b=3} produce
					// {b=3}.
					if (pdbSharesElementaryMap.containsKey(allocName) && 
							(pdbSharesElementaryMap.get(allocName).intValue() != changedAllocSettings)) {
						shareChangedMap.put(allocName, changedAllocSettings);
					}
				}
				
				// No knob is built when no PDB of this CDB changes.
				if (!shareChangedMap.isEmpty())
				{
					final PDBShares pdbShares = PDBShares.of(cdbName, shareChangedMap);

					m_logger.log(WLMLogLevel.FINEST, 
							"Created PDB shares knob for CDB "+ cdbName + ": " +  pdbShares);

					final PDBSharesKnobImpl pdbSharesKnobImpl = new PDBSharesKnobImpl(m_dbRuntime, 
							pdbShares);

					knobChgSet.add(pdbSharesKnobImpl);
				}
			}
		}
		
		return knobChgSet;
	}
	
	/**
	 * This is the routine that extracts the servers from a server
	 *  pool and move it into other one. Basically its treat as a 
	 *  move which donor SP gives the server and the target SP/server 
	 *  pool get it. We basically figure out the SP which has lost the
	 *  server and the SP which gains it. Only a move of exactly one
	 *  server (or none) is accepted.
	 * @return: This routine returns the set of server moves as 
	 *  elementary changes
	 * @throws		WLMUncheckedClientErrorException
	 */
	private Set<KnobChgCommon> getSPKnobChanges()
	throws WLMUncheckedClientErrorException
	{
		final Map<String, ServerPoolFound> spfMap = getServerPoolMap();
		//Get the each server pool sized alloc 
		final List<SvrPoolSizeType> svrPoolSizeList = m_rescAllocSet.getSvrPoolAllocSet(); 
		String donorSpId = null;
		String targetSpId = null;
		//This is to know whether there are any server moves at all or its just a 
		//CPU/PC reallocation
		boolean spChanges = false;

		for (SvrPoolSizeType serverPoolSizeType : svrPoolSizeList) {
			//list of SPs present within a cluster.
			final List<AllocationType> spAllocList = serverPoolSizeType.getAllocation();

			for (AllocationType alloc : spAllocList) {
				final String spName  = alloc.getName();
				final String spId = m_cluster.getSpId(spName);

				// Names that do not map to a managed, non-generic pool of this cluster are skipped
				// without error.
				if (!spfMap.containsKey(spId)) {
					continue;
				}

				final ServerPoolFound spf = spfMap.get(spId);
				final Integer changedAllocSettings = (int)alloc.getSetting();
				if (spf.getCurrSize() == changedAllocSettings)
				{
					continue;
				}
				else if (spf.getCurrSize() > changedAllocSettings)
				{
					spChanges = true;
					//Donor SP from whom the server will be taken
					final int change = spf.getCurrSize() - changedAllocSettings;

					// Each donor may give exactly one server. For example, a current size of 4 and
					// a requested size of 2 gives a change of 2 and is rejected.
					if (change != 1) {
						m_logger.log(WLMLogLevel.FINEST, 
								"Requested change for SP Id " + spId + " is more than 1 server.");
						throw new WLMUncheckedClientErrorException ("Wlmf-3008", 
								new String[]{ "SP move", "Donor SP " + spId + " is giving " +
										String.valueOf(change) + " servers" }); 
					}

					// At most one donor and one target are allowed across every SvrPoolSizeType
					// entry, not just within one entry, so the request describes a single
					// one-server move.
					if (donorSpId != null) {
						m_logger.log(WLMLogLevel.FINEST, "There is already a donor SP " + 
								donorSpId + ", got another donor SP " + spId);
						throw new WLMUncheckedClientErrorException ("Wlmf-3008", 
								new String[]{ "SP move", "There is already a donor SP " + 
										donorSpId + ", got another donor SP " + spId  });
					}
					donorSpId = spId;
				}
				else
				{
					spChanges = true;
					//Target SP to whom the server will be given
					final int change = changedAllocSettings - spf.getCurrSize();

					// Each target may receive exactly one server. For example, a current size of 3
					// and a requested size of 5 is rejected.
					if (change != 1) {
						m_logger.log(WLMLogLevel.FINEST, 
								"Requested change for SP Id " + spId + " is more than 1 server.");
						throw new WLMUncheckedClientErrorException ("Wlmf-3008", 
								new String[]{ "SP move", "Target SP " + spId + " is receiving "
										+ String.valueOf(change) + " servers" }); 
					}

					if (targetSpId != null) {
						m_logger.log(WLMLogLevel.FINEST, "There is already a target SP " 
								+ targetSpId + ", got another target SP " + spId);
						throw new WLMUncheckedClientErrorException ("Wlmf-3008", 
								new String[]{ "SP move", "There is already a target SP "
										+ targetSpId + ", got another target SP " + spId  });
					}
					targetSpId = spId;
				}
			}
		}

		final Set<KnobChgCommon> knobChgSet = new HashSet<>();

		// Once any pool size differs, both a donor and a target are required. A lone shrink or a
		// lone grow is rejected rather than ignored.
		if (spChanges)
		{
			if (donorSpId == null) {
				m_logger.log(WLMLogLevel.FINEST, "No donor SP specified");
				throw new WLMUncheckedClientErrorException ("Wlmf-3008", 
						new String[]{ "SP move", "No donor SP"  });
			}
			if (targetSpId == null) {
				m_logger.log(WLMLogLevel.FINEST, "No target SP specified");
				throw new WLMUncheckedClientErrorException ("Wlmf-3008", 
						new String[]{ "SP move", "No target SP"  });
			}
			//get the candidate servers between the two given Server Pools.
			final Set<String> candidateServers =
					m_dbwlmMediator.getCandidateServersForSP(donorSpId, targetSpId);

			// An empty candidate set fails the whole request instead of producing a knob that
			// could not be carried out.
			if (candidateServers.isEmpty()) {
				m_logger.log(WLMLogLevel.FINEST, 
						"There are not available servers to move from "	+ donorSpId + " to " + targetSpId);
				throw new WLMUncheckedClientErrorException ("Wlmf-3008", 
						new String[]{ "SP move", "Not available servers to move from " + 
								donorSpId + " to " +  targetSpId }); 
			} else {
				m_logger.log(WLMLogLevel.FINEST, "Created SP knob for donor SP " + donorSpId +
						" and target SP " + targetSpId);
				// The knob names only the two pools. The candidate check above only makes sure
				// that at least one server can move between them.
				knobChgSet.add(new SPKnobImpl(donorSpId, targetSpId));
			}
		}

		return knobChgSet;
	}
	
	/**
	 * This is the routine that extracts the PC changes and gives
	 *  them as a set of elementary changes
	 * @return: All the PC changes in elementary subtasks
	 */
	private Set<KnobChgCommon> getPCKnobChanges()
	{
		final Set<KnobChgCommon> knobChgSet = new HashSet<>();		

		final CGMappingType cgMappingType = m_rescAllocSet.getCGMapping();			
		final List<AllocationType> allocList = cgMappingType.getAllocation(); 		
		final Map<String, Integer> cgMap = new HashMap<>();

		for (AllocationType alloc : allocList) {
			final String  	allocName = alloc.getName();

			// The setting is truncated to an int before it is compared with the current plan
			// value.
			final int changedAllocSettings = 
					(int)alloc.getSetting();

			// skip names that have no setting in the current plan
			if (m_currRsrcPlan.getProperty(allocName) == null)
			{
				continue;
			}

			final int refAllocSettings = 
					Integer.parseInt(m_currRsrcPlan.getProperty(allocName));

			if (refAllocSettings == changedAllocSettings)
			{
				continue;
			}
			else
			{
				cgMap.put(allocName, changedAllocSettings);
			}
		}
		//only if changes to map lets put that into
		//knobset else we do not need a knob because
		//no modifications required
		if (!cgMap.isEmpty())
		{
			m_logger.log(WLMLogLevel.FINEST, 
					"Created PC knob " + cgMap);
			// A single PC knob carries every changed entry together.
			final PCKnobImpl pcKnobImpl = new PCKnobImpl(cgMap);

			knobChgSet.add(pcKnobImpl);    				
		}

		return knobChgSet;
	}
	
	/**
	 * This is the routine that extracts the SliceCPU/Knob changes
	 *  and gives them as a set of elementary changes
	 * @return: All the SliceCPU changes in elementary subtasks
	 */
	private Set<KnobChgCommon> getSliceCpuKnobChanges()
	{
		//This provides the current CPU corresponding to each SP
		final Map<String, Map <String, SliceCpuInfo> >  spSliceCPUInfo 
		                                = m_dbRuntimeData.getDBCPUInfo(false);

		final List<SliceCPUCountType> sliceCPUList = m_rescAllocSet.getSliceCPUAllocSet();
		final Set<KnobChgCommon> knobChgSet = new HashSet<>();

		for (SliceCPUCountType sliceCPUCountType : sliceCPUList) {
			final String  spName = sliceCPUCountType.getSvrPoolRef();
			final String spId = m_cluster.getSpId(spName);
			final List<AllocationType> sliceAllocList = sliceCPUCountType.getAllocation();		
			//Prepare a Map of cpu count string keys and int values	
			final Map<String, Integer> dbSliceCpus = new HashMap<>();

			// A pool id with no current CPU information contributes nothing, and no knob is built
			// for it.
			if (spSliceCPUInfo.containsKey(spId))
			{
				final Map<String, SliceCpuInfo> cpuSlice = spSliceCPUInfo.get(spId);

				for (AllocationType alloc : sliceAllocList) {
					final String 		allocName			= alloc.getName();
					final Double	changedAllocSet	    = alloc.getSetting();
					//only changed settings that fit the physical CPUs are applied
					if (cpuSlice.get(allocName) != null) {
						// The comparison uses the double value, but the stored value is truncated.
						// For example, configured 4, requested 4.5 and physical 8 differ, so 4 is
						// stored. A request above the physical CPU count is silently dropped.
						if ((cpuSlice.get(allocName).getConfigCpus() != changedAllocSet.doubleValue()) &&
							(changedAllocSet <= cpuSlice.get(allocName).getPhysCpus())) {
							dbSliceCpus.put(allocName, changedAllocSet.intValue());
						}
					}
				}
			}
			if (!dbSliceCpus.isEmpty()){
				m_logger.log(WLMLogLevel.FINEST, 
						"Created slice thickness knob for SP " + spId + ": " + dbSliceCpus);
				final DbSliceKnobImpl dbSliceKnobImpl = 
						new DbSliceKnobImpl(m_dbRuntime, spId, dbSliceCpus);
				knobChgSet.add(dbSliceKnobImpl);
			}
		}
		return knobChgSet;
	}
	
	/**
	 * This is a map of the managed ServerPool Information
	 * from the topology snapshot thats belongs to the cluster
	 * @return: map of all the ServerPoolFound objects
	 */
	private Map<String, ServerPoolFound> getServerPoolMap()
	{		
		final Set<PhysDomain> physDomainSet =  m_topoSnap.getPhysDomainInfo();
		final Map<String, ServerPoolFound> spfMap = new HashMap<>();

		for (PhysDomain physDomain : physDomainSet) {
			// Only the physical domain of this cluster contributes pools.
			if (physDomain.getId().equals(m_cluster.getId())) {
				final Set<ServerPoolFound> domainsps  = physDomain.getDisplayPools(m_topoSnap.getServerPoolInfo(), false);
				final Set<ServerPoolFound> managedSPs = DBWLMBuildXMLHelper.getManagedServerPools(domainsps, m_policyInfo);

				for (ServerPoolFound spf : managedSPs) {

					// Generic pools are kept out of the map, so size requests that name them never
					// produce a server move.
					if (!(spf instanceof GenericSpFound)) {
						spfMap.put(spf.getId(), spf);
					}
				}
			}
		}

		m_logger.log(WLMLogLevel.FINEST, "ServerPoolFound map is " + spfMap);

		return spfMap;
	}
	
	/**
	 * This is set of GenericSpFound ids in the given domain
	 * @return: a set of ids of the fake generic ServerPools
	 */
	private Set<String> getGenericSpSet(final PhysDomain physDomain)
	{
		final Set<String> spIdSet = new HashSet<>();

		for (ServerPoolFound spf : m_topoSnap.getServerPoolInfo()) {
			if (spf instanceof GenericSpFound) {
				// The match is on physical domain id, so generic pools of other clusters are
				// excluded.
				if (physDomain.getId().equals(spf.getPhysDomain().getId())) {
					spIdSet.add(spf.getId());
				}
			}
		}

		m_logger.log(WLMLogLevel.FINEST, "Set of fake Generic ServerPool Id is " + spIdSet);

		return spIdSet;
	}
	
	/**
	 * This is the routine that extracts the DB names from the
	 *  managed server pools of the current cluster
	 * @return: returns the Set of names
	 */
	private Set<String> getSliceInfo()
	{
		final Set<PhysDomain> physDomainSet =  m_topoSnap.getPhysDomainInfo();
		final Set<String> dbSet = new HashSet<>();

		for (PhysDomain physDomain : physDomainSet) {
			if (physDomain.getId().equals(m_cluster.getId())) {
				final Set<ServerPoolFound> domainsps  =  physDomain.getDisplayPools(m_topoSnap.getServerPoolInfo(),false);
				final Set<ServerPoolFound> managedSPs =  DBWLMBuildXMLHelper.getManagedServerPools(domainsps, m_policyInfo);

				for (ServerPoolFound spf : managedSPs) {
					// A managed generic pool expands to the database names of every generic pool
					// in the same domain. Repeated names collapse because the result is a set.
					if (spf instanceof GenericSpFound) {
						final Set<String> spSet = getGenericSpSet(physDomain);

						for (String genSpId : spSet) {
							dbSet.addAll(m_topoSnap.getSliceNamesForSP(genSpId));
						}
					} else {
						dbSet.addAll(m_topoSnap.getSliceNamesForSP(spf.getId()));
					}
				}
			}
		}

		m_logger.log(WLMLogLevel.FINEST, "Set of the DB names is " + dbSet);

		return dbSet;
	}
}
