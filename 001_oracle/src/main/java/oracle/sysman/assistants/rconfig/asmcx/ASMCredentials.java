/*
 * Collects ASM login credentials from a configuration document. The parser calls startChild when a
 * child element opens and endChild with its text when it closes, and the getters read back the
 * fields filled there. The first attribute of a Password element decides whether its text is kept
 * as plain or as encrypted. getPassword decrypts the text on its first call, using the key file,
 * algorithm, IV spec and provider taken from sibling elements.
 */
package oracle.sysman.assistants.rconfig.asmcx;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.engine.InvalidConfigurationException;
import oracle.sysman.assistants.rconfig.parser.ConfigElement;
import oracle.sysman.assistants.rconfig.util.SecurityUtil;

import org.xml.sax.Attributes;

class ASMCredentials implements ConfigElement
{

  private String _user              = null;

  private String _password          = null;

  private String _encryptedpassword = null;

  private String _role              = null;

  private boolean _bEncrypted        = false;

  private String _passKeyFile       = null;

  private String _algorithm         = null;

  private String _ivSpecStr         = null;
  
  private String _provider          = null;

  public ConfigElement startChild(String uri, String localName, String qName, Attributes attr, String pcdata)
  {
    // Returning this keeps this object as the handler, so endChild for these children comes back
    // here; any other name returns null.
    if (localName.equals("User") || localName.equals("Role") || localName.equals("PasswordKeyFile")
        || localName.equals("IvSpec") || localName.equals("Algorithm") || localName.equals("Provider"))
    {
      return this;
    }
    if (localName.equals("Password"))
    {
      // the first attribute tells whether the password text is encrypted
      String temp = attr.getValue(0);
      if (temp == null)
      {
        temp = "false";
      }
      // The Boolean string constructor yields true only for "true", ignoring case, so a missing
      // attribute or a value like "yes" means plain text.
      _bEncrypted = new Boolean(temp.trim()).booleanValue();
      return this;
    }

    return null;
  }

  public void endChild(String uri, String localName, String qName, String pcdata)
  {
    if (localName.equals("User"))
    {
      _user = pcdata;
      Trace.out(3, "UserName=" + _user);
    }
    else if (localName.equals("Password"))
    {
      Trace.out("Password Encrypted=" + _bEncrypted);
      // This branch depends on the flag that startChild set for the same Password element.
      if (_bEncrypted)
      {
        _encryptedpassword = pcdata;
      }
      else
      {
        _password = pcdata;
      }

    }
    else if (localName.equals("PasswordKeyFile"))
    {
      _passKeyFile = pcdata;
    }
    else if (localName.equals("Algorithm"))
    {
      _algorithm = pcdata;
    }
    else if (localName.equals("IvSpec"))
    {
      _ivSpecStr = pcdata;
    }
    else if(localName.equals("Provider"))
    {
        _provider = pcdata;
    }
    else if (localName.equals("Role"))
    {
      _role = pcdata;
      Trace.out(3, "Role=" + _role);
    }

  }

  public String getPassword() throws InvalidConfigurationException
  {
    try
    {
      // decrypt lazily on first request and keep the plain password
      if (_password == null)
      {
        if (_bEncrypted)
        {
          Trace.out("Encrypted Password present");
          Trace.out("IVSPEC to SecurityUtil"+_ivSpecStr);
          // The decrypted result is cached in _password, so later calls skip decryption.
          _password = SecurityUtil.decryptText(_encryptedpassword, _passKeyFile, _algorithm,_ivSpecStr,_provider);
        }
      }
    }
    catch (Exception e)
    {
      // Any decryption failure is rethrown with only its message, and the original exception type
      // is lost.
      throw new InvalidConfigurationException(e.getMessage());
    }
    // Returns null if no Password element was parsed.
    return _password;
  }

  public String getUser()
  {
    return _user;
  }

  public String getRole()
  {
    return _role;
  }

}
