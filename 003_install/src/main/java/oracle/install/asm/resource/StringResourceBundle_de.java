/*
 * Supplies German display texts for the redundancy levels, the disk header states, the disk-group
 * creation pane and the discovery-path dialog, returning them from getData as {key, text} rows.
 * Its keys and placeholders match the English StringResourceBundle one for one.
 */
package oracle.install.asm.resource;

import oracle.install.asm.util.DiskHeaderStatus;
import oracle.install.asm.util.Redundancy;
import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * The _de suffix follows the java.util.ResourceBundle naming rule for a German-locale variant of
 * the base name StringResourceBundle.
 */
public class StringResourceBundle_de extends ApplicationResourceBundle
{
  /**
   * Enum rows are keyed by name(), so each key is the constant's identifier: "HIGH" maps to
   * "Hoch", and renaming a constant changes its key. In disksFound, {0} is the disk count and {1}
   * is the path, so the arguments 3 and "/dev/sd*" give 3 Platten mit Discovery-Pfad "/dev/sd*"
   * gefunden.
   */
  static private final Object[][] contents =
  {
    {Redundancy.HIGH.name(), "Hoch"},
    {Redundancy.NORMAL.name(), "Normal"},
    {Redundancy.EXTERNAL.name(), "Extern"},
    {DiskHeaderStatus.CANDIDATE.name(), "Kandidat"},
    {DiskHeaderStatus.FOREIGN.name(), "Fremd"},
    {DiskHeaderStatus.FORMER.name(), "Früher"},
    {DiskHeaderStatus.MEMBER.name(), "Mitglied"},

    {"DiskGroupCreationPane.lblTitle.text", 
    "Wählen Sie Plattengruppeneigenschaften und Platten"},
    {"DiskGroupCreationPane.tblDisks.column.diskPath", 
    "Plattenpfad"},
    {"DiskGroupCreationPane.tblDisks.column.size",
    "Größe (in MB)"},
    {"DiskGroupCreationPane.tblDisks.column.status",
    "Status"},
    {"DiskGroupCreationPane.pnlAddDisks.border.text",
    "Platten hinzufügen"},
    {"DiskGroupCreationPane.pnlAddDisks.candidateDisks",
    "&Candidate-Platten"},
    {"DiskGroupCreationPane.pnlAddDisks.allDisks",
    "&Alle Platten"},
    {"DiskGroupCreationPane.btnDiscoveryPath",
    "Discovery-&Pfad ändern"},
    {"DiskGroupCreationPane.lblGroupName.text",
    "&Plattengruppenname"},
    {"DiskGroupCreationPane.lblRedundancy.text",
    "Redundanz"},
    {"DiskGroupCreationPane.rdoRedudancyHigh.text",
    "H&och"},
    {"DiskGroupCreationPane.rdoRedudancyNormal.text",
    "Nor&mal"},
    {"DiskGroupCreationPane.rdoRedudancyExternal.text",
    "&Extern"},
    {"DiskGroupCreationPane.disksNotFound.text",
    "Keine Platten mit Discovery-Pfad \"{0}\" gefunden"},    
    {"DiskGroupCreationPane.disksFound.text",
    "{0} Platten mit Discovery-Pfad \"{1}\" gefunden"},
    {"DiskDiscoveryPathDialog.title", 
    "Disk Discovery-Pfad ändern"},
    {"DiskDiscoveryPathDialog.ok",
    "&OK"},
    {"DiskDiscoveryPathDialog.cancel",
    "Abbrechen"},
    {"DiskDiscoveryPathDialog.lblDiskPath.text",
    "&Disk Discovery-Pfad:"},
    {"DiskDiscoveryPathDialog.lblDescription.text",
    "Die Änderung des Disk Discovery-Pfads wirkt sich auf ALLE Plattengruppen aus"},
  };

  /**
   * Hands the table to the ApplicationResourceBundle superclass as this bundle's data.
   */
  protected Object[][] getData()
  {
    // Returns the shared static array itself, so callers must not modify it.
    return contents;
  }
}
