/*
 * Supplies the Simplified Chinese (zh_CN) text for the SOAP test screens and messages as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks this class by its _zh_CN name
 * suffix when the requested locale matches. The lookup then reads the pairs that getContents
 * returns. Each key is a String, and its value is the localized String that the UI or error code
 * will show. Keys absent here fall back to the parent bundle in the standard ResourceBundle chain.
 */
package oracle.sysman.eml.gensvc.test.soap.resources;

import java.util.ListResourceBundle;

/**
 * Carries no fields or methods beyond getContents, so all behaviour for lookup, caching and
 * fallback comes from ListResourceBundle.
 */
public class SoapResourceBundle_zh_CN extends ListResourceBundle implements
                                                                SoapResourceBundleID
{
  /**
   * Each row must be a two-element array of key then value. ListResourceBundle throws
   * NullPointerException on a null key or value. If a key repeats, the later row wins when the
   * lookup map is built. The trailing comma after the last row is legal in a Java array
   * initializer and adds no row. Being static, the array is shared by every instance of this
   * class.
   */
  static final Object[][] contents =
  {
    {
      "SOAP_TEST_NAME", "SOAP"
    },
    {
      "SOAP_PAYLOAD", "SOAP 有效负载"
    },
    {
      "SOAP_ENDPOINT", "SOAP 端点"
    },
    {
      "SOAP_OPERATION", "操作"
    },
    {
      "SOAP_PARAMETERS", "输入参数"
    },
    {
      "SOAP_STATUS_DESC", "[SOAP] 状态"
    },
    {
      "SOAP_TIMING_DESC", "[SOAP] 响应时间 (毫秒)"
    },
    {
      "SOAP_ACTION_URI", "SOAP 操作 URI"
    },
    {
      "SOAP_FAILURE_STRING", "失败字符串"
    },
    {
      "SOAP_AUTH_REALM", "领域"
    },
    {
      "SOAP_AUTH_USERNAME", "用户名"
    },
    {
      "SOAP_AUTH_PASSWORD", "口令"
    },
    {
      "SOAP_NUM_RETRIES", "重试次数"
    },
    {
      "SOAP_RETRY_INTERVAL", "重试时间间隔"
    },
    {
      "SOAP_BUILD_ERROR", "构建 SOAP 请求时出错。"
    },
    {
      "CREATE_CONFIRMATION", "已成功创建 SOAP 请求。"
    },
    {
      "EDIT_CONFIRMATION", "已成功编辑 SOAP 请求。单击“确定”以保存更改。"
    },
    {
      "SOAP_WSDL_URL", "WSDL URL"
    },
    {
      "WSDL_INSTRUCTION", "输入有效的 WSDL URL。"
    },
    {
      "SOAP_REQUEST_PAGE_TITLE", "构建 SOAP 请求"
    },
    {
      "OPERATIONS_INSTRUCTION", "从以下列表中选择一个操作。这些操作受 Web 服务支持并由其公开。"
    },
    {
      "COMPLEX_OP_MSG_TITLE", "复杂操作"
    },
    {
      "COMPLEX_OP_MSG_TEXT", "此服务包含具有复杂输入/输出参数的操作。不支持这些操作。下面列出了这些操作"
    },
    {
      "PARAMETERS_TITLE", "输入参数"
    },
    {
      "PARAMS_INSTRUCTION", "为输入参数输入值。将使用这些参数调用所选操作。"
    },
    {
      "NO_PARAMS_INSTRUCTION", "此操作不带任何输入参数"
    },
    {
      "AUTHENTICATION_TITLE", "基本验证身份证明"
    },
    {
      "AUTHENTICATION_INSTRUCTION", "这些身份证明将用于在所选 Web 服务操作上进行 HTTP 调用。"
    },
    {
      "TEST_PARAMETERS", "测试参数"
    },
    {
      "INVALID_PARAM_MSG_TITLE", "验证错误"
    },
    {
      "INVALID_PARAMS_MSG_TEXT", "以下参数的数据类型不匹配。"
    },
    {
      "CANCEL", "取消"
    },
    {
      "OK", "确定"
    },
    {
      "GO_TOOL_TIP", "对 WSDL 进行语法分析"
    },
    {
      "WSDL_TEXT_BOX_MSG_CREATE", "要创建 SOAP 请求, 请输入 WSDL, 按“开始”, 然后设置操作详细资料"
    },
    {
      "WSDL_TEXT_BOX_MSG_EDIT", "要编辑 SOAP 请求, 请输入 WSDL, 按“开始”, 然后设置操作详细资料"
    },
    {
      "COMPLEX_SERVICE_ERROR", "无法创建 SOAP 请求。"
    },
    {
      "BLANK_WSDL_ERROR", "输入 WSDL URL, 然后单击“开始”以继续。"
    },
    {
      "INVALID_WSDL_ERROR", "对 WSDL 进行语法分析失败。请输入正确的 WSDL URL, 然后单击“开始”以继续。"
    },
    {
      "WSDL_URL_CONNECTION_TIMEOUT", "连接超时。无法连接到 WSDL URL。"
    },
    {
      "WSDL_URL_ERROR", "无法连接到 WSDL URL。HTTP 错误代码: "
    },
    {
      "WSDL_URL_ERROR_404", "未找到"
    },
    {
      "WSDL_URL_ERROR_500", "内部服务器错误"
    },
    {
      "WSDL_URL_ERROR_502", "网关错误"
    },
    {
      "WSDL_URL_ERROR_401", "未授权。不支持 WSDL URL 的验证。"
    },
    {
      "MALFORMED_URL", "WSDL URL 格式错误。请输入正确的 WSDL URL, 然后单击“开始”以继续。"
    },
    {
      "WSDL_URL_SSL_ERROR", "无法连接到 WSDL URL。无法协商所需的安全级别。"
    },
    {
      "WSDL_URL_CONNECTION_ERROR", "无法连接到 WSDL URL"
    },
    {
      "XSD", "XSD"
    },
    {
      "ENDPOINT_INSTRUCTION_TEXT", "输入 SOAP 端点。信标将使用此端点进行 SOAP 呼叫"
    },
    {
      "BLANK_ENDPOINT_MSG_TEXT", "SOAP 端点不能为空。"
    },
    {
      "BLANK_ENDPOINT_MSG_TITLE", "空端点"
    },
    {
      "PORT_TYPE", "端口类型"
    },
    {
      "OPERATIONS", "操作"
    },
    {
      "JAVA_COMPILATION_FAILED", "无法构建 SOAP 请求。创建客户机代理失败。"
    },
    {
      "BINDING_NOT_SUPPORTED", "无法构建 SOAP 请求。请检查 WSDL 中的协议绑定情况。我们只支持 SOAP/HTTP 绑定。"
    },

  };

  /**
   * ListResourceBundle calls this once, on the first getObject or getString. It copies the pairs
   * into its own map, so later lookups don't read this array again.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a new array on each call.
    return contents;
  }

}
