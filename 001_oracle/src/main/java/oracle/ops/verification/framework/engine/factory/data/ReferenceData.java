/*
 * Keeps one process-wide table from identifier to reference entries, keyed by check names and
 * error IDs alike. The table is filled from the external references JSON file when the instance is
 * first created and can be extended with add. getReferencesForCheck returns a check's entries,
 * narrowed by any suffix that the check ID adds to the name. getReferenceKMNotesForFailure groups
 * failing error IDs by the combined KM note data their entries yield.
 */
package oracle.ops.verification.framework.engine.factory.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.factory.parser.json.CVUJsonHandler;
import oracle.ops.verification.framework.engine.factory.parser.json.ReferenceDataJson;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Holds the external reference data loaded from the external references JSON file.
 * 
 */
public class ReferenceData
{
    /**
     * Created lazily by getInstance; once it exists, later calls return the same object, so the
     * JSON is parsed only when it is created.
     */
    private static ReferenceData m_instance = null;
    private HashMap<String, java.util.List<Reference>> m_detailsMap = null;

    public static ReferenceData getInstance()
    {
        if (m_instance == null)
        {
            m_instance = new ReferenceData();
        }
        return m_instance;
    }

    /**
     * Parse failures and a class missing from the classpath are traced, not thrown. Either way the
     * map ends up non-null, and empty when nothing was loaded, so the lookup methods need no null
     * checks.
     */
    private ReferenceData()
    {
        try
        {
            String refJsonFile = VerificationUtil.getExternalReferencesJsonFilePath();
            Trace.out("Parsing " + refJsonFile);
            ReferenceDataJson refDJson = CVUJsonHandler.jsonToReferenceData(refJsonFile);
            if (refDJson != null)
            {
                m_detailsMap = refDJson.getExternalReferences();
            }
        }
        catch (VerificationException ve)
        {
            Trace.out("Caught VerificationException - Failed to parse external references JSON file, error is :" + ve.getMessage());
        }
        catch (NoClassDefFoundError jacksonMissingError)
        {
            Trace.out("Reference data will not be parsed due to missing required dependencies (jars) in the classpath " + jacksonMissingError.getMessage());
        }

        if (m_detailsMap == null)
        {
            m_detailsMap = new HashMap<String, List<Reference>>();
        }
    }

    /**
     * Appends an entry under identifier and creates its list on first use. The entry is built with
     * a null fourth argument and goes into the same list that lookups return.
     */
    public void add(ReferenceType type, String identifier, String data)
    {
        if (!m_detailsMap.containsKey(identifier))
        {
            List<Reference> detailList = new ArrayList<Reference>();
            m_detailsMap.put(identifier, detailList);
        }
        m_detailsMap.get(identifier).add(new Reference(identifier, type, data, null));
    }

    /**
     * Gets the Reference list for a given verification.
     * 
     * @param checkName
     * @param checkID : contains check name and extra filter-data
     * 
     * @return the matching references
     */

    public Collection<Reference> getReferencesForCheck(String checkName, String checkID)
    {
        List<String> additionalFilters = new ArrayList<String>();
        // A check ID that starts with the check name and is longer than it carries filter data
        // after the name, with leading underscores stripped: name "chk" with ID "chk__a1" gives
        // the filter "a1". checkName must be non-null whenever checkID passes, since equals is
        // called on it.
        if (VerificationUtil.isStringGood(checkID) && !checkName.equals(checkID) && checkID.startsWith(checkName))
        {
            String filter = checkID.substring(checkName.length());
            while (filter.startsWith("_"))
            {
                filter = filter.substring(1);
            }
            additionalFilters.add(filter);
        }

        List<Reference> detailList = new ArrayList<Reference>();
        if (m_detailsMap.containsKey(checkName))
        {
            // With a filter, only entries whose checkConstraints accepts it are copied into a new
            // list.
            if (!additionalFilters.isEmpty())
            {
                // Filter the reference notes based on the filter data passed
                for (Reference ref : m_detailsMap.get(checkName))
                {
                    if (ref.checkConstraints(additionalFilters))
                    {
                        detailList.add(ref);
                    }
                }
            }
            else
            {
                // Without a filter, the stored list itself is returned, so changing it changes the
                // table. An unknown check name gives a new empty list.
                detailList = m_detailsMap.get(checkName);
            }
        }
        return detailList;
    }

    /**
     * For each known error ID, joins the distinct data of its KMNOTE entries with commas in list
     * order, then files the ID under that joined string. Two IDs whose notes both join to "n1,n2"
     * share one key, and an ID with no qualifying note is left out.
     */
    public HashMap<String, Set<String>> getReferenceKMNotesForFailure(Collection<String> errorIDList)
    {
        HashMap<String, Set<String>> detailsMap = new HashMap<String, Set<String>>();
        for (String errID : errorIDList)
        {
            if (m_detailsMap.containsKey(errID))
            {
                String refStr = "";
                Set<String> addedData = new HashSet<String>();
                List<Reference> refList = m_detailsMap.get(errID);
                for (Reference ref : refList)
                {
                    if (ref.getType() == ReferenceType.KMNOTE)
                    {
                        // Constraints are checked against the whole errorIDList, so whether a note
                        // applies can depend on which other error IDs are present.
                        if (ref.checkConstraints(errorIDList))
                        {
                            // Data already added to refStr as a whole entry is not appended again.
                            if (addedData.add(ref.getData()))
                                refStr += (VerificationUtil.isStringGood(refStr) ? "," : "") + ref.getData();
                        }
                    }
                }
                if (VerificationUtil.isStringGood(refStr))
                {
                    if (!detailsMap.containsKey(refStr))
                    {
                        Set<String> errList = new HashSet<String>();
                        detailsMap.put(refStr, errList);
                    }
                    detailsMap.get(refStr).add(errID);
                }
            }
        }
        return detailsMap;
    }
}
