package oracle.ops.verification.framework.engine.factory.data;

import java.util.Collection;
import java.util.List;

/**
 * An external reference of a check or an error: a knowledge note or a link. A reference with
 * constraints applies only where each of its constraints is among the given filters (the check's
 * extra data or the errors reported together).
 */
public class Reference
{
    private String m_identifier;
    private ReferenceType m_type;
    private String m_data;
    private List<String> m_constraints;

    public Reference(String identifier, ReferenceType type, String data, List<String> constraints)
    {
        m_identifier = identifier;
        m_type = type;
        m_data = data;
        m_constraints = constraints;
    }

    public ReferenceType getType()
    {
        return m_type;
    }

    public String getData()
    {
        return m_data;
    }

    /**
     * @return true when the reference has no constraints or all of them are in filters
     */
    public boolean checkConstraints(Collection<String> filters)
    {
        if (m_constraints == null || m_constraints.isEmpty())
        {
            return true;
        }
        return filters != null && filters.containsAll(m_constraints);
    }

    public String toString()
    {
        return m_identifier + ":" + m_type + ":" + m_data;
    }
}
