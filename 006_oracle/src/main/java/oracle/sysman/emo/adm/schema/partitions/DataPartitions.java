/*
 * Loads a table's partition layout either from two queries on the SchemaObject's connection, bound
 * to its schema and name, or by walking DOM elements. Each load replaces m_partitions.
 * getPartition and getSubpartition search by name, one element at a time. For a database load, a
 * partition's subpartitions come from a third query the first time getSubpartition needs them, and
 * are then stored on that partition. After an XML load no query is made. m_fromXml records which
 * source filled the list.
 */
package oracle.sysman.emo.adm.schema.partitions;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.w3c.dom.Node;

/**
 * The partitions of a partitioned table: how it is partitioned (RANGE, HASH, LIST) and
 * subpartitioned, and its partitions in order, read from the dictionary (DataPartitionsSql) or
 * from the table's XML description (PARTITION elements); a partition's subpartitions are read
 * when first asked for.
 */
public class DataPartitions
{
  /**
   * The object whose connection, schema and name every query here uses; it is fixed at
   * construction.
   */
  private final SchemaObject m_object;
  private Locale m_locale = Locale.getDefault();
  private String m_partitioningType = null;
  private String m_subpartitioningType = null;
  /**
   * Empty until an initialize call. getPartitions returns this vector itself, so a caller holding
   * it will not see a later load, which assigns a new vector.
   */
  private Vector m_partitions = new Vector();
  private boolean m_fromXml = false;

  public DataPartitions(SchemaObject object)
  {
    m_object = object;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setup(SchemaObject object)
  {
  }

  public String getPartitioningType()
  {
    return m_partitioningType;
  }

  public String getSubpartitioningType()
  {
    return m_subpartitioningType;
  }

  public Vector getPartitions()
  {
    return m_partitions;
  }

  /** Reads the partitioning and the partitions of the table from the dictionary. */
  public void initialize() throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    // Rows are collected locally, so the partition list is only replaced after both queries
    // succeed. The two types read by the first query are already stored by then.
    Vector partitions = new Vector();
    try
    {
      stmt = m_object.getEMConnection().prepareStatement(DataPartitionsSql.InitDataPartitionType81);
      stmt.setString(1, m_object.getSchemaName());
      stmt.setString(2, m_object.getName());
      rs = stmt.executeQuery();
      // No row from the type query fails the whole load before any partition is read.
      if (!rs.next())
        throw new AdminObjectException(m_object.getSchemaName() + "." + m_object.getName() + " is not partitioned");
      m_partitioningType = rs.getString(1);
      m_subpartitioningType = rs.getString(2);
      // The first statement is closed here because the variables are then reused; the finally
      // block closes only the second one.
      JDBCUtil.close(stmt, rs);
      stmt = m_object.getEMConnection().prepareStatement(DataPartitionsSql.InitDataPartitions81);
      stmt.setString(1, m_object.getSchemaName());
      stmt.setString(2, m_object.getName());
      rs = stmt.executeQuery();
      // The fourth column is not read. The fifth fills the constructor argument that the XML load
      // fills with the subpartition count.
      while (rs.next())
        partitions.addElement(new OneDataPartitionAttributes(rs.getString(1), rs.getString(2), rs.getString(3),
                                                             rs.getInt(5)));
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    m_partitions = partitions;
    // Clearing the flag lets getSubpartition query for subpartitions this load did not read.
    m_fromXml = false;
  }

  /** Reads the partitions from the table's XML description; their subpartitions come with them. */
  public void initialize(Node xml)
  {
    m_partitioningType = text(xml, "PARTITIONING_TYPE");
    m_subpartitioningType = text(xml, "SUBPARTITIONING_TYPE");
    // Here the types and the list are replaced directly; a missing PARTITIONING_TYPE element gives
    // null rather than an error.
    m_partitions = new Vector();
    List parts = children(xml, "PARTITION");
    for (int i = 0; i < parts.size(); i++)
    {
      Node p = (Node)parts.get(i);
      List subs = children(p, "SUBPARTITION");
      OneDataPartitionAttributes part =
        new OneDataPartitionAttributes(text(p, "PARTITION_NAME"), text(p, "HIGH_VALUE"), text(p, "TABLESPACE_NAME"), subs.size());
      Vector subparts = new Vector();
      for (int j = 0; j < subs.size(); j++)
      {
        Node s = (Node)subs.get(j);
        subparts.addElement(new OneDataPartitionAttributes(text(s, "SUBPARTITION_NAME"), text(s, "HIGH_VALUE"),
                                                           text(s, "TABLESPACE_NAME"), 0));
      }
      // Set even when empty, so every XML partition has non-null subpartitions.
      part.setSubpartitions(subparts);
      m_partitions.addElement(part);
    }
    m_fromXml = true;
  }

  /** The partition of that name; null when the table has none. */
  public OneDataPartitionAttributes getPartition(String partName)
  {
    for (int i = 0; i < m_partitions.size(); i++)
    {
      OneDataPartitionAttributes p = (OneDataPartitionAttributes)m_partitions.elementAt(i);
      // Uses an exact, case-sensitive equals; if names repeat, the first match is returned, and a
      // null partName matches nothing.
      if (p.getName().equals(partName))
        return p;
    }
    return null;
  }

  /** The subpartition of that name of the partition (its subpartitions read when first asked for); null when none. */
  public OneDataPartitionAttributes getSubpartition(String subName, String partName)
  {
    OneDataPartitionAttributes part = getPartition(partName);
    if (part == null)
      return null;
    // Queries only when this partition's subpartitions were never set and the data came from the
    // database. An empty vector from an earlier query is kept, so a partition without
    // subpartitions is queried once.
    if (part.getSubpartitions() == null && !m_fromXml)
      part.setSubpartitions(readSubpartitions(partName));
    Vector subs = part.getSubpartitions();
    for (int i = 0; subs != null && i < subs.size(); i++)
    {
      OneDataPartitionAttributes s = (OneDataPartitionAttributes)subs.elementAt(i);
      if (s.getName().equals(subName))
        return s;
    }
    return null;
  }

  /**
   * Binds the same schema and name as the initialize queries, plus the partition name.
   * getSubpartition declares no checked exception, so a SQLException is rethrown as an
   * IllegalStateException carrying it as the cause.
   */
  private Vector readSubpartitions(String partName)
  {
    Vector subs = new Vector();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = m_object.getEMConnection().prepareStatement(DataPartitionsSql.InitDataSubpartitions92);
      stmt.setString(1, m_object.getSchemaName());
      stmt.setString(2, m_object.getName());
      stmt.setString(3, partName);
      rs = stmt.executeQuery();
      while (rs.next())
        subs.addElement(new OneDataPartitionAttributes(rs.getString(1), rs.getString(2), rs.getString(3), 0));
    }
    catch (SQLException e)
    {
      throw new IllegalStateException(e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return subs;
  }

  private static List children(Node parent, String name)
  {
    List found = new java.util.ArrayList();
    // Collects direct element children whose node name is exactly the one given, in document
    // order. Text and comment nodes are skipped, and a null parent gives an empty list.
    for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getNodeName()))
        found.add(n);
    return found;
  }

  private static String text(Node parent, String name)
  {
    List found = children(parent, name);
    // Takes only the first match and trims its text, e.g. " P1 " gives "P1". Per DOM,
    // getTextContent also joins the text of any nested elements.
    return found.isEmpty() ? null : ((Node)found.get(0)).getTextContent().trim();
  }
}
