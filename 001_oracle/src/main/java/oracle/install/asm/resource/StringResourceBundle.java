/*
 * Supplies the English display text for the ASM installation screens as a table of key and text
 * pairs. Rows for the Redundancy and DiskHeaderStatus enum constants are keyed by each constant's
 * name(), so looking up a constant's name yields its label. The remaining rows are keyed by dotted
 * strings that pair a pane or dialog name with a control and property. getData exposes the whole
 * table as one array.
 */
package oracle.install.asm.resource;

import oracle.install.asm.util.DiskHeaderStatus;
import oracle.install.asm.util.Redundancy;
import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * <code>StringResourceBundle</code> is a resource bundle that contains the strings
 * used by the ASM Installation UI Types.
 */
public class StringResourceBundle extends ApplicationResourceBundle {
  /**
   * Each row holds exactly two entries, the key first and the text second. The enum rows call
   * name() at class load, so renaming a constant moves its key along with it, but a constant left
   * out of this table has no row of its own. A Redundancy constant and a DiskHeaderStatus constant
   * with the same name would produce duplicate keys. Dotted keys such as
   * "DiskGroupCreationPane.rdoRedudancyHigh.text" have to be kept spelled exactly as they appear
   * here, because the text is found only by that exact string. Several texts carry numbered
   * placeholders, and the caller must supply values in that order. For example, disksFound expects
   * the disk count as {0} and the discovery path as {1}, giving "3 disk(s) found using discovery
   * path "/dev/sd*"". The KFODShallowCheck texts expect the disk string first and the match count
   * second. An ampersand placed before a single letter is part of the stored text, so it must stay
   * where it is when a label is edited.
   */
  private static final Object[][] contents = {
    { Redundancy.HIGH.name(), "High" },
    { Redundancy.NORMAL.name(), "Normal" },
    { Redundancy.EXTERNAL.name(), "External" },
    { Redundancy.FLEX.name(), "Flex" },
    { Redundancy.EXTENDED.name(), "Extended" },
    { DiskHeaderStatus.CANDIDATE.name(), "Candidate" },
    { DiskHeaderStatus.FOREIGN.name(), "Foreign" },
    { DiskHeaderStatus.FORMER.name(), "Former" },
    { DiskHeaderStatus.MEMBER.name(), "Member" },
    { DiskHeaderStatus.PROVISIONED.name(), "Provisioned" },
    { "DiskGroupCreationPane.lblTitle.text", "Select Disk Group characteristics and select disks" },
    { "DiskGroupCreationPane.lblCRSTitle.text", "OCR and Voting File will be stored in the following ASM Disk group. Select disks and characteristics of this Disk group." },
    { "DiskGroupCreationPane.lblDSCFlowPageDesc.text", "Domain Services Cluster requires the data for TFA (Trace File Analyzer), FPP (Fleet Patching and Provisioning), GIMR (Grid Infrastructure Management Repository) and OCR backup to be stored in a separate disk group. Select the characteristics for that disk group." },
    { "DiskGroupCreationPane.lblPageDesc.text", "Based on your previous selection, backup of Clusterware data will be stored in a separate disk group. Choose the characteristics for that disk group." },
    { "DiskGroupCreationPane.tblDisks.column.diskPath", "Disk Path" },
    { "DiskGroupCreationPane.tblDisks.column.size", "Size (in GB)" },
    { "DiskGroupCreationPane.tblDisks.column.status", "Status" },
    { "DiskGroupCreationPane.pnlAddDisks.border.text", "Add Disks" },
    { "DiskGroupCreationPane.pnlAddDisks.candidateOrProvisionedDisks", "&Candidate/Provisioned Disks" },
    { "DiskGroupCreationPane.pnlAddDisks.allDisks", "&All Disks" },
    { "DiskGroupCreationPane.btnDiscoveryPath", "Change Discovery &Path..." },
    { "DiskGroupCreationPane.btnStampDisk", "&Stamp Disk..." },
    { "DiskGroupCreationPane.lblGroupName.text", "&Disk group name" },
    { "DiskGroupCreationPane.lblRedundancy.text", "Redundancy" },
    { "DiskGroupCreationPane.rdoRedudancyExtended.text", "Ex&tended" },
    { "DiskGroupCreationPane.rdoRedudancyFlex.text", "Fle&x" },
    { "DiskGroupCreationPane.rdoRedudancyHigh.text", "Hi&gh" },
    { "DiskGroupCreationPane.rdoRedudancyNormal.text", "No&rmal" },
    { "DiskGroupCreationPane.rdoRedudancyExternal.text", "&External" },
    { "DiskGroupCreationPane.lblAU_Size.text", "Allocation &Unit Size" },
    { "DiskGroupCreationPane.lblAU_SizeUnit.text", "MB" },
    { "DiskGroupCreationPane.disksNotFound.text", "No disks found using discovery path \"{0}\"" },
    { "DiskGroupCreationPane.disksFound.text", "{0} disk(s) found using discovery path \"{1}\"" },
    { "DiskDiscoveryPathDialog.title", "Change Disk Discovery Path" },
    { "DiskDiscoveryPathDialog.ok", "&OK" },
    { "DiskDiscoveryPathDialog.cancel", "Cancel" },
    { "DiskDiscoveryPathDialog.lblDiskPath.text", "&Disk Discovery Path:" },
    { "DiskDiscoveryPathDialog.lblDescription.text", "Changing the Disk Discovery Path will affect all Disk Groups" },
    { "DiskGroupCreationPane.tblDisks.column.failureGroup", "Failure Group" },
    { "DiskGroupCreationPane.btnFailureGroups", "Specify &Failure Groups..." },
    { "SpecifyFailureGroupsDialog.title", "Failure Groups" },
    { "SpecifyFailureGroupsDialog.lblDescription.text", "Specify the unique Failure Groups to be used for ASM Disks. Select Failure Groups that you want to mark as Quorum." },
    { "SpecifyFailureGroupsDialog.ok", "&OK" },
    { "SpecifyFailureGroupsDialog.cancel", "Cancel" },
    { "SpecifyFailureGroupsDialog.tblFailureGroups.column.failureGroups", "Failure Groups" },
    { "SpecifyFailureGroupsDialog.tblFailureGroups.column.sites", "Site" },
    { "SpecifyFailureGroupsDialog.tblFailureGroups.column.quorum", "Quorum" },
    { "FindDisksStatusMessage.text", "Discovering the disks..." },
    { "KFODShallowCheckStatusMessage.text", "Determining the number of disks..." },
    { "KFODShallowCheckInformationDialog.text", "The Installer has detected that the ASM diskstring ({0}) matches {1} disks.\n\nYou may provide a more specific disk discovery path to reduce the number of matching disks, for quick listing."},
    { "KFODShallowCheckYesNoOptionDialog.text", "The Installer has detected that the ASM diskstring ({0}) matches {1} disks. It may take a long time to analyze these disks.\n\nYou may provide a more specific disk discovery path to reduce the number of matching disks, for quick listing.\n\nDo you want to continue?"},    
    { "DiskGroupCreationPane.chbxConfigureAFD.text", "Configure Oracle ASM &Filter Driver" },
    { "DiskGroupCreationPane.chbxConfigureRHPS.text", "Configure Fleet &Patching and Provisioning Server" },
    { "DiskGroupCreationPane.mlblRHPSPrompt.text", "Select this option to configure a Fleet Patching and Provisioning Server as part of the Oracle Domain Services Cluster to store, manage and provision templates of Oracle software." },
    { "DiskGroupCreationPane.mlblAFDPrompt.text", "Select this option to configure ASM Filter Driver (AFD) to simplify configuration and management of disk devices by Oracle ASM." },
    { "DiskGroupCreationPane.lblSelectDisks.text", "Select Disks" },
    { "DiskGroupCreationPane.cbxSelectDisks.candidateDisks.text", "Show Candidate/Provisioned Disks" },
    { "DiskGroupCreationPane.cbxSelectDisks.allDisks.text", "Show All Disks" }   
  };

  /* Returns the strings used within ASM Product specific
   * Option Panel.
   */
  protected Object[][] getData() {
    // Hands back the static array itself instead of a copy, so every call gets the same object.
    // Any caller that altered a row would therefore change the text seen by every later lookup for
    // the rest of the run.
    return contents;
  }
}
