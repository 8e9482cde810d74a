package oracle.wlm.policysethelpers;

import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import oracle.wlm.schemas.policyset.DBClassifierType;
import oracle.wlm.schemas.policyset.EntryPtSetType;
import oracle.wlm.schemas.policyset.WorkReqClassType;
import oracle.wlm.schemas.wlmcommon.ObjectFactory;
import oracle.wlm.schemas.wlmcommon.PerfObjectiveType;
import oracle.wlm.util.WLMClassifierConst;

/**
 * Builds a default policy set: PC names derived from service names, one work request class per PC
 * and DB classifiers matching its services.
 */
public class PSHelpers {
    /**
     * Upper bound on PCs in one policy set, counting the default PC.
     */
    public static final int POLICYSET_MAX_NUM_PCS = 48;
    private static final int MAX_PC_NAME_LENGTH = 31;

    /*
     * Constants used to populate the policy set.
     */
    public static enum PolicySetConst {
        PS_VERSION ("1.0"),
        PS_NAME ("PolicySet"),
        PP_NAME ("DefaultPolicy"),
        PP_DESC ("This is the default policy."),
        PO_MODE ("AvgResp"),
        PO_RANK ("Medium");

        private final String m_policySetConst;

        PolicySetConst (String value) {
            m_policySetConst = value;
        }

        public String value () {
            return m_policySetConst;
        }
    }

    /**
     * Pairs a built WRC with the last classifier order value used, so the next WRC can continue
     * the numbering.
     */
    public static class WRCReturn {
        private final WorkReqClassType m_type;
        private final int m_lastOrderVal;

        public WRCReturn (WorkReqClassType type, int val) {
            m_type = type;
            m_lastOrderVal = val;
        }

        public WorkReqClassType getWRCType () {
            return m_type;
        }

        public int getLastOrderVal () {
            return m_lastOrderVal;
        }
    }

    /**
     * Generates the map of PC names to service names for a policy set.
     * @param unavailablePCNames is a set of PC names that are already used from prior policy sets.
     * @param serviceNames is the available set of service names from which PolicySet PCs are to be built.
     * @return the map of PC names to service names to build the PolicySet, ending with the default PC.
     */
    public static LinkedHashMap<String, SortedSet<String>> genPcToServiceMap (Set<String> unavailablePCNames, Set<String> serviceNames) {

        SortedMap<String, SortedSet<String>> pcToServiceMap = new TreeMap<String, SortedSet<String>>();
        // unavailablePCNames holds the PC names that may not be used by this policy set. It must already contain
        // the names used by existing policy sets when this method is called; the PC names generated here are
        // added to it on each iteration so that the generated names stay distinct from each other.

        int i = unavailablePCNames.size();    // pc number counter
        // All services past the individual-PC limit share this one set, held by the single group
        // PC.
        SortedSet<String> groupServiceSet = new TreeSet<String>();    // set of service names for group PC name
        String lastPcName = null;
        for (String service : serviceNames) {
            // The counter starts at the number of names already taken. With none taken, services 1
            // to 46 get their own PC, the 47th names a group PC and every later service joins that
            // group: 46 + 1 + the default = 48.
            if (++i < (POLICYSET_MAX_NUM_PCS - 1)) { // make individual PC; one less pc for the default pc
                lastPcName = genNewPcName(unavailablePCNames, service, pcToServiceMap);

                SortedSet<String> singleServiceSet = new TreeSet<String>();    // set of service names for single PC name
                singleServiceSet.add(service);
                pcToServiceMap.put(lastPcName, singleServiceSet);
            }
            else if (i == (POLICYSET_MAX_NUM_PCS - 1) || lastPcName == null) { // make group PC
                lastPcName = genNewPcName(unavailablePCNames, service, pcToServiceMap);
                groupServiceSet.add(service);
                pcToServiceMap.put(lastPcName, groupServiceSet);
            } // last PC created "groupServiceSet" is referenced for the last set of logical services
            else {
                // only add next service to group service set
                groupServiceSet.add(service);
                pcToServiceMap.put(lastPcName, groupServiceSet);
            } // this "groupServiceSet" is referenced for the last set of logical services
        }
        // Keeps the name-sorted order and appends the default PC last, mapped to null because it
        // has no service list.
        LinkedHashMap<String, SortedSet<String>> retMap = new LinkedHashMap<String, SortedSet<String>>(pcToServiceMap);
        retMap.put(WLMClassifierConst.EPS_DEFAULT_PCNAME.value(), null);
        return retMap;
    }

    /**
     * Generate a unique PC name from a proposed PC name recipe.
     * @param unavailablePCNames are collision target PC names.
     * @param proposedPcName is the newly-proposed PC name.
     * @return a unique PC name
     * @throws IllegalArgumentException if proposedPcName doesn't end with _pc
     */
    private static String genUniquePcName(Set<String> unavailablePCNames, String proposedPcName) {
        // chkTruncPcNameSize relies on the "_pc" suffix to decide where to cut.
        if (! proposedPcName.endsWith("_pc")) {
            throw new IllegalArgumentException();
        }

        String newPcName = chkTruncPcNameSize(proposedPcName); // PC name
        int index = 1; // start index with "1" as one-based digit
        // Retries append a counter after the suffix: "sales_pc" taken gives "sales_pc1", then
        // "sales_pc2". Truncation cuts before the last "_pc", so the counter survives and names
        // that collide after truncation still get separated.
        while (newPcName.equals(WLMClassifierConst.EPS_DEFAULT_PCNAME.value())
                || // guard special case: name should not be the default PC name
                unavailablePCNames.contains(newPcName)) { // name should not be already unavailable
            newPcName = chkTruncPcNameSize(proposedPcName+Integer.toString(index));
            index++;
        }

        return newPcName;
    }

    /**
     * Checks and truncates the PC name size to 31 characters, if needed.
     * @param proposedPcName is the PC name to check.
     * @return the new name of the PC that is either the same or truncated to 31 characters by deleting the characters before the _pc suffix.
     */
    private static String chkTruncPcNameSize(String proposedPcName) {
        String retName = proposedPcName; // init
        // A 40-character "..._pc" name keeps its first 28 characters plus "_pc"; with "_pc12" the
        // suffix is 5 long, so 26 characters are kept.
        if (retName.length() > MAX_PC_NAME_LENGTH) {
            StringBuilder newName = new StringBuilder(retName);
            int indexOfSuffix = proposedPcName.lastIndexOf("_pc");
            int suffixLength = newName.length()-indexOfSuffix;
            int indexToKeep = MAX_PC_NAME_LENGTH-suffixLength;
            retName = newName.delete(indexToKeep, indexOfSuffix).toString();
        }
        return retName;
    }

    public static PerfObjectiveType getNewPerfObjElemForPolicySet(String pcName, ObjectFactory objFactory) {

        PerfObjectiveType pot = objFactory.createPerfObjectiveType();
        pot.setPcRef(pcName);
        pot.setMode(PolicySetConst.PO_MODE.value());
        pot.setMeasureOnly(true);
        pot.setRank(PolicySetConst.PO_RANK.value());

        return pot;
    }

    /*
     * Adds one DB classifier to the list. For a regular PC it matches the given service name;
     * for the default PC it uses the default PC operator and value.
     */
    private static void populateDBClassifierList (
            List<DBClassifierType> dbClassifierList, String serviceName, String wrcName, int orderVal,
            oracle.wlm.schemas.policyset.ObjectFactory objFactory) {

        DBClassifierType dbct = objFactory.createDBClassifierType();
        dbct.setOrder(BigInteger.valueOf(orderVal));
        EntryPtSetType epst = objFactory.createEntryPtSetType();
        epst.setParamName(WLMClassifierConst.EPS_PNAME.value());
        // The default PC matches through its own operator and fixed value; serviceName is ignored
        // for it and may be null.
        if (!wrcName.equals(WLMClassifierConst.EPS_DEFAULT_PCNAME.value())) {
            epst.setOperator(WLMClassifierConst.EPS_OPERATOR.value());
        }
        else {
            epst.setOperator(WLMClassifierConst.EPS_OPERATOR_DEFPC.value());
        }
        List<String> setList = epst.getParamValue();

        if (!wrcName.equals(WLMClassifierConst.EPS_DEFAULT_PCNAME.value())) {
            setList.add(serviceName); // this should add the service name
        }
        else {
            setList.add(WLMClassifierConst.EPS_DEFAULT_PCVAL.value());
        }

        List<EntryPtSetType> dbeList = dbct.getDBExpression();
        dbeList.add(epst);

        dbClassifierList.add(dbct);
    }

    /**
     * This method will populate one WRC with one or more DBClassifiers. Serial order of each classifier is important. <br/>
     * This method is repeated for each WRC in WRCList of Policy Set.
     *
     * @param wrcName Refers to one PC name.
     * @param services Refers to one or more services associated with one PC name in policy set.
     * @param lastOrderVal Refers to last order value used by previous WRCs.
     * @param objFactory factory for the policy set elements.
     * @return the new WRC together with the last order value used.
     */
    public static WRCReturn populateWRCElemForPolicySet (
            String wrcName, SortedSet<String> services, int lastOrderVal,
            oracle.wlm.schemas.policyset.ObjectFactory objFactory) {

        WorkReqClassType wrc = objFactory.createWorkReqClassType();
        wrc.setName(wrcName);

        // Order values run consecutively across all WRCs: with lastOrderVal 5 and three services
        // the classifiers get 6, 7 and 8, and 8 is returned.
        int orderVal = lastOrderVal;

        List<DBClassifierType> dbClassifierList = wrc.getDBClassifier();

        // The default PC gets exactly one classifier whatever services holds, so a null set is
        // accepted here.
        if (wrcName.equals(WLMClassifierConst.EPS_DEFAULT_PCNAME.value())) {
            orderVal++;
            populateDBClassifierList(dbClassifierList, null, wrcName, orderVal, objFactory);
        }
        else {
            for (String service : services) { // looping order is important
                orderVal++;
                populateDBClassifierList(dbClassifierList, service, wrcName, orderVal, objFactory);
            }
        }

        return new WRCReturn(wrc, orderVal);
    }

    /**
     * Generate new unique name for PC based on service name.
     *
     * @param unavailablePCNames is a set of PC names that are already used from prior policy sets.
     * @param service is one service name of the form "id:name".
     * @param pcToServiceMap is the map of PC names to sets of service names.
     * @return PC name.
     */
    private static String genNewPcName (Set<String> unavailablePCNames, String service,
                                        SortedMap<String, SortedSet<String>> pcToServiceMap) {
        // Services must look like "id:name"; a value without ':' throws
        // ArrayIndexOutOfBoundsException and anything after a second ':' is dropped. "3:sales"
        // proposes "sales_pc".
        String[] serviceArray = service.split(":");
        String serviceBaseName = serviceArray[1]; // only the name part after ':' is needed
        // The caller's unavailablePCNames set is extended with every name generated so far, so it
        // grows with each call.
        String proposedPcName = serviceBaseName+"_pc";

        // add the PC names already generated, which are the keys of pcToServiceMap
        unavailablePCNames.addAll(pcToServiceMap.keySet());

        // make the name unique against all unavailable names
        return genUniquePcName(unavailablePCNames, proposedPcName);
    }
}
