package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.AttachmentObject;
import oracle.sysman.emo.ob.AttachmentsItem;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Table data source of the attachments of the device being created or edited: the host and raw
 * device of each, as obtool lists them; the user adds and removes attachments on the page before
 * the device is submitted with them (buildAttachmentsList).
 */
public class AttachmentsDS extends SortableDataSource
{
  private static final Category m_logger = Category.getInstance("em.ob");

  private String[] m_columnNames;
  private AttachmentsUI m_attachmentsUI;
  private ArrayList m_attachments;
  private String m_device;
  private HttpServletRequest m_request;
  private ResourceBundle m_bundle;

  private static final int[] s_columnTypes = { 0, 0 };

  public static final int HOST_IDX = 0;
  public static final int FILE_IDX = 1;

  public AttachmentsDS(ResourceBundle bundle, HttpServletRequest req)
  {
    m_request = req;
    m_bundle = bundle;
    m_columnNames = new String[2];
    m_columnNames[HOST_IDX] = m_bundle.getString("HOST");
    m_columnNames[FILE_IDX] = m_bundle.getString("RAW_DEVICE");
  }

  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }

  public SimpleTableUIDataSource getAttachmentsUI()
  {
    if (m_attachmentsUI == null)
    {
      m_attachmentsUI = new AttachmentsUI(this);
    }
    return m_attachmentsUI;
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getRowCount()
  {
    if (m_attachments == null)
      return 0;
    return m_attachments.size();
  }

  public int getColumnCount()
  {
    return m_columnNames.length;
  }

  public ArrayList getAllItems()
  {
    return m_attachments;
  }

  /**
   * Reads the attachments of the device from obtool when the table holds another device's (or
   * none); the attachments added and removed on the page are kept while the device stays the
   * same. A new device (no name yet) starts without attachments.
   */
  public void populate(EMConnection repConn, String targetName, String targetUsername,
                       String targetPassword, String device, PageInfo pageInfo) throws Exception
  {
    String dev = device == null ? "" : device;
    if (m_attachments != null && dev.equals(m_device))
      return;
    m_device = dev;
    if (dev.length() == 0)
    {
      m_attachments = new ArrayList();
      return;
    }
    AttachmentObject obj = new AttachmentObject(repConn, m_bundle, targetName, targetUsername,
                                                targetPassword, pageInfo);
    m_attachments = new ArrayList(obj.getSelectedAttachments(dev));
    super.populate();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    AttachmentsItem item = (AttachmentsItem)m_attachments.get(rowIndex);
    if (columnIndex == HOST_IDX)
      return item.getHost();
    return item.getFile();
  }

  /** Adds an attachment: the host and its raw device, with the SCSI settings given. */
  public void addElements(PageInfo pageInfo, String host, String file, String stDevice,
                          String stController, String stTarget, String stLun, String scsiDevice)
  {
    if (m_attachments == null)
      m_attachments = new ArrayList();
    AttachmentsItem item = new AttachmentsItem();
    item.setHost(host);
    item.setFile(file);
    item.setSTDevice(stDevice);
    item.setSTController(stController);
    item.setSTTarget(stTarget);
    item.setSTLun(stLun);
    item.setSCSIDevice(scsiDevice);
    m_attachments.add(item);
  }

  /**
   * Removes the attachments selected in the table (parameters "source:selected...", rows of the
   * page shown).
   */
  public void removeSelectedElements(PageInfo pageInfo, String source)
  {
    if (m_attachments == null)
      return;
    HttpServletRequest request = pageInfo.getServletRequest();
    int firstVisibleRow = getAttachmentsUI().getIndexOfFirstVisibleRow();
    ArrayList remove = new ArrayList();
    Enumeration theEnum = request.getParameterNames();
    while (theEnum.hasMoreElements())
    {
      String name = (String)theEnum.nextElement();
      StringTokenizer tokenizer = new StringTokenizer(name, ":");
      if (!tokenizer.hasMoreTokens() || !source.equals(tokenizer.nextToken()))
        continue;
      if (!tokenizer.hasMoreTokens() || !"selected".equals(tokenizer.nextToken()))
        continue;
      String[] values = request.getParameterValues(name);
      for (int i = 0; i < values.length; i++)
      {
        int idx = Integer.parseInt(values[i]) + firstVisibleRow;
        if (idx < m_attachments.size())
          remove.add(m_attachments.get(idx));
      }
    }
    m_attachments.removeAll(remove);
    if (m_logger.isDebugEnabled())
      m_logger.debug("AttachmentsDS.removeSelectedElements(): " + remove.size() + " removed");
  }

  /**
   * The attachments as obtool takes them: host:raw device, separated by commas; "" when there
   * are none.
   */
  public String buildAttachmentsList(PageInfo pageInfo)
  {
    StringBuffer list = new StringBuffer();
    for (int i = 0; m_attachments != null && i < m_attachments.size(); i++)
    {
      AttachmentsItem item = (AttachmentsItem)m_attachments.get(i);
      if (list.length() > 0)
        list.append(",");
      list.append(item.getHost()).append(":").append(item.getFile());
    }
    return list.toString();
  }
}
