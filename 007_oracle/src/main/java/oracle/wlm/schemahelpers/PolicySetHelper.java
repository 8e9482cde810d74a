package oracle.wlm.schemahelpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBException;

import oracle.cluster.wlm.container.framework.WLMBaseContext;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.dbwlm.servicemgmt.CRSCluster;
import oracle.wlm.rulefacts.PerfObj;
import oracle.wlm.rulefacts.PoMode;
import oracle.wlm.rulefacts.PoType;
import oracle.wlm.rulefacts.PolicyInfo;
import oracle.wlm.rulefacts.ProposalCommon;
import oracle.wlm.rulefacts.Rank;
import oracle.wlm.rulefacts.SpType;
import oracle.wlm.schemas.policyset.AuthDirectiveType;
import oracle.wlm.schemas.policyset.CRSClusterType;
import oracle.wlm.schemas.policyset.DBClassifierType;
import oracle.wlm.schemas.policyset.EntryPtSetType;
import oracle.wlm.schemas.policyset.KnobType;
import oracle.wlm.schemas.policyset.PerfClassType;
import oracle.wlm.schemas.policyset.PerfPolicyType;
import oracle.wlm.schemas.policyset.SPDOverrideType;
import oracle.wlm.schemas.policyset.SPDirectiveType;
import oracle.wlm.schemas.policyset.SysStructureType;
import oracle.wlm.schemas.policyset.TierType;
import oracle.wlm.schemas.policyset.WLMPolicySet;
import oracle.wlm.schemas.policyset.WorkReqClassType;
import oracle.wlm.schemas.wlmcommon.PerfObjectiveType;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.topology.PhysDomain;
import oracle.wlm.util.WLMPolicySetValidator;
import oracle.wlm.util.WLMSchemaHelper;
import oracle.wlm.util.WLMSchemaHelper.WLMSchemaLocation;
import oracle.wlm.util.WLMSchemaHelper.WLMSchemaType;
import oracle.wlm.util.WLMValidationException;
import oracle.wlm.util.WLMValidator;

/**
 * Holds one schema-validated policy set, as a parsed object tree and as an unformatted string,
 * plus its own map of physical domains. It derives rule facts from them.
 */
public class PolicySetHelper
{
    private WLMPolicySet m_policySet;
    private final WLMLogger m_logger;
    private final WLMBaseContext m_ctx;
    private String m_policySetStr;
    private Map<String,PhysDomain> m_physDomainMap;

    public PolicySetHelper(String policySet, WLMLogger logger, WLMBaseContext ctx, Map<String,PhysDomain> domains) throws WLMValidationException
    {
        m_logger = logger;
        m_ctx = ctx;
        // Shallow copy: later changes to the caller's map do not reach this helper, but the
        // PhysDomain values are the same objects.
        m_physDomainMap = new HashMap<String, PhysDomain>(domains);
        
        try {
            // Validation runs before parsing, so an invalid document throws the checked
            // WLMValidationException and no helper is built. Parse failures become unchecked.
            WLMValidator.validate(policySet, WLMSchemaLocation.POLICYSET_KEY.value(), m_logger, WLMSchemaType.POLICYSET);
            // The unformatted string is kept so that independent copies can be made by reparsing
            // it.
            m_policySetStr = WLMSchemaHelper.toStringWithFormatOption(WLMSchemaType.POLICYSET, policySet, false); // don't format
            m_policySet = (WLMPolicySet)WLMSchemaHelper.toObj(WLMSchemaType.POLICYSET, policySet);
        } catch (JAXBException je) {
            throw new WLMUncheckedInternalErrorException("Wlmf-3016", je);
        }
    }
   
    public boolean verifyPolicyInPolicySet(String policy)
    {
        boolean retValue = false;
        List<PerfPolicyType> perfPolicyList = m_policySet.getPerfPolicy();
        for (PerfPolicyType ppt: perfPolicyList) {
            if (ppt.getName().equals(policy)) {
                retValue = true;
                break;
            }
        }
        
        return retValue;
    }
    
    /**
     * The result depends only on the CRSCluster names in the policy set. The domain map lookup
     * only produces a log line.
     */
    public boolean verifyClusterNameIsGUID(String clusterGUID)
    {
        boolean retValue = false;
        
        // log if the cluster is not among the known domains
        if (!m_physDomainMap.keySet().isEmpty()) {
            // map is not empty, check whether it contains the cluster
            if (!m_physDomainMap.keySet().contains(clusterGUID)) {
                m_logger.log(WLMLogLevel.FINEST, "verifyClusterNameIsGuid() does not find clusterGUID " + clusterGUID
                             + " among its domains");
            }
        }
        
        List<CRSClusterType> pshClusterNames = m_policySet.getSysStructure().getCRSCluster();
        for (CRSClusterType clt: pshClusterNames) {
            if (clt.getName().equals(clusterGUID)) {
                retValue = true;
                m_logger.log(WLMLogLevel.FINEST, "verifyClusterNameIsGuid() does find cluster GUID " + clusterGUID + " in the policy set");
                break;
            }
        }
        
        return retValue;
    }
    
    private PolicySetHelper getNewPolicySetHelperInternal(String clusterGUID, String clusterName, boolean resultUsesGUID)
    {
        String newName = resultUsesGUID ? clusterGUID : clusterName;
        Map<String,PhysDomain> physdMapCopy = getPhysDomainMapCopy();
        PolicySetHelper newPsh = null;
        try {
            // Reparsing gives a separate object tree, so the renames below leave this helper's
            // policy set untouched. The constructor validates the text again.
            newPsh = new PolicySetHelper(m_policySetStr, m_logger, m_ctx, physdMapCopy);
            WLMPolicySet newPolicySetObj = newPsh.m_policySet;
            
            //change clusterName in SysStructure
            SysStructureType sst = newPolicySetObj.getSysStructure();
            sst.setName(newName);
            List<CRSClusterType> crsClusterList = sst.getCRSCluster();
            // Needs at least one cluster and one tier, or get(0) throws IndexOutOfBoundsException.
            // Any further clusters or tiers keep their old names.
            CRSClusterType cct = crsClusterList.get(0);
            cct.setName(newName);
            
            //change name of DBTier - only the first one is renamed
            List<TierType> tierList = newPolicySetObj.getDBTier();
            TierType dbTier = tierList.get(0);
            dbTier.setName(newName);
            
            // validate the document against the schema
            // if the document validates, save it in m_policySetStr
            WLMValidator.validate(WLMSchemaHelper.getXMLNode(WLMSchemaType.POLICYSET, newPolicySetObj), WLMSchemaLocation.POLICYSET_KEY.value(), WLMSchemaType.POLICYSET, m_logger);
            String formattedDoc = WLMSchemaHelper.toString(WLMSchemaType.POLICYSET, newPolicySetObj);
            // Serialised with formatting, then turned into the unformatted form, so the stored
            // string has the same form the constructor produces.
            newPsh.m_policySetStr = WLMSchemaHelper.toStringWithFormatOption(WLMSchemaType.POLICYSET, formattedDoc, false);
          
            // Now that the document validates, make some other changes to the PolicySetHelper
            // add the cluster to the physdomain map
            newPsh.m_physDomainMap.clear();
            newPsh.m_physDomainMap.put(newName, new CRSCluster(newName, "", clusterName));
        
         } catch (WLMValidationException wlmve) {
             try {
                 String mname = resultUsesGUID ? "getNewPolicySetWithGUID" : "getNewPolicySetWithClusterName";
                 String docStr = newPsh == null ? "null" : WLMSchemaHelper.toString(WLMSchemaType.POLICYSET, newPsh.m_policySet);
                 m_logger.log(WLMLogLevel.SEVERE, mname + "():  failed validation,doc is \n" + docStr);
                 // Restore the object tree so that it matches the kept string and domain map.
                 if (newPsh != null) newPsh.m_policySet = (WLMPolicySet)WLMSchemaHelper.toObj(WLMSchemaType.POLICYSET, m_policySetStr);
             } catch (JAXBException jbe) {
                 // If the document cannot even be serialised for the log or reparsed, the validation
                 // exception, not the JAXB one, is thrown wrapped.
                 throw new WLMUncheckedInternalErrorException("Wlmf-3016", wlmve);
             }
         } catch (JAXBException jbe) {
             throw new WLMUncheckedInternalErrorException("Wlmf-3016", jbe);
         }
        
        // This is null only when the copy constructor itself rejected the stored string.
        return newPsh;
    }

    /**
     * This method is used to create a new policy set from an existing one.
     * It will copy the original policy set by reparsing it, then change the system structure,
     * cluster and tier names to the cluster GUID.
     * It will validate the document to maintain the integrity of the document.
     * It will also replace the new physDomainMap contents with only the new cluster (GUID and name).
     * 
     * This method assumes there is one cluster and one tier.
     * 
     * This method returns a new PolicySetHelper with all of the changes described above.
     * If the new document does not validate, the failure is logged and the returned PolicySetHelper
     * keeps the original policy set string and a copy of the original physDomains map; if the copy
     * itself could not be created, null is returned.
     * None of the caller's objects are changed.
     */
    public PolicySetHelper getNewPolicySetHelperWithGUID(String clusterGUID, String displayName)
    {
        // The GUID becomes the name of the system structure, the first cluster and the first tier.
        // The display name is kept only in the domain entry.
        return getNewPolicySetHelperInternal(clusterGUID, displayName, true);
    }
    
    /**
     * The cluster name replaces the GUID in the document. The GUID argument is not used.
     */
    public PolicySetHelper getNewPolicySetHelperWithClusterName(String clusterGUID, String clusterName)
    {
        return getNewPolicySetHelperInternal(clusterGUID, clusterName, false);
    }
 
    private Map<String,PhysDomain> getPhysDomainMapCopy()
    {
        Map<String,PhysDomain> retVal = new HashMap<String,PhysDomain>();
        
        Set<String> physDomainNames = m_physDomainMap.keySet();
        for (String name: physDomainNames) {
            PhysDomain physd = m_physDomainMap.get(name);
            // Each copy keeps its original timestamp and is keyed by the domain's own name, not by
            // the source map's key.
            int time = physd.getTime();
            PhysDomain newPhysD = physd.getTimeStampedCopy(time);
            retVal.put(physd.getName(), newPhysD);
        }
        
        return retVal;
    }
    
    public String getPolicySetUnformattedString()
    {
        return m_policySetStr;
    }
    
    public String getPolicySetFormattedString()
    {
        try {
            return WLMSchemaHelper.toString(WLMSchemaType.POLICYSET, m_policySet);
        } catch (JAXBException je) {
            throw new WLMUncheckedInternalErrorException("Wlmf-3016", je);
        }
    }
        
    /**
     * Throws the internal error when curPolicyName is not in the set, because getPerfObjectives
     * and getSPOverrides both require it.
     */
    public PolicyInfo buildPolicyInfo(long newVersion, String curPolicyName, String systemID)
    {
        Map<String, PerfObj> perfObjectives = getPerfObjectives(curPolicyName);
        Map<String, Integer> classifiers = getDBClassifiers();
        
        m_logger.log(WLMLogLevel.FINEST, "ImmutablePolicyInfo build: perf objective size is is " + perfObjectives.size() + ", classifier size is " + classifiers.size());
        
        return new PolicyInfo (newVersion,
                        systemID,
                        getClusterNames(),
                        getServerPoolMap(curPolicyName),
                        !getSPOverrides(curPolicyName).isEmpty(), // any overrides present
                        curPolicyName,
                        perfObjectives ,
                        classifiers,
                        getPcWRCs(),
                        getPcServiceMap(),
                        getKnobAuthorizations(curPolicyName)
                        );
    }
    
    public int getNumPolicies()
    {
        List<PerfPolicyType> perfPolicyList = m_policySet.getPerfPolicy();
        return perfPolicyList.size();
    }
    
    /**
     * The named policy's knobs are listed as given; when a knob appears twice, the last entry
     * wins. Knobs that policy does not list are absent from the map, not false. If the policy
     * lists none while any other policy has an auth directive, every known knob is false. If no
     * policy has one, defaults come from config.
     */
    private  Map<String, Boolean> getKnobAuthorizations(String policy) 
    {
        Map<String, Boolean>authMap = new HashMap<String, Boolean>();

        // look for authorizations, starting with the policy that is passed in
        // the search may cover all policies, just to see if there are any authorizations
        List<PerfPolicyType> pptList = m_policySet.getPerfPolicy();
        boolean someAuthorizationsExist = false;
        for (PerfPolicyType ppt: pptList) {
            
            // keep track of whether any authorizations exist
            if (!ppt.getAuthDirective().isEmpty()) someAuthorizationsExist = true;
            
            // after keeping track whether some authorizations exist, we can limit our search
            // to only the policy that is passed in
            if (ppt.getName().equals(policy)) {
                List<AuthDirectiveType> authList = ppt.getAuthDirective();
                for (AuthDirectiveType auth: authList) {
                    List<KnobType> knobList = auth.getKnob();
                    for (KnobType knob: knobList) {
                        authMap.put(knob.getName(), knob.isAuthorized());
                    }
                }
            }
        }
        
        // if there are no knobs authorized in the policy set, look at the config file to determine which are authorized and which are not
        // if there are knobs authorized in the policy set, then the default is authorized=false as the policy set overrides any config setting

        if (authMap.isEmpty()) {
            if (someAuthorizationsExist) {
                for (String name: ProposalCommon.getKnobNames())
                    authMap.put(name, new Boolean(false));
            }
            else {
                // pull defaults from the config file
                for (String name: ProposalCommon.getKnobNames()) {
                    // A missing key or any text other than "true" (in any case) gives false.
                    boolean authorized = Boolean.parseBoolean(m_ctx.getInitialConfig().get("oracle.wlm.rulefacts.proposal." + name + ".authorized"));
                    authMap.put(name, authorized);
                }
            }
        }
        
        return authMap;
    }
    
    private List<CRSClusterType> getClusterType()
    {
        return m_policySet.getSysStructure().getCRSCluster();
    }
    
    private Set<String> getClusterNames()
    {
        Set<String> clusterNames = new HashSet<String>();
        for (CRSClusterType cluster: getClusterType()) {
            clusterNames.add(cluster.getName());
        }
        return clusterNames;
    }

    private Map<String, PerfObj> getPerfObjectives(String policyName)
    {
        List<PerfPolicyType> pptList = m_policySet.getPerfPolicy();
        for (PerfPolicyType ppt: pptList) {
            if (ppt.getName().equals(policyName)) {
                // gather together perfobjectives in a map
                Map<String, PerfObj> perfObjMap = new HashMap<String, PerfObj>();
                List<PerfObjectiveType> perfObjList = ppt.getPerfObjective();
                for (PerfObjectiveType pot: perfObjList) {
                    // When two objectives name the same perf class, the last one wins.
                    PoType pt = new PoType(PoMode.valueOf(pot.getMode()), pot.isMeasureOnly());
                    perfObjMap.put(pot.getPcRef(), new PerfObj(pot.getPcRef(), pt, pot.getValue(), Rank.valueOf(pot.getRank())));
                }                    
                return perfObjMap;
            }
        }
        // An unknown policy name is treated as an internal error, not as an empty result.
        throw new WLMUncheckedInternalErrorException("Wlmf-3016");
    }
    
    public Map<String, Integer> getDBClassifiers()
    {
        Map<String, Integer> classifiers = new HashMap<String, Integer>();
        for (PerfClassType pct: m_policySet.getPerfClass()) {
            for (WorkReqClassType wrct: pct.getWorkReqClass()) {
                for (DBClassifierType dbct: wrct.getDBClassifier()) {
                    try {
                        // Keyed by the built classifier string, with its order as the value. A
                        // repeated key keeps the last order. A classifier the validator rejects
                        // becomes an internal error.
                        classifiers.put(WLMPolicySetValidator.constructDbClassifier(pct.getName(), wrct.getName(), dbct.getDBExpression(), m_logger), dbct.getOrder().intValue());
                    } catch (IllegalArgumentException e) {
                        throw new WLMUncheckedInternalErrorException("Wlmf-3016");
                    }
                }
            }
        }
        return classifiers;
    }
    
    public Map<String, Set<String>> getPcServiceMap()
    {
        Map<String, Set<String>> pcServiceMap = new HashMap<String, Set<String>>();
        for (PerfClassType pct: m_policySet.getPerfClass()) {
            for (WorkReqClassType wrct: pct.getWorkReqClass()) {
                for (DBClassifierType dbct: wrct.getDBClassifier()) {
                    // Services from every work request class of a perf class are merged under that
                    // perf class's name.
                    pcServiceMap = addToPcServiceMap(pcServiceMap, pct.getName(), dbct.getDBExpression());
                }
            }
        }
        return pcServiceMap;
    }
    
    private Map<String, Set<String>> addToPcServiceMap(Map<String, Set<String>> pcServiceMap, String pcName, List<EntryPtSetType> dbExpr)
    {
        Set<String> serviceSet = new HashSet<String>();
        
        // the service name for a classifier must have INSET as the operator and SERVICE_NAME as the paramName
        
        for (EntryPtSetType epst: dbExpr) {
            // The parameter name is trimmed but the operator is not, and both comparisons are
            // case-sensitive.
            if (epst.getParamName().trim().equals("SERVICE_NAME") && epst.getOperator().equals("INSET"))
                serviceSet.addAll(WLMPolicySetValidator.getAllValues(epst.getParamValue()));
        }
        
        // pc might already exist in map
        if (pcServiceMap.get(pcName) != null) {
            serviceSet.addAll(pcServiceMap.get(pcName));
        }
        pcServiceMap.put(pcName, serviceSet);
        return pcServiceMap;
    }
    
    private Set<String> getPcWRCs()
    {
        Set<String> wrcs = new HashSet<String>();
        for (PerfClassType pct: m_policySet.getPerfClass()) {
            List<WorkReqClassType> wrctList = pct.getWorkReqClass();
            // Format is "name:count", then the class names, then ";". For example, perf class PC1
            // with classes a and b gives "PC1:2:a,b;", and one with none gives "PC1:0;".
            StringBuilder wrcListStringBldr = new StringBuilder(pct.getName()).append(":").append(wrctList.size());
            boolean firstPC = true;
            for (WorkReqClassType wrct: wrctList) {
                // the first work request class is separated from the count with a ":"
                // subsequent ones are separated with ","
                wrcListStringBldr.append(firstPC ? ":" : ",");
                firstPC = false;
                wrcListStringBldr.append(wrct.getName());
            }
            wrcListStringBldr.append(";");
            // The limit applies to the whole entry, including the trailing ";".
            if (wrcListStringBldr.length() > 4000) {
                // values longer than 4000 characters are rejected
                throw new WLMUncheckedInternalErrorException("Wlmf-3016");
            }
            wrcs.add(wrcListStringBldr.toString());
        }
        return wrcs;
        
    }
    
    private Map<String, SPDOverrideType> getSPOverrides(String policyName)
    {
        List<PerfPolicyType> pptList = m_policySet.getPerfPolicy();
        for (PerfPolicyType ppt: pptList) {
            if (ppt.getName().equals(policyName)) {
                Map<String, SPDOverrideType> returnMap = new HashMap<String, SPDOverrideType>();
                List<SPDOverrideType> otList = ppt.getSPDOverride();
                for (SPDOverrideType ot: otList) {
                    // When one spRef appears in two overrides, the later one wins.
                    returnMap.put(ot.getSpRef(), ot);
                }
                return returnMap;
            }
        }
        throw new WLMUncheckedInternalErrorException("Wlmf-3016");
    }
    
    private Map<String, PolicyServerPool> getServerPoolMap(String policyName)
    {
        Map<String, PolicyServerPool> spMap = new HashMap<String, PolicyServerPool>();
        
        // build a map of the current policy's spdoverrides.
        Map<String, SPDOverrideType> tmpOverrideMap = getSPOverrides(policyName);
        
        for (TierType tt: m_policySet.getDBTier()) {
            List<SPDirectiveType> spdList = tt.getSPDirective();
            for (SPDirectiveType spd: spdList) {
                SPDOverrideType ot = tmpOverrideMap.get(spd.getSpRef());
                m_logger.log(WLMLogLevel.FINEST, "PolicySetHelper PolicyInfo build: sp name is " + spd.getSpRef() + ", ot is " + ot + ", sp minSize is " + spd.getMinSize().intValue() + ", max size is " + spd.getMaxSize().intValue() + ", importance is " + spd.getImportance().intValue());
                // When an override exists for the pool, its values replace the directive's
                // outright rather than being added to them.
                int min = (ot == null) ? spd.getMinSize().intValue() : ot.getMinSizeDelta().intValue();
                int max = (ot == null) ? spd.getMaxSize().intValue() : ot.getMaxSizeDelta().intValue();
                int importance = (ot == null) ? spd.getImportance().intValue() : ot.getImpOverride().intValue();
                  
                // get the physical domain.  If there is a valid cluster/physdomain set up, there will be an
                // entry in physDomainsMap with key equal to the name of the DbTier
                PhysDomain pd = m_physDomainMap.get(tt.getName());
                if (pd != null) {
                   // Only a pool named exactly "Generic" gets the Generic type; every other pool
                   // is Rac.
                   PolicyServerPool psSP =  new PolicyServerPool(pd, spd.getSpRef(), min, max, importance, tt.getName(), spd.getSpRef().equals("Generic") ? SpType.Generic : SpType.Rac);
                   spMap.put(psSP.getSpId(), psSP);
                }
            }
        }
        
        return spMap;
    }

    /**
     * Build a map of all the ServerPools, arranged by policy.
     * 
     * @return Map of all the ServerPools, arranged by policy.
     */
    public Map<String, Map<String, PolicyServerPool>> buildPolicyServerPools()
    {
        Map<String, Map<String, PolicyServerPool>> policySpsMap = new HashMap<String, Map<String, PolicyServerPool>>();
        // Policies with the same name collapse to the last one.
        for (PerfPolicyType wlmPolicy : m_policySet.getPerfPolicy()) {
            policySpsMap.put(wlmPolicy.getName(), getServerPoolMap(wlmPolicy.getName()));
        }
        return policySpsMap;
    }
    
    private Set<String> getPolicyNames()
    {
        Set<String> policyNames = new HashSet<String>();
        for (PerfPolicyType wlmPolicy : m_policySet.getPerfPolicy()) {
            policyNames.add(wlmPolicy.getName());
        }
        return policyNames;
    }
    
    /**
     * Get all perfObjectives for all policies.
     * @return - map, keyed by policy name, of maps, the keys of which are pcNames and the values
     *           of which are PerfObj fact objects
     */
    private Map<String, Map<String, PerfObj>> getPerfObjectivesAllPolicies()
    {
        Map<String, Map<String, PerfObj>> allPerfObjs = new HashMap<String, Map<String, PerfObj>>();
        for (String policyName: getPolicyNames()) {
            allPerfObjs.put(policyName, getPerfObjectives(policyName));
        }
        return allPerfObjs;
    }
    
    /**
     * build a map of pcNames to rank given a map of PcNames to PerfObj fact objects
     * The rank is in numeric form.
     * 
     * @return map of PcNames to numeric ranks
     */
    private Map<String, Integer> buildPcRankMap(Map<String, PerfObj> pcNameToPerfObjMap)
    {
        Map<String, Integer> pcRankMap = new HashMap<String, Integer>();
        for (String pc : pcNameToPerfObjMap.keySet()) {
            int numericRank = pcNameToPerfObjMap.get(pc).getPoRank().getNumericRank();
            if (m_logger.isLoggable(WLMLogLevel.FINEST)) m_logger.log(WLMLogLevel.FINEST, "buildPcRankMap putting rank " + numericRank + " for pc " + pc);
            pcRankMap.put(pc, numericRank);
        }
        return pcRankMap;
    }
    
    /**
     * This provides a map, by policy name, of maps of PerfClass rank settings.
     * The map containing rank for the perf classes has keys for perf class names and the rank value 
     * for each is an integer rank value derived from the numeric value of the PerfObjective's rank setting.
     */
    public Map<String, Map<String, Integer>> getPerfPolicyPcRankMap()
    {
        Map<String, Map<String, Integer>> policyPcRankMap = new HashMap<String, Map<String, Integer>>();
        
        Map<String, Map<String, PerfObj>> allPerfObjs = getPerfObjectivesAllPolicies();
        for (String policyName: allPerfObjs.keySet()) {
            if (m_logger.isLoggable(WLMLogLevel.FINEST)) m_logger.log(WLMLogLevel.FINEST, "Building policyPcRankMap for policy " + policyName);
            policyPcRankMap.put(policyName, buildPcRankMap(allPerfObjs.get(policyName)));
        }
        if (m_logger.isLoggable(WLMLogLevel.FINEST)) m_logger.log(WLMLogLevel.FINEST, "getPerfPolicyPcRankMap returning map\n" + policyPcRankMap.toString());
        // return an unmodifiable view of the map
        return Collections.unmodifiableMap(policyPcRankMap);
    }
    
    public Map<String, PhysDomain> getDomains()
    {
        // This is the helper's own map, not a copy. Changes made through it alter which pools
        // getServerPoolMap builds.
        return m_physDomainMap;
    }
}
