package oracle.sysman.pp.paf.ui.resource;

import java.util.ListResourceBundle;

/**
 * getBundle picks this class for Italian locales through the _it suffix, and missing keys fall
 * back to the base bundle. The header keeps the English text of the base bundle, and every LNKDST
 * path matches it.
 */
public class PASectionResourceBundle_it extends ListResourceBundle
{
  /**
   * getBundle creates the bundle by reflection, so this public no-argument constructor has to
   * stay.
   */
  public PASectionResourceBundle_it()
  {
  }

  /**
   * These pairs are read once, on the first lookup. A null key or value throws
   * NullPointerException.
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
      , {"PA_SECT_DEPLOYMENT_PROCEDURES_LNK", "Procedure di distribuzione"}
      , {"PA_SECT_INSTANCES_LNK", "Stato completamento procedura"}
      , {"PA_SECT_GETTING_STARTED_LNK", "Guida introduttiva a Deployment Procedure Manager"}
      , {"PA_SECT_ADMIN_OVERVIEW_LNK", "Amministrazione"}
      , {"PA_SECT_DEPLOYMENT_PROCEDURES_LNKDST", "paf/provisioningAdvisor?procType=default"}
      , {"PA_SECT_INSTANCES_LNKDST", "paf/instances?procType=default"}
      , {"PA_SECT_GETTING_STARTED_LNKDST", "paf/gettingStarted"}
      , {"PA_SECT_ADMIN_OVERVIEW_LNKDST", "paf/admin/overview"}
      // PA sections for Provisioning Advisor in a different manner
      , {"PA_SECT_AS_PROV_LNK", "Procedure di provisioning Application Server"}
      , {"PA_SECT_RAC_PROV_LNK", "Procedure di provisioning RAC"}
      , {"PA_SECT_EXTEND_CLUSTER_LNK", "Estendi database cluster"}
      , {"PA_SECT_AS_PROV_LNKDST", "paf/provisioningAdvisor?procType=AS Provisioning"}
      , {"PA_SECT_RAC_PROV_LNKDST", "paf/provisioningAdvisor?procType=RACPROV"}
      , {"PA_SECT_RAC_PROV_DUMMY_LNKDST", "racprov/Dummy?procType="}

      // PA sections for PATCH Procedures
      , {"PA_SECT_PATCH_PROCS_LNK", "Procedure di patch"}
      , {"PA_SECT_PATCH_PROCS_LNKDST", "paf/provisioningAdvisor?procType=PatchOracleSoftware"}


      // PA sections for Download
      , {"PA_SECT_PATCH_DLOAD_LNK", "Scarica procedure di distribuzione"}
      , {"PA_SECT_PATCH_DLOAD_LNKDST", "pa/ARUDownload"}
    };
}
