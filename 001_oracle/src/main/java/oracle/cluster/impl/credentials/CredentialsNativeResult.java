package oracle.cluster.impl.credentials;

import java.util.HashMap;
import java.util.Map;

import oracle.cluster.common.ManageableEntityException;

/**
 * What a call of CredNative reports: success, the OS error (code and text), the member it made,
 * an exported wrap buffer, the attributes it read (of the set, or of each member) and the members
 * whose attributes could not be read.
 */
public class CredentialsNativeResult
{
    private boolean m_result = true;
    private int m_osErrCode;
    private String m_osString;
    private String m_stringResult;
    private int m_memberID = -1;
    private String m_credential;
    private Map<String, String> m_attrMap = new HashMap<String, String>();
    private Map<Integer, Map<String, String>> m_credAttrMap = new HashMap<Integer, Map<String, String>>();
    private Map<Integer, ManageableEntityException> m_credExMap = new HashMap<Integer, ManageableEntityException>();

    public boolean getBooleanResult()
    {
        return m_result;
    }

    public void setBooleanResult(boolean result)
    {
        m_result = result;
    }

    public int getOSErrCode()
    {
        return m_osErrCode;
    }

    public String getOSString()
    {
        return m_osString;
    }

    /** marks the call failed with the OS error code and text */
    public void setOSError(int code, String text)
    {
        m_result = false;
        m_osErrCode = code;
        m_osString = text;
        m_stringResult = text;
    }

    public String getStringResult()
    {
        return m_stringResult;
    }

    public int getMemberID()
    {
        return m_memberID;
    }

    public void setMemberID(int memberID)
    {
        m_memberID = memberID;
    }

    /** the wrap buffer of an export */
    public String getCredential()
    {
        return m_credential;
    }

    public void setCredential(String credential)
    {
        m_credential = credential;
    }

    public Map<String, String> getAttrMap()
    {
        return m_attrMap;
    }

    public Map<Integer, Map<String, String>> getCredAttrMap()
    {
        return m_credAttrMap;
    }

    public Map<Integer, ManageableEntityException> getCredExMap()
    {
        return m_credExMap;
    }
}
