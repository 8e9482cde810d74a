// Stand-in for the OLAP API: the metadata objects found invalid, each with its errors (InvalidMetadataObjectInfo).
package oracle.olapi.metadata;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InvalidMetadataException extends Exception
{
    private final Map<String, List> m_errors;

    public InvalidMetadataException(String message, Map<String, List> errors)
    {
        super(message);
        m_errors = errors;
    }

    public List getInvalidObjectIds()
    {
        return new ArrayList(m_errors.keySet());
    }

    public List getErrorInfoList(String objectId)
    {
        List errors = m_errors.get(objectId);
        return errors == null ? new ArrayList() : errors;
    }
}
