package oracle.sysman.emo.adm.osm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads the I/O of an ASM instance's disks (v$asm_disk_stat, the totals since the disks were
 * mounted) into the health page's tree: the disk groups under the instance, the disks under their
 * group, each node with its average response time (ms), average throughput (MB/s of I/O time),
 * I/O, reads, writes and read and write errors; a group and the instance add up their disks.
 */
public class OsmHealthInitializer
{
  static final String DISK_IO =
    "SELECT g.name, d.name, d.path, d.reads, d.writes, d.read_errs, d.write_errs, " +
    "d.read_time, d.write_time, d.bytes_read, d.bytes_written " +
    "FROM v$asm_diskgroup g, v$asm_disk_stat d WHERE g.group_number = d.group_number " +
    "ORDER BY g.name, d.name";

  public static void initialize(OsmHealth health, EMConnection conn) throws SQLException
  {
    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), health.getLocale());
    DictionaryData root = createNode(rb.getString("DISKGROUPS"), "INSTANCE");
    double[] rootTotals = new double[8];
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(DISK_IO);
      rs = stmt.executeQuery();
      DictionaryData group = null;
      double[] groupTotals = null;
      String groupName = null;
      while (rs.next())
      {
        if (group == null || !rs.getString(1).equals(groupName))
        {
          if (group != null)
            putValues(group, groupTotals);
          groupName = rs.getString(1);
          group = createNode(groupName, "DISKGROUP");
          groupTotals = new double[8];
          addChild(root, group);
        }
        // reads, writes, read errors, write errors, read time, write time, bytes read, written
        double[] disk = new double[8];
        for (int i = 0; i < 8; i++)
        {
          disk[i] = rs.getDouble(i + 4);
          groupTotals[i] += disk[i];
          rootTotals[i] += disk[i];
        }
        DictionaryData diskNode = createNode(rs.getString(2), "DISK");
        diskNode.put("path", rs.getString(3));
        putValues(diskNode, disk);
        addChild(group, diskNode);
      }
      if (group != null)
        putValues(group, groupTotals);
      putValues(root, rootTotals);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    health.m_rootNode = root;
  }

  private static DictionaryData createNode(String label, String rowType)
  {
    DictionaryData node = new DictionaryData();
    node.put("text", label);
    node.put("rowtype", rowType);
    node.put("nodes", new GenDataObjectList(false));
    return node;
  }

  private static void addChild(DictionaryData parent, DictionaryData child)
  {
    child.put("parent", parent);
    ((GenDataObjectList)parent.get("nodes")).addItem(child);
  }

  /** The node's columns, in the order of the page's headers. */
  private static void putValues(DictionaryData node, double[] io)
  {
    DecimalFormat format = new DecimalFormat("0.##");
    double ios = io[0] + io[1];
    double seconds = io[4] + io[5];
    node.put("avgResponseTime", ios == 0 ? "0" : format.format(seconds * 1000 / ios));
    node.put("avgThroughput",
             seconds == 0 ? "0" : format.format((io[6] + io[7]) / (1024 * 1024) / seconds));
    node.put("totalIO", format.format(ios));
    node.put("totalReads", format.format(io[0]));
    node.put("totalWrites", format.format(io[1]));
    node.put("readErrs", format.format(io[2]));
    node.put("writeErrs", format.format(io[3]));
  }
}
