package oracle.wlm.policysethelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import javax.xml.bind.JAXBException;

import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.schemas.policyset.ASClassifierType;
import oracle.wlm.schemas.policyset.AuthDirectiveType;
import oracle.wlm.schemas.policyset.CAMDomainType;
import oracle.wlm.schemas.policyset.CRSClusterType;
import oracle.wlm.schemas.policyset.DBClassifierType;
import oracle.wlm.schemas.policyset.EntryPtSetType;
import oracle.wlm.schemas.policyset.GeneratedType;
import oracle.wlm.schemas.policyset.KnobType;
import oracle.wlm.schemas.policyset.MASFarmType;
import oracle.wlm.schemas.policyset.ObjectFactory;
import oracle.wlm.schemas.policyset.PerfClassType;
import oracle.wlm.schemas.policyset.PerfPolicyType;
import oracle.wlm.schemas.policyset.SPDOverrideType;
import oracle.wlm.schemas.policyset.SPDirectiveType;
import oracle.wlm.schemas.policyset.SvrPoolType;
import oracle.wlm.schemas.policyset.SysStructureType;
import oracle.wlm.schemas.policyset.TierType;
import oracle.wlm.schemas.policyset.UpdatedType;
import oracle.wlm.schemas.policyset.WLMPolicySet;
import oracle.wlm.schemas.policyset.WorkReqClassType;
import oracle.wlm.schemas.wlmcommon.PerfObjectiveType;
import oracle.wlm.util.WLMClassifierConst;
import oracle.wlm.util.WLMSchemaHelper;
import oracle.wlm.util.WLMValidationException;
import oracle.wlm.util.WLMValidator;

// This class assumes that the default policy set contains a single DB
// Tier and a single CRS cluster. It takes bits and pieces from both and 
// stitches them together, and populates other aspects of the policy set 
// based on the merging of the passed in WLM default policy set and the 
// existing Policyset.
public final class MergePolicySets {
	
	/**
	 * Selects which tier list of a policy set getSPDirectiveMap reads.
	 */
	private enum PS_TIER_TYPE { AS_TIER, DB_TIER };
	
	/**
	 * Holds only static helpers and is never instantiated.
	 */
	private MergePolicySets() { }

	/**
	 * Parses both policy-set XML strings and builds a new set from the existing one plus the
	 * default's cluster pools, DB tier directives and services. It then validates the result and
	 * returns it as XML. The default set must have exactly one CRS cluster and at most one DB
	 * tier; otherwise IllegalArgumentException is thrown.
	 */
	public static String mergeExistingPSWithDefaultPS(String oldPS, String defaultPS, String user, WLMLogger logger)
		throws JAXBException, WLMValidationException {
		
		String retPolicySetStr = null;
		
		logger.log(WLMLogger.WLMLogLevel.FINEST, "Existing policy set is:\n" + 
				   oldPS + "\nNew default policy set is:\n" + defaultPS);
		
		// Extract the WLM Policy Sets into objects.
		WLMPolicySet existingPS = (WLMPolicySet)WLMSchemaHelper.toObj(WLMSchemaHelper.WLMSchemaType.POLICYSET, oldPS);
		WLMPolicySet newPS = (WLMPolicySet)WLMSchemaHelper.toObj(WLMSchemaHelper.WLMSchemaType.POLICYSET, defaultPS);
		
		Calendar now = Calendar.getInstance();
		
		// Create the new Policy Set to be populated with data from the current Policy Set and the default (newPS).
		ObjectFactory objFactory = new ObjectFactory();
		WLMPolicySet mergedPst = objFactory.createWLMPolicySet();
		// Name and version come from PSHelpers constants rather than from either input.
		mergedPst.setVersion(PSHelpers.PolicySetConst.PS_VERSION.value());
		mergedPst.setName(PSHelpers.PolicySetConst.PS_NAME.value());

		// Populate the generated and updated elements
		GeneratedType gt = objFactory.createGeneratedType();
		gt.setTimeStamp(now);
		// The original creator is kept from the existing set, while the caller is recorded only as
		// the updater. Both timestamps share the same instant.
		gt.setByUser(existingPS.getGeneratedType().getByUser());
		mergedPst.setGeneratedType(gt);
		UpdatedType ut = objFactory.createUpdatedType();
		ut.setTimeStamp(now);
		ut.setByUser(user);
		mergedPst.setUpdatedType(ut);

          	//populate sys structure
		SysStructureType mergedSst = objFactory.createSysStructureType();
		// The sys structure name is taken from the default set, not the existing one.
		mergedSst.setName(newPS.getSysStructure().getName());

          	// populate the CAMDomain
		List<CAMDomainType> mergedCAMDomainList = mergedSst.getCAMDomain();
		Map<String, Map<String, SvrPoolType>> existingCAMDomainPoolsMap = getCAMDomainToServerPoolMap(existingPS);
		List<CAMDomainType> tmpCopiedCAMDomainList = getCopiedCAMDomainList(existingCAMDomainPoolsMap, objFactory);
		mergedCAMDomainList.addAll(tmpCopiedCAMDomainList);

          	// populate the MASFarm
		List<MASFarmType> mergedMASFarmList = mergedSst.getMASFarm();
		Map<String, Map<String, SvrPoolType>> existingMASFarmPoolsMap = getMASFarmToServerPoolMap(existingPS);
		List<MASFarmType> tmpCopiedMASFarmList = getCopiedMASFarmList(existingMASFarmPoolsMap, objFactory);
		mergedMASFarmList.addAll(tmpCopiedMASFarmList);

		// Get the currrent cluster and server pool data from the existing Policy Set
		Map<String, Map<String, SvrPoolType>> existingCRSClusterPoolsMap = getCRSClusterToServerPoolMap(existingPS);
		logger.log(WLMLogger.WLMLogLevel.FINEST, "There are " + 
			existingCRSClusterPoolsMap.size() + " CRSClusters in the existing policy set");
		// Get the currrent cluster and server pool data from the new default Policy Set
		Map<String, Map<String, SvrPoolType>> newCRSClusterPoolsMap = getCRSClusterToServerPoolMap(newPS);
		// We expect the new Policy Set to have only one cluster
		if (newCRSClusterPoolsMap.size() != 1) {
			// Any count other than one is rejected, zero included, before
			// getDefaultPolicyClusterName reads the first entry.
			logger.log(WLMLogger.WLMLogLevel.SEVERE, "Error: the policy set passed as the default policy parameter has more than one CRSCluster and is therefore not a WLM default policy set");
			throw new IllegalArgumentException();
		}
		
		// Identify the WLM Policy cluster and create a cluster element
		String curCRSClusterName = getDefaultPolicyClusterName(newPS);
		@SuppressWarnings("unused")
		CRSClusterType mergedCct = objFactory.createCRSClusterType();
		mergedCct.setName(curCRSClusterName);
		List<CRSClusterType> mergedClusterList = mergedSst.getCRSCluster();

		// Populate the sps for the current cluster
		List<CRSClusterType> tmpMergedCRSClusterList = getMergedCRSClusterList(curCRSClusterName, 
			existingCRSClusterPoolsMap, newCRSClusterPoolsMap.get(curCRSClusterName), objFactory);
		// Only clusters present in the existing set are written. The default cluster's pools are
		// merged in only when the existing set has a cluster of the same name.
		mergedClusterList.addAll(tmpMergedCRSClusterList);

		// Merge DB tiers
		Map<String, Map<String, SPDirectiveType>> existingDBTierMap = getSPDirectiveMap(existingPS, PS_TIER_TYPE.DB_TIER);
		logger.log(WLMLogger.WLMLogLevel.FINEST, "There are " + 
			existingDBTierMap.size() + " DB tiers in the existing policy set");
		
		// Merge AS tiers
		Map<String, Map<String, SPDirectiveType>> existingASTierMap = getSPDirectiveMap(existingPS, PS_TIER_TYPE.AS_TIER);
		logger.log(WLMLogger.WLMLogLevel.FINEST, "There are " + 
			existingASTierMap.size() + " AS tiers in the existing policy set");

		Map<String, Map<String, SPDirectiveType>> newTierMap = getSPDirectiveMap(newPS, PS_TIER_TYPE.DB_TIER);

		// Get the name of the current DB tier
		String curPSTierName = getDefaultPolicyDBTierName(newPS, logger);
		
		// For each tier in the exiting policy set, if it is the same tier as the current tier
		// merge the logic for the two tiers. Otherwise, simply copy the existing tier.
		List<TierType> mergedDBTierList = mergedPst.getDBTier();
		// The lookup name comes from the same default DB tier list, so the entry is present. Only
		// tiers already in the existing set are written; a default tier whose name the existing
		// set lacks contributes nothing.
		populateMergedTiers(curPSTierName, existingDBTierMap, newTierMap.get(curPSTierName), 
			mergedDBTierList, objFactory);

		// No new directives are merged into the AS tiers, so an empty map is passed.
		List<TierType> mergedASTierList = mergedPst.getASTier();
		// No directives are added to AS tiers. An AS tier that shares the DB tier's name takes the
		// merge path, but with nothing to add it ends up the same as a plain copy.
		populateMergedTiers(curPSTierName, existingASTierMap, new HashMap<String, SPDirectiveType>(), 
			mergedASTierList, objFactory);

		if (logger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
			Map<String, SvrPoolType> existingPoolsForCluster = existingCRSClusterPoolsMap.get(curCRSClusterName);
			Set<String> existingSPNamesForCluster = (existingPoolsForCluster == null) ? null : existingPoolsForCluster.keySet();
			Set<String> newSPNames = newCRSClusterPoolsMap.get(curCRSClusterName).keySet();

			logger.log(WLMLogger.WLMLogLevel.FINEST, "Existing server pool names for the current cluster are " +
			   existingSPNamesForCluster + ", default policy server pools are " + newSPNames);
		}

		// Migrate any PC Elements from the current Policy set to the merged Policy set
		List<PerfClassType> existingPerfClassList = existingPS.getPerfClass();
		List<PerfClassType> mergedPerfClassList = mergedPst.getPerfClass();
		populateMergedPCsWithExistingPCs(mergedPerfClassList, existingPerfClassList, objFactory);
		
		// Get a set of PC names from the existing Perf Class list
		Set<String> mergedPCNames = getPCNamesFromPCList(mergedPerfClassList);

		if (logger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
			logger.log(WLMLogger.WLMLogLevel.FINEST, "Existing PC names set without default is " +
   				mergedPCNames);
		}

		// Migrate the Performance Policies from the current Policy Set to the merged Policy Set
		List<PerfPolicyType> existingPerfPolicyList = existingPS.getPerfPolicy();
		List<PerfPolicyType> mergedPerfPolicyList = mergedPst.getPerfPolicy();
		populateMergedPPsWithExistingPPs(mergedPerfPolicyList, existingPerfPolicyList, objFactory);

		// Retrieve the names of all the services from the default policy set. If they are already
		// in the current Policy set, ignore them
		Set<String> newPSServices = getDBServicesFromPS(newPS);
		// Get the set of services in the original policy set
		Set<String> existingPSServices = getDBServicesFromPS(existingPS);
		// Eliminate all of the services in newPS already present in the exising Policy Set 
		newPSServices.removeAll(existingPSServices);

		// Find the highest order number use by any existing workreqClass
		Set<PerfClassType> pcsWODefault = getPCsWODefault(existingPS);
		// This is zero when the existing set has no non-default PC or no classifiers. Orders used
		// by the default PC are not counted.
		int lastOrderVal = getHighestOrderNum(pcsWODefault);
		
		// In order to generate WRC elements for the default policy set, the services need to be divided up
		// among the PCs. So generate a PC to service map.
		LinkedHashMap<String, SortedSet<String>> newPcToServiceMap = PSHelpers.genPcToServiceMap(mergedPCNames, newPSServices);
		
		if (logger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
			logger.log(WLMLogger.WLMLogLevel.FINEST, "newPcToServiceMap keySet is " +
		   		newPcToServiceMap.keySet());
		}		
		
		// Generate a PC for each PC that needs to be added.
		// Populate the perf objectives and the PC list from the PC to service map
		populateAllPerfObjsAndPerfClasses(lastOrderVal, mergedPerfPolicyList, mergedPerfClassList, 
							  newPcToServiceMap, objFactory);
		
		if (logger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
			List<PerfClassType> perfClasses = mergedPst.getPerfClass();
			logger.log(WLMLogger.WLMLogLevel.FINEST, "Performance class list before validation, pcs are " +
				getPCNamesFromPCList(perfClasses));
		}
		// The sys structure is attached only after its cluster, CAM domain and MAS farm lists have
		// been filled through its getter lists.
		mergedPst.setSysStructure(mergedSst);

		if (logger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
			logger.log(WLMLogger.WLMLogLevel.FINEST, "Merged policy set before validation is:\n " + 
				WLMSchemaHelper.toString(WLMSchemaHelper.WLMSchemaType.POLICYSET, mergedPst));
		}

		// Validation runs on the object tree; the text is produced first so it can be logged,
		// but a merge that fails validation never returns it. JAXB and validation errors are
		// logged and rethrown unchanged; any other exception is wrapped in a RuntimeException.
		try {
			// Convert the merged Policy Set to its string form
			retPolicySetStr = WLMSchemaHelper.toString(WLMSchemaHelper.WLMSchemaType.POLICYSET, mergedPst);
			WLMValidator.validate(WLMSchemaHelper.getXMLNode(WLMSchemaHelper.WLMSchemaType.POLICYSET, 
					mergedPst), WLMSchemaHelper.WLMSchemaLocation.POLICYSET_KEY.value(), WLMSchemaHelper.WLMSchemaType.POLICYSET, logger);
			return retPolicySetStr;
		} catch (JAXBException jbe) {
			logger.log(WLMLogger.WLMLogLevel.SEVERE, "mergeExistingPSWithDefaultPS() got JAXBException " + jbe);
			throw jbe;
		} catch (WLMValidationException wlmve) {
			logger.log(WLMLogger.WLMLogLevel.SEVERE, "mergeExistingPSWithDefaultPS() failed validation," +
					"doc is \n" + retPolicySetStr);
			throw wlmve;
		} catch (Exception e) {
			logger.log(WLMLogger.WLMLogLevel.SEVERE, "mergeExistingPSWithDefaultPS() got Exception " + e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Adds one objective per new PC to every merged performance policy, then one PC with a single
	 * WRC per map key. It appends to the merged lists, so it must run after the existing policies
	 * and PCs have been migrated.
	 */
	private static void populateAllPerfObjsAndPerfClasses(int startingOrderVal, List<PerfPolicyType> ppts,
		List<PerfClassType> perfClassList, LinkedHashMap<String, SortedSet<String>> pcToServiceMap, ObjectFactory objFactory) {

		// For each new PC, add a performance objective to every performance policy.
		Set<String> allNewPCs = pcToServiceMap.keySet();
		for (PerfPolicyType ppt : ppts) {
			// Get an object factory for WLM common data
			oracle.wlm.schemas.wlmcommon.ObjectFactory perfObjFactory = new oracle.wlm.schemas.wlmcommon.ObjectFactory();
			List<PerfObjectiveType> perfObjectiveList = ppt.getPerfObjective();
			for (String elem : allNewPCs) {
				// Objectives for the default PC arrive with the copied policies, so only PCs new
				// to the set get an objective added. Adding one here would give each policy a
				// second objective for it.
				if (elem.equals(WLMClassifierConst.EPS_DEFAULT_PCNAME.value())) {
					// This goal was present in the existing Policy Sey and is not a new goal
					continue;
				}
				PerfObjectiveType pot = PSHelpers.getNewPerfObjElemForPolicySet(elem, perfObjFactory);
				perfObjectiveList.add(pot);
			}
		}

		// Create a Perf Class with its WRC element for each new PC
		int lastOrderVal = startingOrderVal;
		// The default PC was skipped when the existing PCs were migrated, so if the map holds it,
		// it is rebuilt here. Unlike the objective loop above, it is not skipped in this loop.
		for (String elem : allNewPCs) {
			PerfClassType pct = objFactory.createPerfClassType();
			pct.setName(elem);
			List<WorkReqClassType> workReqList = pct.getWorkReqClass();
			// Order values chain across PCs: each call starts from the value the previous call
			// returned. For example, if the existing classifiers top out at 5, the first new WRC
			// starts from 5 and the next from whatever that call handed back, so no existing order
			// is reused. The LinkedHashMap fixes this numbering to the map's insertion order.
			PSHelpers.WRCReturn wrcRet = PSHelpers.populateWRCElemForPolicySet(elem, pcToServiceMap.get(elem), lastOrderVal, objFactory);
			workReqList.add(wrcRet.getWRCType());
			lastOrderVal = wrcRet.getLastOrderVal();
			perfClassList.add(pct);
		}
	}

	// Get a mapping of CAM Domains to their server pools
	private static Map<String, Map<String, SvrPoolType>> getCAMDomainToServerPoolMap(WLMPolicySet ps) {

		// Keyed by name, so a repeated domain or pool name keeps only the last one. HashMap
		// iteration has no fixed order, so the copied domains and pools come out in no set order.
		Map<String, Map<String, SvrPoolType>> retVal = new HashMap<String, Map<String, SvrPoolType>>();
		
		SysStructureType sst = ps.getSysStructure();
		List<CAMDomainType> cdtList = sst.getCAMDomain();
		for (CAMDomainType cdt : cdtList ) {
			List<SvrPoolType> svrPoolList = cdt.getSvrPool();
			Map<String, SvrPoolType> spMap = new HashMap<String, SvrPoolType>();

			for (SvrPoolType spt : svrPoolList) {
				spMap.put(spt.getName(), spt);
			}
			retVal.put(cdt.getName(), spMap);
		}
		return retVal;
	}

	// Get a mapping of MAS Farms to their server pools
	private static Map<String, Map<String, SvrPoolType>> getMASFarmToServerPoolMap(WLMPolicySet ps) {

		// Same keying and ordering rules as the CAM domain map.
		Map<String, Map<String, SvrPoolType>> retVal = new HashMap<String, Map<String, SvrPoolType>>();
		
		SysStructureType sst = ps.getSysStructure();
		List<MASFarmType> MASFarmList = sst.getMASFarm();
		for (MASFarmType mft : MASFarmList) {
			List<SvrPoolType> svrPoolList = mft.getSvrPool();
			Map<String, SvrPoolType> spMap = new HashMap<String, SvrPoolType>();

			for (SvrPoolType spt : svrPoolList) {
				spMap.put(spt.getName(), spt);
			}
			retVal.put(mft.getName(), spMap);
		}
		return retVal;
	}
	
	/**
	 * Rebuilds each existing performance policy with new element objects for its objectives, SP
	 * overrides, auth directives and knobs. List order is kept within each policy.
	 */
	private static void populateMergedPPsWithExistingPPs(List<PerfPolicyType> mergedPerfPolicyList,
		List<PerfPolicyType> existingPerfPolicyList, ObjectFactory objFactory) {


 		for (PerfPolicyType existingPolicy : existingPerfPolicyList) {
		  	PerfPolicyType mergedPP = objFactory.createPerfPolicyType();
			
			mergedPP.setDescription(existingPolicy.getDescription());
			mergedPP.setName(existingPolicy.getName());

			List<PerfObjectiveType> mergedPerfObjList = mergedPP.getPerfObjective();
			List<PerfObjectiveType> existingPerfObjList = existingPolicy.getPerfObjective();
			for (PerfObjectiveType existingPerfObj : existingPerfObjList) {
				PerfObjectiveType mergedPerfObj  = new oracle.wlm.schemas.wlmcommon.ObjectFactory().createPerfObjectiveType();
				mergedPerfObj.setMeasureOnly(existingPerfObj.isMeasureOnly());
				mergedPerfObj.setMode(existingPerfObj.getMode());
				mergedPerfObj.setPcRef(existingPerfObj.getPcRef());
			 	mergedPerfObj.setRank(existingPerfObj.getRank());
				// Do not populate the value field for the default policy set
				if (!(existingPolicy.getName().equals(PSHelpers.PolicySetConst.PP_NAME.value()))) {
					mergedPerfObj.setValue(existingPerfObj.getValue());
				}
				mergedPerfObjList.add(mergedPerfObj);
			}
 
			List<SPDOverrideType> mergedPolicyOverrides = mergedPP.getSPDOverride();
			List<SPDOverrideType> existingOverrideList = existingPolicy.getSPDOverride();
			for (SPDOverrideType existingOverride : existingOverrideList) {
				SPDOverrideType mergedSPOverride = objFactory.createSPDOverrideType();
				if (existingOverride.getAsTierRef() == null) {
					// This is a DBTier
					mergedSPOverride.setDbTierRef(existingOverride.getDbTierRef());
				} else {
					// This is an ASTier
					mergedSPOverride.setAsTierRef(existingOverride.getAsTierRef());
				}
				mergedSPOverride.setDbTierRef(existingOverride.getDbTierRef());
				mergedSPOverride.setSpRef(existingOverride.getSpRef());
				mergedSPOverride.setImpOverride(existingOverride.getImpOverride());
				mergedSPOverride.setMaxSizeDelta(existingOverride.getMaxSizeDelta());
				mergedSPOverride.setMinSizeDelta(existingOverride.getMinSizeDelta());
				mergedPolicyOverrides.add(mergedSPOverride);
			}
			
			List<AuthDirectiveType> existingAuthDirectiveList = existingPolicy.getAuthDirective();
			List<AuthDirectiveType> mergedAuthDirectiveList = mergedPP.getAuthDirective();
			for (AuthDirectiveType existingAuthDirective : existingAuthDirectiveList) {
				AuthDirectiveType mergedAuthDirective = objFactory.createAuthDirectiveType();
				mergedAuthDirective.setAppliesToRef(existingAuthDirective.getAppliesToRef());
				List<KnobType> existingKnobList = existingAuthDirective.getKnob();
				List<KnobType> mergedKnobList = mergedAuthDirective.getKnob();
				for (KnobType existingKnob : existingKnobList) {
					KnobType mergedKnob = objFactory.createKnobType();
					mergedKnob.setName(existingKnob.getName());
					mergedKnob.setAuthorized(existingKnob.isAuthorized());
					mergedKnobList.add(mergedKnob);
				}
				mergedAuthDirectiveList.add(mergedAuthDirective);
			}
		
		    	mergedPerfPolicyList.add(mergedPP);
		}
	}
		
	/**
	 * Existing pool names come first, then default pool names not already present, and only names
	 * are carried over. For example, existing {sp1,sp2} with default {sp2,sp3} gives sp1, sp2,
	 * sp3, the first two in HashMap order.
	 */
	private static CRSClusterType getMergedCurCRSCluster(String curCRSClusterName, Map<String, SvrPoolType> existingPoolsMap, Map<String, SvrPoolType> defPSPoolsMap, ObjectFactory objFactory) {

		Set<String> sps = new HashSet<String>();

		CRSClusterType retVal = objFactory.createCRSClusterType();
		retVal.setName(curCRSClusterName);

		List<SvrPoolType> spList = retVal.getSvrPool();
		// All of the server pools for the exiting cluster are guaranteed to be entered into the merged server pool list
		for (String sp : existingPoolsMap.keySet()) {
			SvrPoolType spt = objFactory.createSvrPoolType();
			spt.setName(sp);
			spList.add(spt);
			sps.add(sp);
		}

		// Only record added server pool names.
		for (String sp : defPSPoolsMap.keySet()) {
			if (!sps.contains(sp)) {
				// The set of new server pools should be distinct from the set of existing serverpools
				SvrPoolType spt = objFactory.createSvrPoolType();
				spt.setName(sp);
				spList.add(spt);
				sps.add(sp);
			}
		}
		return retVal;
	}

	/**
	 * Clusters come from the existing map only. The current one is merged; the others get their
	 * pool names copied.
	 */
	private static List<CRSClusterType> getMergedCRSClusterList(String curCRSClusterName, 
		Map<String, Map<String, SvrPoolType>> existingCRSClusterPoolsMap,
		Map<String, SvrPoolType> defPSPoolsMap, ObjectFactory objFactory) {
		
		List<CRSClusterType> retVal = new ArrayList<CRSClusterType>();

		// For Each Cluster in the existing cluster to Server Pool map, check to see if it is the current cluster.
		// If it is, use the method to copy it with the merge logic. Otherwise, get the list of server pools
		// and add them to the retVal list.
		for (String clusterName : existingCRSClusterPoolsMap.keySet()) {
			if (clusterName.equals(curCRSClusterName)) {
		 		retVal.add(getMergedCurCRSCluster(curCRSClusterName, existingCRSClusterPoolsMap.get(curCRSClusterName), defPSPoolsMap, objFactory));
				continue;
			} 
			
			// The cluster name is not the same as the current cluster. Just copy the information to the retVal.
			Map<String, SvrPoolType> spMap = existingCRSClusterPoolsMap.get(clusterName);
			CRSClusterType cct = objFactory.createCRSClusterType();
			cct.setName(clusterName);
			List<SvrPoolType> mergedSpList = cct.getSvrPool();
			for (String spName : spMap.keySet()) {
				SvrPoolType mergedSp = objFactory.createSvrPoolType();
				mergedSp.setName(spName);
				mergedSpList.add(mergedSp);
			}
			retVal.add(cct);
		}
		return retVal;
	}
	
	// Populate the list of CAMDomainType elements with the same elements as the existing Policy Set
	private static List<CAMDomainType> getCopiedCAMDomainList(
		Map<String, Map<String, SvrPoolType>> existingCAMDomainPoolsMap,
		ObjectFactory objFactory) {

		// Only domain and pool names are copied; nothing else from a pool is carried over.
		List<CAMDomainType> retVal = new ArrayList<CAMDomainType>();
		
		Set<Map.Entry<String, Map<String, SvrPoolType>>> camdEntrySet = existingCAMDomainPoolsMap.entrySet();
		for (Map.Entry<String, Map<String, SvrPoolType>> camdEntryET : camdEntrySet ) {
			CAMDomainType cdt = objFactory.createCAMDomainType();
			cdt.setName(camdEntryET.getKey());
			List<SvrPoolType> mergedSpList = cdt.getSvrPool();
			Set<Map.Entry<String, SvrPoolType>> spSet = camdEntryET.getValue().entrySet();
			for (Map.Entry<String, SvrPoolType> spMap : spSet)
			{
				SvrPoolType mergedSp = objFactory.createSvrPoolType();
				mergedSp.setName(spMap.getKey());
				mergedSpList.add(mergedSp);
			}
			retVal.add(cdt);
		}
		return retVal;
	}
	
	// Populate the list of MASFarmType elements with the same elements as the existing Policy Set
	private static List<MASFarmType> getCopiedMASFarmList(
		Map<String, Map<String, SvrPoolType>> existingMASFarmPoolsMap,
		ObjectFactory objFactory) {

		// Same as the CAM domain copy: only farm and pool names are carried over.
		List<MASFarmType> retVal = new ArrayList<MASFarmType>();
		
		for (String cdtName : existingMASFarmPoolsMap.keySet()) {
			Map<String, SvrPoolType> spMap = existingMASFarmPoolsMap.get(cdtName);
			MASFarmType mft = objFactory.createMASFarmType();
			mft.setName(cdtName);
			List<SvrPoolType> mergedSpList = mft.getSvrPool();
			for (String spName: spMap.keySet()) {
				SvrPoolType mergedSp = objFactory.createSvrPoolType();
				mergedSp.setName(spName);
				mergedSpList.add(mergedSp);
			}
			retVal.add(mft);
		}
		return retVal;
	}

	/**
	 * Existing directives win. For a pool in both maps, the existing importance and sizes are
	 * kept; default values are used only for pools the existing tier lacks. For example, existing
	 * {sp1,sp2} with default {sp2,sp3} yields sp1 and sp2 from the existing tier and sp3 from the
	 * default.
	 */
	private static void populateSPDirectivesForCurTier(String curPSTierName, 
		Map<String, SPDirectiveType> existingTierMap, 
		Map<String, SPDirectiveType> newTierMap, List<TierType> mergedTierList,
		ObjectFactory objFactory) {
		
		// create the tierType element		
		Set<String> spSet = new HashSet<String>();

		TierType mergedTT = objFactory.createTierType();
		mergedTT.setName(curPSTierName);
		List<SPDirectiveType> mergedSpdtList = mergedTT.getSPDirective();

		for (String spName : existingTierMap.keySet()) {
			SPDirectiveType mergedSpdt = objFactory.createSPDirectiveType();
			SPDirectiveType existingSpdt = existingTierMap.get(spName);
			mergedSpdt.setSpRef(spName);
			mergedSpdt.setImportance(existingSpdt.getImportance());
			mergedSpdt.setMaxSize(existingSpdt.getMaxSize());
			mergedSpdt.setMinSize(existingSpdt.getMinSize());
			mergedSpdtList.add(mergedSpdt);
			spSet.add(spName);
		}
		
		// Add new directives
		for (String spName : newTierMap.keySet()) {
			if (!spSet.contains(spName)) {
				// record only new server pools
				SPDirectiveType mergedSpdt = objFactory.createSPDirectiveType();
				SPDirectiveType newSpdt = newTierMap.get(spName);
				mergedSpdt.setSpRef(spName); 
				mergedSpdt.setImportance(newSpdt.getImportance());
				mergedSpdt.setMaxSize(newSpdt.getMaxSize());
				mergedSpdt.setMinSize(newSpdt.getMinSize());
				mergedSpdtList.add(mergedSpdt);
			}
		}
		mergedTierList.add(mergedTT);
	}
	
	/**
	 * Writes one tier per existing tier, merging only the one named curTierName. The rest are
	 * copied directive by directive.
	 */
	private static void populateMergedTiers(String curTierName, 
	 	Map<String, Map<String, SPDirectiveType>> existingTierMap, 
		Map<String, SPDirectiveType> newTierMap,List<TierType> mergedTierList,
		ObjectFactory objFactory) { 

		for (String tierName : existingTierMap.keySet()) {
			if (curTierName.equals(tierName)) {
		 		populateSPDirectivesForCurTier(tierName, existingTierMap.get(tierName), newTierMap, mergedTierList, objFactory);
				continue;
			} 
			
			// The tier name is not the same as the current tier. Just copy the information to the retVal.
			TierType mergedDBTier = objFactory.createTierType();
			mergedDBTier.setName(tierName);
			List<SPDirectiveType> mergedDirectiveList = mergedDBTier.getSPDirective();
			Map<String, SPDirectiveType> spdMap = existingTierMap.get(tierName);
			for (String spName : spdMap.keySet()) {
				SPDirectiveType spdt = objFactory.createSPDirectiveType();
				spdt.setSpRef(spName);
				spdt.setImportance(spdMap.get(spName).getImportance());
				spdt.setMaxSize(spdMap.get(spName).getMaxSize());
				spdt.setMinSize(spdMap.get(spName).getMinSize());
				mergedDirectiveList.add(spdt);
			}
			mergedTierList.add(mergedDBTier);
		}
	}


	private static String getDefaultPolicyClusterName(WLMPolicySet defPS) {
		List<CRSClusterType> clusterList = defPS.getSysStructure().getCRSCluster();
		
		// The caller has already checked that there is exactly one cluster.
		CRSClusterType cluster = clusterList.get(0);
		return cluster.getName();  
	}
	
	private static String getDefaultPolicyDBTierName(WLMPolicySet defPS, WLMLogger logger) {

		List<TierType> tierList = defPS.getDBTier();
		// More than one tier is rejected, and an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		if (tierList.size() > 1) {
            logger.log(WLMLogger.WLMLogLevel.SEVERE, "Error: the policy set passed as the " +
						"default policy parameter has more than one DBTier and is therefore not a WLM default policy set");
			throw new IllegalArgumentException();
		}
		TierType tier = tierList.get(0);
		return tier.getName();
	}
			
	// A mapping of tier names to their SPDirectiveTypes
	private static Map<String, Map<String, SPDirectiveType>> getSPDirectiveMap(WLMPolicySet ps, PS_TIER_TYPE tierType) {

		// Directives are keyed by spRef, so a repeated spRef keeps the last one. Repeated tier
		// names likewise keep the last.
		Map<String, Map<String, SPDirectiveType>> retVal = new HashMap<String, Map<String, SPDirectiveType>>();

		List<TierType> tierList = null;
		if (tierType.equals(PS_TIER_TYPE.AS_TIER)) {
			List<TierType> tmpTierList = ps.getASTier();
			tierList = tmpTierList;
		} else if (tierType.equals(PS_TIER_TYPE.DB_TIER)) {
			List<TierType> tmpTierList = ps.getDBTier();
			tierList = tmpTierList;
		} else {
			throw new IllegalArgumentException();
		}
		
		for (TierType tier : tierList) {
			String tierName = tier.getName();
			List<SPDirectiveType> spDirectiveList = tier.getSPDirective();
			Map<String, SPDirectiveType> spDirectiveMap= new HashMap<String, SPDirectiveType>();
			for (SPDirectiveType spDirective : spDirectiveList) {
				String spDirectiveNameRef = spDirective.getSpRef();
				spDirectiveMap.put(spDirectiveNameRef, spDirective);
			}
			retVal.put(tierName, spDirectiveMap);
		}
		return retVal;
	}

	// Get a mapping of cluster names to thier server pools.
	private static Map<String, Map<String, SvrPoolType>> getCRSClusterToServerPoolMap(WLMPolicySet ps) {
		
		// Same keying and ordering rules; callers match cluster names against these keys.
		Map<String, Map<String, SvrPoolType>> retVal = new HashMap<String, Map<String, SvrPoolType>>();
		
		SysStructureType sst = ps.getSysStructure();
		
		List<CRSClusterType> clusterList = sst.getCRSCluster();

		for (CRSClusterType cct : clusterList ) {
			List<SvrPoolType> svrPoolList = cct.getSvrPool();
			Map<String, SvrPoolType> spMap = new HashMap<String, SvrPoolType>();

			for (SvrPoolType spt : svrPoolList) {
				spMap.put(spt.getName(), spt);
			}
			retVal.put(cct.getName(), spMap);
		}
		return retVal;
	}

	// Collect the SERVICE_NAME values of the DB classifiers of all non-default PCs
	private static Set<String> getDBServicesFromPS(WLMPolicySet ps) {
		
		// Only DB classifier parameters named SERVICE_NAME are read; AS classifiers and the
		// default PC are ignored. Returns a new mutable set.
		Set<String> retVal = new HashSet<String>();

		// Retrieve a set of perf classes.
		List<PerfClassType> newPerfClasses = ps.getPerfClass();
		for (PerfClassType pc : newPerfClasses) {
			// Ignore the DEFAULT_CLASS
			if (pc.getName().equals(WLMClassifierConst.EPS_DEFAULT_PCNAME.value())) {
                		continue;
            		}
			
			List<WorkReqClassType> wrcs = pc.getWorkReqClass();
			for (WorkReqClassType wrc : wrcs) {
		  		List<DBClassifierType> wrcDBClassifierList = wrc.getDBClassifier();
				for (DBClassifierType dbct : wrcDBClassifierList) {
					List<EntryPtSetType> DBExpressionList = dbct.getDBExpression();
					for (EntryPtSetType epst : DBExpressionList) {
						if (epst.getParamName().equals("SERVICE_NAME")) {
							List<String> curServices = epst.getParamValue();
							for (String serviceName : curServices) {
							  retVal.add(serviceName);
							}
						}
					}
				}
			}
		}
	  	return retVal;
	}
	
	// Get all of the PerfClassTypes besides the default one
	private static Set<PerfClassType> getPCsWODefault(WLMPolicySet ps) {
		Set<PerfClassType> retVal = new HashSet<PerfClassType>();
		List<PerfClassType> perfClasses = ps.getPerfClass();

		for (PerfClassType pc : perfClasses) {
			if (!pc.getName().equals(WLMClassifierConst.EPS_DEFAULT_PCNAME.value())) { 
		  		retVal.add(pc);
			}
		}
		return retVal;
	}
	
	/**
	 * Flattens the WRCs of the given PCs into one set for the order scan.
	 */
	private static Set<WorkReqClassType> getWRCsForPCs(Set<PerfClassType> pcs) {
		Set<WorkReqClassType> retVal = new HashSet<WorkReqClassType>();
		
		for (PerfClassType pc : pcs) {
			List<WorkReqClassType> wrcs = pc.getWorkReqClass();
			retVal.addAll(wrcs);
		}
		return retVal;
	}

	/**
	 * Copies each non-default PC with new objects for its WRCs, AS and DB classifiers and their
	 * expressions. Classifier order values are kept, so the highest order found in the existing
	 * set also holds for the merged one.
	 */
	private static void populateMergedPCsWithExistingPCs(List<PerfClassType> mergedPerfClassList,
		List<PerfClassType> existingPerfClassList, ObjectFactory objFactory) {

		for (PerfClassType existingPc : existingPerfClassList) {

			if (existingPc.getName().equals(WLMClassifierConst.EPS_DEFAULT_PCNAME.value())) {
				// Don't migrate the default PC to the merged default PS.
				continue;
			}

			PerfClassType mergedPc = objFactory.createPerfClassType();
			mergedPc.setName(existingPc.getName());
			// Now fill in all of the WRC elements
			List<WorkReqClassType> existingWrcs = existingPc.getWorkReqClass();
			List<WorkReqClassType> mergedWRCs = mergedPc.getWorkReqClass();
			for (WorkReqClassType existingWrc : existingWrcs) {
				WorkReqClassType mergedWRC = objFactory.createWorkReqClassType();
				mergedWRC.setName(existingWrc.getName());
				List<ASClassifierType> existingWrcASClassifierList = existingWrc.getASClassifier();
				List<ASClassifierType> mergedASClassifierList = mergedWRC.getASClassifier();

				for (ASClassifierType existingAsc : existingWrcASClassifierList) {
					ASClassifierType mergedAsc = objFactory.createASClassifierType();
					mergedAsc.setOrder(existingAsc.getOrder());
					List<EntryPtSetType> existingWebExpressionList = existingAsc.getWebExpression();
					List<EntryPtSetType> mergedWebExpressionList = mergedAsc.getWebExpression();
					for (EntryPtSetType existingEpst : existingWebExpressionList) {
						EntryPtSetType mergedEpst = objFactory.createEntryPtSetType();
						mergedEpst.setOperator(existingEpst.getOperator());
						mergedEpst.setParamName(existingEpst.getParamName());
						List<String> existingParamList = existingEpst.getParamValue();
						List<String> mergedParamVals = mergedEpst.getParamValue();
						for (String existingParamVal : existingParamList) {
							mergedParamVals.add(existingParamVal);
						}
						mergedWebExpressionList.add(mergedEpst);
					}
					mergedASClassifierList.add(mergedAsc);
				}
				List<DBClassifierType> mergedDBClassifierList = mergedWRC.getDBClassifier();
				
				List<DBClassifierType> existingDBClassifierList = existingWrc.getDBClassifier();
				for (DBClassifierType existingDbc : existingDBClassifierList) {
					DBClassifierType mergedDbc = objFactory.createDBClassifierType();
					mergedDbc.setOrder(existingDbc.getOrder());
					List<EntryPtSetType> existingDBExpressionList = existingDbc.getDBExpression();
					List<EntryPtSetType> mergedDBExpressionList = mergedDbc.getDBExpression();
					for (EntryPtSetType existingEpst : existingDBExpressionList) {
						EntryPtSetType mergedEpst = objFactory.createEntryPtSetType();
						mergedEpst.setOperator(existingEpst.getOperator());
						mergedEpst.setParamName(existingEpst.getParamName());
						List<String> existingParamList = existingEpst.getParamValue();
						List<String> mergedParamVals = mergedEpst.getParamValue();
						for (String existingParamVal : existingParamList) {
							mergedParamVals.add(existingParamVal);
						}
						mergedDBExpressionList.add(mergedEpst);
					}
					mergedDBClassifierList.add(mergedDbc);
				}

				mergedWRCs.add(mergedWRC);
			}
			mergedPerfClassList.add(mergedPc);
		}
	}
	
	// Find the highest order number use by any existing workreqClass
	private static int getHighestOrderNum(Set<PerfClassType> pcs) {
		// AS and DB classifier orders share one scale, and the maximum over both is returned. The
		// result is 0 when no classifier exists.
		int retVal = 0;
		
		Set<WorkReqClassType>  wrcs = getWRCsForPCs(pcs);
		for (WorkReqClassType wrc : wrcs) {
			List<ASClassifierType> wrcASClassifierList = wrc.getASClassifier();
			for (ASClassifierType asClassifier : wrcASClassifierList) {
				int order = asClassifier.getOrder().intValue();
				if (order > retVal) {
					retVal = order;
				}
			}
			List<DBClassifierType> dbClassifierList = wrc.getDBClassifier();
			for (DBClassifierType dbClassifier : dbClassifierList) {
				int order = dbClassifier.getOrder().intValue();
				if (order  > retVal) {
					retVal = order;	
				}
			}
		}

		return retVal;
	}

	// Get a set of PC names from the exiting Perf Class list
	private static Set<String> getPCNamesFromPCList(List<PerfClassType> pcs) {

		// Repeated PC names collapse to one entry.
		Set<String> pcNames = new HashSet<String>();
		
	    for (PerfClassType pc : pcs) {
			pcNames.add(pc.getName());
	    }
		return pcNames;
	}
}
