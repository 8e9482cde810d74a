/*
 * Adds an optional object id to the positional XML exception. The constructors store a null or
 * empty id as null. getLocalizedMessage appends a localized "XMLObjectID" fragment to the
 * inherited message only when an id is present.
 */
package oracle.olapi.xml;

import java.util.Locale;

/*
XMLException which has an XML object id.
 */
public final class MetadataXMLException
    extends XMLException
{
    private String              m_ObjectID;

    public MetadataXMLException(
        String pattern,
        String[] parms,
        boolean isWarning,
        int line,
        int column,
        String objectID)
    {
        super( pattern, parms, isWarning, line, column );
        
        m_ObjectID = null;
        setObjectID (objectID);
    }
    
    public MetadataXMLException(
        Exception ex,
        boolean isWarning,
        int line,
        int column,
        String objectID)
    {
        super( ex, isWarning, line, column );
        
        m_ObjectID = null;
        setObjectID( objectID );
    }
    
    private void setObjectID(
        String objectID)
    {
        // An empty string is treated like null, so getObjectID never returns "" and no id fragment
        // is added for it.
        if (null != objectID 
            && objectID.length() > 0)
        {
            m_ObjectID = objectID;
        }
        else
        {
            m_ObjectID = null;
        }
    }
    
    public String getObjectID ()
    {
        return m_ObjectID;
    }
    
    public String getLocalizedMessage( Locale locale )
    {
        String message = super.getLocalizedMessage( locale );
        
        if (null != getObjectID ())
        {
            // The id text goes after the base message, which already holds any line and column
            // prefix added by the superclass.
            message +=
                getMessage( "XMLObjectID", new String[]{getObjectID()}, locale);
        }
        
        return message;
    }

}
