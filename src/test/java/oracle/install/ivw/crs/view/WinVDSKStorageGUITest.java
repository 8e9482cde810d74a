/*
 * Checks the Windows voting-disk storage page. The page loads with an OCR redundancy of 1 and
 * three data-disk partitions in the flow context. The test then picks drive letters in the page's
 * named combo boxes and checks the redundancy and location list that processInput writes back to
 * the same CRSInstallSettings bean. The voting redundancy itself is never set, so the page is
 * expected to take it from the OCR setting.
 */
package oracle.install.ivw.crs.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.DiskDrive;

import org.junit.jupiter.api.Test;

class WinVDSKStorageGUITest
{
  /**
   * Recursive depth-first lookup by component name; the caller casts the result to the widget type
   * it expects, and null means no component in the tree has that name.
   */
  private static Component find(Component component, String name)
  {
    if (name.equals(component.getName()))
      return component;
    if (component instanceof Container)
    {
      for (Component child : ((Container)component).getComponents())
      {
        Component found = find(child, name);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /**
   * The voting files' page takes the OCR's redundancy while its own is not set and shows the
   * locations of the data disks' partitions; external redundancy keeps one location, normal three,
   * fewer than three none.
   */
  @Test
  void theVotingFilesTakeTheLocationsOfTheirRedundancy()
  {
    CRSInstallSettings settings = new CRSInstallSettings();
    settings.setOCRRedundancy(1);
    // Three DATA partitions, two on disk 1 and one on disk 2, give the external combo its three
    // items.
    settings.setDataDiskDriveList(Arrays.asList(new DiskDrive(1, 1, "P:", DiskDrive.UsageType.DATA),
                                                new DiskDrive(1, 2, "Q:", DiskDrive.UsageType.DATA),
                                                new DiskDrive(2, 1, "R:", DiskDrive.UsageType.DATA)));
    FlowContext flowContext = new FlowContext();
    flowContext.addBean(settings);
    WinVDSKStorageGUI page = new WinVDSKStorageGUI();
    page.localize(flowContext);
    page.onEvent(flowContext, EventType.LOAD);

    @SuppressWarnings("unchecked")
    JComboBox<String> external = (JComboBox<String>)find(page.getView(), "WinStoragePane.cboExternal");
    assertEquals(3, external.getItemCount());
    external.setSelectedItem("Q:");
    page.processInput(flowContext);
    // Redundancy 1 is the external choice taken from the OCR, and it keeps only the one selected
    // location.
    assertEquals(1, settings.getVDSKRedundancy());
    assertEquals(Arrays.asList("Q:"), settings.getVDSKLocations());

    ((AbstractButton)find(page.getView(), "WinStoragePane.rdoNormal")).setSelected(true);
    ((JComboBox<?>)find(page.getView(), "WinStoragePane.cboNormal1")).setSelectedItem("P:");
    ((JComboBox<?>)find(page.getView(), "WinStoragePane.cboNormal2")).setSelectedItem("R:");
    // With normal redundancy chosen and only two of the three combos set, the expected location
    // list is empty rather than partial.
    page.processInput(flowContext);
    assertEquals(2, settings.getVDSKRedundancy());
    assertEquals(Arrays.asList(), settings.getVDSKLocations());
    ((JComboBox<?>)find(page.getView(), "WinStoragePane.cboNormal3")).setSelectedItem("Q:");
    // Filling the third combo completes the set. The order follows the combos, Normal1 to Normal3
    // (P:, R:, Q:), not the drive letters.
    page.processInput(flowContext);
    assertEquals(Arrays.asList("P:", "R:", "Q:"), settings.getVDSKLocations());
  }
}
