/*
 * Swing panel for the install location page with two rows, a base folder and a software location.
 * Each row has a description label, a text field and a directory-only Browse button. While
 * computeOracleHomeLoc is true, a document listener on the base field recomputes the home through
 * OFAWrapper: the CRS home when crs is set, else the HA home. A listener on the home field clears
 * that flag on any change not made through setHome, so a home the user types or browses stays put.
 * setOracleBase fills the base without recomputing the home.
 */
package oracle.install.ivw.common.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.library.util.OFAWrapper;

/**
 * The install location page's pane: the base and the software location (the home),
 * each with its description and a Browse button. While the home is computed from the base
 * (setComputeOracleHomeLoc), a change of the base gives the home of that base (OFA: the grid's or
 * the high availability home's place), until the user edits the home himself.
 */
public class InstallLocationPane extends JPanel
{
  private static final long serialVersionUID = 1L;

  private final MultilineLabel lblOracleBaseDesc = new MultilineLabel();
  private final JLabel lblOracleBase = new JLabel();
  private final JTextField txtOracleBase = new JTextField();
  private final JButton btnBrowseOracleBase = new JButton();
  private final MultilineLabel lblOracleHomeDesc = new MultilineLabel();
  private final JLabel lblOracleHome = new JLabel();
  private final JTextField txtOracleHome = new JTextField();
  private final JButton btnBrowseOracleHome = new JButton();

  /**
   * True while the home follows the base. A user edit of the home clears it, and only
   * setComputeOracleHomeLoc sets it again.
   */
  private boolean computeOracleHomeLoc;
  private boolean crs;
  /**
   * Raised by setHome around its own write, so the home listener can tell program writes from user
   * edits.
   */
  private boolean settingHome;

  public InstallLocationPane()
  {
    super(new GridBagLayout());
    txtOracleBase.setName("InstallLocationPane.cbxOracleBases");
    txtOracleHome.setName("InstallLocationPane.cbxSoftwareLoc");
    lblOracleBase.setLabelFor(txtOracleBase);
    lblOracleHome.setLabelFor(txtOracleHome);
    btnBrowseOracleBase.addActionListener(new Browse(txtOracleBase));
    btnBrowseOracleHome.addActionListener(new Browse(txtOracleHome));
    txtOracleBase.getDocument().addDocumentListener(new Changed()
    {
      void changed()
      {
        if (computeOracleHomeLoc)
        {
          String base = txtOracleBase.getText().trim();
          OFAWrapper ofa = OFAWrapper.getInstance();
          // The base is trimmed first, so "/u01/app " yields the same home as "/u01/app". Writing
          // through setHome keeps this update from clearing computeOracleHomeLoc.
          setHome(crs ? ofa.getCRSHomeLocation(base) : ofa.getHAHomeLocation(base));
        }
      }
    });
    txtOracleHome.getDocument().addDocumentListener(new Changed()
    {
      void changed()
      {
        // Any home change outside setHome turns off base-driven computation, including typing and
        // the Browse button.
        if (!settingHome)
          computeOracleHomeLoc = false;
      }
    });
    // The description rows span all three columns; label, field and button share a row, and only
    // the fields stretch. The glue in the last row takes the leftover height, keeping the rows at
    // the top.
    int fill = GridBagConstraints.HORIZONTAL, anchor = GridBagConstraints.NORTHWEST;
    LayoutUtils.addComponent(lblOracleBaseDesc, this, 0, 0, 3, 1, fill, anchor, 1.0, 0.0);
    LayoutUtils.addComponent(lblOracleBase, this, 0, 1, 1, 1, GridBagConstraints.NONE, anchor, 0.0, 0.0);
    LayoutUtils.addComponent(txtOracleBase, this, 1, 1, 1, 1, fill, anchor, 1.0, 0.0);
    LayoutUtils.addComponent(btnBrowseOracleBase, this, 2, 1, 1, 1, GridBagConstraints.NONE, anchor, 0.0, 0.0);
    LayoutUtils.addComponent(lblOracleHomeDesc, this, 0, 2, 3, 1, fill, anchor, 1.0, 0.0);
    LayoutUtils.addComponent(lblOracleHome, this, 0, 3, 1, 1, GridBagConstraints.NONE, anchor, 0.0, 0.0);
    LayoutUtils.addComponent(txtOracleHome, this, 1, 3, 1, 1, fill, anchor, 1.0, 0.0);
    LayoutUtils.addComponent(btnBrowseOracleHome, this, 2, 3, 1, 1, GridBagConstraints.NONE, anchor, 0.0, 0.0);
    LayoutUtils.addComponent(Box.createGlue(), this, 0, 4, 3, 1, GridBagConstraints.BOTH, anchor, 1.0, 1.0);
  }

  public void localize()
  {
    Resource resource = Application.getInstance().getResource("oracle.install.ivw.common.resource.CommonDialogLabelResID");
    SwingUtils.setText(lblOracleBase, resource.getString("INSTALL_COMMON_ORACLE_BASE_LABEL", "&Base:"));
    SwingUtils.setText(lblOracleHome, resource.getString("INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION",
                                                         "&Software location:"));
    // The two Browse buttons mark different letters with &, as the field labels do; their text is
    // fixed rather than read from the resource.
    SwingUtils.setText(btnBrowseOracleBase, "B&rowse...");
    SwingUtils.setText(btnBrowseOracleHome, "Brows&e...");
  }

  /**
   * Whether the home follows the base (the grid's home, crs, else the high availability home's).
   */
  public void setComputeOracleHomeLoc(boolean compute, boolean crs)
  {
    // This only records the mode; the home is not recomputed until the base text next changes.
    this.computeOracleHomeLoc = compute;
    this.crs = crs;
  }

  /** the home that the base gave, shown until the user changes it */
  public void setDefOracleHomeLocation(String oracleHome)
  {
    setHome(oracleHome);
  }

  public void setOracleHomeLocation(String oracleHome)
  {
    setHome(oracleHome);
  }

  public String getOracleHomeLocation()
  {
    return txtOracleHome.getText();
  }

  /** the base that the home is computed from */
  public void setoraBaseLocation(String oracleBase)
  {
    setOracleBase(oracleBase);
  }

  public void setOracleBase(String oracleBase)
  {
    // Computation is switched off around setText and then restored, so a programmatic base leaves
    // the current home alone. For example, with computation on, setOracleBase("/u01/app") does not
    // replace the home.
    boolean compute = computeOracleHomeLoc;
    computeOracleHomeLoc = false;
    txtOracleBase.setText(oracleBase);
    computeOracleHomeLoc = compute;
  }

  public String getOracleBase()
  {
    return txtOracleBase.getText();
  }

  public void setOracleBaseDesc(String text)
  {
    lblOracleBaseDesc.setText(text);
  }

  public void setOracleHomeDesc(String text)
  {
    lblOracleHomeDesc.setText(text);
  }

  public void disableOracleHome()
  {
    setEnabled(false, lblOracleHomeDesc, lblOracleHome, txtOracleHome, btnBrowseOracleHome);
  }

  /** the home's label and description readable while its field is disabled */
  public void enableOracleHomeLabelAndDesc()
  {
    setEnabled(true, lblOracleHomeDesc, lblOracleHome);
  }

  public void dissableOracleBase()
  {
    setEnabled(false, txtOracleBase, btnBrowseOracleBase);
  }

  public void setOracleBaseActiveHelpId(String id)
  {
    ActiveHelpManager.registerComponent(txtOracleBase, id);
  }

  public void setOracleHomeActiveHelpId(String id)
  {
    ActiveHelpManager.registerComponent(txtOracleHome, id);
  }

  private void setHome(String oracleHome)
  {
    // The flag must be raised before setText, because the document listener runs during that call.
    // Otherwise this write would count as a user edit and switch computation off.
    settingHome = true;
    txtOracleHome.setText(oracleHome);
    settingHome = false;
  }

  private static void setEnabled(boolean enabled, Component... components)
  {
    for (Component component : components)
      component.setEnabled(enabled);
  }

  /**
   * Funnels insert, remove and attribute events into one changed() call. setText on a non-empty
   * field fires a remove and then an insert, so changed() can run twice per write.
   */
  private abstract static class Changed implements DocumentListener
  {
    abstract void changed();

    public void insertUpdate(DocumentEvent e)
    {
      changed();
    }

    public void removeUpdate(DocumentEvent e)
    {
      changed();
    }

    public void changedUpdate(DocumentEvent e)
    {
      changed();
    }
  }

  private class Browse implements ActionListener
  {
    private final JTextField field;

    Browse(JTextField field)
    {
      this.field = field;
    }

    public void actionPerformed(ActionEvent e)
    {
      // The chooser opens at the field's current text. The chosen path is set straight on the
      // field, so browsing a home counts as a user edit and browsing a base recomputes the home.
      JFileChooser chooser = new JFileChooser(field.getText());
      chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
      if (chooser.showOpenDialog(InstallLocationPane.this) == JFileChooser.APPROVE_OPTION)
      {
        File dir = chooser.getSelectedFile();
        field.setText(dir.getPath());
      }
    }
  }
}
