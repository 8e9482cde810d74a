/*
 * Holds the Korean text for the client installer's error codes and returns it through getData.
 * Each code has a main message and an action text, and some codes also have a cause text. Each
 * message is stored under a key built from a ClientErrorCode constant. The action and cause texts
 * use companion keys that ResourceKey.action and ResourceKey.cause build from that same code. The
 * _ko suffix follows the standard ResourceBundle naming for a Korean locale variant.
 */
package oracle.install.ivw.client.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * The bundle only supplies its table through getData. Adding an error means adding rows here for
 * the base key and for any action or cause key the caller looks up.
 */
public class ClientErrorResID_ko extends ApplicationResourceBundle {

  static final Object[][] content = {
      { ClientErrorCode.LOCALHOST_LOOPBACK_IP_INVALID_INPUT,
          "\"localhost\" 및 \"127.0.0.1\"은 Scheduler 에이전트 호스트 이름에 부적합한 입력입니다." },
      { ResourceKey.action(ClientErrorCode.LOCALHOST_LOOPBACK_IP_INVALID_INPUT),
          "네트워크의 다른 호스트에서 인식할 수 있는 호스트 이름을 입력하십시오." },

      { ClientErrorCode.BAD_CHARS_IN_HOSTNAME,
          "Scheduler Agent 호스트 이름에서 부적합한 문자를 발견했습니다." },
      { ResourceKey.action(ClientErrorCode.BAD_CHARS_IN_HOSTNAME),
          "호스트 이름이 적합한 문자를 포함하는지 확인하십시오. 호스트 이름에 대한 적합한 문자는 대소문자 영숫자(a - z, A - Z, 0 - 9) 및 하이픈(-)의 모든 조합이 될 수 있습니다." },

      { ClientErrorCode.HOST_NAME_DOES_NOT_MATCH,
          "지정된 Scheduler Agent 호스트 이름이 로컬 호스트 이름과 일치하지 않습니다." },
      { ResourceKey.action(ClientErrorCode.HOST_NAME_DOES_NOT_MATCH),
          "Scheduler Agent 호스트 이름은 로컬 호스트 이름이어야 합니다." },

      { ClientErrorCode.SCH_AGT_HOST_NOT_REACHABLE,
          "지정된 Scheduler Agent 호스트 이름을 분석할 수 없습니다." },
      { ResourceKey.action(ClientErrorCode.SCH_AGT_HOST_NOT_REACHABLE),
          "적합한 로컬 호스트 이름을 제공하십시오." },

      { ClientErrorCode.INVALID_SCH_AGT_HOST,
          "Oracle Database Scheduler Agent 호스트 이름은 비워 둘 수 없습니다." },
      { ResourceKey.action(ClientErrorCode.INVALID_SCH_AGT_HOST),
          "Scheduler Agent 호스트 이름 필드에 적합한 텍스트를 제공하십시오." },

      { ClientErrorCode.INVALID_SCH_AGT_PORT,
          "Oracle Database Scheduler 에이전트 포트가 비어 있거나 숫자 이외의 문자를 포함합니다." },
      { ResourceKey.action(ClientErrorCode.INVALID_SCH_AGT_PORT),
          "Scheduler 에이전트 포트에 적합한 값을 제공하십시오." },

      { ClientErrorCode.SCH_AGT_PORT_NOT_AVAILABLE,
          "Oracle Database Scheduler 에이전트 포트에 입력한 값 {0}은(는) 이미 사용 중입니다." },
      { ResourceKey.action(ClientErrorCode.SCH_AGT_PORT_NOT_AVAILABLE),
          "적합한 포트 번호를 지정하십시오." },

      { ClientErrorCode.OUT_OF_RANGE_SCH_AGT_PORT,
          "Oracle Database Scheduler 에이전트 포트 번호에 대해 지정된 값 {0}이(가) 적합한 범위를 벗어났습니다." },
      { ResourceKey.action(ClientErrorCode.OUT_OF_RANGE_SCH_AGT_PORT),
          "1024에서 65535 사이의 포트 번호를 입력하십시오." },

      { ClientErrorCode.EMPTY_COMPONENTS_LIST,
          "설치할 구성 요소가 선택되지 않았습니다." },
      { ResourceKey.action(ClientErrorCode.EMPTY_COMPONENTS_LIST),
          "설치할 구성 요소를 하나 이상 선택하십시오." },

      { ClientErrorCode.INVALID_PORT, "{0}이(가) 비어 있거나 숫자가 아닌 문자를 포함하고 있습니다." },
      { ResourceKey.action(ClientErrorCode.INVALID_PORT),
          "{0}에 대해 적합한 값을 제공하십시오." },

      { ClientErrorCode.OUT_OF_RANGE_PORT,
          "{0} 리스너 포트 번호에 대해 지정된 값 {1}이(가) 적합한 범위를 벗어났습니다." },
      { ResourceKey.cause(ClientErrorCode.OUT_OF_RANGE_PORT),
          "{0} 리스너 포트 번호에 대해 입력한 값이 적합한 범위를 벗어났습니다." },
      { ResourceKey.action(ClientErrorCode.OUT_OF_RANGE_PORT),
          "1024에서 65535 사이의 포트 번호를 입력하십시오." },

      { ClientErrorCode.EMPTY_FIELD, "{0}이(가) 비어 있습니다." },
      {
          ResourceKey.action(ClientErrorCode.EMPTY_FIELD),
          "{0}에 대해 적합한 값을 입력하십시오."
      },

      { ClientErrorCode.INVALID_HOME_FOR_UPGRADE,
          "현재 선택된 소프트웨어 위치를 업그레이드할 수 없습니다." },
      { ResourceKey.cause(ClientErrorCode.INVALID_HOME_FOR_UPGRADE),
          "선택된 소프트웨어 위치가 클라이언트 업그레이드 조건을 충족하지 않습니다." },
      { ResourceKey.action(ClientErrorCode.INVALID_HOME_FOR_UPGRADE),
          "클라이언트 소프트웨어만 포함하는 12.1.0.1.0 버전 이상의 클라이언트 홈만 업그레이드할 수 있습니다." },

      { ClientErrorCode.CLIENT_CUSTOM_INSTALL_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER,
          "도메인 컨트롤러에서 내장 사용자가 지원되지 않습니다." },
      { ResourceKey.action(ClientErrorCode.CLIENT_CUSTOM_INSTALL_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER),
          "Windows 사용자 계정을 지정하십시오." },

      { ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH,
          "Oracle Database Client 홈({0})에 사용자({1})가 소유하지 않거나 기본 그룹({3})을 가지지 않는 파일이 있습니다." },
      { ResourceKey.cause(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH),
          "다음 파일은 사용자({1})가 소유하지 않거나 기본 그룹({3})을 가지지 않습니다.\n{2}." },
      { ResourceKey.action(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH),
          "위에 나열된 파일이 사용자({1})의 소유이며 기본 그룹({3})을 가지는지 확인하십시오." },

      { ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_MISSING,
          "({0})에 있는 Oracle Database Client 홈 소프트웨어가 완전하지 않습니다." },
      { ResourceKey.cause(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_MISSING),
          "다음 파일이 누락되었습니다.\n{1}." },
      { ResourceKey.action(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_MISSING),
          "({0})에 있는 Oracle Database Client 홈에 위에 나열된 파일이 포함되어 있는지 확인하십시오." },

      { ClientErrorCode.CLIENTSETUP_INVALID_HOME_REGISTERED,
          "Oracle 홈({0})에 해당하는 중앙 인벤토리에서 부적합한 항목이 감지되었습니다." },
      { ResourceKey.action(ClientErrorCode.CLIENTSETUP_INVALID_HOME_REGISTERED),
          "다른 위치를 Oracle 홈으로 선택하십시오." },

      { ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_HOME,
          "명령행에 제공된 Oracle 홈 위치가 정확하지 않습니다." },
      { ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_HOME),
          "명령행 {0}에 설정된 Oracle 홈 값이 (Client Setup 명령에서 설치 프로그램이 식별한) {1}과(와) 텍스트상 같지 않습니다." },
      { ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_HOME),
          "ORACLE_HOME 명령행 변수를 통해 정확한 Oracle 홈 위치를 지정하십시오. 이를 설정하지 않는 경우 설치 프로그램이 올바른 위치를 지정합니다." },

      { ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_HOME,
          "응답 파일에 제공된 Oracle 홈 위치가 정확하지 않습니다." },
      { ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_HOME),
          "Client Oracle 홈은 설치 프로그램이 호출되는 위치입니다. 응답 파일에 설정된 값이 다릅니다({0}). 필요한 값: {1}." },
      { ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_HOME),
          "Client 설치에 대해 응답 파일에 ORACLE_HOME을 지정할 필요가 없습니다. 또는 설치 프로그램의 위치({1})로 설정하십시오." },

      { ClientErrorCode.CLIENTSETUP_HOME_ALREADY_REGISTERED,
          "Client 소프트웨어 홈({0})이 중앙 인벤토리에 이미 등록되어 있습니다. 이 툴은 등록되지 않은 Client 홈에서만 사용할 수 있습니다." },
      { ResourceKey.action(ClientErrorCode.CLIENTSETUP_HOME_ALREADY_REGISTERED),
          "다른 위치를 Oracle 홈으로 선택하십시오." },

      { ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE,
          "명령행에 제공된 설치 유형이 올바르지 않습니다." },
      { ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE),
          "명령행 {0}에서 설정된 설치 유형 값이 {1}(Client 이미지 소프트웨어에서 설치 프로그램이 식별함)과(와) 동일하지 않습니다." },
      { ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE),
          "명령행을 통해 설치 유형을 지정하지 않아야 합니다. 설치 프로그램이 올바른 설치 유형을 식별합니다." },

      { ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE,
          "응답 파일에 제공된 설치 유형이 올바르지 않습니다." },
      { ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE),
          "응답 파일 {0}에서 설정된 설치 유형 값이 {1}(Client 이미지 소프트웨어에서 설치 프로그램이 식별함)과(와) 동일하지 않습니다." },
      { ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE),
          "응답 파일을 통해 설치 유형을 지정하지 않아야 합니다. 설치 프로그램이 올바른 설치 유형을 식별합니다." },

      { ClientErrorCode.CREATEGOLDIMAGE_CLIENT_NOT_VALID_SOURCE_HOME,
          "지정된 소스 홈 경로({0})는 적합한 Oracle Database Client 소프트웨어 홈에 해당하지 않습니다." },
      { ResourceKey.action(ClientErrorCode.CREATEGOLDIMAGE_CLIENT_NOT_VALID_SOURCE_HOME),
          "적합한 Oracle Database Client 소프트웨어 홈을 소스 홈으로 제공하십시오." },

      { ClientErrorCode.UNSUPPORTED_INSTALL_TYPE,
          "{0}은(는) 적합한 설치 유형이 아닙니다." },
      { ResourceKey.action(ClientErrorCode.UNSUPPORTED_INSTALL_TYPE),
          "적합한 설치 유형을 지정하십시오." }
  };

  /**
   * Supplies the whole key and text table to ApplicationResourceBundle.
   */
  @Override
  protected Object[][] getData() {
    // Returns the shared static array itself, not a copy. A caller that writes into it would
    // change the text that every later lookup of this bundle sees, so callers must treat the
    // result as read-only.
    return content;
  }
}
