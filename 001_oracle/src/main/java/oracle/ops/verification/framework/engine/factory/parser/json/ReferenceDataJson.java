package oracle.ops.verification.framework.engine.factory.parser.json;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.factory.data.Reference;
import oracle.ops.verification.framework.engine.factory.data.ReferenceType;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The external references of the checks and errors as the references file holds them:
 * "externalReferences" is an object keyed by check name or error ID, each holding a list of
 * entries with a knowledge note ("mos_note") or a link ("link"), the error IDs or filters the
 * entry is bound to ("constraint", one or a list) and the platform it is for ("os", one or a
 * list; an entry without it is for every platform).
 */
public class ReferenceDataJson implements VerificationJsonConstants
{
    private HashMap<String, List<Reference>> m_externalReferences =
        new HashMap<String, List<Reference>>();

    public ReferenceDataJson(JsonNode extRefs)
    {
        parse(extRefs);
    }

    public HashMap<String, List<Reference>> getExternalReferences()
    {
        return m_externalReferences;
    }

    private void parse(JsonNode extRefs)
    {
        Iterator<Map.Entry<String, JsonNode>> ids = extRefs.fields();
        while (ids.hasNext())
        {
            Map.Entry<String, JsonNode> id = ids.next();
            List<Reference> refList = new ArrayList<Reference>();
            for (JsonNode entry : id.getValue())
            {
                if (!isForThisPlatform(entry))
                {
                    continue;
                }
                List<String> constraints = null;
                if (VerificationJsonParserUtil.hasKey(entry, CONS))
                {
                    constraints = VerificationJsonParserUtil.parseListOfStrings(entry.path(CONS));
                }
                if (VerificationJsonParserUtil.hasKey(entry, KMNOTE))
                {
                    refList.add(new Reference(id.getKey(), ReferenceType.KMNOTE,
                        VerificationJsonParserUtil.parseStringValue(entry, KMNOTE), constraints));
                }
                if (VerificationJsonParserUtil.hasKey(entry, LINK))
                {
                    refList.add(new Reference(id.getKey(), ReferenceType.LINK,
                        VerificationJsonParserUtil.parseStringValue(entry, LINK), constraints));
                }
            }
            if (!refList.isEmpty())
            {
                m_externalReferences.put(id.getKey(), refList);
            }
        }
        Trace.out("Loaded external references of " + m_externalReferences.size() + " checks and errors");
    }

    private static boolean isForThisPlatform(JsonNode entry)
    {
        if (!VerificationJsonParserUtil.hasKey(entry, OS))
        {
            return true;
        }
        for (String os : VerificationJsonParserUtil.parseListOfStrings(entry.path(OS)))
        {
            if (VerificationUtil.isPlatform(os))
            {
                return true;
            }
        }
        return false;
    }
}
