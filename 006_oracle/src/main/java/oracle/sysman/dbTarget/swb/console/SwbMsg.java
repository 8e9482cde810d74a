package oracle.sysman.dbTarget.swb.console;

import java.util.ListResourceBundle;

/**
 * Default bundle of the support workbench's texts: the states of packages, the class of the health
 * checks' findings, a problem's related incidents.
 */
public class SwbMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "RPKG_STATUS_NOTCREATED", "Not Created" },
    { "PKG_STATUS_READY", "Ready" },
    { "PKG_STATUS_FINALIZING", "Finalizing" },
    { "PKG_STATUS_FINALIZED", "Finalized" },
    { "PKG_STATUS_GENERATING", "Generating" },
    { "PKG_STATUS_GENERATED", "Generated" },
    { "PKG_STATUS_UPLOADING", "Uploading" },
    { "PKG_STATUS_UPLOADED", "Uploaded" },
    { "DATA_CORRUPTION", "Data Corruption" },
    { "PD_RELATED_FIRST_INCIDENT", "First incident ({0})" },
    { "PD_RELATED_LAST_INCIDENT", "Last incident ({0})" },
    { "PD_RELATED_OTHER_INCIDENT", "Incident {0} ({1})" },
  };
}
