package oracle.sysman.has.stateChange;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.has.HASBaseObject;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.has.util.StateChangeXMLParser;

/**
 * Session-cached page object for the state change page. It holds the CRS node list, the nodes
 * selected for an operation, and the results of remote operations.
 */
public class StateChangeObject extends HASBaseObject
{
  ResourceBundle      m_scBundle = null;       // Instance of the ResourceBundle
  protected StateChangeTable   m_scTable;      // StateChangeTable collection
  private Vector m_crsNodes = null;     // CRS Nodes collection

  private Vector m_selectedCRSNodes;    // selected CRS nodes

  /**
   * Creates a new StateChangeObject and initialise it's instance variables.
   */

  public StateChangeObject(PageInfo pageInfo, ResourceBundle rb)
  {
    super(pageInfo);
    m_scBundle = rb;
  }

  @Override
  public SimpleTableUIDataSource getTableDataSource()
  {
    return m_scTable;
  }

  public void setSelectedCRSNodes(Vector vSelected)
  {
    m_selectedCRSNodes = vSelected;
  }

  public Vector getSelectedCRSNodes()
  {
    return m_selectedCRSNodes;
  }

  public StateChangeTable getStateChangeTable()
  {
    if (m_scTable == null)
       m_scTable = new StateChangeTable(this, m_scBundle, m_sdkBundle);

    return m_scTable;
  }

  public void setStateChangeTable(StateChangeTable t)
  {
    m_scTable = t;
  }

  public void resetStateChangeTable()
  {
    m_scTable = null;
  }

  /**
   * Loaded lazily. The first call runs the remote listing.
   */
  protected Vector getStateChangeList()
  {
    if(m_crsNodes == null)
      initStateChangeList();
    return m_crsNodes;
  }

  public void initStateChangeList()
  {
    // After a start or stop, the results of that operation are kept. Otherwise each reload starts
    // with an empty results map.
    if(!isInitAfterRemoteOp())
      m_remoteOpResults = new Hashtable();

    // The list is replaced with a new Vector; the StateChangeTable built on the previous list is
    // dropped, so that the page shows the new one.
    m_crsNodes = new Vector();
    m_scTable = null;
    remoteOperation("&hasadm_crs_servers(); \n", true);
    StateChangeXMLParser scp = new StateChangeXMLParser(m_xmlDocumentContents, m_remoteOpResults, m_hasBundle);
    scp.buildDOM();
    scp.populateTable(m_crsNodes);  // This will set m_remoteOpResults if there are some errors
  } // initStateChangeList

  /**
   * Start-up or shutdown the HA services on the selected CRS Nodes.
   */

  public void startStopCRS()
  {
    m_remoteOpResults = new Hashtable();
    Vector vSelected = m_selectedCRSNodes;

    StringBuffer argsBuffer = new StringBuffer();
    String crsCommand = null;
    String action = null;

    String opType = getRemoteOperation();
    String nodeList ="";
    // Produces "-all" for the All operations, or "-nodes " followed by the selected host names
    // separated by commas.
    if (opType.indexOf("All") != -1)
    {
       nodeList="-all";
    }
    else
    {
       nodeList = "-nodes " + HASUtil.getCommaSeparatedStringFromVector(vSelected);
    }

    // Any operation name without "Start" is treated as a stop.
    if (opType.indexOf("Start") != -1)
    {
      action="start ";
    }
    else
    {
      action="stop ";
    }
    
    // crsCommand is used only in the debug log below.
    crsCommand = getCRSHome() + "/bin/crsctl  " + action + nodeList;

    if( m_logger.isDebugEnabled())
    {
      m_logger.debug("StateChangeObject.startStop(): CRS command = " + crsCommand);
    }

    // build the remote script for the selected nodes.
    StringBuffer buf = new StringBuffer();
    // The script receives nodeList and the action, each quoted in single quotes. Only the trailing
    // exit follows it.
    buf.append("&hasadm_crs_start_nodes('" + nodeList + "', '" + action.trim() + "'); \n");
    buf.append("exit;");

    remoteOperation(buf.toString());
  }

  //end of startStopCRS
}   // StateChangeObject
