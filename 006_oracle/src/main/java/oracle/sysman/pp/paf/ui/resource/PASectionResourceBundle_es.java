package oracle.sysman.pp.paf.ui.resource;

import java.util.ListResourceBundle;

/**
 * getBundle picks this class for Spanish locales through the _es suffix, and any key absent here
 * falls back to the base bundle. The accented labels need the source compiled with its real
 * encoding, or they come out garbled.
 */
public class PASectionResourceBundle_es extends ListResourceBundle
{
  /**
   * getBundle creates the bundle by reflection, so this public no-argument constructor must
   * remain.
   */
  public PASectionResourceBundle_es()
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
      {"PA_SECT_PROVISIONING_ADVISOR_HDR", "Gestor de Procedimiento de Despliegue"}
      , {"PA_SECT_DEPLOYMENT_PROCEDURES_LNK", "Procedimientos de Despliegue"}
      , {"PA_SECT_INSTANCES_LNK", "Estado de Terminación del Procedimiento"}
      , {"PA_SECT_GETTING_STARTED_LNK", "Introducción al Gestor de Procedimiento de Despliegue"}
      , {"PA_SECT_ADMIN_OVERVIEW_LNK", "Administración"}
      , {"PA_SECT_DEPLOYMENT_PROCEDURES_LNKDST", "paf/provisioningAdvisor?procType=default"}
      , {"PA_SECT_INSTANCES_LNKDST", "paf/instances?procType=default"}
      , {"PA_SECT_GETTING_STARTED_LNKDST", "paf/gettingStarted"}
      , {"PA_SECT_ADMIN_OVERVIEW_LNKDST", "paf/admin/overview"}
      // PA sections for Provisioning Advisor in a different manner
      , {"PA_SECT_AS_PROV_LNK", "Procedimientos de Provisionamiento del Servidor de Aplicaciones"}
      , {"PA_SECT_RAC_PROV_LNK", "Procedimientos de Provisionamiento de RAC"}
      , {"PA_SECT_EXTEND_CLUSTER_LNK", "Ampliar Base de Datos de Cluster"}
      , {"PA_SECT_AS_PROV_LNKDST", "paf/provisioningAdvisor?procType=AS Provisioning"}
      , {"PA_SECT_RAC_PROV_LNKDST", "paf/provisioningAdvisor?procType=RACPROV"}
      , {"PA_SECT_RAC_PROV_DUMMY_LNKDST", "racprov/Dummy?procType="}

      // PA sections for PATCH Procedures
      , {"PA_SECT_PATCH_PROCS_LNK", "Procedimientos de Parches"}
      , {"PA_SECT_PATCH_PROCS_LNKDST", "paf/provisioningAdvisor?procType=PatchOracleSoftware"}


      // PA sections for Download
      , {"PA_SECT_PATCH_DLOAD_LNK", "Descargar Procedimientos de Despliegue"}
      , {"PA_SECT_PATCH_DLOAD_LNKDST", "pa/ARUDownload"}
    };
}
