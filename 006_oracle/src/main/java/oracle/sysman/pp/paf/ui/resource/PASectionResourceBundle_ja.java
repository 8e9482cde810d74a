package oracle.sysman.pp.paf.ui.resource;

import java.util.ListResourceBundle;

/**
 * getBundle picks this class for Japanese locales through the _ja suffix, and missing keys fall
 * back to the base bundle. The Japanese labels need the source compiled with its real encoding, or
 * they turn to garbage.
 */
public class PASectionResourceBundle_ja extends ListResourceBundle
{
  /**
   * getBundle instantiates the class by reflection, so this public no-argument constructor is
   * needed.
   */
  public PASectionResourceBundle_ja()
  {
  }

  /**
   * The pairs are loaded once, on first use. A null key or value throws NullPointerException.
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
      {"PA_SECT_PROVISIONING_ADVISOR_HDR", "デプロイメント・プロシージャ・マネージャ"}
      , {"PA_SECT_DEPLOYMENT_PROCEDURES_LNK", "デプロイメント・プロシージャ"}
      , {"PA_SECT_INSTANCES_LNK", "プロシージャ完了ステータス"}
      , {"PA_SECT_GETTING_STARTED_LNK", "デプロイメント・プロシージャ・マネージャの開始"}
      , {"PA_SECT_ADMIN_OVERVIEW_LNK", "管理"}
      , {"PA_SECT_DEPLOYMENT_PROCEDURES_LNKDST", "paf/provisioningAdvisor?procType=default"}
      , {"PA_SECT_INSTANCES_LNKDST", "paf/instances?procType=default"}
      , {"PA_SECT_GETTING_STARTED_LNKDST", "paf/gettingStarted"}
      , {"PA_SECT_ADMIN_OVERVIEW_LNKDST", "paf/admin/overview"}
      // PA sections for Provisioning Advisor in a different manner
      , {"PA_SECT_AS_PROV_LNK", "アプリケーション・サーバー・プロビジョニング・プロシージャ"}
      , {"PA_SECT_RAC_PROV_LNK", "RACプロビジョニング・プロシージャ"}
      , {"PA_SECT_EXTEND_CLUSTER_LNK", "クラスタ・データベースの拡張"}
      , {"PA_SECT_AS_PROV_LNKDST", "paf/provisioningAdvisor?procType=AS Provisioning"}
      , {"PA_SECT_RAC_PROV_LNKDST", "paf/provisioningAdvisor?procType=RACPROV"}
      , {"PA_SECT_RAC_PROV_DUMMY_LNKDST", "racprov/Dummy?procType="}
      // PA sections for PATCH Procedures
      , {"PA_SECT_PATCH_PROCS_LNK", "パッチ・プロシージャ"}
      , {"PA_SECT_PATCH_PROCS_LNKDST", "paf/provisioningAdvisor?procType=PatchOracleSoftware"}


      // PA sections for Download
      , {"PA_SECT_PATCH_DLOAD_LNK", "デプロイメント・プロシージャのダウンロード"}
      , {"PA_SECT_PATCH_DLOAD_LNKDST", "pa/ARUDownload"}
    };
}
