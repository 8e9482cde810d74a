package oracle.ops.verification.framework.engine.factory.parser.json;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;

/**
 * The prerequisite data of the CVU profiles: each section of a profile (memory, space, kernel
 * parameter, shell limit, package, port, user, group checks and properties, named as
 * CVUProfileData writes them) with its entries. Profiles load in turn; an entry of a later
 * profile replaces the entry of the same name (the location for space checks) in its section.
 */
public class PrereqDataJson implements VerificationJsonConstants
{
    private Map<String, List<JsonNode>> m_sections = new LinkedHashMap<String, List<JsonNode>>();

    public PrereqDataJson()
    {
    }

    public void load(JsonNode profileRoot)
    {
        Iterator<Map.Entry<String, JsonNode>> sections = profileRoot.fields();
        while (sections.hasNext())
        {
            Map.Entry<String, JsonNode> section = sections.next();
            List<JsonNode> entries = m_sections.get(section.getKey());
            if (entries == null)
            {
                entries = new ArrayList<JsonNode>();
                m_sections.put(section.getKey(), entries);
            }
            for (JsonNode entry : section.getValue())
            {
                String key = keyOf(entry);
                if (key.length() > 0)
                {
                    for (Iterator<JsonNode> it = entries.iterator(); it.hasNext();)
                    {
                        if (key.equals(keyOf(it.next())))
                        {
                            it.remove();
                        }
                    }
                }
                entries.add(entry);
            }
            Trace.out("Profile section " + section.getKey() + ": " + entries.size() + " entries");
        }
    }

    private static String keyOf(JsonNode entry)
    {
        String key = VerificationJsonParserUtil.parseStringValue(entry, NAME);
        if (key.length() == 0)
        {
            key = VerificationJsonParserUtil.parseStringValue(entry, LOCATION);
        }
        return key;
    }
}
