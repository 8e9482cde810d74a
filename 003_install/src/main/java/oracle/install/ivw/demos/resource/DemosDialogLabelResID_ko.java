package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

/**
 * Resource Bundle for Examples(Oracle Demos) Plug-in, holding labels for GUI dialog.
 *
 *
 */
public class DemosDialogLabelResID_ko extends ListResourceBundle
{
  /** Constructor. */
  public DemosDialogLabelResID_ko()
  {
    // This constructor must stay public and take no arguments, because ResourceBundle.getBundle
    // creates the bundle by reflection. The _ko suffix in the class name selects it for Korean
    // locales.
    super();
  }

  /**
   * Returns an array, where each item in the array is a pair of objects. The first element of each
   * pair is the key, which must be a String, and the second element is the value associated with
   * that key.
   *
   * @return an array with all items in the bundle
   */
  @Override
  public Object[][] getContents()
  {
    // These pairs are read once per instance into the lookup map of ListResourceBundle. A null key
    // or value throws NullPointerException at that point.
    return mesgKey;
  }

  final static Object[][] mesgKey =
  {
    {
      "application.name", "Oracle Examples 설치 프로그램"
    }
    , {
      "application.logo", "/oracle/install/ivw/demos/resource/image/logo.png"
    }
    , {
      "application.splash", "/oracle/install/ivw/demos/resource/image/splash.png"
    }
    , {
      "inventoryPage.name", "인벤토리 생성"
    }
    , {
      "getOracleHome.name", "설치 위치 지정"
    }
    , {
      "checkPrereqs.name", "필요 조건 검사 수행"
    }
    , {
      "summary.name", "요약"
    }
    , {
      "setup.name", "제품 설치"
    }
    , {
      "finish.name", "완료"
    }
    , {
      "recordingFinished.name", "기록 완료"
    }
    , {
      "setup.description", "Oracle Examples 설치"
    }
    , {
      "configJob.description", "Oracle Examples 구성"
    }
    , {
      "wizard.titleBar.wizardName", "Oracle Examples 설치 프로그램"
    }
    , {
      "wizard.titleBar.processName", "Examples를 설정하는 중"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_GLOBAL_SETTING_CATEGORY", "전역 설정"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_USER_DETAIL_CATEGORY", "사용자 및 그룹 정보"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_INVENTORY_CATEGORY", "인벤토리 정보"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_INVENTORY_LOCATION", "인벤토리 위치입니다."
    }
    , {
      "INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_BASE", "Oracle Base"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_HOME", "Oracle 홈 위치"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_HOME_NAME", "Oracle 홈 이름"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_TITLE_SOURCE_LOC", "소스 위치"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_INSTALL_USER", "사용자 이름:"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_OPER_GROUP", "oraInventory 그룹"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_INSTALL_METHOD", "설치 방식"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_TYPE", "Oracle Database Examples"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_TYPE_LABEL", "설치 유형"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_DISK_SPACE", "디스크 공간"
    }
    , {
      "INSTALL_DEMOS_SUMMARY_DISK_SPACE_REQUIRED", "{0} 필요 {1} 사용 가능"
    }
    , {
      "INSTALL_DEMOS_LOCATION_DLG_LABEL_ORAHOME_DESC", "Oracle Database Examples를 설치할 전체 경로를 입력하거나 선택하십시오. 이 위치는 기존 Oracle Database 설치 위치여야 합니다."
    }
    , {
      "INSTALL_DEMOS_LOCATION_DLG_LABEL_ORACLE_BASE", "Oracle Base:"
    }
    , {
      "INSTALL_DEMOS_LOCATION_DLG_LABEL_ORABASE_DESC", "모든 Oracle 소프트웨어와 구성 관련 파일을 저장할 Oracle Base 경로를 지정하십시오. 이 위치는 Oracle Base 디렉토리입니다."
    }
    , {
      "INSTALL_DEMOS_FINISH_DLG_SUCCESS_PROMPT", "Oracle Examples 설치를 성공했습니다."
    }
    , {
      "INSTALL_DEMOS_FINISH_DLG_DESC", "Oracle Examples"
    }
  };

}
