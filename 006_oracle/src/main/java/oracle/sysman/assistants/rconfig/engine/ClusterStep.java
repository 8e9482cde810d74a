/*
 * Base class for steps that read a NodeList of Node elements from a request. startChild builds a
 * list of Node objects as the elements arrive. endChild turns that list into _nodeList, the array
 * of non-qualified names in the same order. For ConvertToRAC requests, checkNodeList moves the
 * local node to the front of both. Elements it does not recognise are passed to Step.
 */
package oracle.sysman.assistants.rconfig.engine;

import java.util.ArrayList;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.parser.ConfigElement;
import oracle.sysman.assistants.rconfig.util.RConfigResource;

import org.xml.sax.Attributes;

public abstract class ClusterStep extends Step
{

  public ClusterStep(String requestName)
  {
    super(requestName);
  }


  /* (non-Javadoc)
   * @see oracle.sysman.assistants.rconfig.parser.ConfigElement#startChild(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes, java.lang.String)
   */
  public ConfigElement startChild(String uri,
    String localName,
    String qName,
    Attributes attributes,
    String chData)
  {
    if (localName.equals("NodeList"))
    {
      _isParsed = true;
      // Each NodeList element starts a fresh list, so nodes from an earlier NodeList are dropped.
      _nodes = new ArrayList();
      return this;
    }
    else if (localName.equals("Node"))
    {
      _isParsed = true;
      // Attributes are read by position: the first is the node name and must be present, and the
      // optional second is the instance name.
      String instance = attributes.getValue(1) != null ? attributes
          .getValue(1).trim() : null;

      String name = attributes.getValue(0).trim();

      _nodes.add( new Node(name, instance));
      return null;
    }
    else
    {
      return super.startChild(uri, localName, qName, attributes, chData);
    }
  }

  /* (non-Javadoc)
   * @see oracle.sysman.assistants.rconfig.parser.ConfigElement#endChild(java.lang.String, java.lang.String, java.lang.String, java.lang.String)
   */
  public void endChild(String uri,
    String localName,
    String name,
    String chData)
  {
    Trace.out("Calling endChild for ClusterStep");
    if (localName.equals("NodeList"))
    {
      Trace.out("Nodes.length=" + _nodes.size());
      // Index i of the array and of the list describe the same node. checkNodeList relies on this
      // when it reorders them.
      _nodeList = new String[_nodes.size()];
      for (int i = 0; i < _nodes.size(); i++)
      {
        String nodeName = ((Node) _nodes.get(i)).getNonQualifiedName();
        _nodeList[i] = nodeName;
      }

    }
    else
    {
      super.endChild(uri, localName, name, chData);
    }
  }

  /* (non-Javadoc)
   * @see oracle.sysman.assistants.rconfig.engine.Step#checkNodeList()
   */
  protected void checkNodeList() throws InvalidConfigurationException
  {
    // Only ConvertToRAC requires a non-empty list containing the local node. Other requests are
    // not checked here.
    if (_requestName.equals("ConvertToRAC")) {
      if (_nodes.size() == 0 ) {
        throw new InvalidConfigurationException("EMPTY_NODELIST");
      }
      int localNodeIndex = -1;

      // first check for local node
      for (int i = 0;i<_nodes.size();i++) {
        if ((((Node) _nodes.get(i))).getNonQualifiedName().equals(_localNode)) {
          localNodeIndex = i;
          break;
        }
      }
      Trace.out("Index of localNode in HostItemlist="+localNodeIndex);
      if (localNodeIndex == -1 ) {
        throw new InvalidConfigurationException(RConfigResource.getString(
            "LOCALNODE_NOT_PRESENT", new String[] {_localNode }));
      }
      else if (localNodeIndex > 0 ) {
        //move the localnode in 0th position
        _nodes.add(0,(Node) _nodes.remove(localNodeIndex));

        //get the array again
        _nodeList = new String[_nodes.size()];
        for (int i = 0; i < _nodes.size(); i++)
        {
          String  nodeName = ((Node) _nodes.get(i)).getNonQualifiedName();
          _nodeList[i] = nodeName;
        }
      }
      //now check that localnode is first node in list
      String nodeName = ((Node) _nodes.get(0)).getNonQualifiedName();
      // The local node must end up first, because later steps use the first node as the local one.
      if (!_localNode.equals(nodeName)) {
          throw new InvalidConfigurationException(RConfigResource.getString(
              "LOCALNODE_FIRST", new String[] {_localNode }));
      }
    }

  }
}
