/*
 * Builds the hang-analysis view for one database target: it fetches the HANG_ANALYSIS metric
 * result, reduces its records against the previous sample, and counts blockers and blocked
 * sessions. It then draws a session graph as two indexed-colour images, a main view and a
 * navigation view, together with their HTML image maps. setVersionedContext must be called before
 * init, because init returns early when no context is set. The pan and zoom setters change the
 * stored offset and zoom factor, then redraw into the same image buffers that getBufferedImage
 * hands out. m_diffMap is kept across init calls, while the sid-to-node map and both topologies
 * are rebuilt on every successful init.
 */
package oracle.sysman.emo.perf.bean.sesn;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.servlet.ServletContext;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.img.ImageFactoryManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorWarningException;
import oracle.sysman.emo.perf.metric.rt.DbHangAnalyze;
import oracle.sysman.emo.perf.metric.rt.HangAnalyzeRecord;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.viz.iview.ImageMapTopology;
import oracle.viz.iview.InteractionProperties;
import oracle.viz.iview.NavigateTopology;
import oracle.viz.iview.ds.DataSource;
import oracle.viz.iview.layout.HierarchicalLayout;
import oracle.viz.iview.types.LinkAttribute;
import oracle.viz.iview.types.LinkDesc;
import oracle.viz.iview.types.NodeAttribute;
import oracle.viz.iview.types.NodeDesc;
import oracle.viz.iview.types.TopologyAttribute;
import oracle.viz.iview.types.TopologyDesc;
import oracle.viz.nodenet.Link;
import oracle.viz.nodenet.Node;

import org.apache.log4j.Category;

/**
 *  Utility Class for hang analysis, gets the required data, builds images
 *
 */
public class HangAnalyze extends DBMonitoringObject
{
  /**
   * Metric name passed, with the "oracle_database_ha" type, to DBUtil.getMetricResult in both init
   * and firstInit.
   */
  public static final String HANGANALYSIS_METRIC = "HANG_ANALYSIS";

  /**
   * A record whose blocker number equals this is a session nobody blocks: it is counted as a
   * blocker, and its incoming link is drawn white. The same string is the data id of the root
   * node.
   */
  public static final String NODENUM_NONE        = "none";
  /**
   * Key under which the root node is stored in m_map, so records whose blocker sid is "0" are
   * linked from the root.
   */
  public static final String SID_NONE            = "0";
  private static final String _NOT_APPLICABLE = "N/A";

  public HangAnalyze() {
    //  Blank constructor, requires init() to be invoked

  }
  /**
   * This method returns the table header for the table.
   */
  @Override
  public String getHeader() {
    return getBundle().getString("HANG_ANALYZE_HEADER");
  }

  private ResourceBundle getBundle()
  {
    // The bundle is loaded once for the locale current at first use and reused afterwards.
    if (m_resBundle == null)
    {
      m_resBundle = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    }
     return m_resBundle;
  }
  
  // Keep one record per node number and drop those missing from this sample
  private HangAnalyzeRecord[] processHARs(HangAnalyzeRecord[] inHars) {
    // Holds this sample's records; membership relies on HangAnalyzeRecord's equals and hashCode.
    HashSet<HangAnalyzeRecord> harsSet = new HashSet<HangAnalyzeRecord>();
    
    for ( int i = 0; i < inHars.length; i++ ) {
      HangAnalyzeRecord har = inHars[i];
      harsSet.add(har);

      HangAnalyzeRecord diffHar = m_diffMap.get(har.getNodeNum());        

      // The stored record for a node number is replaced only when unequal, so an equal earlier
      // instance is kept. If two input records share a node number, the later unequal one wins.
      if ( !har.equals(diffHar) ) {
        m_diffMap.put(har.getNodeNum(), har);
      }
    }
    
    Collection<HangAnalyzeRecord> intHars = m_diffMap.values();
    
    Iterator<HangAnalyzeRecord> it = intHars.iterator();
    while ( it.hasNext() ) {
      HangAnalyzeRecord badHar = it.next();
      if ( !harsSet.contains(badHar) ) {
        // Removing through the values-view iterator deletes the entry from m_diffMap itself.
        // Example: map {1→a, 2→b}, input [a′ equal to a, c with node 3] keeps a, adds c and drops
        // b, giving two records.
        it.remove();
      }
    }
    
    // Output order follows HashMap iteration, not input order.
    HangAnalyzeRecord[] harLeft = new HangAnalyzeRecord[m_diffMap.size()];

    int i = 0;
    for ( HangAnalyzeRecord leftHar : m_diffMap.values() ) {
      harLeft[i++] = leftHar;
    }
    
    return harLeft;
  }
  
  /**
   * Initialize all status infos.
   *
   */
  @Override
  protected void init(EMConnection  conn) throws Exception {
    // Set before any early return, so getTotalSessions reports N/A whenever no result is read.
    m_totalSessions = _NOT_APPLICABLE;

    // With no context, or while SYSDBA credentials are still missing, nothing is fetched and the
    // previous graph, counts and images stay as they were.
    if  (m_context == null || requiresSysdbaCredentials())
      return;

    // m_initOnce is only set at the very end, so if any later step throws, firstInit runs again on
    // the next call.
    if (!m_initOnce)
      firstInit();

    // Rebuilt per call, so nodes from earlier samples are not reused.
    m_map = new HashMap<String, Node>();

    String target = getTargetName();
    m_targetName = target;
    m_targetType = getTargetType();

    m_result = DBUtil.getMetricResult(getServletRequest(), target,"oracle_database_ha", HANGANALYSIS_METRIC, m_context);

    if (m_result == null) {
      throw new MetricCollectorWarningException(getBundle().getString("METRICNOTREADY_WARN"));
    }

    // The data object is expected to be a two-element array: the total session string at index 0
    // and the record array at index 1.
    Object[] outObj = (Object[]) m_result.getDataObject();
    m_totalSessions = (String) outObj[0];

    HangAnalyzeRecord[] harArr = processHARs((HangAnalyzeRecord[]) outObj[1]);
    int waitingSessions = _organizeSessions(harArr);

    // Only the first successful init with ten or fewer waiting sessions starts at 80 percent
    // instead of the default 40. Later calls keep whatever zoom has been set.
    if (waitingSessions <= 10 && !m_initOnce) {
      m_zoomFactor = "80";
      zoomFact = 0.8;
    }

    // Drives getEmptyString.
    isEmpty = (waitingSessions == 0);

    createImageMapTopology(harArr);

    m_initOnce = true;
  }

  public void setVersionedContext(DbHangAnalyze.VersionedContext context) {
    m_context = context;
  }

  public boolean requiresSysdbaCredentials() {
    // True only when the context expects SYSDBA and either the user name or the password is null;
    // init then does nothing.
    return m_context.expectsSysdbaCredentials() && (m_context.getSYSDBAUserName() == null || m_context.getSYSDBAPassword() == null);
  }

  public void setSysdbaCredentials(String userName, String password) {
    m_context.setSYSDBAUserName(userName);
    m_context.setSYSDBAPassword(password);
  }

  private void firstInit() throws Exception {
    Object[] temp_creds = getCredentials();
    // The first element returned by getCredentials is cast to the servlet context used to find the
    // image factory manager.
    ServletContext servContext = (ServletContext)temp_creds[0];
    ImageFactoryManager imgFactMan = ImageFactoryManager.getInstance(servContext);

    HangAnalyzeImageFactory haFact = new HangAnalyzeImageFactory();
    String imgFactName = haFact.getName();
    // The factory is added only when none of that name is registered yet.
    if (imgFactMan.getImageFactory(imgFactName) == null)
      imgFactMan.addImageFactory(imgFactName, haFact);

    String target = getTargetName();
    getTargetType();

    // Stored in m_result, which init then overwrites with its own fetch.
    m_result = DBUtil.getMetricResult(getServletRequest(), target,"oracle_database_ha", HANGANALYSIS_METRIC, m_context);
  }


  private int _organizeSessions(HangAnalyzeRecord[] hars) {
    int blockers = 0;
    int blocked  = 0;
    Set<String> sids = new HashSet<String>();

    for (int i = 0; i < hars.length; i++) {
      HangAnalyzeRecord har = hars[i];
      String sid = har.getSid();

      // Each sid is counted once, from its first record. Example: (sid 5, blocker none), (sid 7,
      // blocker 1), (sid 7, blocker 2) gives blockers 1, blocked 1, total 2.
      if (!sids.contains(sid)) {
        if (NODENUM_NONE.equals(har.getBlockerNum()))
          blockers++;
        else
          blocked++;

        sids.add(har.getSid());
      }
    }

    // Kept as strings for the getters; they stay null until the first successful init.
    m_totalBlockers = Integer.toString(blockers);
    m_totalBlocked  = Integer.toString(blocked);
    m_totalWaitingSessions = Integer.toString(blockers+blocked);

    return blockers+blocked;
  }

  /**
   * This method returns retrieval time for the table.
   */
   public String getRetrievalTime() {
     // m_date is the time the topology was last built, so it is null before that.
     return NLSUtil.getFormattedDate(getLocale(), m_date);
   }

  /**
   * This method returns the string shown when there are no waiting sessions.
   */
   public String getEmptyString() {
     // isEmpty starts true, so the message shows until an init finds waiting sessions.
     if (isEmpty) {
       return getBundle().getString("HANG_ANALYZE_NOSTR");
     } else {
       return "";
     }
   }


  public String getTotalSessions() {
    return m_totalSessions;
  }

  public String getTotalWaitingSessions() {
    return m_totalWaitingSessions;
  }

  public String getBlocked() {
    return m_totalBlocked;
  }

  public String getBlockers() {
    return m_totalBlockers;
  }

  public void setAnalysisArea(String analysisArea){
    // Ignored without a context; the value is read when the next topology is built to choose node
    // labels.
    if ( m_context != null )
      m_context.setAnalysisArea(analysisArea);
  }

  public ArrayList getAnalysisAreaList(){
    // Returns two option maps, local then global. Each holds the display text, a value, a "true"
    // or "false" selected string compared exactly against the context's area, and an onclick that
    // posts a doLoad event with that area. A context must be set.
    ArrayList<HashMap> list = new ArrayList<HashMap>();
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    HashMap<String, String> column    = new HashMap<String, String>();
    Boolean selected  = null;

    column.put("text", rb.getString("HANG_ANALYZE_LOCAL"));
    column.put("val", "local");
    selected = new Boolean(m_context.getAnalysisArea().equals("local"));
    column.put("selected", selected.toString());
    column.put("onclick", "submitForm('foo', true, {'event':'doLoad','analysisArea':'local'})");
   list.add(column);

    column = new HashMap<String, String>();
    column.put("text", rb.getString("HANG_ANALYZE_GLOBAL"));
    column.put("val", "global");
    selected = new Boolean(m_context.getAnalysisArea().equals("global"));
    column.put("selected", selected.toString());
    column.put("onclick", "submitForm('foo', true, {'event':'doLoad','analysisArea':'global'})");
    list.add(column);

    return list;
  }

  public boolean getRenderAnalysisArea(){
    // Without a context this stays "NO"; only an exact "YES" from the context returns true.
    String isRac = "NO";

    if ( m_context != null )
      isRac = m_context.getRacProperty();
    
    return "YES".equals(isRac);
  }

  /**
   * Shares the instance lock with pan.
   */
  synchronized private void createImageMapTopology(HangAnalyzeRecord[] hars) {

    ImageMapTopology topology1 = new ImageMapTopology();  //  for zoomed topology
    // The navigation topology wraps the main one using a 10 by 10 slot grid.
    NavigateTopology  topology2 = new NavigateTopology(topology1, NAV_WIDTH, NAV_HEIGHT, WIDTH_SLOTS, HEIGHT_SLOTS); //  for nav bar
    topology2.setDrawGrid(false); //  don't draw grid
    topology1.setSize(TOP_WIDTH, TOP_HEIGHT);

    int element = 0;
    // Taken once, so every node's age and getRetrievalTime use the same instant.
    m_date = new Date();
    
    DataSource ds = topology1.getDataSource();

    // Only this sample's nodes and links are kept.
    ds.clearAllData();

    ds.setDefaultExpandNode(true);


    // Create all the nodes in the topology; only create those nodes not already created.
    for (element = 0; element < hars.length; element++) {
      HangAnalyzeRecord har = hars[element];
      Node    newNode = null;
      NodeDesc newNodeD_P = null;
      ResourceBundle rb         = getBundle();
      String labelString = null;
      String InstNum = har.getInstNum();

      // The label is the sid alone in the local area or when the record has no instance number;
      // otherwise the instance number comes first.
      if (m_context.getAnalysisArea().equals("local") || InstNum == null || InstNum.equals(""))
        labelString = rb.getString("HANG_DRILL1") + ":" + har.getSid();
      else
        labelString = rb.getString("INSTANCE_NUMBER") + ":" + InstNum + "," + rb.getString("HANG_DRILL1") + ":" + har.getSid();

      // One node per sid; a repeated sid reuses its node, and the later record sets its colour
      // again.
      newNode = m_map.get(har.getSid());

      if (newNode == null) {
        newNode = ds.createNode(har.getSid(), labelString);
        m_map.put(har.getSid(), newNode);
      }

      if (newNode == null)
      {
        s_log.error("HADEBUG: Node " + har.getSid() + " is null");
      } else
      {
        newNodeD_P = topology1.getNodeDesc(newNode);

        // Age is now minus compute time, in milliseconds: above 90,000 is red, above 30,000
        // yellow, otherwise green. Example: computed 45,000 ms earlier, 45,000 is above 30,000 but
        // not above 90,000, so yellow.
        if ((m_date.getTime() - har.getComputeTime()) > (3 * HANG_THRESH))
        {
          // Red
          newNodeD_P.setAttribute(NodeAttribute.BACKGROUNDCOLOR, Color.red);
        } else if ((m_date.getTime() - har.getComputeTime()) > (1 * HANG_THRESH))
        {
          // Yellow
          newNodeD_P.setAttribute(NodeAttribute.BACKGROUNDCOLOR, Color.yellow);
        } else
        {
          // Green
          newNodeD_P.setAttribute(NodeAttribute.BACKGROUNDCOLOR, Color.green);
        }
      }

    }

    // Add a root node to everything
    Node rootNode = ds.createNode(NODENUM_NONE, "");

    // The root node has data id "none" and an empty label.
    if (rootNode == null)
    {
      s_log.error("HADEBUG: Root node is null!");
    } else
    {
      // Hide the outline of the root node
      NodeDesc rootNodeD = topology1.getNodeDesc(rootNode);
      // A white outline on the white background set below.
      rootNodeD.setAttribute(NodeAttribute.OUTLINECOLOR, Color.white);

      m_map.put(SID_NONE, rootNode);

      // Iterate through and draw all of the links between nodes
      for (element = 0; element < hars.length; element++) {
        HangAnalyzeRecord har = hars[element];

        Node blockedNode = m_map.get(har.getSid());
        // A blocker sid that is neither among the records nor "0" gives null, so only an error is
        // logged and no link is drawn.
        Node blockerNode = m_map.get(har.getBlockerSid());
        if ((blockedNode != null) && (blockerNode != null))
        {
          // Links run from blocker to blocked; an arrow is drawn only when the record is in a
          // cycle.
          Link      newLink = ds.createLink(blockerNode, blockedNode);
          if (newLink == null)
          {
            s_log.error("HADEBUG: Link is null between " + har.getSid() + " and " + har.getBlockerSid());
          } else
          {
            LinkDesc  newLinkD = topology1.getLinkDesc(newLink);
            newLinkD.setAttribute(LinkAttribute.DRAWARROW, new Boolean(har.isInCycle()));

            //  Make the links that link to automatic root nodes white ...
            if (NODENUM_NONE.equals(har.getBlockerNum())) {
              // White for sessions nobody blocks, matching the root's hidden outline.
              newLinkD.setAttribute(LinkAttribute.LINKCOLOR, Color.white);
            }
          }

          if (har.isInCycle()) {
            // Each cycle member also gets a second, white, arrowless link from the root.
            newLink = ds.createLink(rootNode, blockedNode);
            if (newLink == null)
            {
              s_log.error("HADEBUG: Link is null between " + har.getSid() + " and " + har.getBlockerSid());
            } else
            {
              LinkDesc  newLinkD = topology1.getLinkDesc(newLink);
              newLinkD.setAttribute(LinkAttribute.DRAWARROW, Boolean.FALSE);
              newLinkD.setAttribute(LinkAttribute.LINKCOLOR, Color.white);
            }
          }

        } else
        {
          s_log.error("HADEBUG: Null node found. BlockedNode is " + blockedNode + " BlockerNode is " + blockerNode);
        }
      }

      // The root is only set when it was created.
      ds.setRoot(rootNode);
    }

    // Setup node layout
    TopologyDesc topologyD = topology1.getTopologyDesc();


    // Hierarchical layout using the fixed level, node and cluster spacings below.
    HierarchicalLayout       layout       = new HierarchicalLayout(topologyD);
    HierarchicalLayout.HierarchicalLayoutDesc  layoutD        = layout.getLayoutDesc();
    layoutD.setLayoutStyle(2);
    layoutD.setConstantNodeWidthInLevel(true);
    layoutD.setGenerateDummies(true);
    layoutD.setBetweenLevelSpacing(150);
    layoutD.setNodeSpacing(10);
    layoutD.setClusterSpacing(30);
    layoutD.setClusterLeafNodes(true);
    layoutD.setClusterLeafNodesMaxWidth(100);

    topologyD.setLayoutManager(layout);


    // Set interactivity for nodes
    InteractionProperties imProp;
    imProp = new InteractionProperties();
    // The $LABEL$ and $DATAID$ placeholders are written literally into these handler templates.
    imProp.onMouseOver="window.status='$LABEL$'; return true;";
    imProp.alt="$LABEL$";
    topology1.setInteractionProperties(topology1.getTopologyDesc().getDefaultNodeDesc(), imProp);

    // Target name and type pass through jsStringContent before being placed inside single-quoted
    // JavaScript arguments.
    String jsTargetName = jsStringContent(getTargetName());
    String jsTargetType = jsStringContent(getTargetType());
    imProp = new InteractionProperties();
    imProp.onClick = "javascript:clickedNode('$DATAID$', '" + jsTargetName + "', ' " + jsTargetType + "');";
    imProp.alt="$LABEL$";
    imProp.hRef = "javascript:clickedNode('$DATAID$', '" + jsTargetName + "', ' " + jsTargetType + "');";
    topology1.setInteractionProperties(topology1.getTopologyDesc().getDefaultNodeDesc(), imProp);

    imProp = new InteractionProperties();
    imProp.onMouseOut = "";
    imProp.onMouseOver= "";
    // A click on the navigation image submits an event carrying "navPanX=…Y=…", the format that
    // the pan parsers read.
    imProp.onClick = "javascript:submitForm('foo',1,{'event':'navPanX=$PANX$Y=$PANY$'});return false;";
    imProp.hRef    = "#";
    imProp.alt     = "Pan to location";
    topology2.setInteractionProperties(imProp);

    // Keeps an earlier pan offset across rebuilds.
    if (isPanned()) {
      topology1.getTopologyDesc().setOffset(xPan, yPan);
    }

    topology1.getTopologyDesc().setZoomFactor(zoomFact);

    topology1.getTopologyDesc().setAttribute(TopologyAttribute.MARGIN_TOP, new Integer(0));
    topology1.getTopologyDesc().setAttribute(TopologyAttribute.BACKGROUNDCOLOR, Color.white);

    // The images match the topology sizes; redraw later paints into these same buffers.
    BufferedImage bImage1 = new BufferedImage(TOP_WIDTH, TOP_HEIGHT, BufferedImage.TYPE_BYTE_INDEXED);
    BufferedImage bImage2 = new BufferedImage(NAV_WIDTH, NAV_HEIGHT, BufferedImage.TYPE_BYTE_INDEXED);
    topology1.drawBuffer(bImage1.createGraphics());
    topology2.drawBuffer(bImage2.createGraphics());

    m_image1 = bImage1;
    m_image2 = bImage2;

    m_top1 = topology1;
    m_top2 = topology2;
  }

  // Encode text for a single-quoted JavaScript string inside an HTML attribute
  private static String jsStringContent(String value) {
    // Null becomes the text null, so the JavaScript argument reads 'null'.
    if (value == null)
      return "null";
    StringBuilder sb = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (Character.isLetterOrDigit(c) || c == '.' || c == '_' || c == '-' || c == ' ')
        sb.append(c);
      else
        sb.append(String.format("\\u%04x", (int) c));
    }
    return sb.toString();
  }

  public String getZoomFactor() {
    return m_zoomFactor;
  }

  synchronized public void pan(String size) {
    // The parsers also store xPan and yPan, so later redraws and rebuilds reuse the offset.
    m_top1.getTopologyDesc().setOffset(parseXPan(size), parseYPan(size));
    m_panned = true;
    redraw();
  }

  public boolean isPanned() {
    return m_panned;
  }

  private int parseXPan(String event)
  {
    String x = "";
    Integer X = null;

    // Takes the text from two characters after "X" up to "Y". Example: "navPanX=120Y=45" has X at
    // 6 and Y at 11, so substring(8, 11) is "120". With no "X", the empty string makes new Integer
    // throw NumberFormatException.
    if (event.indexOf("X") != -1)
      x = event.substring((event.indexOf("X") + 2), event.indexOf("Y"));

    X = new Integer(x);
    xPan = X;
    return xPan;
  }

  private int parseYPan(String event)
  {
      String y = "";
      Integer Y = null;

    // Takes everything from two characters after "Y"; for "navPanX=120Y=45" that is "45".
    if (event.indexOf("Y") != -1)
      y = event.substring((event.indexOf("Y") + 2));

    Y = new Integer(y);
    yPan = Y;
    return yPan;
  }

  public boolean isZoomed() {
    return m_zoomed;
  }

  public void setZoomFactor(String size) {
    // A null size changes nothing, not even m_zoomed.
    if (size != null) {
      m_zoomFactor = size;

      if (size.equals("40"))
      {
        zoomFact = 0.4;
      } else if (size.equals("60"))
      {
        zoomFact = 0.6;
      } else if (size.equals("80"))
      {
        zoomFact = 0.8;
      } else if (size.equals("100"))
      {
        zoomFact = 1.0;
      } else if (size.equals("120"))
      {
        zoomFact = 1.2;
      } else if (size.equals("140"))
      {
        zoomFact = 1.4;
      } else if (size.equals("160"))
      {
        zoomFact = 1.6;
      } else
      {
        // An unrecognised size gives a factor of 1.0, while m_zoomFactor keeps the unrecognised
        // string.
        zoomFact = 1.0;
      }

      // Before the first topology exists, the values are only stored and are applied when
      // createImageMapTopology runs.
      if (m_top1 != null) {
        redraw();
      }

      m_zoomed = true;
    }
  }

  public String getTopologyImageMapCode() {
    // The map name matches the USEMAP reference in getTopologyGraphURL.
    return m_top1.getImageMapCode("nodeMap");
  }

  public String getNavigationImageMapCode() {
    return m_top2.getImageMapCode("navMap");
  }

  public String getTopologyGraphURL() {
    // graphid=1 selects m_image1 in getBufferedImage; target name and type come from the last
    // init.
    String graphURL = "<img src=\"" + topologyGraphURLRoot + "?graphid=1"  + "&target=" +  m_targetName + "&type=" +  m_targetType + "\" " +
      "USEMAP=\"#nodeMap\" " +
      "border=\"0\" " +
      "alt=\"" + getHeader() + "\">";

    return graphURL;
  }

  public String getNavigationGraphURL() {
    String graphURL = "<img src=\"" + topologyGraphURLRoot + "?graphid=2"  + "&target=" +  m_targetName + "&type=" +  m_targetType + "\" " +
      "USEMAP=\"#navMap\" " +
      "border=\"1\"" +
      "alt=\"" + getHeader() + "\">";

      return graphURL;
  }

  public ImageMapTopology getTopBean() {
    return m_top1;
  }

  // Static method to create a VersionedContext
  public static DbHangAnalyze.VersionedContext createVersionedContext(ServletContext ctxt, String targetName, String targetType) throws Exception {
    // The helper for the target supplies the EMD client used to build a context for
    // setVersionedContext.
    HangAnalyzeTargetHelper target = HangAnalyzeTargetHelper.getTargetHelper(targetName, targetType);

    return new DbHangAnalyze.VersionedContext(target.getEMDClient(ctxt), targetName, targetType);
  }

  protected BufferedImage getBufferedImage(String graphId)
  {
    // Ids "1" and "2" are the values written into the graph URLs.
    if ("1".equals(graphId)) {
      return m_image1;
    } else if ("2".equals(graphId)) {
      return m_image2;
    } else
    {
      s_log.error("HADEBUG: Unknown graph ID " + graphId);
      return null;
    }
  }

  public void redraw()
  {
    // Reapplies the stored pan and zoom and repaints both existing buffers; createImageMapTopology
    // must have run first.
    m_top1.getTopologyDesc().setOffset(xPan, yPan);
    m_top1.getTopologyDesc().setZoomFactor(zoomFact);
    m_top1.drawBuffer(m_image1.createGraphics());
    m_top2.drawBuffer(m_image2.createGraphics());
  }

  public Date getLastRefresh()
  {
    return m_date;
  }

  private Date    m_date         = null;
  /**
   * "40" matches the default zoomFact of 0.4.
   */
  private String  m_zoomFactor   = "40";
  private boolean  m_panned       = false;
  private boolean  m_zoomed       = false;
  private Map<String, Node> m_map          = null;
  private boolean  m_initOnce     = false;
  private BufferedImage m_image1 = null;
  private BufferedImage m_image2 = null;
  private ResourceBundle m_resBundle = null;
  private Locale m_locale = Locale.getDefault();
  private NumberFormat m_numberFormat = NumberFormat.getInstance();
  private String m_targetName = null;
  private String m_targetType = null;
  private MetricResult m_result = null;
  private String m_totalSessions;
  private String m_totalWaitingSessions;
  private String m_totalBlockers;
  private String m_totalBlocked;
  private ImageMapTopology  m_top1;
  private NavigateTopology  m_top2;
  private int TOP_WIDTH = 800;
  private int TOP_HEIGHT = 480;
  private int NAV_WIDTH = 250;
  private int NAV_HEIGHT = 100;

  private int WIDTH_SLOTS = 10;
  private int HEIGHT_SLOTS = 10;
  /**
   * In milliseconds; node colours switch at one and three times this age.
   */
  private static final long HANG_THRESH = 30000;
  private static final String topologyGraphURLRoot = "/em/dynamicImage/HangAnalyzeGraph";
  private int xPan = 0;
  private int yPan = 0;
  private double zoomFact = 0.4;
  /**
   * Node number to the most recent record, kept across init calls by processHARs.
   */
  private Map<String, HangAnalyzeRecord> m_diffMap = new HashMap<String, HangAnalyzeRecord>();

  private boolean isEmpty = true;

  private final int ZOOM_MORE_THRESH = 10;
  
  private DbHangAnalyze.VersionedContext m_context = null;
  private static Category  s_log      = Category.getInstance("em.db.perf.hangs");
}
