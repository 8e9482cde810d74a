package oracle.sysman.assistants.rconfig.engine;

import java.util.Arrays;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.parser.ConfigElement;
import oracle.sysman.assistants.rconfig.util.RConfigResource;
import oracle.sysman.assistants.rconfig.util.XMLHelper;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import org.xml.sax.Attributes;

/**
 * The options of a cluster database request checked before it runs: the listener port (free on
 * the nodes, or the running listener kept when none is given) and the prefix of the new instances
 * (at most 5 letters, digits or '_', starting with a letter; no instance of the database may have
 * the names it gives).
 */
public class OptionsCheck extends ClusterStep
{
  private String _listenerPort = "";
  private String _newPrefix = null;

  public OptionsCheck(String requestName)
  {
    super(requestName);
  }

  public ConfigElement startChild(String uri, String localName, String qName,
                                  Attributes attributes, String chData)
  {
    if (localName.equals("InstancePrefix"))
    {
      _isParsed = true;
      return this;
    }
    if (localName.equals("Listener"))
    {
      _isParsed = true;
      String port = (attributes.getLength() > 0) ? attributes.getValue(0) : null;
      _listenerPort = (port == null) ? "" : port.trim();
      return null;
    }
    return super.startChild(uri, localName, qName, attributes, chData);
  }

  public void endChild(String uri, String localName, String name, String chData)
  {
    if (localName.equals("InstancePrefix"))
    {
      _newPrefix = (chData == null) ? null : chData.trim();
    }
    else
    {
      super.endChild(uri, localName, name, chData);
    }
  }

  /** the prefix of the new instances given by the request (null when none) */
  public String getNewPrefix()
  {
    return _newPrefix;
  }

  protected String runStep(List warnings) throws InvalidConfigurationException
  {
    return checkOptions(_nodeList, _listenerPort, _newPrefix, _dbinstance, _newOrahome, warnings);
  }

  /**
   * @return SUCCESS, or the message of the first option that fails
   */
  public static String checkOptions(String[] nodeList, String port, String prefix,
                                    DBInstance dbinstance, OraHome orahome, List warnings)
    throws InvalidConfigurationException
  {
    NetConfig netconfig = new NetConfig(nodeList, orahome.getHome());
    String result = netconfig.validateNodesAndPorts((port == null) ? "" : port, dbinstance, warnings);
    Trace.out("ValidateNodesAndPorts result : " + result);
    if (!result.equals(SUCCESS))
    {
      return result;
    }
    if (prefix != null)
    {
      if (!prefix.matches("[A-Za-z][A-Za-z0-9_]{0,4}"))
      {
        return RConfigResource.getString("INVALID_PREFIX");
      }
      List instances;
      try
      {
        instances = Arrays.asList(dbinstance.getSQLEngine().executeQuery("select instance_name from gv$instance"));
      }
      catch (SQLFatalErrorException | InterruptedException e)
      {
        throw new InvalidConfigurationException(e.getMessage(), e);
      }
      finally
      {
        dbinstance.done();
      }
      for (int i = 1; i <= nodeList.length; i++)
      {
        if (instances.contains(prefix + i))
        {
          return RConfigResource.getString("INSTANCE_ALREADY_EXISTS", new Object[] {prefix + i});
        }
      }
    }
    return SUCCESS;
  }

  /**
   * @return the database's current storage as the step's return value: the storage of its data
   *         files (ASM with the disk group, or the file system folder) and the existing listener's
   *         port on the nodes
   */
  public static String currentStorageReturnValue(DBInstance dbinstance, ASMInstance asminstance,
                                                 String localNode, String[] nodes, String requestName)
    throws Exception
  {
    String[] files;
    try
    {
      files = dbinstance.getSQLEngine().executeQuery("select name from v$datafile where file# = 1");
    }
    finally
    {
      dbinstance.done();
    }
    String location = (files.length == 0) ? null : files[0];
    boolean asm = location != null && location.startsWith("+");
    if (location != null)
    {
      location = asm ? Storage.extractDiskGroup(location, false)
                     : location.substring(0, Math.max(location.lastIndexOf('/'), 0));
    }
    Trace.out(requestName + ": current storage of " + dbinstance.getSid() + " on " + localNode + ": " + location);
    StringBuffer buf = new StringBuffer();
    buf.append("       " + XMLHelper.createStartNode("StorageType"));
    buf.append("        " + (asm ? "ASM" : "FileSystem") + "\n");
    buf.append("       " + XMLHelper.createEndNode("StorageType"));
    buf.append("       " + XMLHelper.createStartNode("DataFileLocation"));
    buf.append("        " + XMLHelper.replaceNullValue(location) + "\n");
    buf.append("       " + XMLHelper.createEndNode("DataFileLocation"));
    String port = NetConfig.getExistingListenerPort(nodes, dbinstance.getOraHome().getHome(), dbinstance);
    buf.append("       " + XMLHelper.createStartNode("ExistingListenerPort"));
    buf.append("        " + XMLHelper.replaceNullValue(port) + "\n");
    buf.append("       " + XMLHelper.createEndNode("ExistingListenerPort"));
    return buf.toString();
  }

  protected String returnValueInXML() throws Exception
  {
    return Step.NO_RETURN_VALUE;
  }
}
