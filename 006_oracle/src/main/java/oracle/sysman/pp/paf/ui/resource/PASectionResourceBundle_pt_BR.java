package oracle.sysman.pp.paf.ui.resource;

import java.util.ListResourceBundle;

// Portugues translation

public class PASectionResourceBundle_pt_BR extends ListResourceBundle
{
  /**
   * getBundle tries _pt_BR, then _pt, then the base bundle, so a key missing here still resolves.
   * getBundle also creates this class by reflection, which is why the public no-argument
   * constructor is needed.
   */
  public PASectionResourceBundle_pt_BR()
  {
  }

  /**
   * ListResourceBundle loads these pairs once, on first use. A null key or value throws
   * NullPointerException, and the accented labels require the source to be compiled in its real
   * encoding.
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
      {"PA_SECT_PROVISIONING_ADVISOR_HDR", "Gerenciador de Procedimento de Disponibilização"}
      , {"PA_SECT_DEPLOYMENT_PROCEDURES_LNK", "Procedimentos de Disponibilização"}
      , {"PA_SECT_INSTANCES_LNK", "Status de Conclusão do Procedimento"}
      , {"PA_SECT_GETTING_STARTED_LNK", "Introdução ao Gerenciador de Procedimento de Disponibilização"}
      , {"PA_SECT_ADMIN_OVERVIEW_LNK", "Administração"}
      , {"PA_SECT_DEPLOYMENT_PROCEDURES_LNKDST", "paf/provisioningAdvisor?procType=default"}
      , {"PA_SECT_INSTANCES_LNKDST", "paf/instances?procType=default"}
      , {"PA_SECT_GETTING_STARTED_LNKDST", "paf/gettingStarted"}
      , {"PA_SECT_ADMIN_OVERVIEW_LNKDST", "paf/admin/overview"}

      // PA sections for Provisioning Advisor in a different manner
      , {"PA_SECT_AS_PROV_LNK", "Procedimentos de Provisionamento do Servidor de Aplicações  "}
      , {"PA_SECT_RAC_PROV_LNK", "Procedimentos de Provisionamento RAC"}
      , {"PA_SECT_EXTEND_CLUSTER_LNK", "Estender Banco de Dados do Cluster"}
      , {"PA_SECT_AS_PROV_LNKDST", "paf/provisioningAdvisor?procType=AS Provisioning"}
      , {"PA_SECT_RAC_PROV_LNKDST", "paf/provisioningAdvisor?procType=RACPROV"}
      , {"PA_SECT_RAC_PROV_DUMMY_LNKDST", "racprov/Dummy?procType="}
      // PA sections for PATCH Procedures
      , {"PA_SECT_PATCH_PROCS_LNK", "Procedures de Patch"}
      , {"PA_SECT_PATCH_PROCS_LNKDST", "paf/provisioningAdvisor?procType=PatchOracleSoftware"}


      // PA sections for Download
      , {"PA_SECT_PATCH_DLOAD_LNK", "Fazer Download de Procedimentos de Disponibilização"}
      , {"PA_SECT_PATCH_DLOAD_LNKDST", "pa/ARUDownload"}
    };
}
