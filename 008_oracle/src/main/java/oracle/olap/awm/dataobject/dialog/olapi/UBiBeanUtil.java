package oracle.olap.awm.dataobject.dialog.olapi;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Window;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDerivedMeasureDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.querydialog.QueryDialog;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.Query;

/**
 * Shows the data of a cube or of a measure, and qualifies a measure (the member each of its
 * dimensions is held at): the rows of the cube's view (OWNER.CUBE_VIEW), all
 * its columns for a cube, a measure's column for a measure.
 */
public class UBiBeanUtil
{
  private WorkspaceDO m_workspaceDO;

  public UBiBeanUtil()
  {
  }

  public UBiBeanUtil(WorkspaceDO workspaceDO)
  {
    m_workspaceDO = workspaceDO;
  }

  /** The query of the data: the cube's view, limited to the measure's column for a measure. */
  public static String getDataQuery(UModelDO object)
  {
    if (object instanceof UDerivedMeasureDO)
    {
      UDerivedMeasureDO measure = (UDerivedMeasureDO)object;
      Query view = measure.getOwnerCubeDO().getCube().getQuery();
      return "SELECT " + measure.getName() + " FROM " + view.toSyntax();
    }
    return "SELECT * FROM " + ((UCubeDO)object).getCube().getQuery().toSyntax();
  }

  /** Shows the data in a dialog; the view name given, if any, titles it. */
  public void showData(UModelDO object, String viewName)
  {
    String title = ResourceUtils.getString("NAVIGATOR.MODELER.CUBE.DATA.VIEWER",
                                           viewName == null || viewName.length() == 0 ? object.getName() : viewName);
    QueryDialog.show(m_workspaceDO.getConnection(), AwmFrame.getInstance(), title, getDataQuery(object));
  }

  /**
   * Asks for the member at which each dimension of the measure is held (an empty one: not held);
   * with OK the dimensions take the members given.
   * @return whether the user pressed OK
   */
  public boolean getQualifyMeasureUI(Frame owner, UModelDO measure, List qualifyDimensions, String title)
  {
    return qualify(new JDialog(owner, true), measure, qualifyDimensions, title);
  }

  public boolean getQualifyMeasureUI(Dialog owner, UModelDO measure, List qualifyDimensions, String title)
  {
    return qualify(new JDialog(owner, true), measure, qualifyDimensions, title);
  }

  /**
   * The same for a measure of the OLAP API, offering each dimension's members: the keys of its
   * view, read on the connection (in the user's schema when the view is not qualified).
   */
  public boolean getQualifyMeasureUI(Window owner, MdmMeasure measure, List<QualifyDimension> qualifyDimensions,
                                     String title, Connection conn, String username,
                                     MdmMetadataProvider provider, String helpTopic)
  {
    JDialog dialog = new JDialog(owner, Dialog.ModalityType.APPLICATION_MODAL);
    return qualify(dialog, measure.getName(), qualifyDimensions, title, conn, username);
  }

  /** The keys of the dimension's members, from its view (none without a connection or view). */
  private static Vector getMembers(MdmPrimaryDimension dimension, Connection conn, String username)
  {
    Vector members = new Vector();
    if (conn == null)
      return members;
    String view = dimension.getETViewName();
    if (view == null)
      return members;
    if (view.indexOf('.') < 0 && username != null)
      view = username + "." + view;
    try
    {
      Statement stmt = conn.createStatement();
      try
      {
        ResultSet rs = stmt.executeQuery("select " + dimension.getETKeyColumn().getViewColumnName() + " from " + view);
        while (rs.next())
          members.add(rs.getString(1));
      }
      finally
      {
        stmt.close();
      }
    }
    catch (SQLException e)
    {
      Logger.logError("UBiBeanUtil.getMembers", e);
    }
    return members;
  }

  /**
   * Asks for one of the measures of the cubes given (OWNER.CUBE.MEASURE), or null when the user
   * cancels.
   */
  public String getMeasuresUI(List cubeDOs, String title)
  {
    List measures = new java.util.ArrayList();
    for (Object cube : cubeDOs)
      measures.addAll(((UCubeDO)cube).getCube().getMeasures());
    UMeasureSelectionDialog dialog = new UMeasureSelectionDialog(AwmFrame.getInstance(), title, measures);
    String measure = dialog.runDialog() ? dialog.getSelectedMeasureID() : null;
    dialog.dispose();
    return measure;
  }

  private boolean qualify(JDialog dialog, UModelDO measure, List qualifyDimensions, String title)
  {
    return qualify(dialog, measure.getName(), qualifyDimensions, title, null, null);
  }

  private boolean qualify(final JDialog dialog, String measureName, List qualifyDimensions, String title,
                          Connection conn, String username)
  {
    dialog.setTitle(title != null ? title : measureName);
    JPanel fields = new JPanel(new GridLayout(0, 2, 6, 6));
    JComboBox[] members = new JComboBox[qualifyDimensions.size()];
    for (int i = 0; i < members.length; i++)
    {
      QualifyDimension dimension = (QualifyDimension)qualifyDimensions.get(i);
      fields.add(new JLabel(dimension.getDescription() != null ? dimension.getDescription() : dimension.getDimension().getName()));
      members[i] = new JComboBox(getMembers(dimension.getDimension(), conn, username));
      members[i].insertItemAt("", 0);
      members[i].setEditable(true);
      members[i].setSelectedItem(dimension.getDimensionMember() == null ? "" : dimension.getDimensionMember());
      fields.add(members[i]);
    }
    final boolean[] accepted = new boolean[1];
    JButton ok = new JButton(ResourceUtils.getString("OK.BUTTON"));
    JButton cancel = new JButton(ResourceUtils.getString("WIZARD_CANCEL"));
    ok.addActionListener(e -> { accepted[0] = true; dialog.setVisible(false); });
    cancel.addActionListener(e -> dialog.setVisible(false));
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(ok);
    buttons.add(cancel);
    dialog.getContentPane().add(fields, BorderLayout.CENTER);
    dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
    dialog.pack();
    dialog.setLocationRelativeTo(dialog.getOwner());
    dialog.setVisible(true);
    dialog.dispose();
    if (!accepted[0])
      return false;
    for (int i = 0; i < members.length; i++)
    {
      Object value = members[i].getSelectedItem();
      String member = value == null ? "" : value.toString().trim();
      ((QualifyDimension)qualifyDimensions.get(i)).setDimensionMember(member.length() == 0 ? null : member);
    }
    return true;
  }
}
