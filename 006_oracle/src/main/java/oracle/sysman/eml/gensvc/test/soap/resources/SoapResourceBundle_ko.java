/*
 * Supplies the Korean text for the SOAP test screens and messages as key/value pairs served by
 * java.util.ResourceBundle. The _ko suffix on the class name is what lets ResourceBundle.getBundle
 * pick this class for a Korean locale. ListResourceBundle reads the table once, on the first
 * lookup, and answers later getString or getObject calls from the map it builds from it.
 */
package oracle.sysman.eml.gensvc.test.soap.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written, since key lookup, key
 * enumeration and parent fallback come from the superclass. A key missing from this table is
 * looked up in any parent bundle, and getString throws MissingResourceException if no bundle in
 * the chain has it.
 */
public class SoapResourceBundle_ko extends ListResourceBundle implements
      SoapResourceBundleID
{
  /**
   * Returns the shared static table itself rather than building a new array, so every instance
   * hands out the same rows.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a key followed by its localized value, and keys are matched exactly, including
   * case. When the superclass loads the table, a null key or value throws NullPointerException,
   * and a key listed twice keeps its later value. Two keys may share one text, as SOAP_OPERATION
   * and OPERATIONS do here. WSDL_URL_ERROR ends in a colon and a space, so text appended after it
   * reads as a label.
   */
  static final Object[][] contents = {

      { "SOAP_TEST_NAME", "SOAP" },
      { "SOAP_PAYLOAD", "SOAP 페이로드" },
      { "SOAP_ENDPOINT", "SOAP 끝점" },
      { "SOAP_OPERATION", "작업" },
      { "SOAP_PARAMETERS", "입력 매개변수" },
      { "SOAP_STATUS_DESC", "[SOAP] 상태" },
      { "SOAP_TIMING_DESC", "[SOAP] 응답 시간(밀리초)" },
      { "SOAP_ACTION_URI", "SOAP 작업 URI" },
      { "SOAP_FAILURE_STRING", "실패 문자열" },
      { "SOAP_AUTH_REALM", "영역" },
      { "SOAP_AUTH_USERNAME", "사용자 이름" },
      { "SOAP_AUTH_PASSWORD", "암호" },
      { "SOAP_NUM_RETRIES", "재시도 횟수" },
      { "SOAP_RETRY_INTERVAL", "재시도 간격" },
      { "SOAP_BUILD_ERROR", "SOAP 요청을 생성하는 중 오류가 발생했습니다." },
      { "CREATE_CONFIRMATION", "SOAP 요청이 성공적으로 생성되었습니다." },
      { "EDIT_CONFIRMATION",
            "SOAP 요청이 성공적으로 편집되었습니다. 변경 사항을 저장하려면 [확인]을 누르십시오." },
      { "SOAP_WSDL_URL", "WSDL URL" },
      { "WSDL_INSTRUCTION", "적합한 WSDL URL을 입력하십시오." },
      { "SOAP_REQUEST_PAGE_TITLE", "SOAP 요청 생성" },
      { "OPERATIONS_INSTRUCTION",
            "다음 목록에서 하나의 작업을 선택하십시오. 이러한 작업은 웹 서비스에서 지원하며 표시됩니다." },
      { "COMPLEX_OP_MSG_TITLE", "복잡한 작업" },
      { "COMPLEX_OP_MSG_TEXT",
            "이 서비스는 복잡한 입력/출력 매개변수가 있는 작업을 포함합니다. 이러한 작업은 지원되지 않습니다. 해당 작업이 아래 나열되어 있습니다." },
      { "PARAMETERS_TITLE", "입력 매개변수" },
      { "PARAMS_INSTRUCTION",
            "입력 매개변수에 대한 값을 입력하십시오. 선택한 작업은 해당 매개변수를 사용하여 호출됩니다." },
      { "NO_PARAMS_INSTRUCTION", "이 작업은 입력 매개변수를 사용하지 않습니다." },
      { "AUTHENTICATION_TITLE", "기본 인증서" },
      { "AUTHENTICATION_INSTRUCTION",
            "이러한 인증서는 선택한 웹 서비스 작업에서 HTTP를 호출하기 위해 사용됩니다." },
      { "TEST_PARAMETERS", "테스트 매개변수" },
      { "INVALID_PARAM_MSG_TITLE", "검증 오류" },
      { "INVALID_PARAMS_MSG_TEXT",
            "다음 매개변수에 대한 데이터 유형이 일치하지 않습니다." },
      { "CANCEL", "취소" },
      { "OK", "확인" },
      { "GO_TOOL_TIP", "WSDL 구문 분석" },
      { "WSDL_TEXT_BOX_MSG_CREATE",
            "SOAP 요청을 생성하려면 WSDL을 입력하고 [실행]을 누른 다음 작업 세부 정보를 설정하십시오." },
      { "WSDL_TEXT_BOX_MSG_EDIT",
            "SOAP 요청을 편집하려면 WSDL을 입력하고 [실행]을 누른 다음 작업 세부 정보를 설정하십시오." },
      { "COMPLEX_SERVICE_ERROR", "SOAP 요청을 생성할 수 없습니다. " },
      { "BLANK_WSDL_ERROR",
            "계속하려면 WSDL URL을 입력하고 [실행]을 누르십시오." },
      { "INVALID_WSDL_ERROR",
            "WSDL 구문 분석을 실패했습니다. 계속하려면 올바른 WSDL URL을 입력하고 [실행]을 누르십시오." },
      { "WSDL_URL_CONNECTION_TIMEOUT",
            "접속 시간이 초과되었습니다. WSDL URL에 접속할 수 없습니다." },
      { "WSDL_URL_ERROR", "WSDL URL에 접속할 수 없습니다. HTTP 오류 코드: " },
      { "WSDL_URL_ERROR_404", "찾을 수 없습니다." },
      { "WSDL_URL_ERROR_500", "내부 서버 오류" },
      { "WSDL_URL_ERROR_502", "잘못된 게이트웨이" },
      { "WSDL_URL_ERROR_401",
            "인증되지 않았습니다. WSDL URL에 대한 인증은 지원되지 않습니다." },
      { "MALFORMED_URL",
            "WSDL URL의 형식이 잘못되었습니다. 계속하려면 올바른 WSDL URL을 입력하고 [실행]을 누르십시오." },
      { "WSDL_URL_SSL_ERROR",
            "WSDL URL에 접속할 수 없습니다. 원하는 보안 레벨 협상을 실패했습니다." },
      { "WSDL_URL_CONNECTION_ERROR", "WSDL URL에 접속할 수 없습니다." },
      { "XSD", "XSD" },
      { "ENDPOINT_INSTRUCTION_TEXT",
            "SOAP 끝점을 입력하십시오. 신호에서 SOAP 호출을 수행하는 데 사용됩니다." },
      { "BLANK_ENDPOINT_MSG_TEXT", "SOAP 끝점은 비워 둘 수 없습니다." },
      { "BLANK_ENDPOINT_MSG_TITLE", "빈 끝점" },
      { "PORT_TYPE", "포트 유형" },
      { "OPERATIONS", "작업" },
      { "JAVA_COMPILATION_FAILED",
            "SOAP 요청을 생성할 수 없습니다. 클라이언트 Proxy 생성을 실패했습니다." },
      { "BINDING_NOT_SUPPORTED",
            "SOAP 요청을 생성할 수 없습니다. WSDL에서 프로토콜 바인딩을 확인하십시오. SOAP/HTTP 바인딩만 지원됩니다." } };
}
