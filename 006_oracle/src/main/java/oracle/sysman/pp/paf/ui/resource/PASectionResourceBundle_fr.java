package oracle.sysman.pp.paf.ui.resource;

import java.util.ListResourceBundle;

/**
 * getBundle picks this class for French locales through the _fr suffix, and missing keys come from
 * the base bundle. The accented labels require the compiler to read the source in its actual
 * encoding.
 */
public class PASectionResourceBundle_fr extends ListResourceBundle
{
  /**
   * getBundle instantiates this class by reflection, so this public no-argument constructor is
   * required.
   */
  public PASectionResourceBundle_fr()
  {
  }

  /**
   * ListResourceBundle loads these pairs once, on first use. A null key or value throws
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    // The same static array is returned every time.
    return contents;
  }

  // keys to identify the sections in the map
  static final Object[][] contents =
    new Object[][]
    {

      // LOCALIZE THE SECTIONS HEADINGS FROM THE NEXT THREE COMMENTS ONWARDS
      // PA Sections List
      {"PA_SECT_PROVISIONING_ADVISOR_HDR", "Gestionnaire de procédures de déploiement"}
      , {"PA_SECT_DEPLOYMENT_PROCEDURES_LNK", "Procédures de déploiement"}
      , {"PA_SECT_INSTANCES_LNK", "Statut d'achèvement de la procédure"}
      , {"PA_SECT_GETTING_STARTED_LNK", "Introduction au gestionnaire de procédures de déploiement"}
      , {"PA_SECT_ADMIN_OVERVIEW_LNK", "Administration"}
      , {"PA_SECT_DEPLOYMENT_PROCEDURES_LNKDST", "paf/provisioningAdvisor?procType=default"}
      , {"PA_SECT_INSTANCES_LNKDST", "paf/instances?procType=default"}
      , {"PA_SECT_GETTING_STARTED_LNKDST", "paf/gettingStarted"}
      , {"PA_SECT_ADMIN_OVERVIEW_LNKDST", "paf/admin/overview"}
      // PA sections for Provisioning Advisor in a different manner
      , {"PA_SECT_AS_PROV_LNK", "Procédures de fourniture d'infos de paramétrage Oracle Application Server"}
      , {"PA_SECT_RAC_PROV_LNK", "Procédures de fourniture d'infos de paramétrage RAC"}
      , {"PA_SECT_EXTEND_CLUSTER_LNK", "Etendre la base de données de cluster"}
      , {"PA_SECT_AS_PROV_LNKDST", "paf/provisioningAdvisor?procType=AS Provisioning"}
      , {"PA_SECT_RAC_PROV_LNKDST", "paf/provisioningAdvisor?procType=RACPROV"}
      , {"PA_SECT_RAC_PROV_DUMMY_LNKDST", "racprov/Dummy?procType="}
      // PA sections for PATCH Procedures
      , {"PA_SECT_PATCH_PROCS_LNK", "Procédures de patch"}
      , {"PA_SECT_PATCH_PROCS_LNKDST", "paf/provisioningAdvisor?procType=PatchOracleSoftware"}

      // PA sections for Download
      , {"PA_SECT_PATCH_DLOAD_LNK", "Télécharger les procédures de déploiement"}
      , {"PA_SECT_PATCH_DLOAD_LNKDST", "pa/ARUDownload"}
    };
}
