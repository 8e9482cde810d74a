/*
 * Edits the cluster's node list in a JTable whose NodeTableModel reads and writes the ClusterNode
 * objects of the current ClusterConfig, so an edit in a cell changes that configuration directly.
 * updateColumns rebuilds the set of visible columns from flags that hideVirtualIP,
 * setBigClusterMode and setSites feed, and each rebuild reinstalls the combo-box editors. A
 * TableRowSorter filters rows as the filter text changes, so Add and Remove convert between view
 * rows and model rows. getClusterConfig ends an open edit first, so text still in a cell reaches
 * its node.
 */
package oracle.install.ivw.crs.view;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableRowSorter;

import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.StandardDialog;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.ClusterNode.NodeType;
import oracle.install.library.util.cluster.SingleClusterNode;

/**
 * The cluster node information page's pane: the cluster's nodes in a table (public host name,
 * role, virtual host name, site), edited in place; Add puts a new node at the end, Remove takes
 * the selected nodes away (not those that cannot be changed, nor any of a configuration that
 * cannot, a vendor clusterware's); the filter shows the nodes whose names hold its text. The role
 * shows in a flex (big) cluster, the site in an extended one, the virtual host name unless the
 * cluster has no node VIPs, read "AUTO" while they are configured automatically (GNS with DHCP);
 * with the hub nodes chosen automatically the target hub size is asked.
 */
public class ClusterConfigPane extends JPanel
{
  private static final long serialVersionUID = 1L;

  /**
   * Each column's key forms its header's resource key ("ClusterConfigPane.tblNodes.column." plus
   * the key), and its text is the header used when the resource has none.
   */
  private enum Column
  {
    PUBLIC("publicHostname", "Public Hostname"),
    ROLE("type", "Role"),
    VIRTUAL("virtualIPName", "Virtual Hostname"),
    SITE("site", "Site");

    final String key;
    final String text;

    Column(String key, String text)
    {
      this.key = key;
      this.text = text;
    }
  }

  /**
   * Starts as an empty configuration so the model can answer before setClusterConfig runs;
   * setClusterConfig never leaves it null.
   */
  private ClusterConfig clusterConfig = new ClusterConfig();
  /**
   * The columns shown, in table order. The model's column index is an index into this list, so a
   * given column number can mean a different Column after each updateColumns.
   */
  private List<Column> columns = new ArrayList<Column>();
  private final Resource resource = Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
  private final MultilineLabel lblDescription = new MultilineLabel();
  private final NodeTableModel model = new NodeTableModel();
  private final JTable tblNodes = new JTable(model);
  /**
   * Shares the model with the table; once rows are filtered or sorted, view row numbers differ
   * from model row numbers.
   */
  private final TableRowSorter<NodeTableModel> sorter = new TableRowSorter<NodeTableModel>(model);
  private final JTextField txtFilter = new JTextField(20);
  private final JLabel lblHubSize = new JLabel();
  /**
   * Value 1, minimum 1, step 1; the maximum stays unbounded until setMaxTargetHubSize.
   */
  private final SpinnerNumberModel hubSize = new SpinnerNumberModel(1, 1, Integer.MAX_VALUE, 1);
  private final JSpinner spnHubSize = new JSpinner(hubSize);

  private boolean showVirtualIP = true;
  private boolean showRole;
  private boolean showSite;
  private boolean autoConfigVIP;
  /**
   * The choices of the site column's combo box, copied into it only when updateColumns runs.
   */
  private List<String> sites = new ArrayList<String>();

  public ClusterConfigPane()
  {
    super(new GridBagLayout());
    tblNodes.setName("ClusterConfigPane.tblNodes");
    txtFilter.setName("ClusterConfigPane.txtFilter");
    tblNodes.setRowSorter(sorter);
    // Reapplies the filter on every insert or removal in the text. That includes the removal that
    // clearFilter's setText("") causes, which drops the filter.
    txtFilter.getDocument().addDocumentListener(new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e)
      {
        filter();
      }

      public void removeUpdate(DocumentEvent e)
      {
        filter();
      }

      // Fires only for attribute changes, which leave a plain text field's text as it was, so
      // there is nothing to refilter.
      public void changedUpdate(DocumentEvent e)
      {
      }
    });
    JLabel lblFilter = new JLabel();
    lblFilter.setLabelFor(txtFilter);
    SwingUtils.setText(lblFilter, resource.getString("ClusterConfigPane.lblFilter", "&Filter"));
    JButton btnFilterClear = button("btnFilterClear", "ClusterConfigPane.btnFilterClear", "C&lear");
    JButton btnAdd = button("btnAdd", "ClusterConfigPane.btnAdd.text", "&Add...");
    JButton btnRemove = button("btnRemove", "ClusterConfigPane.btnRemove.text", "&Remove");
    lblHubSize.setLabelFor(spnHubSize);
    SwingUtils.setText(lblHubSize, resource.getString("ClusterConfigPane.lblHubSize", "&Target Hub node size"));
    btnFilterClear.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        clearFilter();
      }
    });
    btnAdd.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        addNode();
      }
    });
    btnRemove.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        removeSelectedNodes();
      }
    });

    JPanel filter = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    filter.add(lblFilter);
    filter.add(txtFilter);
    filter.add(btnFilterClear);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
    buttons.add(lblHubSize);
    buttons.add(spnHubSize);
    buttons.add(btnAdd);
    buttons.add(btnRemove);
    // Four rows: description, filter bar, table, buttons. Only the table has a vertical weight, so
    // it takes all extra height.
    int fill = GridBagConstraints.HORIZONTAL, anchor = GridBagConstraints.NORTHWEST;
    LayoutUtils.addComponent(lblDescription, this, 0, 0, 1, 1, fill, anchor, 1.0, 0.0);
    LayoutUtils.addComponent(filter, this, 0, 1, 1, 1, fill, anchor, 1.0, 0.0);
    LayoutUtils.addComponent(new JScrollPane(tblNodes), this, 0, 2, 1, 1, GridBagConstraints.BOTH, anchor, 1.0, 1.0);
    LayoutUtils.addComponent(buttons, this, 0, 3, 1, 1, fill, anchor, 1.0, 0.0);
    // Hides the hub size and shows the virtual host column with the default description. Through
    // hideVirtualIP this also runs updateColumns, so the table starts with the Public and Virtual
    // columns.
    setAutoBigClusterConfig(false, false);
    hideVirtualIP(false, false);
  }

  private JButton button(String name, String key, String text)
  {
    JButton button = new JButton();
    button.setName("ClusterConfigPane." + name);
    SwingUtils.setText(button, resource.getString(key, text));
    return button;
  }

  public void setClusterConfig(ClusterConfig clusterConfig)
  {
    // Only the rows are refreshed; the columns stay as the flags last set them.
    this.clusterConfig = (clusterConfig != null) ? clusterConfig : new ClusterConfig();
    model.fireTableDataChanged();
  }

  /**
   * The configuration with the nodes as the table shows them (an edit under way ends).
   */
  public ClusterConfig getClusterConfig()
  {
    // stopCellEditing passes the editor's value through setValueAt into the node before the
    // configuration is returned.
    if (tblNodes.isEditing())
      tblNodes.getCellEditor().stopCellEditing();
    return clusterConfig;
  }

  public void setMaxTargetHubSize(int maxTargetHubSize)
  {
    // Values below 1 become 1, and the value jumps to the new maximum. For example,
    // setMaxTargetHubSize(5) gives a range of 1 to 5 showing 5, and 0 gives a range of 1 to 1.
    int max = Math.max(1, maxTargetHubSize);
    hubSize.setMaximum(max);
    hubSize.setValue(max);
  }

  public int getTargetHubSize()
  {
    return hubSize.getNumber().intValue();
  }

  /**
   * Hides the virtual host names (a cluster without node VIPs); the description tells what the
   * nodes need.
   */
  public void hideVirtualIP(boolean hide, boolean isGeneralPurpose)
  {
    showVirtualIP = !hide;
    // The general-purpose text wins over the no-VIP text even when hide is true.
    if (isGeneralPurpose)
      lblDescription.setText(resource.getString("ClusterConfigPane.lblGPClusterDescription.text",
                                                "Provide the hostnames for the nodes to be managed by the clusterware."));
    else if (hide)
      lblDescription.setText(resource.getString("ClusterConfigPane.lblAppDescription.text",
                                                "Provide the hostnames for the nodes to be managed by the clusterware."));
    else
      lblDescription.setText(resource.getString("ClusterConfigPane.lblDescription.text",
                                                "Provide the list of nodes to be managed by the clusterware with their Public Hostname and Virtual Hostname."));
    updateColumns();
  }

  public void setSites(List<String> sites)
  {
    // Null is taken as no sites, which leaves the site editor's combo box empty.
    this.sites = (sites != null) ? sites : new ArrayList<String>();
    updateColumns();
  }

  public void clearFilter()
  {
    txtFilter.setText("");
  }

  /**
   * With the hub nodes chosen automatically the target hub size is asked.
   */
  public void setAutoBigClusterConfig(boolean auto, boolean leafNodesSupport)
  {
    // Only visibility changes; the spinner keeps its value, and getTargetHubSize returns it
    // whether it is shown or not.
    lblHubSize.setVisible(auto);
    spnHubSize.setVisible(auto);
  }

  public void setAutoConfigVIP(boolean autoConfigVIP)
  {
    this.autoConfigVIP = autoConfigVIP;
    // Rows are reread so that, while this is true, virtual host cells show ClusterNode.AUTO and
    // isCellEditable refuses them.
    model.fireTableDataChanged();
  }

  /**
   * The role of each node shows in a flex (big) cluster, its site in an extended one.
   */
  public void setBigClusterMode(boolean big, boolean extended)
  {
    showRole = big;
    showSite = extended;
    updateColumns();
  }

  private void updateColumns()
  {
    // The order is fixed and the flags only choose which columns appear. For example, a flex
    // cluster that is not extended and has VIPs gives Public, Role, Virtual at indexes 0, 1, 2.
    List<Column> shown = new ArrayList<Column>();
    shown.add(Column.PUBLIC);
    if (showRole)
      shown.add(Column.ROLE);
    if (showVirtualIP)
      shown.add(Column.VIRTUAL);
    if (showSite)
      shown.add(Column.SITE);
    columns = shown;
    // A structure change makes the table rebuild its columns from the model, which drops any
    // editor set before, so the editors are installed after it.
    model.fireTableStructureChanged();
    for (int i = 0; i < columns.size(); i++)
    {
      // Role offers every NodeType. Site offers the sites as of this call, so a later change to
      // that list shows only after the next rebuild.
      if (columns.get(i) == Column.ROLE)
        tblNodes.getColumnModel().getColumn(i).setCellEditor(new DefaultCellEditor(new JComboBox<NodeType>(NodeType.values())));
      else if (columns.get(i) == Column.SITE)
        tblNodes.getColumnModel().getColumn(i).setCellEditor(new DefaultCellEditor(new JComboBox<String>(sites.toArray(new String[0]))));
    }
  }

  private void filter()
  {
    // Spaces at the ends are ignored; an empty result removes the filter and every row shows.
    String text = txtFilter.getText().trim();
    // Pattern.quote makes the text literal and (?i) ignores case, matched anywhere in model column
    // 0, which is always Public. For example, "NODE1" keeps "node1" and "node12", while "n.1" does
    // not match "node1".
    sorter.setRowFilter(text.isEmpty() ? null : RowFilter.<NodeTableModel, Integer>regexFilter("(?i)" + Pattern.quote(text), 0));
  }

  private void addNode()
  {
    if (clusterConfig.isReadonly())
    {
      StandardDialog.showInformation(this, resource.getString("ClusterConfigPane.addNode.configUnmodifiable.text",
                                                              "Vendor Clusterware detected. Cluster node cannot be added."));
      return;
    }
    // The filter is cleared first: the new node's empty name would not match a filter, which would
    // leave its row hidden and make convertRowIndexToView return -1.
    clearFilter();
    // A negative index from addClusterNode is taken to mean the node went last.
    int row = clusterConfig.addClusterNode(new SingleClusterNode("", ""));
    model.fireTableDataChanged();
    // Converts the model index to a view index, as the sorter may order rows differently.
    row = tblNodes.convertRowIndexToView(row >= 0 ? row : model.getRowCount() - 1);
    tblNodes.getSelectionModel().setSelectionInterval(row, row);
    // Column 0 is always Public, so editing starts on the new node's host name.
    tblNodes.editCellAt(row, 0);
  }

  private void removeSelectedNodes()
  {
    List<ClusterNode> selected = new ArrayList<ClusterNode>();
    List<String> unremovable = new ArrayList<String>();
    // Selected rows are view indexes and are converted before the nodes are looked up.
    for (int row : tblNodes.getSelectedRows())
    {
      ClusterNode node = model.node(tblNodes.convertRowIndexToModel(row));
      // With the whole configuration read-only, every selected node is refused; otherwise only
      // read-only nodes are, and the rest are still removed.
      if (clusterConfig.isReadonly() || node.isReadonly())
        unremovable.add(node.getPublicNodeName());
      else
        selected.add(node);
    }
    // The refused names go into the message joined by ", ", e.g. "node1, node2".
    if (!unremovable.isEmpty())
      StandardDialog.showInformation(this, resource.getString("ClusterConfigPane.nodeRemoval.unremovable",
                                                              "The node(s) {0} cannot be removed. ", String.join(", ", unremovable)));
    // An open edit is cancelled, not stopped, because its row may be one that is removed or
    // shifted. A stopped edit would write into whichever node then sits there.
    if (tblNodes.isEditing())
      tblNodes.getCellEditor().cancelCellEditing();
    // Runs even when every node was refused, with an empty list.
    clusterConfig.removeClusterNodes(selected);
    model.fireTableDataChanged();
  }

  private class NodeTableModel extends AbstractTableModel
  {
    private static final long serialVersionUID = 1L;

    /**
     * Model row numbers index getClusterNodes directly; callers convert view rows first.
     */
    ClusterNode node(int row)
    {
      return clusterConfig.getClusterNodes().get(row);
    }

    public int getRowCount()
    {
      List<ClusterNode> nodes = clusterConfig.getClusterNodes();
      // A null node list counts as no rows.
      return (nodes != null) ? nodes.size() : 0;
    }

    public int getColumnCount()
    {
      return columns.size();
    }

    public String getColumnName(int column)
    {
      Column c = columns.get(column);
      return resource.getString("ClusterConfigPane.tblNodes.column." + c.key, c.text);
    }

    public Object getValueAt(int row, int column)
    {
      ClusterNode node = node(row);
      switch (columns.get(column))
      {
        case PUBLIC:
          return node.getPublicNodeName();
        case ROLE:
          return node.getNodeType();
        case VIRTUAL:
          // The stored name is kept; only its display changes while VIPs are configured
          // automatically.
          return autoConfigVIP ? ClusterNode.AUTO : node.getVirtualHostName();
        // SITE is the only column left here.
        default:
          return node.getSite();
      }
    }

    public boolean isCellEditable(int row, int column)
    {
      // Editable only when neither the configuration nor the node is read-only, and never the
      // virtual host cell while VIPs are automatic.
      return !clusterConfig.isReadonly() && !node(row).isReadonly()
             && !(columns.get(column) == Column.VIRTUAL && autoConfigVIP);
    }

    public void setValueAt(Object value, int row, int column)
    {
      ClusterNode node = node(row);
      switch (columns.get(column))
      {
        case PUBLIC:
          // Host names are stored trimmed, e.g. " node1 " becomes "node1".
          node.setPublicNodeName(String.valueOf(value).trim());
          break;
        case ROLE:
          // The Role editor's combo box holds NodeType values, so the value is a NodeType.
          node.setNodeType((NodeType)value);
          break;
        case VIRTUAL:
          node.setVirtualHostName(String.valueOf(value).trim());
          break;
        default:
          node.setSite((String)value);
          break;
      }
      // Notifies the table and sorter, so an edited public name is filtered again at once and can
      // hide its own row.
      fireTableCellUpdated(row, column);
    }
  }
}
