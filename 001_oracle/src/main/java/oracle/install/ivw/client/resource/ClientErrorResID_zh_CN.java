/*
 * Supplies the Simplified Chinese text for client installer error codes as a key/value table. Each
 * row pairs a key with its string: a bare ClientErrorCode key holds the main message, while keys
 * wrapped by ResourceKey.cause or ResourceKey.action hold the cause and the suggested action for
 * that same code. The getData override hands the whole table to ApplicationResourceBundle.
 * Placeholders such as {0} and {1} mark positional arguments that the caller supplies when the
 * message is built.
 */
package oracle.install.ivw.client.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * Holds no state besides the static table, so each instance behaves the same and the class adds
 * nothing beyond which strings it supplies.
 */
public class ClientErrorResID_zh_CN extends ApplicationResourceBundle {
	
	/**
	 * Each row has exactly two elements, the key first and the localized text second. Codes either
	 * have a cause entry or lack one, as with INVALID_SCH_AGT_HOST, which has only a message and
	 * an action. For a code that has a message, a cause and an action, the three strings index
	 * into one shared argument list. For example, under CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH
	 * the message uses {0}, {1} and {3}, the cause adds {2}, and the action reuses {1} and {3}.
	 * The argument order must stay the same across the three strings when any of them is edited.
	 * Likewise, CLIENTSETUP_GOLDIMAGE_FILES_MISSING puts the home path in {0} and the file list in
	 * {1}.
	 */
	static final Object[][] content = {
			
			{ClientErrorCode.LOCALHOST_LOOPBACK_IP_INVALID_INPUT, "\"localhost\" 和 \"127.0.0.1\" 对于调度程序代理主机名是无效的输入。"},
			{ResourceKey.action(ClientErrorCode.LOCALHOST_LOOPBACK_IP_INVALID_INPUT), "请输入网络上的其他主机可识别的主机名。"},
			{ClientErrorCode.BAD_CHARS_IN_HOSTNAME, "在调度程序代理主机名中发现无效字符。"},
			{ResourceKey.action(ClientErrorCode.BAD_CHARS_IN_HOSTNAME), "请确保主机名包含有效字符。主机名的有效字符可以为小写和大写字母数字字符 (a - z, A - Z, 0 - 9) 和连字符 (-) 的任意组合。"},
			{ClientErrorCode.HOST_NAME_DOES_NOT_MATCH, "指定的调度程序代理主机名与本地主机的名称不匹配。"},
			{ResourceKey.action(ClientErrorCode.HOST_NAME_DOES_NOT_MATCH), "调度程序代理主机名必须是本地主机名。"},
			{ClientErrorCode.SCH_AGT_HOST_NOT_REACHABLE, "无法解析指定的调度程序代理主机名。"},
			{ResourceKey.action(ClientErrorCode.SCH_AGT_HOST_NOT_REACHABLE), "提供有效的本地主机名。"},		
			{ClientErrorCode.INVALID_SCH_AGT_HOST, "Oracle Database Scheduler Agent 主机名不能为空。"},
			{ResourceKey.action(ClientErrorCode.INVALID_SCH_AGT_HOST), "在“调度程序代理主机名”字段中提供有效文本。"},
			{ClientErrorCode.INVALID_SCH_AGT_PORT, "Oracle Database Scheduler Agent 端口为空或者包含非数字字符。"},
			{ResourceKey.action(ClientErrorCode.INVALID_SCH_AGT_PORT), "请为调度程序代理端口提供有效值。"},
			{ClientErrorCode.SCH_AGT_PORT_NOT_AVAILABLE, "为 Oracle Database Scheduler Agent 端口输入的值 {0} 已在使用。"},
			{ResourceKey.action(ClientErrorCode.SCH_AGT_PORT_NOT_AVAILABLE), "指定有效的端口号。"},
			{ClientErrorCode.OUT_OF_RANGE_SCH_AGT_PORT, "为 Oracle Database Scheduler Agent 端口号指定的值 {0} 超出了有效范围。"},
			{ResourceKey.action(ClientErrorCode.OUT_OF_RANGE_SCH_AGT_PORT), "请输入介于 1024 和 65535 之间的端口号。"},		
			{ClientErrorCode.EMPTY_COMPONENTS_LIST, "未选择组件进行安装。"},
			{ResourceKey.action(ClientErrorCode.EMPTY_COMPONENTS_LIST), "至少选择一个组件进行安装。"},
			{ClientErrorCode.INVALID_PORT, "{0} 为空或包含非数字字符。"},
			{ResourceKey.action(ClientErrorCode.INVALID_PORT), "请为{0}提供有效值。"},			
			{ClientErrorCode.OUT_OF_RANGE_PORT, "为{0}监听程序端口号指定的值 {1} 超出了有效范围。"},
			{ResourceKey.cause(ClientErrorCode.OUT_OF_RANGE_PORT), "为{0}监听程序端口输入的值超出了有效范围。"},
			{ResourceKey.action(ClientErrorCode.OUT_OF_RANGE_PORT), "请输入介于 1024 和 65535 之间的端口号。"},		
			{ClientErrorCode.EMPTY_FIELD, "{0} 为空。"},
			{ResourceKey.action(ClientErrorCode.EMPTY_FIELD), "输入 {0} 的有效值。"},
			{ClientErrorCode.INVALID_HOME_FOR_UPGRADE, "无法升级当前所选软件位置。"},
			{ResourceKey.cause(ClientErrorCode.INVALID_HOME_FOR_UPGRADE), "所选软件位置不符合客户机升级标准。"},
			{ResourceKey.action(ClientErrorCode.INVALID_HOME_FOR_UPGRADE), "只能升级仅包含客户机软件的 12.1.0.1.0 版或更高版本的客户机主目录。"},
			{ClientErrorCode.CLIENT_CUSTOM_INSTALL_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER, "域控制器上不支持内置用户。"},
			{ResourceKey.action(ClientErrorCode.CLIENT_CUSTOM_INSTALL_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER), "指定 Windows 用户帐户。"},
			{ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH, "安装程序检测到 Oracle Database Client 主目录 ({0}) 中存在不归用户 ({1}) 所有或者没有主组 ({3}) 的文件。"},
			{ResourceKey.cause(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH), "以下文件不归用户 ({1}) 所有或者没有主组 ({3})：\n{2}。"},
			{ResourceKey.action(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH), "确保上面列出的文件归用户 ({1}) 所有且具有主组 ({3})。"},
			
			{ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_MISSING, "安装程序检测到位于 ({0}) 的 Oracle 数据库客户机主目录软件不完整。"},
			{ResourceKey.cause(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_MISSING), "缺少以下文件:\n{1}。"},
			{ResourceKey.action(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_MISSING), "确保位于 ({0}) 的 Oracle 数据库客户机主目录中包含上面列出的文件。"},
			{ClientErrorCode.CLIENTSETUP_INVALID_HOME_REGISTERED, "安装程序在与此 Oracle 主目录 ({0}) 对应的主产品清单中检测到无效条目。"},
			{ResourceKey.action(ClientErrorCode.CLIENTSETUP_INVALID_HOME_REGISTERED), "选择其他位置作为 Oracle 主目录。"},
			{ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_HOME, "安装程序检测到在命令行中提供的 Oracle 主目录位置不正确。"},
			{ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_HOME), "在命令行 {0} 中设置的 Oracle 主目录值从文字上看与 {1} 不相同（由安装程序从客户机设置命令识别）。"},
			{ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_HOME), "通过 ORACLE_HOME 命令行变量指定正确的 Oracle 主目录位置。如果未设置该位置, 安装程序将指定正确的位置。"},
			{ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_HOME, "安装程序检测到在响应文件中提供的 Oracle 主目录位置不正确。"},
			{ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_HOME), "客户机 Oracle 主目录是从其调用安装程序的位置。检测到在响应文件中设置的值不同 ({0})。预期值：{1}。"},
			{ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_HOME), "对于客户机安装，无需在响应文件中指定 ORACLE_HOME。此外，可以将其设置为安装程序 ({1}) 的位置。"},
			{ClientErrorCode.CLIENTSETUP_HOME_ALREADY_REGISTERED, "客户机软件主目录 ({0}) 已注册到主产品清单中。此工具只能在未注册的客户机主目录中使用。"},
			{ResourceKey.action(ClientErrorCode.CLIENTSETUP_HOME_ALREADY_REGISTERED), "选择其他位置作为 Oracle 主目录。"},			
			{ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE, "安装程序检测到在命令行中提供的安装类型不正确。"},
			{ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE), "在命令行 {0} 中设置的安装类型值与 {1} 不相同（由安装程序从客户机映像软件识别）。"},
			{ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE), "无需通过命令行指定安装类型，安装程序将识别正确的类型。"},
			{ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE, "安装程序检测到在响应文件中提供的安装类型不正确。"},
			{ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE), "在响应文件 {0} 中设置的安装类型值与 {1} 不相同（由安装程序从客户机映像软件识别）。"},
			{ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE), "无需通过响应文件指定安装类型，安装程序将识别正确的类型。"},
			{ClientErrorCode.CREATEGOLDIMAGE_CLIENT_NOT_VALID_SOURCE_HOME, "指定的源主目录路径 ({0}) 不对应于有效的 Oracle 数据库客户机软件主目录。"},
			{ResourceKey.action(ClientErrorCode.CREATEGOLDIMAGE_CLIENT_NOT_VALID_SOURCE_HOME), "提供有效的 Oracle 数据库客户机软件主目录作为源主目录。"},		
			{ClientErrorCode.UNSUPPORTED_INSTALL_TYPE, "{0} 不是有效的安装类型。"},
			{ResourceKey.action(ClientErrorCode.UNSUPPORTED_INSTALL_TYPE), "指定有效的安装类型。"},
	};

	/**
	 * This is the single hook through which the base bundle obtains its entries, so any key absent
	 * from the table has no Chinese text here.
	 */
	@Override
	protected Object[][] getData() {
		// Returns the same static array on every call, so every instance of this bundle reads one
		// shared table rather than building its own.
		return content;
	}
}
