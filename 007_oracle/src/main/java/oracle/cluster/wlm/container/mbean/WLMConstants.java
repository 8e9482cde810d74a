package oracle.cluster.wlm.container.mbean;

/**
 * Names shared by the WLM container's MBeans: the JMX domain, the keys and types of the object
 * names of the factory, service and test MBeans, and the field names of the model MBean
 * descriptors (as the JMX specification names them).
 */
public enum WLMConstants
{
    // JMX domain of the database workload management MBeans
    DBWLMMBEANSDOMAINNAME("oracle.dbwlm"),

    // object name keys of the WLM MBeans and their types
    WLMTYPEKEY("type"),
    WLMRELEASEVERSIONKEY("releaseVersion"),
    WLMINSTANCEKEY("systemID"),
    FACTORYMBEANTYPE("WLMFactory"),
    DBWLMMBEANTYPE("DBWLMService"),
    DBWLMTESTMBEANTYPE("DBWLMTestService"),

    // object name keys of the memory pressure analysis (MPA) MBeans, apart from the WLM keys
    MPA_KEY_TYPE("mpaType"),
    MPA_KEY_VERSION("mpaVersion"),
    MPA_KEY_SYSTEM("mpaSystemID"),
    MPA_TYPE_TEST_MBEAN("MPATestService"),

    // model MBean descriptor fields
    JMXNAMEKEY("name"),
    JMXDESCRIPTORTYPE("descriptorType"),
    JMXATTRIBUTE("attribute"),
    JMXGETMETHOD("getMethod"),
    JMXSETMETHOD("setMethod"),
    JMXDISPLAYNAME("displayName"),
    // prefix of the field of a boolean attribute read with an "is" method
    JMXIS("is");

    private final String m_value;

    private WLMConstants(String value)
    {
        m_value = value;
    }

    /**
     * @return the name this constant stands for
     */
    public String value()
    {
        return m_value;
    }
}
