/*
 * Lets the user choose between normal redundancy with three storage locations and external
 * redundancy with one, for the files of the type given to the constructor. A change in the normal
 * button's state calls update, which enables only the chosen option's labels and combo boxes.
 * Locations come in through setDiskDriveList and setData and go out through getLocations, which
 * reads each box's editor text, typed or picked. The owner must call localize and
 * registerInlineValidation; the constructor calls neither.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.text.JTextComponent;

import oracle.bali.ewt.validate.ValidationComponent;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.validate.InlineValidationHelper;
import oracle.install.commons.swing.validate.SimpleInlineValidator;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.crs.bean.DiskDrive;
import oracle.install.ivw.crs.resource.CRSErrorCode;

/**
 * The Windows storage page's pane of the clusterware's files of a type ("OCR", "VDSK"): with normal
 * redundancy three locations, with external redundancy one, each chosen among the partitions of
 * the data disks or typed in. Inline, a location given twice is refused.
 */
public class WinStoragePane extends JPanel
{
  private static final long serialVersionUID = 1L;

  public enum Redundancy
  {
    NORMAL,
    EXTERNAL
  }

  /**
   * Part of every resource key and default label in localize, e.g. "OCR". "OCR" also picks the OCR
   * duplicate error, and any other value picks the VDSK one.
   */
  private final String type;
  private final MultilineLabel lblPageDesc = new MultilineLabel();
  private final JRadioButton rdoNormal = new JRadioButton();
  private final JRadioButton rdoExternal = new JRadioButton();
  /**
   * One label per normal box, at the same index.
   */
  private final JLabel[] lblNormal = { new JLabel(), new JLabel(), new JLabel() };
  private final JLabel lblExternal = new JLabel();
  private final MultilineLabel lblExternalRedundancyMsg = new MultilineLabel();
  private final JComboBox<String>[] cboNormal = locations(3);
  private final JComboBox<String> cboExternal = locations(1)[0];

  public WinStoragePane(String type)
  {
    super(new GridBagLayout());
    this.type = type;
    rdoNormal.setName("WinStoragePane.rdoNormal");
    rdoExternal.setName("WinStoragePane.rdoExternal");
    ButtonGroup group = new ButtonGroup();
    group.add(rdoNormal);
    group.add(rdoExternal);
    rdoNormal.setSelected(true);
    // Listening to one button is enough: switching either way deselects or selects rdoNormal, and
    // update reads its state rather than the event.
    rdoNormal.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        update();
      }
    });
    int row = 0, fill = GridBagConstraints.HORIZONTAL, anchor = GridBagConstraints.NORTHWEST;
    // Location labels sit 20 pixels in from the radio buttons.
    Insets indent = new Insets(0, 20, 0, 0);
    LayoutUtils.addComponent(lblPageDesc, this, 0, row++, 2, 1, fill, anchor, 1.0, 0.0);
    LayoutUtils.addComponent(rdoNormal, this, 0, row++, 2, 1, fill, anchor, 1.0, 0.0);
    for (int i = 0; i < cboNormal.length; i++)
    {
      cboNormal[i].setName("WinStoragePane.cboNormal" + (i + 1));
      lblNormal[i].setLabelFor(cboNormal[i]);
      LayoutUtils.addComponent(lblNormal[i], this, 0, row, 1, 1, GridBagConstraints.NONE, anchor, 0.0, 0.0, indent);
      LayoutUtils.addComponent(cboNormal[i], this, 1, row++, 1, 1, fill, anchor, 1.0, 0.0);
    }
    cboExternal.setName("WinStoragePane.cboExternal");
    lblExternal.setLabelFor(cboExternal);
    LayoutUtils.addComponent(rdoExternal, this, 0, row++, 2, 1, fill, anchor, 1.0, 0.0);
    LayoutUtils.addComponent(lblExternal, this, 0, row, 1, 1, GridBagConstraints.NONE, anchor, 0.0, 0.0, indent);
    LayoutUtils.addComponent(cboExternal, this, 1, row++, 1, 1, fill, anchor, 1.0, 0.0);
    LayoutUtils.addComponent(lblExternalRedundancyMsg, this, 0, row++, 2, 1, fill, anchor, 1.0, 0.0, indent);
    // The glue takes the spare height so the rows stay at the top.
    LayoutUtils.addComponent(Box.createGlue(), this, 0, row, 2, 1, GridBagConstraints.BOTH, anchor, 1.0, 1.0);
    lblExternalRedundancyMsg.setVisible(false);
    // Sets the enabled state for normal redundancy, the initial choice.
    update();
  }

  @SuppressWarnings("unchecked")
  private static JComboBox<String>[] locations(int count)
  {
    // A generic array can't be created directly, hence the raw array and the unchecked warning.
    JComboBox<String>[] boxes = new JComboBox[count];
    for (int i = 0; i < count; i++)
    {
      boxes[i] = new JComboBox<String>();
      // Editable so that a location not in the list can be typed.
      boxes[i].setEditable(true);
    }
    return boxes;
  }

  public void localize()
  {
    Resource resource = Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
    // For example, type "OCR" gives keys like "INSTALL_CRS_OCRSTORAGE_OPTION1_SUB_PROMPT2", with
    // "OCR Location 2 :" when the resource has none.
    String prefix = "INSTALL_CRS_" + type + "STORAGE_";
    SwingUtils.setText(rdoNormal, resource.getString(prefix + "OPTION1_HEADING", "N&ormal Redundancy"));
    SwingUtils.setText(rdoExternal, resource.getString(prefix + "OPTION2_HEADING", "&External Redundancy"));
    for (int i = 0; i < lblNormal.length; i++)
      lblNormal[i].setText(resource.getString(prefix + "OPTION1_SUB_PROMPT" + (i + 1), type + " Location " + (i + 1) + " :"));
    lblExternal.setText(resource.getString(prefix + "OPTION2_SUB_PROMPT1", type + " Location :"));
  }

  public void setPageDesc(String text)
  {
    lblPageDesc.setText(text);
  }

  public void setExternalRedundancyMsg(String text)
  {
    lblExternalRedundancyMsg.setText(text);
  }

  public void showExternalRedundancyMsg(boolean show)
  {
    lblExternalRedundancyMsg.setVisible(show);
  }

  /**
   * The partitions offered for each location: the data disks' mount points.
   */
  public void setDiskDriveList(List<DiskDrive> diskDrives)
  {
    for (JComboBox<String> box : all())
    {
      // removeAllItems clears the selection, so each box's current value is kept and set back.
      // Because the box is editable, it keeps that value even if no drive in the new list has that
      // mount point.
      Object given = box.getSelectedItem();
      box.removeAllItems();
      // Null leaves every box without items.
      if (diskDrives != null)
      {
        for (DiskDrive drive : diskDrives)
          box.addItem(drive.getMountPoint());
      }
      box.setSelectedItem(given);
    }
  }

  /**
   * Selecting one button deselects the other through the group and so runs update; null counts as
   * normal.
   */
  public void setRedundancy(Redundancy redundancy)
  {
    (redundancy == Redundancy.EXTERNAL ? rdoExternal : rdoNormal).setSelected(true);
  }

  public Redundancy getRedundancy()
  {
    return rdoExternal.isSelected() ? Redundancy.EXTERNAL : Redundancy.NORMAL;
  }

  /**
   * Shows the locations of the redundancy (1 external, 2 normal).
   */
  @SuppressWarnings("unchecked")
  public void setData(int redundancy, List<String> locations)
  {
    // Any number but 1 fills the three normal boxes.
    JComboBox<String>[] boxes = (redundancy == 1) ? new JComboBox[] { cboExternal } : cboNormal;
    for (int i = 0; i < boxes.length; i++)
      boxes[i].setSelectedItem((locations != null && i < locations.size()) ? locations.get(i) : "");
  }

  /**
   * The locations given for the redundancy chosen (empty fields left out).
   */
  @SuppressWarnings("unchecked")
  public String[] getLocations()
  {
    // Reads each box's editor text, so a location typed but not yet committed counts.
    JComboBox<String>[] boxes = (getRedundancy() == Redundancy.EXTERNAL) ? new JComboBox[] { cboExternal } : cboNormal;
    List<String> locations = new ArrayList<String>();
    for (JComboBox<String> box : boxes)
    {
      // For example, normal redundancy with "D:", "", " E: " gives ["D:", "E:"].
      if (!text(box).trim().isEmpty())
        locations.add(text(box).trim());
    }
    return locations.toArray(new String[0]);
  }

  /**
   * A location given in two of the redundancy's fields is refused as it is typed.
   */
  public void registerInlineValidation()
  {
    final CRSErrorCode duplicate = "OCR".equals(type) ? CRSErrorCode.INSTALL_CRS_OCR_LOC_DUPLICATE_ERR
                                                      : CRSErrorCode.INSTALL_CRS_VDSK_LOC_DUPLICATE_ERR;
    // Only the normal boxes are checked; the single external box has nothing to clash with.
    for (final JComboBox<String> box : cboNormal)
    {
      InlineValidationHelper.registerInlineValidator(this, (JTextComponent)box.getEditor().getEditorComponent(),
                                                     new SimpleInlineValidator()
      {
        public ValidationStatusMessage doValidate(Component component, Object data)
        {
          // Locations are compared trimmed and ignoring case, so "d:\ocr" in one box and "D:\OCR "
          // in another clash; an empty field never does.
          String location = String.valueOf(data).trim();
          for (JComboBox<String> other : cboNormal)
          {
            // The check other != box skips the field being validated.
            if (other != box && !location.isEmpty() && location.equalsIgnoreCase(text(other).trim()))
              return new ValidationStatusMessage(duplicate, location);
          }
          return null;
        }
      }, ValidationComponent.MODEL_CHANGE_VALIDATOR);
    }
  }

  private static String text(JComboBox<String> box)
  {
    return ((JTextComponent)box.getEditor().getEditorComponent()).getText();
  }

  private List<JComboBox<String>> all()
  {
    // Copied into an ArrayList because the Arrays.asList view can't grow.
    List<JComboBox<String>> boxes = new ArrayList<JComboBox<String>>(Arrays.asList(cboNormal));
    boxes.add(cboExternal);
    return boxes;
  }

  private void update()
  {
    // With external chosen, all three normal labels and boxes are disabled and the external pair
    // enabled; with normal chosen, the reverse.
    boolean normal = rdoNormal.isSelected();
    for (int i = 0; i < cboNormal.length; i++)
    {
      lblNormal[i].setEnabled(normal);
      cboNormal[i].setEnabled(normal);
    }
    lblExternal.setEnabled(!normal);
    cboExternal.setEnabled(!normal);
  }
}
