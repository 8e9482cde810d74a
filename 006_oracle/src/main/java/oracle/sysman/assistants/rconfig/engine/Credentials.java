package oracle.sysman.assistants.rconfig.engine;

import oracle.sysman.assistants.rconfig.parser.ConfigElement;
import org.xml.sax.Attributes;

/**
 * The login an rconfig request gives for an instance: the Credentials element's User, Password and
 * Role (SYSDBA when not given).
 */
public class Credentials implements ConfigElement
{
  private String _user = null;
  private String _password = null;
  private String _role = "sysdba";

  /** a login read from a request's Credentials element (endChild) */
  public Credentials()
  {
  }

  public Credentials(String user, String password, String role)
  {
    _user = user;
    _password = password;
    _role = role;
  }

  public String getUser()
  {
    return _user;
  }

  public String getPassword() throws InvalidConfigurationException
  {
    return _password;
  }

  public String getRole()
  {
    return _role;
  }

  public ConfigElement startChild(String uri, String localName, String qName,
                                  Attributes attributes, String chData)
  {
    return this;
  }

  public void endChild(String uri, String localName, String name, String chData)
  {
    String value = (chData == null) ? null : chData.trim();
    if (localName.equals("User"))
    {
      _user = value;
    }
    else if (localName.equals("Password"))
    {
      _password = value;
    }
    else if (localName.equals("Role") && value != null && value.length() > 0)
    {
      _role = value;
    }
  }
}
