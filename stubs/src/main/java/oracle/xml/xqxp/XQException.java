// Stand-in for the XML kit's XQuery data model and functions (oracle.xml.xqxp): an error of a function, by its error code.
package oracle.xml.xqxp;

public class XQException extends Exception
{
    private final String m_errorCode;
    private final String m_description;

    public XQException(String errorCode, String description)
    {
        super(description == null ? errorCode : errorCode + ": " + description);
        m_errorCode = errorCode;
        m_description = description;
    }

    public String getErrorCode()
    {
        return m_errorCode;
    }

    public String getDescription()
    {
        return m_description;
    }
}
