package oracle.sysman.pp.paf.ui.resource;

import java.util.ListResourceBundle;

/**
 * Base bundle with no locale suffix. ResourceBundle.getBundle falls back to it when no localized
 * class matches, and every localized bundle takes any key it lacks from here.
 */
public class PASectionResourceBundle extends ListResourceBundle
{
  /**
   * getBundle creates the bundle by reflection, so this public no-argument constructor has to
   * stay.
   */
  public PASectionResourceBundle()
  {
  }

  /**
   * ListResourceBundle reads these key/value pairs once, on the first lookup. A null key or value
   * then fails with NullPointerException.
   */
  public Object[][] getContents()
  {
    // The same static array is returned on every call.
    return contents;
  }

  // keys to identify the sections in the map
  static final Object[][] contents =
    new Object[][]
    {

      // LOCALIZE THE SECTIONS HEADINGS FROM THE NEXT THREE COMMENTS ONWARDS
      // PA Sections List
      {"PA_SECT_PROVISIONING_ADVISOR_HDR", "Deployment Procedure Manager"}
      , {"PA_SECT_DEPLOYMENT_PROCEDURES_LNK", "Deployment Procedures"}
      , {"PA_SECT_INSTANCES_LNK", "Procedure Completion Status"}
      , {"PA_SECT_GETTING_STARTED_LNK", "Getting Started with Deployment Procedure Manager"}
      , {"PA_SECT_ADMIN_OVERVIEW_LNK", "Administration"}
      , {"PA_SECT_DEPLOYMENT_PROCEDURES_LNKDST", "paf/provisioningAdvisor?procType=default"}
      , {"PA_SECT_INSTANCES_LNKDST", "paf/instances?procType=default"}
      , {"PA_SECT_GETTING_STARTED_LNKDST", "paf/gettingStarted"}
      , {"PA_SECT_ADMIN_OVERVIEW_LNKDST", "paf/admin/overview"}

      // PA sections for Provisioning Advisor in a different manner
      , {"PA_SECT_AS_PROV_LNK", "Application Server Provisioning Procedures"}
      , {"PA_SECT_RAC_PROV_LNK", "RAC Provisioning Procedures"}
      , {"PA_SECT_EXTEND_CLUSTER_LNK", "Extend Cluster Database"}
      , {"PA_SECT_AS_PROV_LNKDST", "paf/provisioningAdvisor?procType=AS Provisioning"}
      , {"PA_SECT_RAC_PROV_LNKDST", "paf/provisioningAdvisor?procType=RACPROV"}
      , {"PA_SECT_RAC_PROV_DUMMY_LNKDST", "racprov/Dummy?procType="}

      // PA sections for PATCH Procedures
      , {"PA_SECT_PATCH_PROCS_LNK", "Patch Procedures"}
      , {"PA_SECT_PATCH_PROCS_LNKDST", "paf/provisioningAdvisor?procType=PatchOracleSoftware"}

      // PA sections for Download
      , {"PA_SECT_PATCH_DLOAD_LNK", "Download Deployment Procedures"}
      , {"PA_SECT_PATCH_DLOAD_LNKDST", "pa/ARUDownload"}
    };
}
