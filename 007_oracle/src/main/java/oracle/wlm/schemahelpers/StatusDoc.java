/*
 * Builds a WLM status XML document as one string inside the constructor and keeps it for toString,
 * so the text reflects the inputs as they were at construction. The root element carries the
 * scalar facts as attributes. Its children come in a fixed order: one PerfClass per enabled class
 * name, then one ServerPool per system pool in the status (joined by id with its assessments and
 * named through the physical domain), then one UnknownServerPool per unknown pool. The attr helper
 * writes every attribute, skipping null values and escaping characters that would break a quoted
 * value.
 */
package oracle.wlm.schemahelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.rulefacts.ServerPoolAssessment;
import oracle.wlm.rulefacts.ServerPoolFound;
import oracle.wlm.rulefacts.ServerPoolStatus;
import oracle.wlm.rulefacts.UnknownServerPool;
import oracle.wlm.servercommon.topology.PhysDomain;

/**
 * The status document of a WLM service (WLMStatus, namespace http://xmlns.oracle.com/wlm): the
 * system's display name, whether WLM is enabled, its deployment, the API versions served, the
 * policy in force, the enabled performance classes, since when it runs, and each server pool of
 * the system with its sizes and assessment, and the pools the policy names that the system lacks.
 */
public class StatusDoc
{
    private static final String WLM_NS = "http://xmlns.oracle.com/wlm";
    /**
     * ISO 8601 with milliseconds; because the UTC zone is set on the formatter below, the XXX
     * offset prints as Z.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

    private final String m_doc;

    public StatusDoc(String systemName, boolean enabled, String deployment, int minAPIVersion,
                     int maxAPIVersion, String policyName, String[] enabledPCNames, Calendar upSince,
                     ServerPoolStatus sps, WLMLogger logger, PhysDomain physDomain)
    {
        StringBuilder sb = new StringBuilder("<?xml version = '1.0' encoding = 'UTF-8'?>\n");
        sb.append("<WLMStatus xmlns=\"").append(WLM_NS).append('"');
        attr(sb, "systemName", systemName);
        attr(sb, "enabled", Boolean.toString(enabled));
        attr(sb, "deployment", deployment);
        attr(sb, "minAPIVersion", Integer.toString(minAPIVersion));
        attr(sb, "maxAPIVersion", Integer.toString(maxAPIVersion));
        attr(sb, "policy", policyName);
        // A Calendar whose year field is not set, for example one that was cleared, gets no
        // upSince attribute rather than a default time.
        if (upSince != null && upSince.isSet(Calendar.YEAR))
        {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            attr(sb, "upSince", sdf.format(upSince.getTime()));
        }
        // This root-level complete describes the whole status; each ServerPool below gets its own
        // complete from its assessment.
        attr(sb, "complete", Boolean.toString(sps.isComplete()));
        sb.append(">\n");
        // A null array writes no PerfClass elements, the same as an empty one.
        if (enabledPCNames != null)
        {
            for (String pcName : enabledPCNames)
            {
                sb.append("  <PerfClass");
                attr(sb, "name", pcName);
                sb.append("/>\n");
            }
        }
        for (ServerPoolFound spf : sps.getSystemPools())
        {
            sb.append("  <ServerPool");
            attr(sb, "name", physDomain.getSpDisplayName(spf.getId()));
            attr(sb, "size", Integer.toString(spf.getCurrSize()));
            attr(sb, "minSize", Integer.toString(spf.getMinSize()));
            attr(sb, "maxSize", Integer.toString(spf.getMaxSize()));
            attr(sb, "importance", Integer.toString(spf.getImportance()));
            // Scans all assessments for this pool's id; a pool with no matching assessment gets no
            // managed, complete or risk attributes.
            for (ServerPoolAssessment spa : sps.getAssessments())
            {
                if (spa.getSpId().equals(spf.getId()))
                {
                    attr(sb, "managed", Boolean.toString(spa.isManaged()));
                    attr(sb, "complete", Boolean.toString(spa.isComplete()));
                    // Risk is written as the enum constant's name.
                    attr(sb, "risk", spa.getRisk().name());
                }
            }
            sb.append("/>\n");
        }
        for (UnknownServerPool usp : sps.getUnknownPools())
        {
            sb.append("  <UnknownServerPool");
            attr(sb, "id", usp.getSpId());
            sb.append("/>\n");
        }
        sb.append("</WLMStatus>\n");
        m_doc = sb.toString();
        logger.log(WLMLogLevel.FINEST, "Built the status document of " + systemName);
    }

    /**
     * Appends a space, then name="value"; a null value writes nothing, which is how optional facts
     * such as the policy or deployment drop out of the document. Only the ampersand, the less-than
     * sign and the double quote are escaped, so a"b&c becomes a&quot;b&amp;c, and every other
     * character is copied unchanged.
     */
    private static void attr(StringBuilder sb, String name, String value)
    {
        if (value == null)
            return;
        sb.append(' ').append(name).append("=\"");
        for (char c : value.toCharArray())
        {
            switch (c)
            {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '"': sb.append("&quot;"); break;
            default: sb.append(c);
            }
        }
        sb.append('"');
    }

    /**
     * @return the status document
     */
    @Override
    public String toString()
    {
        return m_doc;
    }
}
