package oracle.sysman.pp.paf.ui.resource;

import java.util.ListResourceBundle;

/**
 * getBundle picks this class for Korean locales through the _ko suffix, and missing keys come from
 * the base bundle. The Hangul labels need the source compiled with its actual encoding.
 */
public class PASectionResourceBundle_ko extends ListResourceBundle
{
  /**
   * getBundle creates the bundle by reflection, so this public no-argument constructor must stay.
   */
  public PASectionResourceBundle_ko()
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
      {"PA_SECT_PROVISIONING_ADVISOR_HDR", "배치 프로시저 관리자"}
      , {"PA_SECT_DEPLOYMENT_PROCEDURES_LNK", "배치 프로시저"}
      , {"PA_SECT_INSTANCES_LNK", "프로시저 완료 상태"}
      , {"PA_SECT_GETTING_STARTED_LNK", "배치 프로시저 관리자 시작하기"}
      , {"PA_SECT_ADMIN_OVERVIEW_LNK", "관리"}
      , {"PA_SECT_DEPLOYMENT_PROCEDURES_LNKDST", "paf/provisioningAdvisor?procType=default"}
      , {"PA_SECT_INSTANCES_LNKDST", "paf/instances?procType=default"}
      , {"PA_SECT_GETTING_STARTED_LNKDST", "paf/gettingStarted"}
      , {"PA_SECT_ADMIN_OVERVIEW_LNKDST", "paf/admin/overview"}
      // PA sections for Provisioning Advisor in a different manner
      , {"PA_SECT_AS_PROV_LNK", "애플리케이션 서버 프로비전 프로시저"}
      , {"PA_SECT_RAC_PROV_LNK", "RAC 프로비전 프로시저"}
      , {"PA_SECT_EXTEND_CLUSTER_LNK", "클러스터 데이터베이스 확장"}
      , {"PA_SECT_AS_PROV_LNKDST", "paf/provisioningAdvisor?procType=AS Provisioning"}
      , {"PA_SECT_RAC_PROV_LNKDST", "paf/provisioningAdvisor?procType=RACPROV"}
      , {"PA_SECT_RAC_PROV_DUMMY_LNKDST", "racprov/Dummy?procType="}

      // PA sections for PATCH Procedures
      , {"PA_SECT_PATCH_PROCS_LNK", "패치 프로시저"}
      , {"PA_SECT_PATCH_PROCS_LNKDST", "paf/provisioningAdvisor?procType=PatchOracleSoftware"}


      // PA sections for Download
      , {"PA_SECT_PATCH_DLOAD_LNK", "배치 프로시저 다운로드"}
      , {"PA_SECT_PATCH_DLOAD_LNKDST", "pa/ARUDownload"}
    };
}
