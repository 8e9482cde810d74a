// Stand-in for the XML kit's older XQuery engine: the values of the variables of a function call (or of the query).
package oracle.xquery.exec;

import java.util.HashMap;
import java.util.Map;

import oracle.xml.xqxp.datamodel.OXMLSequence;

public class RuntimeFrame
{
    private final Map<Variable, OXMLSequence> m_values = new HashMap<Variable, OXMLSequence>();

    public void setValue(Variable variable, OXMLSequence value)
    {
        m_values.put(variable, value);
    }
}
