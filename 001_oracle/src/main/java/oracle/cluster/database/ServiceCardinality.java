/*
 * Maps each service cardinality to the string that toString returns. Only COUNTED lets a caller
 * replace that string with a count and read it back as an int. getEnumMember finds a constant by
 * its name, ignoring case.
 */
package oracle.cluster.database;

import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.resources.PrCdMsgID;

/**
 * Class for handling enum of service cardinality for oracle database resource
 *
 */
public enum ServiceCardinality
{
    /**
     * UNIFORM - All nodes in pool
     */
    UNIFORM(ResourceLiterals.CRS_SERVER_POOL_SIZE_CARDINALITY.toString())  
    ,

    /**
     * SINGLETON 
     */
    SINGLETON(String.valueOf(1)),

    /**
     * COUNTED - Needs int
     */
    COUNTED(String.valueOf(0)),

    /**
     * DUPLEX
     */
    DUPLEX(String.valueOf(2));
    
    /**
     * Each constant is one shared instance, so a count set on COUNTED changes its toString for
     * every caller.
     */
    private String m_value = null;
    
    private ServiceCardinality(String value)
    {
        m_value = value;
    }
    
    public String toString()
    {
        return m_value;
    }
    
    public void setCount(int count)
        throws ServiceException
    {
        if (this.name().equalsIgnoreCase(ServiceCardinality.COUNTED.name()))
        {
            m_value = String.valueOf(count);
        }
        else
        {
            throw new ServiceException(PrCdMsgID.CANNOT_CHANGE_ENUM_VALUE, this.name(), String.valueOf(count));
        }
        
    }
    
    public int getCount()
        throws ServiceException
    {
        if(this.name().equalsIgnoreCase(ServiceCardinality.COUNTED.name()))
        {
            // COUNTED starts at "0" and setCount stores only String.valueOf of an int, so this
            // parse succeeds; after setCount(3) it returns 3.
            return Integer.parseInt(m_value);
        }
        else
        {
            throw new ServiceException(PrCdMsgID.CANNOT_GET_ENUM_VALUE, this.name(), ServiceCardinality.COUNTED.name());
        }
    }
    
    public static ServiceCardinality getEnumMember(String name)
        throws EnumConstantNotPresentException
    {
        ServiceCardinality[] embrArr = values();
        for (ServiceCardinality embr : embrArr)
        {
            // Matches the constant name, not its value, so "singleton" finds SINGLETON but "1"
            // throws.
            if (embr.name().equalsIgnoreCase(name))
            {
                return embr;
            }
        }
        throw new EnumConstantNotPresentException(ServiceCardinality.class, name);
    }
}
