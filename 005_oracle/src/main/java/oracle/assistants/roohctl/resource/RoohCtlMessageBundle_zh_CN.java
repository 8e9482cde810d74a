/*
 * Holds the Simplified Chinese messages for the read-only Oracle home tool, keyed by the
 * RoohCtlMessageID constants. getBundle picks this class when the locale resolves to zh_CN.
 * ListResourceBundle then turns the table into a lookup map on first use, and answers every later
 * getString from that map.
 */
package oracle.assistants.roohctl.resource;

import java.util.ListResourceBundle;

/**
 * Lookups for keys absent from this table go on to the parent bundle, which is chosen by the
 * normal locale fallback chain.
 */
public class RoohCtlMessageBundle_zh_CN extends ListResourceBundle
{
    /**
     * A public no-argument constructor is required, since bundle classes are created reflectively.
     */
    public RoohCtlMessageBundle_zh_CN()
    {
        super();
    }

    /**
     * Hands the static array straight to ListResourceBundle, which reads it once to build its map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Row order does not matter, because keys are matched by string equality after loading, and a
     * duplicated key keeps its last row. In CHECK_LOG_FILE the {0} sits mid-sentence. Formatting
     * it with "/tmp/roohctl.log" through MessageFormat substitutes that path in place. The doubled
     * quotes around {0} in HOME_CONTAINS_DB and HOME_CONTAINS_LSNR become single quote characters.
     */
    static final Object contents[][] = {

            {  RoohCtlMessageID.ENABLE_READONLY,  "正在启用只读 Oracle 主目录。"},
            {  RoohCtlMessageID.DISABLE_READONLY, "正在禁用只读 Oracle 主目录。"},
            {  RoohCtlMessageID.INIT_READONLY,    "正在初始化只读 Oracle 主目录。"},
            {  RoohCtlMessageID.ENABLE_ORABASETAB,  "更新 orabasetab 文件以启用只读 Oracle 主目录。"},
            {  RoohCtlMessageID.DISABLE_ORABASETAB, "更新 orabasetab 文件以禁用只读 Oracle 主目录。"},
            {  RoohCtlMessageID.ENABLE_WIN_REGISTRY,"更新 Windows 注册表以启用只读 Oracle 主目录。"},
            {  RoohCtlMessageID.DISABLE_WIN_REGISTRY,"更新 Windows 注册表以禁用只读 Oracle 主目录。"},
            {  RoohCtlMessageID.CREATE_DIRS,       "创建只读 Oracle 主目录的引导目录。"},
            {  RoohCtlMessageID.UPDATE_ORABASETAB_SUCCEED, "Orabasetab 文件已成功更新。"},
            {  RoohCtlMessageID.UPDATE_ORABASETAB_FAILED, "无法更新 orabasetab 文件。"},
            {  RoohCtlMessageID.UPDATE_WIN_REGISTRY_SUCCEED, "Windows 注册表已成功更新。"},
            {  RoohCtlMessageID.UPDATE_WIN_REGISTRY_FAILED, "无法更新 Windows 注册表。"},
            {  RoohCtlMessageID.CREATE_DIRS_SUCCEED,  "引导目录已成功创建。"},
            {  RoohCtlMessageID.CREATE_DIRS_FAILED,   "无法创建引导目录。"},
            {  RoohCtlMessageID.ENABLE_READONLY_SUCCESS, "只读 Oracle 主目录已成功启用。"},
            {  RoohCtlMessageID.ENABLE_READONLY_FAILED,  "无法启用只读 Oracle 主目录。"},
            {  RoohCtlMessageID.DISABLE_READONLY_SUCCESS, "只读 Oracle 主目录已成功禁用。"},
            {  RoohCtlMessageID.DISABLE_READONLY_FAILED,  "无法禁用只读 Oracle 主目录。"},
            {  RoohCtlMessageID.INIT_READONLY_SUCCESS, "只读 Oracle 主目录已成功初始化。"},
            {  RoohCtlMessageID.INIT_READONLY_FAILED,  "无法初始化只读 Oracle 主目录。"},
            {  RoohCtlMessageID.CHECK_LOG_FILE,  "有关详细信息，请查看日志文件 {0}。"},
            {  RoohCtlMessageID.INVALID_ORABASETAB, "orabasetab 文件无效。请修复内容并重试。"},
            {  RoohCtlMessageID.INVALID_ORACLEKEYFILE, "无法读取 Oracle 密钥文件。"},
            {  RoohCtlMessageID.INVALID_REGISTRY_KEY, "无法读取 Oracle 密钥文件。"},
            {  RoohCtlMessageID.REGISTRY_UPDATE_FAILED, "无法更新 Windows 注册表中的只读主目录属性。"},
            {  RoohCtlMessageID.INVALID_ORABASETAB_ORABASE_UNIX, "无法使用 orabase 实用程序从 orabasetab 获取 Oracle 基目录值。请修复 orabasetab 并重试。"},
            {  RoohCtlMessageID.INVALID_REGISTRY_ORABASE_WIN, "无法使用 orabase 实用程序从注册表获取 Oracle 基目录值。请修复 Windows 注册表并重试。"},
            {  RoohCtlMessageID.INVALID_USER_RUNNING_TOOL, "应该以软件所有者用户 \"{0}\" 的身份而非当前用户 \"{1}\" 的身份运行此工具。"},
            {  RoohCtlMessageID.FILE_PROCESS_SUCCEED, "已成功处理引导文件。"},
            {  RoohCtlMessageID.FILE_PROCESS_FAILED, "无法处理引导文件。"},
            {  RoohCtlMessageID.HOME_CONTAINS_DB, "已使用数据库 ''{0}'' 配置了 Oracle 主目录。"},
            {  RoohCtlMessageID.HOME_CONTAINS_LSNR, "已使用监听程序 ''{0}'' 配置了 Oracle 主目录。"},
            {  RoohCtlMessageID.DBHOME_CONFIGURED, "无法在已配置的 Oracle 主目录中启用只读 Oracle 主目录。"},
    };
}
