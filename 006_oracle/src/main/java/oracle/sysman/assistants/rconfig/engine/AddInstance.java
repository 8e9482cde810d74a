/*
 * Adds an instance to a cluster database by running DBCA in silent mode as an external step.
 * Elements the superclass does not consume are forwarded to an embedded OptionsCheck, whose
 * new-prefix value later decides the instance name. doPreChecks copies that prefix into
 * _instancePrefix, so it must run before getCmd and getInstanceName for prefix naming to apply.
 * After the command runs, confirmSuccessStatus looks for the new name in gv$instance, and
 * returnValueInText reports it only on success.
 */
package oracle.sysman.assistants.rconfig.engine;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.parser.ConfigElement;
import oracle.sysman.assistants.rconfig.util.RConfigResource;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

import org.xml.sax.Attributes;

public class AddInstance extends ExternalStep
{

  /**
   * Holds options the parent parser does not recognise. It is created under the same request name
   * as this step.
   */
  private OptionsCheck _optionsCheck= new OptionsCheck("AddInstanceToRAC");

  private String _instancePrefix;

  private String _newInstanceName;
  /**
   * @param doCheck
   */
  public AddInstance(String doCheck)
  {
    super("AddInstanceToRAC", doCheck);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.assistants.rconfig.engine.ClusterStep#startChild(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes, java.lang.String)
   */
  public ConfigElement startChild(String uri, String localName, String qName,
      Attributes attributes, String chData)
  {
    // The flag is cleared first, so afterwards it shows whether the superclass chain consumed this
    // element.
    _isParsed = false;
    ConfigElement ret = super.startChild(uri, localName, qName, attributes,
        chData);
    if (!_isParsed)
    {
      _optionsCheck.setParsed(false);
      // The OptionsCheck result replaces the superclass result only when the superclass left the
      // element unparsed.
      ret = _optionsCheck.startChild(uri, localName, qName, attributes, chData);
      if (!_optionsCheck.isParsed())
      {
        _optionsCheck.setParsed(false);
      }
    }

    return ret;
  }
  /* (non-Javadoc)
   * @see oracle.sysman.assistants.rconfig.engine.Step#doPreChecks(java.util.List)
   */
  protected String doPreChecks(List warnings) throws InvalidConfigurationException
  {
    _instancePrefix = _optionsCheck.getNewPrefix();

    // "YES" or "ONLY", in any case, runs the checks. Any other value skips them and reports
    // SUCCESS.
    if (_doPrechecks.equalsIgnoreCase("YES")|| _doPrechecks.equalsIgnoreCase("ONLY"))
    {
      String result=ClusterCheck.checkCluster(_oldOrahome.getOracleHome(),_nodeList, _dbinstance);
      if(result != Step.SUCCESS)
      {
        return result;
      }

      if (_instancePrefix != null )
      {
        // The options check always receives port 1521 here, not a port taken from the request.
        String port="1521";
        result = OptionsCheck.checkOptions(_nodeList,port, _instancePrefix, _dbinstance, _oldOrahome,warnings);
        if(result != Step.SUCCESS)
        {
          return result;
        }
      }
    }
    return Step.SUCCESS;
  }
  /* (non-Javadoc)
   * @see oracle.sysman.assistants.rconfig.engine.ExternalStep#getCmd()
   */
  protected String[] getCmd() throws InvalidConfigurationException
  {
    // Sixteen slots fit the longest command exactly: seven fixed entries, two for the instance
    // name, four for credentials, one for -logToStdOut and two for the RAW mapping file. Adding an
    // argument needs a bigger array.
    String[] cmd = new String[16];
    int     i = 0;

    cmd[i++] = getDBCA();
    cmd[i++] = "-silent";
    cmd[i++] = "-addInstance";
    cmd[i++] = "-nodeList";
    // Only the first node is passed to DBCA. For ConvertToRAC requests, ClusterStep.checkNodeList
    // puts the local node first.
    cmd[i++] = _nodeList[0];
    cmd[i++] = "-gdbName";
    cmd[i++] = _dbinstance.getDBUniqueName();
    if (getInstanceName() != null)
    {
      cmd[i++] = "-instanceName";
      cmd[i++] = getInstanceName();
    }
    cmd[i++] = "-sysDBAUserName";
    cmd[i++] = _dbinstance.getCredentials().getUser();
    cmd[i++] = "-sysDBAPassword";
    cmd[i++] = _dbinstance.getCredentials().getPassword();

    cmd[i++] = "-logToStdOut";

    try {
    if(_dbinstance.getLocalStorageType().equals("RAW") ) {
      cmd[i++] = "-datafileMappingLoc";
      cmd[i++] = _dbinstance.getOraHome().getHome()+"/assistants/rconfig/rawMapping.txt";
    }
  }
  catch(SQLFatalErrorException se) {
    se.printStackTrace();
    throw new InvalidConfigurationException(se);
  }


  // The array is trimmed to the i filled entries so that no null slots reach the command line.
  String[] trmArray = new String[i];
  System.arraycopy( cmd, 0, trmArray, 0, i );
  return trmArray;

  }

  /**
   * With a prefix, the name is the prefix plus the highest thread number plus one, so prefix
   * "orcl" with thread 2 gives "orcl3". Otherwise it is the first node's instance, or null, which
   * leaves out -instanceName. With a prefix, the database is queried on the first call and the
   * name is reused afterwards.
   */
  private String getInstanceName() throws InvalidConfigurationException
  {
    // This requires at least one parsed Node, even when a prefix decides the name.
    String instance = ((Node) _nodes.get(0)).getInstance();
    if (_instancePrefix != null)
    {
      if (_newInstanceName != null)
      {
        return _newInstanceName;
      }
      try
      {
        // A max thread value that is not numeric throws an unchecked NumberFormatException, which
        // is not wrapped.
        int newThread = Integer.parseInt(_dbinstance.getMaxThreadNumber())+1;
        _newInstanceName = _instancePrefix + newThread;
        return _newInstanceName;
      }
      catch (SQLFatalErrorException se)
      {
        throw new InvalidConfigurationException(se);
      }

    }
    else if (instance != null)
    {
      return instance;
    }
    else
    {
      return null;
    }

  }


  /* (non-Javadoc)
   * @see oracle.sysman.assistants.rconfig.engine.Step#returnValueInText()
   */
  protected String returnValueInText() throws Exception
  {
    String str = "";
    // A failed step reports empty text rather than a name.
    if (!_isSuccess)
    {
      return str;
    }
    str = RConfigResource.getString("INSTANCE_ADDED",
        new String[] {getInstanceName()});

    return str;
  }

  /**
   * Every output line without a percent sign counts as an error, and lines containing "%" are
   * skipped. Output made only of such lines gives an empty list.
   */
  protected List getErrors(List lines)
  {
    LinkedList errors = new LinkedList();
    Line:
    for (Iterator iter = lines.iterator(); iter.hasNext();)
    {
      String line = (String) iter.next();
      if(line.indexOf("%")!= -1)
        continue Line;
      Trace.out("Got error on output=" + line);
      errors.add(line);
    }
    return errors;
  }
  /* (non-Javadoc)
   * @see oracle.sysman.assistants.rconfig.engine.ExternalStep#confirmSuccessStatus()
   */
  protected void confirmSuccessStatus()
  {
    Trace.out("From AddInstance:confirmSuccessStatus()");
    // Success starts false and becomes true only if the live instance list contains the new name.
    // Every exception is logged and leaves the step marked as failed.
    _isSuccess = false;
    String[] _racInstances = null;
    try
    {
      _racInstances = _dbinstance.getSQLEngine().executeQuery(
      " select instance_name from gv$instance");
      if(_racInstances != null)
      {
        List list = Arrays.asList(_racInstances);
        Trace.out("Running RAC instances :" + list);
        Trace.out("New instance name to be added:" + getInstanceName());
        // getInstanceName caches the prefix-derived name, so the name checked here matches the one
        // passed to DBCA without another thread-number query.
        if (list.contains(getInstanceName()))
        {
          _isSuccess =  true;
        }
      }
    }
    catch(SQLFatalErrorException e) {
      Trace.out(e);
    }

    catch(InterruptedException e) {
      Trace.out(e);
    }
    catch(InvalidConfigurationException e) {
      Trace.out(e);
    }
    catch(Exception e) {
      Trace.out(e);
    }
  }
  /* (non-Javadoc)
   * @see oracle.sysman.assistants.rconfig.engine.ExternalStep#cleanup()
   */
  void cleanup()
  {

  }
}
