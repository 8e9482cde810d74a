package oracle.wlm.servercommon.util;

/**
 * A named setting of a WLM service instance whose value may change while the instance runs; the
 * instance's context registers it by its name (WLMInstanceContext.registerDynamicProperty).
 */
public abstract class DynamicProperty
{
    private final String m_name;

    protected DynamicProperty(String name)
    {
        m_name = name;
    }

    /**
     * @return the name the property is registered under
     */
    public String getName()
    {
        return m_name;
    }

    /**
     * Gives the property a new value, from its text.
     */
    public abstract void update(String newValue);
}
