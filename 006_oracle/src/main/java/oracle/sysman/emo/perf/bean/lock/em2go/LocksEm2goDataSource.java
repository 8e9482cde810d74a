/*
 * Turns a database lock metric into a two-level lock tree and a matching flat table for an em2go
 * page. A typed init fetches the metric, converts its value rows into String[] rows and sorts them
 * by numeric SID. getLocksData then filters the rows by the current lock type. Rows whose blocking
 * SID is "-1" go under the root, and the other rows go under the top-level node with the same SID,
 * ID1 and ID2. The same pass fills m_otopLocks in tree order, which backs the TwoDDataSource table
 * methods, while the root backs the uid-based URL lookups. A typed init must run before any table
 * or tree call, and switchType only re-filters rows already fetched.
 */
package oracle.sysman.emo.perf.bean.lock.em2go;

import java.sql.SQLException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.em2go.LinkingUtilEm2go;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.MetricValue;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.bean.lock.TopLock;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class LocksEm2goDataSource extends TopLock implements
    TwoDDataSource {

  /**
   * Returns a new wrapper around this instance on every call, so state set through one wrapper is
   * seen by all of them.
   */
  public LocksEm2goUIDataSource getTopLocksEm2goDataSource() {
    return new LocksEm2goUIDataSource(this);
  }

  /**
   * ALL_LOCKS and any unrecognised type both fall through to "allLocks", matching the default in
   * getMetricName.
   */
  public String getViewBy() {
    if (m_lockType == USER_LOCKS)
      return "userLocks";
    if (m_lockType == BLOCKING_LOCKS)
      return "blockingLocks";
    if (m_lockType == SESSION_LOCKS)
      return "sessionLocks";
    return "allLocks";
  }

  /**
   * Leaves every list and the tree unset. Until a typed init runs, getRowCount returns 0 and the
   * URL lookups return null.
   */
  public void init(EMConnection conn) throws SQLException {
  }

  /**
   * Any failure, including SQLException from the connection, is logged and swallowed, so callers
   * must check the row count or the tree rather than rely on an exception.
   */
  public void init(EMConnection conn, int type) throws SQLException {
    try {
      initialize(conn);
      MetricResult metTopResult = null;
      getBajaContext();
      m_lockType = type;
      m_dateCollected = new java.util.Date();
      rb_DBMsg = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
      m_is10iOrHigher = conn.isVersionEqualOrHigher("10");
      metTopResult = DBUtil.getMetricResult(getServletRequest(), getTargetName(),
          getTargetType(), getMetricName(type));
      // Null when the metric has no result or no value rows; the sort below is skipped in that
      // case, and getLocksData then builds an empty tree.
      m_topLocks = getArrayListResultSet(metTopResult);

      // These lists must exist before getNodeValue, because getLocksData clears and refills them
      // and would fail on null.
      m_otopLocks = new ArrayList();
      m_otopSids = new ArrayList();

      // SID order decides the order of top-level rows in both the tree and the table, since
      // getLocksData walks m_topLocks in this order.
      if (m_topLocks != null)
        Collections.sort(m_topLocks, new RowComparator());
      getNodeValue();
      // Only this overload sets the flag, and nothing in the class clears it.
      if (type == ALL_LOCKS)
        m_hasAllLocks = true;
    } catch (Exception e) {
      logStackTrace(e);
    }
  }

  /**
   * The type argument is ignored: the view is always SESSION_LOCKS, and the SID is passed to the
   * metric fetch to narrow the rows.
   */
  public void init(EMConnection conn, int type, int sid) throws SQLException {
    MetricResult metTopResult = null;
    getBajaContext();
    m_lockType = SESSION_LOCKS;
    m_dateCollected = new java.util.Date();
    rb_DBMsg = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    m_is10iOrHigher = conn.isVersionEqualOrHigher("10");
    try {
      metTopResult = DBUtil.getMetricResult(getServletRequest(), getTargetName(),
          getTargetType(), getMetricName(m_lockType), new Integer(sid));

      m_topLocks = getArrayListResultSet(metTopResult);
      m_otopLocks = new ArrayList();
      m_otopSids = new ArrayList();
      // Unlike the other overload there is no null check here; a null result list ends in the
      // catch below with the tree unbuilt.
      Collections.sort(m_topLocks, new RowComparator());
      getNodeValue();
    } catch (Exception e) {
      logStackTrace(e);
    }
  }

  public Date getDateCollected() {
    return m_dateCollected;
  }

  /**
   * True only after init(conn, ALL_LOCKS); the SID overload and switchType leave it as it was.
   */
  public boolean getHasAllLocks() {
    return m_hasAllLocks;
  }

  /**
   * Converts the int lock type into the metric name passed to DBUtil.getMetricResult; unknown
   * values select "ALL_LOCKS".
   */
  protected String getMetricName(int type) {
    String metricName = "";
    if (type == BLOCKING_LOCKS)
      metricName = "BLOCKING_LOCKS";
    else if (type == SESSION_LOCKS)
      metricName = "SESSION_LOCKS";
    else if (type == USER_LOCKS)
      metricName = "USER_LOCKS";
    else
      metricName = "ALL_LOCKS";
    return metricName;

  }

  /**
   * No new metric is fetched, so switching only filters the rows that came back for the type used
   * in init.
   */
  public void switchType(int type) {
    m_lockType = type;
    getNodeValue();
  }

  /**
   * Returns the status of the last node built: createNode sets "okNode" or "errNode" on each call,
   * so a failure on an earlier row can be hidden by a later success.
   */
  public String getNodeValue() {
    m_rootNode = getLocksData();
    checkEmptyList();
    return m_nodeValue;
  }

  /**
   * A root with no children is dropped, so getObjectURLAt and getSqlURLAt return null for any uid
   * when the filter left nothing.
   */
  public void checkEmptyList() {
    GenDataObjectList childList = (GenDataObjectList) m_rootNode.selectValue(
        null, "nodes");
    if (childList == null || childList.getMax() == 0)
      m_rootNode = null;

  }

  public String getErrorMessage() {
    return m_errMsg;
  }

  public boolean getIs10iOrHigher() {
    return m_is10iOrHigher;
  }

  protected boolean showInstName() {
    return false;
  }

  /**
   * If objType is not numeric, it stays -1 and getObjectURL returns null; a failure after the
   * parse leaves the owner or the name at "".
   */
  public String getObjectURL(DictionaryData node) {
    int objType = -1;
    String objectName = "";
    String objectOwner = "";
    try {
      objType = Integer.parseInt((String) node.selectValue(null, "objType"));
      objectName = (String) node.selectValue(null, "objectName");
      objectOwner = (String) node.selectValue(null, "objectOwner");
    } catch (Exception e) {
      logStackTrace(e);
    }
    return getObjectURL(objType, objectOwner, objectName);
  }

  /**
   * Searches only the root's children and their children, since getLocksData never nests deeper
   * than blocker and blocked.
   */
  public String getObjectURLAt(String uniqueID) {
    if (m_rootNode == null)
      return null;
    GenDataObjectList childList = (GenDataObjectList) m_rootNode.selectValue(
        null, "nodes");
    for (int i = 0; i < childList.getMax(); i++) {
      DictionaryData blockingNode = (DictionaryData) childList.getItem(i);
      // Matches the uid built in createNode as instId.sid_id1_id2; for example, instance "1", SID
      // "25", ID1 "7" and ID2 "3" give "1.25_7_3".
      if (((String) blockingNode.selectValue(null, "uid")).equals(uniqueID))
        return getObjectURL(blockingNode);

      GenDataObjectList blockedList = (GenDataObjectList) blockingNode.
          selectValue(null, "nodes");
      for (int j = 0; j < blockedList.getMax(); j++) {
        String[] t = new String[4];
        DictionaryData blockedNode = (DictionaryData) blockedList.getItem(j);
        if (((String) blockedNode.selectValue(null, "uid")).equals(uniqueID))
          return getObjectURL(blockedNode);
      }
    }
    return null;
  }

  /**
   * Same two-level uid search as getObjectURLAt, but it returns the stored sqlDetailURL, which
   * createNode sets only when the SQL hash is not "0".
   */
  public String getSqlURLAt(String uniqueID) {
    if (m_rootNode == null)
      return null;
    GenDataObjectList childList = (GenDataObjectList) m_rootNode.selectValue(
        null, "nodes");
    for (int i = 0; i < childList.getMax(); i++) {
      DictionaryData blockingNode = (DictionaryData) childList.getItem(i);
      if (((String) blockingNode.selectValue(null, "uid")).equals(uniqueID))
        return (String) blockingNode.selectValue(null, "sqlDetailURL");
      GenDataObjectList blockedList = (GenDataObjectList) blockingNode.
          selectValue(null, "nodes");
      for (int j = 0; j < blockedList.getMax(); j++) {
        DictionaryData blockedNode = (DictionaryData) blockedList.getItem(j);
        if (((String) blockedNode.selectValue(null, "uid")).equals(uniqueID))
          return (String) blockedNode.selectValue(null, "sqlDetailURL");
      }
    }
    return null;
  }

  /**
   * Rebuilds the tree and the display-order lists from m_topLocks in two passes. The first pass
   * places blockers, and the second attaches each blocked row under its blocker, so a blocked row
   * can still find a blocker that appears later in SID order.
   */
  private DataObject getLocksData() {
    // Root placeholder row laid out by the COL_* indexes: the icon sits at COL_ICONTEXT and the
    // header text at COL_USERNAME, and the row has 23 entries (0 to 22) to cover
    // COL_BLOCKING_INSTID.
    String[] s = { "", "", "images/smallBlank.gif", getHeader(), "", "", "", "", "", "",
        "", "", "", "", "", "", "-1", "", "", "", "", "", ""
    };
    DictionaryData rootNode = createNode(s, "expanded", true);

    ArrayList blocked = new ArrayList();
    // Cleared on every rebuild so that switchType does not append a second copy of the rows.
    m_otopLocks.clear();
    m_otopSids.clear();

    for (int i = 0; m_topLocks != null && i < m_topLocks.size(); i++) {
      if (getCondition( ( (String[]) m_topLocks.get(i)))) {
        // A blocking SID of "-1" marks a row that waits on no one; it becomes a top-level node.
        if ( ( (String[]) m_topLocks.get(i))[COL_BLOCKINGSID].equals("-1")) {
          DictionaryData blockingNode;
          // Rows that block at least one session are shown expanded; the others get "no" so no
          // expand control appears.
          if (Integer.parseInt( ( (String[]) m_topLocks.get(i))[COL_NUMBLOCKED]) > 0)
          {
            blockingNode = createNode( ( (String[]) m_topLocks.get(i)),
                                      "expanded", false);

          }
          else {
            blockingNode = createNode( ( (String[]) m_topLocks.get(i)), "no",
                                      false);
          }

          // m_otopSids runs parallel to m_otopLocks so that the second pass can find a blocker's
          // position with indexOf.
          m_otopLocks.add( ( (String[]) m_topLocks.get(i)));
          m_otopSids.add( ( (String[]) m_topLocks.get(i))[COL_SID]);
          addChildToParent(rootNode, blockingNode);
        }
        else {
          StringBuffer b_sb = null;
          if (!dashSet) {
            b_sb = new StringBuffer(" -- ");
            dashSet = true;
          }
          else {
            b_sb = new StringBuffer("");
          }

          b_sb.append( ( (String[]) m_topLocks.get(i))[COL_USERNAME]);
          String colUserName = ( (String[]) m_topLocks.get(i))[COL_USERNAME];
          // The prefix marks blocked rows in the username column; the startsWith check keeps it
          // from stacking when the same row is rebuilt after switchType.
          if (!colUserName.startsWith(" -- "))
          {
            colUserName = " -- " + colUserName;
          }
          // The array is the same object held in m_topLocks, so the prefixed username persists in
          // the raw rows and in getRowArray.
          String[] bArray = ( (String[]) m_topLocks.get(i));
          bArray[COL_USERNAME] = colUserName;
          blocked.add(bArray);
        }
      }
    }
    // A blocked row is attached only to the first top-level node whose SID, ID1 and ID2 all match.
    // A row with no match, for example because the filter dropped its blocker, appears in neither
    // the tree nor the table.
    for (int i = 0; i < blocked.size(); i++) {
      GenDataObjectList childList = (GenDataObjectList) rootNode.selectValue(
          null, "nodes");
      for (int j = 0; j < childList.getMax(); j++) {
        DictionaryData blockingNode = (DictionaryData) childList.getItem(j);
        String sid = ( (String[]) blocked.get(i))[COL_BLOCKINGSID];
        String id1 = ( (String[]) blocked.get(i))[COL_ID1];
        String id2 = ( (String[]) blocked.get(i))[COL_ID2];
        if (sid.equals( (String) blockingNode.selectValue(null, "sid"))
            && id1.equals( (String) blockingNode.selectValue(null, "id1"))
            && id2.equals( (String) blockingNode.selectValue(null, "id2"))) {

          DictionaryData blockedNode = createNode( (String[]) blocked.get(i),
              "no", false);
          addChildToParent(blockingNode, blockedNode);

          // Inserts right after the blocker's first occurrence. With SIDs [10, 25], a row blocked
          // by 10 gives [10, 10, 25]. A second row blocked by 10 is also inserted at index 1, so
          // later blocked rows end up above earlier ones. For blocked rows, m_otopSids stores the
          // blocker's SID.
          int index = m_otopSids.indexOf(sid);
          m_otopLocks.add(index + 1, ( (String[]) blocked.get(i)));
          m_otopSids.add(index + 1, sid);
          break;
        }
      }
    }
    return rootNode;
  }

  /**
   * ALL_LOCKS and SESSION_LOCKS keep every row, and USER_LOCKS keeps only lock types TX, TM and
   * UL. Any other type takes the blocking-locks rule, which drops rows whose icon path is
   * "images/DbLocker.gif".
   */
  private boolean getCondition(String[] s) {
    if (m_lockType == ALL_LOCKS)
      return true;
    if (m_lockType == USER_LOCKS)
      return "TX".equals(s[COL_LOCKTYPE]) || "TM".equals(s[COL_LOCKTYPE]) ||
          "UL".equals(s[COL_LOCKTYPE]);
    if (m_lockType == SESSION_LOCKS)
      return true;
    // BLOCKING_LOCKS
    return ! (s[COL_ICONTEXT].equals("images/DbLocker.gif"));
  }

  /**
   * Relies on createNode having stored a list under "nodes", because a list created here is not
   * put back on the parent.
   */
  private void addChildToParent(DictionaryData parentNode,
                                DictionaryData childNode) {
    GenDataObjectList childList = (GenDataObjectList) parentNode.selectValue(
        null, "nodes");
    if (childList == null)
      childList = new GenDataObjectList(false);
    childList.addItem(childNode);
  }

  /**
   * Indexes the SID-sorted m_topLocks, not the display order used by getDataAt and getObjectAt, so
   * the same index can name different rows.
   */
  public String[] getRowArray(int rowIndex) {
    return (String[]) m_topLocks.get(rowIndex);
  }

  /**
   * Copies one row into a UIX dictionary keyed by the names the tree and the URL lookups read. It
   * returns null only when the row or its SID is null. Any other failure still returns the partly
   * filled node and sets m_nodeValue to "errNode".
   */
  private DictionaryData createNode(String[] info, String expandKey,
                                    boolean disabled) {
    DictionaryData data = new DictionaryData();
    if ( (info == null) || (info[COL_SID] == null)) {
      return null;
    }
    try {
      data.put("username", info[COL_USERNAME]);

      String sid = info[COL_SID];
      String inst = info[COL_INSTID];

      // showInstName returns false here, so the else branch runs and the session link uses this
      // target's own name and type.
      if(showInstName()) {
        data.put("sid", sid);
        data.put("instname", inst);
        data.put("sidURL",LinkingUtil.getSessionDetailsURL(
          getContextPath(), sid, getTargetName()+"_[INST]"+inst, "oracle_database"));
      } else {
        data.put("instname", "");
        data.put("sid", sid);
        data.put("sidURL",LinkingUtil.getSessionDetailsURL(
          getContextPath(), sid, getTargetName(), getTargetType()));
      }
      data.put("numBlocked", info[COL_NUMBLOCKED]);
      data.put("serialNumber", info[COL_SERIALNUMBER]);
      data.put("serverPID", info[COL_SERVERPID]);
      data.put("lockType", info[COL_LOCKTYPE]);
      data.put("modeHeld", info[COL_MODEHELD]);
      data.put("modeRequested", info[COL_MODEREQUESTED]);
      if (info[COL_OBJECTNAME] != null)
        data.put("objectName", info[COL_OBJECTNAME]);
      else
        data.put("objectName", "");
      if (info[COL_WAITROWID] != null)
        data.put("waitRowId", info[COL_WAITROWID]);
      else
        data.put("waitRowId", "");
      if (info[COL_OBJECTOWNER] != null)
        data.put("objectOwner", info[COL_OBJECTOWNER]);
      else
        data.put("objectOwner", "");
      // A missing or non-numeric type stays -1, which yields a blank objectType and a null object
      // URL.
      int objType = -1;
      try {
        objType = Integer.parseInt(info[COL_OBJECTTYPE]);
      }
      catch (Exception pe) {
        // A non-numeric object type leaves objType at -1
      }
      data.put("objType", Integer.toString(objType));
      String objectType = "";
      // Index 53 is excluded, so only codes 0 to 52 read objectTypes; other codes get a blank type
      // name.
      if (objType >= 0 && objType < 53) {
        objectType = objectTypes[objType];
      }
      data.put("objectType", objectType);
      data.put("id1", info[COL_ID1]);
      data.put("id2", info[COL_ID2]);
      data.put("ctime", info[COL_CTIME]);
      // A hash of "0" is shown blank and gets no SQL detail link; getDataAt applies the same rule
      // to display column 5.
      data.put("sqlHash", "0".equals(info[COL_SQLHASH]) ? "" : info[COL_SQLHASH]);

      //Create the hotlink for RTSQLDetail page
      if (!"0".equals(info[COL_SQLHASH]))
      {
        String target = getTargetName();
        if(showInstName())
          target = target + "_[INST]" + inst;
        data.put("sqlDetailURL",
              LinkingUtilEm2go.getRTSQLDetailsURLPre10g(getContextPath(), target, "oracle_database", info[COL_SQLHASH], info[COL_SQL_ADDRESS], "RT_MAN", null, "1"));
      }

      data.put("iconText", getContextPath() + "/" + info[COL_ICONTEXT]);
      if (expandKey != null)
        data.put("expandable", expandKey);
      data.put("nodes", new GenDataObjectList(false));
      data.put("disabled", new Boolean(disabled));
      // The link is stored only for codes that getObjectURL accepts; for others the "objURL" key
      // is absent.
      String objURL = getObjectURL(objType, info[COL_OBJECTOWNER],
                                   info[COL_OBJECTNAME]);
      if (objURL != null) {
        data.put("objURL", objURL);
      }
      // This uid is the key used by getObjectURLAt and getSqlURLAt, so any change here must keep
      // the two in step.
      data.put("uid", info[COL_INSTID] + "." + info[COL_SID] + "_" +
                        info[COL_ID1] + "_" + info[COL_ID2]);
      m_nodeValue = "okNode";
    } catch (Exception e) {
      logStackTrace(e);
      m_nodeValue = "errNode";
    }
    return data;
  }

  /**
   * Builds a doLoad link to the em2go instance lock controller in the BlockingLocks view for the
   * named instance, where the target is this target's name followed by "_[INST]" and the instance
   * name.
   */
  private String getInstLockURL(String instName) {
    // Link to the blocking locks page of the given instance
    String controllerPath = "/console/database/em2go/instance/lock";
    Hashtable params = new Hashtable();
    params.put("event", "doLoad");
    String target = getTargetName() + "_[INST]" + instName;
    params.put("target", target);
    params.put("type", "oracle_database");
    params.put("viewBy", "BlockingLocks");
    return URLUtil.getURL(getContextPath() + controllerPath, params,
                          null, true);
  }

  /**
   * Returns null for codes outside 1, 2, 4 to 9, 11, 12, 28, 29, 47 and 48. Codes 1, 2, 4 to 9 and
   * 12 take their name from objectTypes, so 7 gives "PROCEDURE". Code 11 gives "PACKAGE_BODY" with
   * an underscore, unlike the table's "PACKAGE BODY".
   */
  public String getObjectURL(int o, String owner, String name) {
    if (o <= 0 || o == 3 || o == 10 || (o >= 13 && o <= 27) ||
        (o >= 30 && o <= 46) || o > 48) {
      return null;
    }

    String typeForLink = "";
    if ( (o >= 1 && o <= 2) || (o >= 4 && o <= 9) || (o == 12)) {
      typeForLink = objectTypes[o];
    }
    else if (o == 11) {
      typeForLink = "PACKAGE_BODY";
    }
    else if ( (o == 19) || (o == 34)) {
      typeForLink = "TABLE";
    }
    else if ( (o == 20) || (o == 35)) {
      typeForLink = "INDEX";
    }
    else if (o == 28) {
      typeForLink = "JAVASOURCE";
    }
    else if (o == 29) {
      typeForLink = "JAVACLASS";
    }
    else if (o == 47) {
      typeForLink = "RESOURCE_PLAN";
    }

    return LinkingUtil.getObjectURL("view", owner, name, typeForLink,
                                    getContextPath(), getCancelURL(),
                                    getTargetName(), "oracle_database");
  }

  /**
   * Every object link gets this blocking-locks page as its return address.
   */
  protected String getCancelURL() {
    return LinkingUtil.getBlockingLocksURLforCancel(getContextPath(),
        getTargetName(), getTargetType());
  }

  /**
   * Indexed by the numeric object type code in COL_OBJECTTYPE, from 0 to 53; blank entries give a
   * blank type name.
   */
  public static final String[] objectTypes = {
      "NEXT OBJECT", //0
      "INDEX", //1
      "TABLE", //2
      "CLUSTER", //3
      "VIEW", //4
      "SYNONYM", //5
      "SEQUENCE", //6
      "PROCEDURE", //7
      "FUNCTION", //8
      "PACKAGE", //9
      "", //10
      "PACKAGE BODY", //11
      "TRIGGER", //12
      "TYPE", //13
      "TYPE BODY", //14
      "", //15
      "", //16
      "", //17
      "", //18
      "TABLE PARTITION", //19
      "INDEX PARTITION", //20
      "", //21
      "LIBRARY", //22
      "DIRECTORY", //23
      "QUEUE", //24
      "", //25
      "", //26
      "",
      "JAVA SOURCE", //28
      "JAVA CLASS", //29
      "JAVA RESOURCE", //30
      "",
      "INDEXTYPE", //32
      "OPERATOR", //33
      "TABLE SUBPARTITION", //34
      "INDEX SUBPARTITION", //35
      "",
      "",
      "",
      "LOB PARTITION", //39
      "LOB SUBPARTITION", //40
      "",
      "",
      "DIMENSION", //43
      "CONTEXT", //44
      "",
      "",
      "RESOURCE PLAN", //47
      "CONSUMER GROUP", //48
      "",
      "",
      "SUBSCRIPTION", //51
      "LOCATION", //52
      "UNDEFINED"}; //53
  /**
   * Loaded once when the object is built and loaded again with the current locale by each typed
   * init.
   */
  protected ResourceBundle rb_DBMsg = ResourceBundle
                                      .getBundle(oracle.sysman.db.rsc.inst.
      DBMsg.class
      .getName(), getLocale());

  /**
   * Holds one of the four lock type constants below; it controls getCondition, getViewBy and the
   * metric name.
   */
  private int m_lockType;
  private LocksEm2goUIDataSource m_locksUI = null;
  /**
   * Rows from the metric in SID order; getLocksData may prefix their usernames in place.
   */
  private ArrayList m_topLocks = null;
  /**
   * Filtered rows in tree order, blockers each followed by their blocked rows; every table
   * accessor reads this list.
   */
  private ArrayList m_otopLocks = null;
  private ArrayList m_otopSids = null;

  private EMConnection m_conn = null;
  private int m_type = 1;
  /**
   * Null until a typed init builds the tree, and set to null again when the tree has no children.
   */
  private DataObject m_rootNode = null;
  private String m_nodeValue = null;
  private String m_errMsg = null;
  private boolean m_is10iOrHigher = false;
  private Date m_dateCollected = null;
  private boolean m_hasAllLocks = false;
  private boolean dashSet = false;

  /**
   * Lock type codes, shared by getViewBy, getMetricName, getCondition and the init overloads.
   */
  private static final int USER_LOCKS = 1;
  private static final int BLOCKING_LOCKS = 2;
  private static final int ALL_LOCKS = 3;
  private static final int SESSION_LOCKS = 4;

  /**
   * Position in columnNames whose key switches between SQL_ID and SQL_HASH.
   */
  private static final int SQL_ID_OR_HASH = 5;
  /**
   * Column indexes in a lock row array
   */
  public static final int COL_ICONTEXT = 2;
  public static final int COL_USERNAME = 3;
  public static final int COL_SID = 4;
  public static final int COL_NUMBLOCKED = 5;
  public static final int COL_SERIALNUMBER = 6;
  public static final int COL_SERVERPID = 7;
  public static final int COL_LOCKTYPE = 8;
  public static final int COL_MODEHELD = 9;
  public static final int COL_MODEREQUESTED = 10;
  public static final int COL_OBJECTNAME = 11;
  public static final int COL_WAITROWID = 12;
  public static final int COL_OBJECTOWNER = 13;
  public static final int COL_OBJECTTYPE = 14;
  public static final int COL_ID1 = 15;
  public static final int COL_ID2 = 16;
  /**
   * Holds "-1" for a row that waits on no one, and otherwise the SID of the blocking session.
   */
  public static final int COL_BLOCKINGSID = 17;
  public static final int COL_CTIME = 18;
  public static final int COL_SQLHASH = 19;
  public static final int COL_SQL_ADDRESS = 20;
  public static final int COL_INSTID = 21;

  public static final int COL_BLOCKING_INSTID = 22;

  /**
   * One entry per display column, so its length of 14 is the column count; only columns 2 and 5
   * carry the value 100.
   */
  private int[] columnTypes = {
      0, //0
      0, //1
      100, //2
      0, //3
      0, //4
      100, //5
      0, //6
      0, //7
      0, //8
      0, //9
      0, //10
      0, //11
      0, //12
      0}; // 13

  /**
   * All zero, and no method changes them, since sort does nothing.
   */
  private int[] sortingStatus = {
      0, //0
      0, //1
      0, //2
      0, //3
      0, //4
      0, //5
      0, //6
      0, //7
      0, //8
      0, //9
      0, //10
      0, //11
      0, //12
      0, //13
  };

  public int getColumnCount() {
    return columnTypes.length;
  }

  public int getColumnType(int columnIndex) {
    return columnTypes[columnIndex];
  }

  /**
   * Resource keys for the 14 display columns in getDataAt order; entry SQL_ID_OR_HASH is rewritten
   * by getColumnNames.
   */
  private String[] columnNames = {
      "LOCK_USERNAME",
      "LOCK_NUM_BLOCKED",
      "LOCK_SID",
      "LOCK_SERIAL_NUMBER",
      "LOCK_SERVER_PID",
      "SQL_HASH",
      "LOCK_LOCK_TYPE",
      "LOCK_MODE_HELD",
      "LOCK_MODE_REQUESTED",
      "LOCK_OBJECT_TYPE",
      "LOCK_OBJECT_OWNER",
      "LOCK_OBJECT_NAME",
      "LOCK_WAIT_ROW_ID",
      "TIME_IN_MODE",
  };

  /**
   * Writes the version-dependent key into the shared columnNames array before translating.
   * ResourceBundle.getString throws MissingResourceException for any key absent from the bundle.
   */
  public String[] getColumnNames() {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
                                                 getLocale());
    String[] newcol = new String[columnNames.length];
    if (getIs10iOrHigher()) {
      columnNames[SQL_ID_OR_HASH] = "SQL_ID";
    }
    else {
      columnNames[SQL_ID_OR_HASH] = "SQL_HASH";
    }
    for (int i = 0; i < columnNames.length; i++)
      newcol[i] = rb.getString(columnNames[i]);
    return newcol;

  }

  public int getColumnSortingStatus(int columnIndex) {
    return sortingStatus[columnIndex];
  }

  /**
   * Counts only the filtered rows placed in the tree, not every fetched row.
   */
  public int getRowCount() {
    return m_otopLocks == null ? 0 : m_otopLocks.size();
  }

  /**
   * Rows come only from the metric, so the TwoDDataSource editing calls below do nothing.
   */
  public void addRows(int howMany) {
  }

  public void insertRowAt(int index) {
  }

  public void removeRowAt(int index) {
  }

  public void removeAllRows() {
  }

  /**
   * The object type column returns the raw numeric code, not its name. Any failure, such as a bad
   * row index or a null value in new String(null), returns null instead of throwing.
   */
  public Object getDataAt(int rowIndex, int columnIndex) {
    try {
      // Map each display column to its index in the row array
      if (columnIndex == 0)
        return new String( ( (String[]) m_otopLocks.get(rowIndex))[3]);
      if (columnIndex == 1)
        return new String( ( (String[]) m_otopLocks.get(rowIndex))[5]);
      if (columnIndex == 2)
        return new String( ( (String[]) m_otopLocks.get(rowIndex))[4]);
      if (columnIndex == 3)
        return new String( ( (String[]) m_otopLocks.get(rowIndex))[6]);
      if (columnIndex == 4)
        return new String( ( (String[]) m_otopLocks.get(rowIndex))[7]);
      // Shows blank for the hash "0", as createNode does.
      if (columnIndex == 5) {
        String sqlHash = new String( ( (String[]) m_otopLocks.get(rowIndex))[19]);

        if("0".equals(sqlHash))
          sqlHash = "";

        return sqlHash;
      }
      if (columnIndex == 6)
        return new String( ( (String[]) m_otopLocks.get(rowIndex))[8]);
      if (columnIndex == 7)
        return new String( ( (String[]) m_otopLocks.get(rowIndex))[9]);
      if (columnIndex == 8)
        return new String( ( (String[]) m_otopLocks.get(rowIndex))[10]);
      if (columnIndex == 9)
        return new String( ( (String[]) m_otopLocks.get(rowIndex))[14]);
      if (columnIndex == 10)
        return new String( ( (String[]) m_otopLocks.get(rowIndex))[13]);
      if (columnIndex == 11)
        return new String( ( (String[]) m_otopLocks.get(rowIndex))[11]);
      if (columnIndex == 12)
        return new String( ( (String[]) m_otopLocks.get(rowIndex))[12]);
      if (columnIndex == 13)
        return new String( ( (String[]) m_otopLocks.get(rowIndex))[18]);
      // Display columns 14 and up fall through to the raw row array at the same index.
      return new String( ( (String[]) m_otopLocks.get(rowIndex))[columnIndex]);
    }
    catch (Exception e) {
      return null;
    }
  }

  /**
   * Writes by raw row index, not by the display mapping in getDataAt, and changes the array that
   * m_topLocks also holds.
   */
  public void setDataAt(int rowIndex, int columnIndex, Object obj) {
    String[] s = (String[]) m_otopLocks.get(rowIndex);
    s[columnIndex] = (String) obj;
  }

  /**
   * Indexes the display-order list, the same as getDataAt.
   */
  public String[] getObjectAt(int row) {
    return (String[]) m_otopLocks.get(row);
  }

  public void moveRow(int oldIndex, int newIndex) {
  }

  public boolean isReadOnly(int rowIndex, int columnIndex) {
    return true;
  }

  /**
   * A no-op, so the row order stays the tree order built by getLocksData.
   */
  public void sort(int columnIndex, boolean ascending) {
  }

  public boolean isColumnHidden(int column) {
    return false;
  }

  public int getMaximumLength(int columnIndex) {
    return 30;
  }

  public DateFormat getDateFormat(int columnIndex) {
    return null;
  }

  public String[] getEnumValues(int columnIndex) {
    return null;
  }

  /**
   * Orders rows by SID as integers, so "9" sorts before "10", where a plain string compare would
   * put "10" first.
   */
  class RowComparator
      implements Comparator {
    public RowComparator() {
    }

    /**
     * Reports equality with any object; Collections.sort does not call it.
     */
    public boolean equals(Object obj) {
      return true;
    }

    public int compare(Object o1, Object o2) {
      String[] col1 = (String[]) o1;
      String[] col2 = (String[]) o2;
      String s1 = col1[COL_SID];
      String s2 = col2[COL_SID];
      int res = -1;
      try {
        res = new Integer(s1).compareTo(new Integer(s2));
      }
      catch (Exception e) {
        // A SID that is not an integer falls back to string order and logs the error, so a mixed
        // list can end up only partly numeric in order.
        res = s1.compareTo(s2);
        s_log.error(e, e);
      }
      return res;
    }
  }

  /**
   * Converts each metric value row into a String[] of equal width. It returns null when the result
   * or its rows are null, and an empty list when there are no rows.
   */
  public static ArrayList getArrayListResultSet(MetricResult metResult) {

    ArrayList finalResult = null;

    if (metResult == null)
      return null;

    Vector vRowsVec = metResult.getValueRows();
    Vector valuesVec = null;

    finalResult = new ArrayList();

    if (vRowsVec == null)
      return null;

    int rowCount = vRowsVec.size();
    int colCount = -1;

    int rowNum = 0;
    int colNum = 0;

    String[] strResult = null;

    MetricValue currVal = null;

    for (rowNum = 0; rowNum < rowCount; rowNum++) {
      valuesVec = ( (ValueRow) vRowsVec.elementAt(rowNum)).getValues();

      // The first row fixes the width: later rows with more values are cut short, and rows with
      // fewer values make elementAt throw.
      if (colCount == -1) {
        colCount = valuesVec.size();
      }

      strResult = new String[colCount];

      for (colNum = 0; colNum < colCount; colNum++) {
        currVal = (MetricValue) valuesVec.elementAt(colNum);

        // A null value becomes "", so later equals calls on fields such as the SID or the IDs do
        // not meet null from this source.
        if (currVal != null) {
          strResult[colNum] = currVal.getContents();
        }
        else {
          strResult[colNum] = "";
        }

      }

      finalResult.add(strResult);
      strResult = null;
    }

    return finalResult;
  }

  /**
   * log4j category used by RowComparator to report non-numeric SIDs.
   */
  private static Category s_log = Category.
      getInstance("em.db.perf.locks.em2go");
}
