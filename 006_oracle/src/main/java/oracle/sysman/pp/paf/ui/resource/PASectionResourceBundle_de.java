package oracle.sysman.pp.paf.ui.resource;

import java.util.ListResourceBundle;

/**
 * getBundle picks this class for German locales through the _de suffix. Keys missing here are
 * taken from the base PASectionResourceBundle. Only the labels differ, and every LNKDST path is
 * identical to the base bundle's.
 */
public class PASectionResourceBundle_de extends ListResourceBundle
{
  /**
   * getBundle instantiates the class by reflection, so this public no-argument constructor is
   * needed.
   */
  public PASectionResourceBundle_de()
  {
  }

  /**
   * The pairs are loaded into the lookup table on first use. A null key or value throws
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    // The same static array is returned each time.
    return contents;
  }

  // keys to identify the sections in the map
  static final Object[][] contents =
    new Object[][]
    {

      // LOCALIZE THE SECTIONS HEADINGS FROM THE NEXT THREE COMMENTS ONWARDS
      // PA Sections List
      {"PA_SECT_PROVISIONING_ADVISOR_HDR", "Deployment Procedure Manager"}
      , {"PA_SECT_DEPLOYMENT_PROCEDURES_LNK", "Deployment-Prozeduren"}
      , {"PA_SECT_INSTANCES_LNK", "Prozedurabschluss-Status"}
      , {"PA_SECT_GETTING_STARTED_LNK", "Erste Schritte mit Deployment Procedure Manager"}
      , {"PA_SECT_ADMIN_OVERVIEW_LNK", "Administration"}
      , {"PA_SECT_DEPLOYMENT_PROCEDURES_LNKDST", "paf/provisioningAdvisor?procType=default"}
      , {"PA_SECT_INSTANCES_LNKDST", "paf/instances?procType=default"}
      , {"PA_SECT_GETTING_STARTED_LNKDST", "paf/gettingStarted"}
      , {"PA_SECT_ADMIN_OVERVIEW_LNKDST", "paf/admin/overview"}
      // PA sections for Provisioning Advisor in a different manner
      , {"PA_SECT_AS_PROV_LNK", "Application Server Provisioning-Prozeduren"}
      , {"PA_SECT_RAC_PROV_LNK", "RAC Provisioning-Prozeduren"}
      , {"PA_SECT_EXTEND_CLUSTER_LNK", "Cluster-Datenbank erweitern"}
      , {"PA_SECT_AS_PROV_LNKDST", "paf/provisioningAdvisor?procType=AS Provisioning"}
      , {"PA_SECT_RAC_PROV_LNKDST", "paf/provisioningAdvisor?procType=RACPROV"}
      , {"PA_SECT_RAC_PROV_DUMMY_LNKDST", "racprov/Dummy?procType="}
      // PA sections for PATCH Procedures
      , {"PA_SECT_PATCH_PROCS_LNK", "Patch-Prozeduren"}
      , {"PA_SECT_PATCH_PROCS_LNKDST", "paf/provisioningAdvisor?procType=PatchOracleSoftware"}


      // PA sections for Download
      , {"PA_SECT_PATCH_DLOAD_LNK", "Deployment-Prozeduren herunterladen"}
      , {"PA_SECT_PATCH_DLOAD_LNKDST", "pa/ARUDownload"}
    };
}
