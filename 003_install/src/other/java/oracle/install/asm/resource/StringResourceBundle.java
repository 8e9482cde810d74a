/*
 * Holds the English display texts for the redundancy levels, the disk header states, the
 * disk-group creation pane and the discovery-path dialog, and serves them through getData as {key,
 * text} rows. Because its name has no locale suffix, it is the base that locale variants such as
 * StringResourceBundle_de are named after, and those variants repeat these keys.
 */
package oracle.install.asm.resource;

import oracle.install.asm.util.DiskHeaderStatus;
import oracle.install.asm.util.Redundancy;
import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * Localized variants reuse these exact keys. A key added here without a matching row in a variant
 * leaves that variant with no text of its own for that key.
 */
public class StringResourceBundle extends  ApplicationResourceBundle
{
    /**
     * Supplies the table to the ApplicationResourceBundle superclass as its data.
     */
    protected Object[][] getData()
    {
        // Returns the static array itself, which every instance shares, so callers must not modify
        // it.
        return contents;
    }

    static private final Object[][] contents =
    {
        {Redundancy.HIGH.name(), "High"},
        {Redundancy.NORMAL.name(), "Normal"},
        {Redundancy.EXTERNAL.name(), "External"},
        {DiskHeaderStatus.CANDIDATE.name(), "Candidate"},
        {DiskHeaderStatus.FOREIGN.name(), "Foreign"},
        {DiskHeaderStatus.FORMER.name(), "Former"},
        {DiskHeaderStatus.MEMBER.name(), "Member"},

        {"DiskGroupCreationPane.lblTitle.text", 
         "Select Disk Group Characteristics and select disks"},
        {"DiskGroupCreationPane.tblDisks.column.diskPath", 
         "Disk Path"},
        {"DiskGroupCreationPane.tblDisks.column.size",
         "Size (in MB)"},
        {"DiskGroupCreationPane.tblDisks.column.status",
         "Status"},
        {"DiskGroupCreationPane.pnlAddDisks.border.text",
         "Add Disks"},
        {"DiskGroupCreationPane.pnlAddDisks.candidateDisks",
         "&Candidate Disks"},
        {"DiskGroupCreationPane.pnlAddDisks.allDisks",
         "&All Disks"},
        {"DiskGroupCreationPane.btnDiscoveryPath",
         "Change Discovery &Path"},
        {"DiskGroupCreationPane.lblGroupName.text",
         "&Disk Group Name"},
        {"DiskGroupCreationPane.lblRedundancy.text",
         "Redundancy"},
        {"DiskGroupCreationPane.rdoRedudancyHigh.text",
         "Hi&gh"},
        {"DiskGroupCreationPane.rdoRedudancyNormal.text",
         "Nor&mal"},
        {"DiskGroupCreationPane.rdoRedudancyExternal.text",
         "&External"},
        {"DiskGroupCreationPane.disksNotFound.text",
         "No disks found using discovery path \"{0}\""},    
        {"DiskGroupCreationPane.disksFound.text",
         "{0} disk(s) found using discovery path \"{1}\""},
        {"DiskDiscoveryPathDialog.title", 
        "Change Disk Discovery Path"},
        {"DiskDiscoveryPathDialog.ok",
         "&OK"},
        {"DiskDiscoveryPathDialog.cancel",
         "Cancel"},
        {"DiskDiscoveryPathDialog.lblDiskPath.text",
         "&Disk Discovery Path:"},
        {"DiskDiscoveryPathDialog.lblDescription.text",
         "Changing the Disk Discovery Path will affect ALL Disk Groups"},
    };
}
