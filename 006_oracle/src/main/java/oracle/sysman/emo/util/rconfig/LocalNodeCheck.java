/*
 * Builds and reads the node list of a host-check step. createNodeList writes one Node element per
 * entry of _clusterHosts into the request. parseReturnValue reads the reply into HostListItem
 * objects that collect in _hostlistConfig, which getHostListConfig hands out. For ConvertToRAC the
 * reply is looked up host by host in _clusterHosts order. For other requests every Node element of
 * the reply is taken as it comes, and AddInstanceToRAC keeps only the nodes whose text says the
 * software is installed.
 */
package oracle.sysman.emo.util.rconfig;

import com.sun.org.apache.xpath.internal.XPathAPI;
import com.sun.org.apache.xpath.internal.objects.XObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.TransformerException;

import org.apache.log4j.Category;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

// this class implements the behavior of LocalNodeCheck workflow
public class LocalNodeCheck extends Step
{
  private static final Category m_logger = Category.getInstance("em.jobs");
  /**
   * Items are appended by each parse and never cleared here, so a second parseReturnValue call
   * adds a second set.
   */
  private ArrayList  _hostlistConfig = new ArrayList();

  public static final String SOFTWARE_INSTALLED = "Software Installed";

  public LocalNodeCheck (RconfigObject rconfigObj, String requestName)
  {
      super (requestName, rconfigObj);
  }

  /**
   * Returns the list itself, not a copy, so changes made by callers show up in this step.
   */
  public List getHostListConfig()
  {
      return _hostlistConfig;
  }


  protected void parseReturnValue(Document source)
    throws TransformerException
  {
    if(_requestName.equals("ConvertToRAC"))
        getHostListForConvert(source);
    else
        getHostListForAddAndDelete(source);
  }

  private void getHostListForConvert(Document source) throws TransformerException
  {
    //1st part to parse NodeList
    String xpNodeList = _xpBase + "/ReturnValue/NodeList";
    XObject xObj = XPathAPI.eval(source.getDocumentElement(), xpNodeList, _prefixResolver);
    NodeList nodes = xObj.nodelist();
    // If the reply has no NodeList, the list stays empty; otherwise every cluster host gets an
    // item, even when the reply lacks its Node.
    if(nodes == null)
        return;

    //2nd part to parse each node
    for(int i=0; i<_clusterHosts.size(); i++)
    {
        String xpNodeName = _xpBase + "/ReturnValue/NodeList/Node[@name='" +
          _clusterHosts.get(i) + "']";
        xObj = XPathAPI.eval(source.getDocumentElement(), xpNodeName, _prefixResolver);
        // A missing Node evaluates to an empty string, which makes bInstall false; e.g. if host b
        // is absent from the reply, item b is still added with software not installed.
        String sInstall = xObj.str().trim();
        RConfigLogger.debug(i + "th node, xpath got Value="+sInstall);
        boolean bInstall = sInstall.equalsIgnoreCase(SOFTWARE_INSTALLED);
        RConfigLogger.debug("bInstall ="+bInstall);

        HostListItem hItem = new HostListItem();
        hItem.setName((String) _clusterHosts.get(i));
        hItem.setIsSoftwareInstalled(bInstall);
        RConfigLogger.debug("getIsSoftwareInstalled="+ hItem.getIsSoftwareInstalled());
        _hostlistConfig.add(hItem);
    }
    RConfigLogger.debug("Parsed HostList, length="+_hostlistConfig.size());
  }

  private void getHostListForAddAndDelete(Document source) throws TransformerException
  {
    String xpNodeList = _xpBase + "/ReturnValue/NodeList/Node";
    // Unlike the convert path, this starts from the document node and passes no prefix resolver.
    NodeList nodes = XPathAPI.selectNodeList(source, xpNodeList);

    if(nodes == null)
        return;
    RConfigLogger.debug("nodes.length="+nodes.getLength());
    for(int i=0; i<nodes.getLength(); i++)
    {
        Element node = (Element) nodes.item(i);
        // DOM getAttribute returns an empty string, not null, when the attribute is absent.
        String nodeName = node.getAttribute("name");
        RConfigLogger.debug("Node Name="+nodeName);
        String instanceName = node.getAttribute("instance");
        RConfigLogger.debug("Instance Name="+instanceName);

        HostListItem hItem = new HostListItem();
        hItem.setName(nodeName);
        hItem.setInstanceName(instanceName);

        //AddInstance keeps only the nodes on which the software is installed.
        //Other requests keep every node without checking.
        if(_requestName.equals("AddInstanceToRAC"))
        {
           // The Node's first child is read as text, trimmed and compared to SOFTWARE_INSTALLED
           // ignoring case, so "software installed " matches.
           Text text = (Text) node.getFirstChild();  //should get whether Software Installed or not
           String sInstall = text.getNodeValue().trim();
           RConfigLogger.debug("sInstall="+sInstall);
           boolean bInstall = sInstall.equalsIgnoreCase(SOFTWARE_INSTALLED);
           RConfigLogger.debug("bInstall ="+bInstall);
           hItem.setIsSoftwareInstalled(bInstall);
           if(bInstall) //Software is installed on this node.
                _hostlistConfig.add(hItem);  //add this node to ArrayList
        }
        else    //for other requests, just needs to add.
            _hostlistConfig.add(hItem);  //add this node to ArrayList
    }
    RConfigLogger.debug("Parsed HostList, length="+_hostlistConfig.size());
  }

    protected void createNodeList(Document document, Element nodelist) {
        RConfigLogger.debug("Creating NodeList for LocalNodeCheck");
        // one Node element per cluster host
        RConfigLogger.debug("_clusterHosts.size()=" + _clusterHosts.size());
        for (int i=0; i < _clusterHosts.size(); i++) {
            // Node elements go under the given nodelist element in _clusterHosts order, each with
            // only a name attribute; the ConvertToRAC parse looks hosts up by that same name.
            Element node = XMLHelper.createElement(document, "Node", nodelist);
            node.setAttribute("name", (String)_clusterHosts.get(i));
            RConfigLogger.debug("_clusterHost=" + (String)_clusterHosts.get(i));
        }
        RConfigLogger.debug("Leaving createNodeList of LocalNodeCheck.java");
    }

}
