/*
 * Reads a listener port and a list of ASM disk strings from SAX parse callbacks, then checks them
 * before the cluster step continues. startChild records the first attribute of the Listener
 * element as the port. It returns this object for ASMDiskString so that element's text reaches
 * endChild, which splits it into the disk-string array. runStep passes these values to
 * checkOptions, which first validates nodes and port through NetConfig and then checks that the
 * disk paths are shared across the nodes.
 */
package oracle.sysman.assistants.rconfig.engine;

import java.util.List;

import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.parser.ConfigElement;
import oracle.sysman.assistants.util.ClusterUtils;

import org.xml.sax.Attributes;

public class ASMOptionsCheck
  extends ClusterStep
{

  /**
   * Stays null until a Listener element is seen, and becomes "" when that element's first
   * attribute is missing or blank, so callers can tell an absent element from a blank port.
   */
  private String _listenerPort = null;
  private String[] _asmDiskStrings = null;


  public ASMOptionsCheck(String requestName)
  {
    super(requestName);

  }


  /* (non-Javadoc)
   * @see oracle.sysman.assistants.rconfig.engine.ClusterStep#startChild(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes, java.lang.String)
   */
  public ConfigElement startChild(String uri, String localName, String qName,
      Attributes attributes, String chData)
  {
    // Returning this keeps the object as the handler, so the element's character data arrives at
    // endChild, where it is split.
    if (localName.equals("ASMDiskString"))
    {
      _isParsed = true;
      return this;
    }

    if (localName.equals("Listener"))
    {
      _isParsed = true;
      // Only the first attribute is read, whatever its name, and surrounding whitespace is
      // removed.
      _listenerPort = attributes.getValue(0) == null ? null : attributes.getValue(0).trim();
      if (_listenerPort == null || _listenerPort.length() == 0)
      {
        _listenerPort = "";
      }
      // A null return means the Listener element has no children this object handles.
      return null;
    }
    else
    {
      return super.startChild(uri, localName, qName, attributes, chData);
    }
  }

  /* (non-Javadoc)
   * @see oracle.sysman.assistants.rconfig.engine.ClusterStep#endChild(java.lang.String, java.lang.String, java.lang.String, java.lang.String)
   */
  public void endChild(String uri, String localName, String name, String chData)
  {
    if (localName.equals("ASMDiskString"))
    {
      // Splits on commas and trims surrounding spaces, so "/dev/a, /dev/b" gives "/dev/a" and
      // "/dev/b".
      _asmDiskStrings = chData.trim().split("\\s*,\\s*");
      Trace.out(3, "ASMDiskStrings"
          + _asmDiskStrings);
    }
    else
    {
      super.endChild(uri, localName, name, chData);
    }
  }


  /**
   * Returns the asmDiskStrings.
   * @return String[]
   */
  public String[] getASMDiskStrings()
  {
    return _asmDiskStrings;
  }
  /**
   * Returns the port.
   * @return String
   */
  public String getPort()
  {
    return _listenerPort;
  }



  /* (non-Javadoc)
   * @see oracle.sysman.assistants.rconfig.engine.Step#runStep(java.util.List)
   */
  protected String runStep(List warnings) throws InvalidConfigurationException
  {

    return checkOptions(_nodeList, _listenerPort, _asmDiskStrings,
        _asminstance, _newOrahome, warnings);
  }


  /**
   * Returns the first non-SUCCESS message from node and port validation unchanged. A shared-path
   * failure becomes a warning and the result is still SUCCESS, while an invalid node list is
   * thrown as InvalidConfigurationException. asmDiskStrings must not be null, because its length
   * is read.
   */
  public static String checkOptions(String[] nodeList,
    String listenerPort,
    String[] asmDiskStrings,
    ASMInstance asminstance,
    OraHome newOrahome,
    List warnings)
    throws InvalidConfigurationException
  {

    NetConfig netconfig = new NetConfig(nodeList, newOrahome.getHome());

    String returnValue;


    Trace.out("ListenerPort : " + listenerPort);
    returnValue = netconfig.validateNodesAndPorts(listenerPort, asminstance,
        warnings);
    Trace
        .out("ValidateNodesAndPorts result : " + returnValue);
    if (!returnValue.equals(SUCCESS))
    {
      return returnValue;
    }

    // An empty disk-string array skips the shared-path check entirely.
    if (asmDiskStrings.length > 0)
    {
      Trace.out("ASMDiskStrings length :" + asmDiskStrings.length);
      StringBuffer warnbuf = new StringBuffer(100);
      try
      {
        ClusterUtils.areSharedPaths(asmDiskStrings, nodeList);
      }
      catch (SharedDeviceException sde)
      {
        Trace
            .out("ASMDiskString check failed, warning are "
                + sde.getMessage());
        warnbuf.append(sde.getMessage());
      }
      catch (InvalidNodeListException ie)
      {
        Trace.out(ie);
        throw new InvalidConfigurationException(ie);
      }

      // A warning is added only when the exception gave a non-empty message.
      if (warnbuf.length() > 0)
      {
        warnings.add(warnbuf.toString());
      }
    }

    Trace
        .out("Prechecks for Listener and ASMDiskString string completed");
    return SUCCESS;

  }
  /* (non-Javadoc)
   * @see oracle.sysman.assistants.rconfig.engine.Step#returnValueInXML()
   */
  protected String returnValueInXML() throws Exception
  {
    // This step contributes no XML result.
    return Step.NO_RETURN_VALUE;
  }
}
