/*
 * Carries an identifier, a numeric status and a message reported by native code, plus a list of
 * detail lines. When that list is non-empty, it replaces the message in toString and getMessage.
 */
package oracle.cluster.impl.crs.cops;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.crs.CRSConnectionException;

/*
 * Exception reported by native code
 */
public class CRSNativeException extends Exception
{
  private String	   m_id = null;
  private int 		   m_status = -1;
  private String	   m_msg = null;

  private List<String> m_details = new ArrayList<String>();

  private static final String s_newLine = System.getProperty("line.separator", "\n");

  CRSNativeException(String id, int status, String msg)
  {
    // Only status 0xb8 gets a CRSConnectionException as its cause; any other status leaves the
    // cause null.
    super(status == 0xb8 ? new CRSConnectionException() : null);
    m_id = id;
    m_status = status;
    m_msg  = msg;
  }

  /**
   * This constructor leaves the status at -1 and the identifier and message null until
   * setStatusAndMessage is called.
   */
  CRSNativeException(String dmsg)
  {
    m_details.add(dmsg);
  }

  void setStatusAndMessage(int status, String msg)
  {
    m_status = status;
    m_msg  = msg;
  }

  void addDetailedMessage(String dmsg)
  {
    m_details.add(dmsg);
  }

  public List<String> getDetailedMessage()
  {
    return m_details;
  }

  public int getStatus()
  {
    return m_status;
  }

  public String getID()
  {
    return m_id;
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder();

    // With details "a" and "b" the result is "a", a newline, then "b"; with no details it is the
    // message, or an empty string when that is null.
    if(m_details.size() == 0)
    {
      sb = new StringBuilder(m_msg != null? m_msg : "");
    }
    else
    {
      for(String m : m_details)
      {
        if(sb.length() > 0)
          sb.append(s_newLine);
        sb.append(m);
      }
    }

    return sb.toString();
  }
  
  public String getMessage()
  {
    return toString();
  }
}
