package oracle.sysman.assistants.rconfig.engine;

import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.parser.ConfigElement;
import oracle.sysman.assistants.util.rmanEngine.RMANEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.step.StepSQLPlusEngine;
import org.xml.sax.Attributes;

/**
 * An instance named in an rconfig request (a database's or ASM's): its SID, home and the login
 * given by the request's Credentials element; SQL runs on it through the command-line client of its home,
 * connected once and kept until done().
 */
public abstract class Instance implements ConfigElement, Cloneable
{
  protected String _sid;
  protected OraHome _orahome;
  protected StepSQLInterface _engine = null;
  private String _name;
  private final String _type;
  private Credentials _creds;

  protected Instance(String name, OraHome orahome, String type, Credentials creds)
  {
    _name = name;
    _sid = name;
    _orahome = orahome;
    _type = type;
    _creds = (creds == null) ? new Credentials() : creds;
  }

  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
    _sid = name;
  }

  public OraHome getOraHome()
  {
    return _orahome;
  }

  public void setOraHome(OraHome orahome)
  {
    _orahome = orahome;
  }

  public Credentials getCredentials()
  {
    return _creds;
  }

  /**
   * @return the engine on this instance, logged in with the request's credentials
   */
  public StepSQLInterface getSQLEngine() throws SQLFatalErrorException
  {
    if (_engine == null)
    {
      try
      {
        _engine = getSQLEngine(_creds.getUser(), _creds.getPassword(), _creds.getRole());
      }
      catch (InvalidConfigurationException ice)
      {
        throw new SQLFatalErrorException(ice.getMessage(), ice);
      }
    }
    return _engine;
  }

  /**
   * @return a new engine on this instance logged in as the user (the operating system's login in
   *         the role when no user or password is given)
   */
  public StepSQLInterface getSQLEngine(String user, String password, String role) throws SQLFatalErrorException
  {
    try
    {
      StepSQLInterface engine = new StepSQLPlusEngine(_orahome.getOracleHome(), _sid);
      engine.connect(user, password, role);
      return engine;
    }
    catch (IOException ioe)
    {
      throw new SQLFatalErrorException(ioe.getMessage(), ioe);
    }
    catch (InterruptedException ie)
    {
      throw new SQLFatalErrorException(ie.getMessage(), ie);
    }
  }

  /**
   * @return a new backup tool of the home on this instance, connected to it as its target
   *         with the request's credentials; the caller ends it (done())
   */
  public RMANEngine getRMANEngine() throws SQLFatalErrorException
  {
    try
    {
      RMANEngine engine = new RMANEngine(_orahome.getOracleHome(), _sid);
      engine.connect(_creds.getUser(), _creds.getPassword(), _creds.getRole());
      return engine;
    }
    catch (InvalidConfigurationException ice)
    {
      throw new SQLFatalErrorException(ice.getMessage(), ice);
    }
    catch (IOException ioe)
    {
      throw new SQLFatalErrorException(ioe.getMessage(), ioe);
    }
    catch (InterruptedException ie)
    {
      throw new SQLFatalErrorException(ie.getMessage(), ie);
    }
  }

  /** ends the command-line client kept for this instance */
  public void done()
  {
    if (_engine != null)
    {
      try
      {
        _engine.done();
      }
      catch (IOException ioe)
      {
        Trace.out(ioe);
      }
      _engine = null;
    }
  }

  public ConfigElement startChild(String uri, String localName, String qName,
                                  Attributes attributes, String chData)
  {
    if (localName.equals("Credentials"))
    {
      return _creds;
    }
    return null;
  }

  public void endChild(String uri, String localName, String name, String chData)
  {
  }

  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }

  public String toString()
  {
    return _type + " " + _name;
  }
}
