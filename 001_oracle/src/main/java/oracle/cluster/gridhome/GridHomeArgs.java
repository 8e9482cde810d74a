package oracle.cluster.gridhome;

import java.util.regex.Pattern;

import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCgMsgID;

/**
 * The settings that a fleet server and its client share: where notifications are
 * mailed (address, mail server and port, its password), the transport security (TLS, HTTPS, the
 * PKCS#12 file of the user certificate and its name) and the port of the copy listener.
 * The setters keep what they are given (the server checks the values it stores); isSecure() and
 * isHttpSecure() stay null until they are set.
 */
public class GridHomeArgs
{
  private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

  private String m_emailAddress = null;
  private String m_mailServerAddress = null;
  private String m_mailServerPort = null;
  private String m_password = null;
  private String m_p12FilePath = null;
  private String m_rhpUsercertName = null;
  private String m_copyListenerPort = null;
  private Boolean m_secure = null;
  private Boolean m_httpSecure = null;

  /** refuses an address that is not "name@domain.tld" */
  public void checkEmailAddressFormat(String emailAddress) throws GridHomeException
  {
    if (emailAddress == null || !EMAIL.matcher(emailAddress.trim()).matches())
    {
      throw new GridHomeException(PrCcMsgID.INVALID_PARAM_VALUE, "emailAddress");
    }
  }

  /** refuses a range that is not "low-high" of ports (1 to 65535) with low not above high */
  public static void assertPortRange(String portRange) throws GridHomeException
  {
    String[] ports = portRange == null ? new String[0] : portRange.trim().split("-");
    try
    {
      if (ports.length == 2)
      {
        int low = Integer.parseInt(ports[0].trim());
        int high = Integer.parseInt(ports[1].trim());
        if (low >= 1 && high <= 65535 && low <= high)
        {
          return;
        }
      }
    }
    catch (NumberFormatException e)
    {
      // reported below
    }
    throw new GridHomeException(PrCgMsgID.INVALID_PORT_RANGE, portRange);
  }

  public void setEmailAddress(String emailAddress)
  {
    m_emailAddress = emailAddress;
  }

  public String getEmailAddress()
  {
    return m_emailAddress;
  }

  public void setMailServerAddress(String mailServerAddress)
  {
    m_mailServerAddress = mailServerAddress;
  }

  public String getMailServerAddress()
  {
    return m_mailServerAddress;
  }

  public void setMailServerPort(String mailServerPort)
  {
    m_mailServerPort = mailServerPort;
  }

  public String getMailServerPort()
  {
    return m_mailServerPort;
  }

  /** the password of the mail server's account */
  public void setPassword(String password)
  {
    m_password = password;
  }

  public String getPassword()
  {
    return m_password;
  }

  public void setP12FilePath(String p12FilePath)
  {
    m_p12FilePath = p12FilePath;
  }

  public String getP12FilePath()
  {
    return m_p12FilePath;
  }

  public void setRhpUsercertName(String rhpUsercertName)
  {
    m_rhpUsercertName = rhpUsercertName;
  }

  public String getRhpUsercertName()
  {
    return m_rhpUsercertName;
  }

  public void setRHPCopyListenerPort(String copyListenerPort)
  {
    m_copyListenerPort = copyListenerPort;
  }

  public String getRHPCopyListenerPort()
  {
    return m_copyListenerPort;
  }

  /** whether the server and its clients talk over TLS */
  public void setSecure(boolean secure)
  {
    m_secure = secure;
  }

  public Boolean isSecure() throws GridHomeException
  {
    return m_secure;
  }

  /** whether the HTTP transfers use HTTPS */
  public void setHttpSecure(boolean httpSecure)
  {
    m_httpSecure = httpSecure;
  }

  public Boolean isHttpSecure() throws GridHomeException
  {
    return m_httpSecure;
  }
}
