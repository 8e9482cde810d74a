/*
 * Names the client cluster components, each with a text form that toString returns and
 * getEnumMember matches against. For SCAN and ONS that text differs from the constant name.
 */
package oracle.cluster.deployment;

import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Client cluster components, looked up by their string representation.
 */
public enum ClientClusterComponent
{
    RHP("RHP"),
    GIMR("GIMR"),
    ASM("ASM"),
    GNS("GNS"),
    TFA("TFA"),
    ACFS("ACFS"),
    SCAN("SCAN_PROPERTIES"),
    ONS("ONS_PROPERTIES");

    private String m_component;

    ClientClusterComponent(String clientComponent)
    {
        m_component = clientComponent;
    }

    public String toString()
    {
        return m_component;
    }

    /**
     * Compares, ignoring case, against each constant's text rather than its name, so
     * 'scan_properties' gives SCAN but 'SCAN' matches nothing. No match, including null, traces
     * the input and throws EnumConstNotFoundException.
     */
    public static ClientClusterComponent getEnumMember(String clientComponent) throws EnumConstNotFoundException
    {
        for (ClientClusterComponent cmpnt : ClientClusterComponent.values())
        {
            if (cmpnt.toString().equalsIgnoreCase(clientComponent))
            {
                return cmpnt;
            }
        }

        Trace.out("Error, invalid component: " + clientComponent);
        throw new EnumConstNotFoundException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "ClientClusterComponent:IE");
    }
}
