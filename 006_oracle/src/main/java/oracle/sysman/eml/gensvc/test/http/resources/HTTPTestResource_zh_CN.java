/*
 * Provides Simplified Chinese labels for the HTTP web-transaction test settings as a static
 * key/label table behind java.util.ListResourceBundle. The base class pulls the table through
 * getContents on first use and resolves each getString call against it, handing unknown keys to
 * its parent bundle.
 */
package oracle.sysman.eml.gensvc.test.http.resources;

import java.util.ListResourceBundle;

/**
 * getBundle matches this class for a zh_CN locale such as Locale.CHINA or
 * Locale.SIMPLIFIED_CHINESE. A zh_TW locale never falls back to it, because the candidate names
 * drop the country and go to zh and then the base name.
 */
public class HTTPTestResource_zh_CN extends ListResourceBundle
{
	/**
	 * Only the first lookup on an instance triggers this call. The rows are then cached in the
	 * bundle's own map, so that instance does not see changes made to the array afterward.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the field directly. The base class reads the first element of each row as the
		// key and the second as the value.
		return contents;
	}
	/**
	 * Sixty-one {key, label} rows, keyed identically to the other two locale tables. The order
	 * within the array has no effect on lookup, since the rows are hashed by key. HTTP_USER_AGENT
	 * keeps the header name User-Agent in Latin letters, while HTTP_YES and HTTP_NO each hold a
	 * single character.
	 */
	static final Object[][] contents = {
	    {"HTTP",                               "Web 事务处理"},
	    {"HTTP_REQUEST",                       "HTTP 请求"},
	    {"HTTP_INTERVAL",                      "时间间隔"},
	    {"VALIDATION",                         "验证"},
	    {"BASIC_AUTH",                         "HTTP 基本验证"},
	    {"COLLECTION",                         "度量收集"},
	    {"HTTP_URL",                           "URL"},
	    {"HTTP_METHOD",                        "HTTP 方法"},
	    {"HTTP_GET",                           "GET"},
	    {"HTTP_POST",                          "POST"},
	    {"HTTP_HEAD",                          "HEAD"},
	    {"HTTP_HEADERS",                       "HTTP 标头"},
	    {"HTTP_POST_DATA",                     "POST 数据"},
	    {"HTTP_REQUEST_MODE",                  "请求模式"},
	    {"HTTP_USER_ACTION",                   "用户操作"},
	    {"HTTP_REDIRECT",                      "302 重定向"},
	    {"HTTP_META_REDIRECT",                 "Meta 302 重定向"},
	    {"HTTP_SCRIPT_REDIRECT",               "JavaScript 重定向"},
	    {"HTTP_ONLOAD_SUBMIT",                 "JavaScript 加载提交"},
	    {"HTTP_FRAME",                         "框架"},
	    {"HTTP_TARGET_FRAME",                  "目标框架"},
	    {"HTTP_COLLECTION_INTERVAL",           "收集时间间隔 (分钟)"},
	    {"HTTP_SUCCESS_STRING",                "成功字符串"},
	    {"HTTP_SESSION_PARAMETERS",            "会话参数"},
	    {"HTTP_FAILURE_STRING",                "失败字符串"},
	    {"HTTP_REALM",                         "验证领域"},
	    {"HTTP_USER",                          "用户"},
	    {"HTTP_PASSWORD",                      "口令"},
	    {"HTTP_ANCHOR_HINT",                   "锚定提示"},
	    {"HTTP_HIDDEN_INPUT_HINT",             "隐藏的输入提示"},
	    {"HTTP_IGNORE_HIDDEN_INPUT_HINT",      "忽略以下项的隐藏的输入提示"},
	    {"HTTP_TIMEOUT",                       "事务处理超时 (毫秒)"},
	    {"HTTP_CONN_TIMEOUT",                  "连接超时 (毫秒)"},
	    {"HTTP_READ_TIMEOUT",                  "读取超时 (毫秒)"},
	    {"HTTP_RETRIES",                       "失败时的重试次数"},
	    {"HTTP_RETRY_INTERVAL",                "重试时间间隔 (毫秒)"},
	    {"HTTP_GRANULARITY",                   "数据粒度"},
	    {"HTTP_TRANSACTION",                   "事务处理"},
	    {"HTTP_UAGROUP",                       "步骤组"},
	    {"HTTP_PAGE",                          "步骤"},
	    {"HTTP_MATCH_STRINGS_IN_HEADER",       "匹配标头中的字符串"},
	    {"HTTP_PAGE_DATA_ON_FAILURE",          "失败时的页数据"},
	    {"HTTP_CHARSET",                       "字符集"},
	    {"HTTP_USE_CACHE",                     "使用高速缓存"},
	    {"HTTP_YES",                           "是"},
	    {"HTTP_NO",                            "否"},
	    {"HTTP_TIME_ZONE",                     "时区"},
	    {"HTTP_TIME_ZONE_REGION",              "时区区域"},
	    {"HTTP_NUM_THREADS",                   "模拟的浏览器线程数"},
	    {"HTTP_STEP_NAME",                     "步骤名"},
	    {"HTTP_ACCEPT_LANGUAGE",               "接受语言标头"},
	    {"HTTP_USER_AGENT",                    "User-Agent 标头"},
	    {"HTTP_CONTENT",                       "提取映像和 Javascript"},
	    {"HTTP_CERTIFICATES",                  "验证 SSL 证书"},
	    {"HTTP_REGEX_VARIABLES",               "正则表达式变量"},
	    {"HTTP_CONST_VARIABLES",               "常数变量"},
	    {"HTTP_WINDOW_ID",                     "窗口标识符"},
	    {"HTTP_COMPONENTS",                    "验证页组件 (.js, .css)"},
	    {"HTTP_MAX_DOWNLOAD",                  "最大下载缓冲区大小 (字节)"},
	    {"HTTP_SENSITIVE_VALUES",              "敏感值"},
	    {"HTP_FORM_SUBMIT",		               "提交表单"},
	};

}
