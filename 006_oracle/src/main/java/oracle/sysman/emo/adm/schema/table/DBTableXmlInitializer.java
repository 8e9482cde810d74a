package oracle.sysman.emo.adm.schema.table;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.sysman.util.jdbc.EMConnection;

import org.w3c.dom.Node;

/**
 * Reads a table from its XML description (a baseline of the repository): an element whose child
 * elements are named as the dictionary's columns (TABLESPACE_NAME, IOT_TYPE, TEMPORARY, DURATION,
 * PARTITIONED, CACHE, DEGREE, ROW_MOVEMENT, MONITORING, CLUSTER_NAME, CLUSTER_OWNER, PCT_FREE,
 * INI_TRANS, MAX_TRANS, LOGGING, NUM_ROWS), with COLUMN, CONSTRAINT and PARTITION elements for
 * the table's parts.
 */
public class DBTableXmlInitializer extends EMObjectXmlInitializer implements TableConst
{
  private static final DBTableXmlInitializer s_instance = new DBTableXmlInitializer();

  public static DBTableXmlInitializer instance()
  {
    return s_instance;
  }

  public void initialize(Attributes attribute, Node xml, EMConnection repConn, String blGuid, int blVersion)
    throws AdminObjectException
  {
    if (xml == null)
      throw new AdminObjectException("no XML description of the table (baseline " + blGuid + ", version " + blVersion + ")");
    TableAttributes attrs = (TableAttributes)attribute;
    attrs.setTblspcName(text(xml, "TABLESPACE_NAME"));
    String clusterName = text(xml, "CLUSTER_NAME");
    if (clusterName != null && clusterName.length() == 0)
      clusterName = null;
    attrs.setOrganization("IOT".equals(text(xml, "IOT_TYPE")) ? ORG_IOT
                          : clusterName != null ? ORG_CLUSTER : ORG_STANDARD);
    attrs.m_clusterName = clusterName;
    attrs.m_clusterSchemaName = text(xml, "CLUSTER_OWNER");
    if ("Y".equals(text(xml, "TEMPORARY")))
      attrs.setTempType("SYS$TRANSACTION".equals(text(xml, "DURATION")) ? TEMP_TRANSACTION : TEMP_SESSION);
    attrs.setPartitioned("YES".equals(text(xml, "PARTITIONED")));
    attrs.setCache("Y".equals(trim(text(xml, "CACHE"))));
    DBTableInitializer.setDegree(attrs, text(xml, "DEGREE"));
    attrs.setRowMovement("ENABLED".equals(text(xml, "ROW_MOVEMENT")) ? ROW_MOVEMENT_ENABLE : ROW_MOVEMENT_DISABLE);
    attrs.setMonitoring("YES".equals(text(xml, "MONITORING")));
    attrs.setPctFree(number(text(xml, "PCT_FREE")));
    attrs.setInitTrans(number(text(xml, "INI_TRANS")));
    attrs.setMaxTrans(number(text(xml, "MAX_TRANS")));
    attrs.setLogging("YES".equals(text(xml, "LOGGING")) ? 1 : 0);
    AnalyzeStatisticsAttributes stats = new AnalyzeStatisticsAttributes();
    stats.setNumRows(text(xml, "NUM_ROWS"));
    attrs.setTableStatsAttr(stats);
  }

  /** The text of the parent's first child element of that name; null when it has none. */
  static String text(Node parent, String name)
  {
    List found = children(parent, name);
    return found.isEmpty() ? null : ((Node)found.get(0)).getTextContent().trim();
  }

  /** The parent's child elements of that name, in order. */
  static List children(Node parent, String name)
  {
    List found = new ArrayList();
    for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getNodeName()))
        found.add(n);
    return found;
  }

  private static String trim(String s)
  {
    return s == null ? null : s.trim();
  }

  private static int number(String s)
  {
    return s == null || s.length() == 0 ? 0 : Integer.parseInt(s);
  }
}
