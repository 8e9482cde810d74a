/*
 * Supplies the Simplified Chinese text for user-administration screens as a ListResourceBundle,
 * mapping fixed keys to translated labels, error messages and prompts. ResourceBundle.getBundle
 * selects this class by its zh_CN suffix on the UserMsg base name. ListResourceBundle then calls
 * getContents to build its key map, and any key not found here is looked up in the parent bundle
 * chain.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Holds no state besides the static table below; the base class keeps the lookup map and answers
 * every key request.
 */
public class UserMsg_zh_CN extends ListResourceBundle
{
  /**
   * Returns the shared table itself rather than a copy; lookups go through the map
   * ListResourceBundle builds from it, so this method is not called for each key.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a key-value pair, and the keys should match those in the other UserMsg locale
   * bundles. Neither element may be null, and a repeated key would silently replace the earlier
   * row when the map is built. Values holding {0} or {1} are java.text.MessageFormat patterns, so
   * EDIT_USER formatted with the single argument "A" yields the label followed by "A".
   */
  static final Object[][] contents = { 
    { "USER", "用户" },
    { "CREATE_USER", "创建用户" },
    { "EDIT_USER", "编辑用户: {0}" },
    { "AUTHENTICATION", "验证" },
    { "PASSWORD", "口令" },
    { "EXTERNAL", "外部" },
    { "GLOBAL", "全局" },
    { "ENTER_OLD_PASSWORD", "输入旧口令" },
    { "ENTER_PASSWORD", "输入口令" },
    { "CONFIRM_PASSWORD", "确认口令" },
    { "DEFAULTTABLESPACE", "默认表空间" },
    { "DEFAULTTABLESPACE_ERROR", "请选择默认表空间" },
    { "TEMPORARYTABLESPACE", "临时表空间" },
    { "PROFILE", "概要文件" },
    { "EXTERNAL_MSG", "如果选择“外部”, 则由操作系统, 网络或其他外部源向角色授权。" },
    { "GLOBAL_MSG", "如果选择“全局”, 则由某一企业目录服务向角色全局授权。" },
    { "ADD_OBJ_PRIV_MSG", "选择要添加权限的对象的类别" },
    { "TABLESPACE_COLUMN_INDEX", "表空间" },
    { "QUOTASIZE_COLUMN_INDEX", "限额" },
    { "VALUE_COLUMN_INDEX", "值" },
    { "UNITS_COLUMN_INDEX", "单位" },
    { "NONE", "无" },
    { "UNLIMITED", "无限制" },
    { "VALUE", "值" },
    { "KBYTES", "KB" },
    { "MBYTES", "MB" },
    { "OEM_QUOTA_TITLE", "Oracle Enterprise Manager - 限额" },
    { "QUOTA_TITLE", "限额" },
    { "QUOTA_HEADER", "限额" },
    { "QUOTA_TAB", "限额" },
    { "PROXY_TAB", "代理用户" },
    { "PROXYFOR_TAB", "所代理用户" },
    { "PROXY_TITLE", "代理用户" },
    { "NOT_SAME_ERROR", "口令和确认口令应该相同" },
    { "BLANK_OLD_PASSWD_ERROR", "旧口令不能为空" },
    { "BLANK_PASSWD_ERROR", "口令不能为空" },
    { "CONFIRMATION_TITLE", "确认" },
    { "EXPIRE_PASSWORD_NOW", "口令即刻失效" },
    { "LOCKED", "锁定" },
    { "UNLOCKED", "未锁定" },
    { "USERS_WHO_CAN_PROXY", "可代理此用户的用户" },
    { "WHO_THIS_USER_CAN_PROXY", "此用户可代理的用户" },
    { "AVAILABLE_USERS", "可用用户" },
    { "PROXY_USERS", "代理用户" },
    { "USERS_PROXIED_FOR", "所代理用户为" },
	{ "TABLESPACE_SYSTEM_ASSIGNED", "" }, // Do not nls this.
	    { "TABLESPACE_SELECT", "" }, // Do not nls this.
    { "PASSWORD_STATUS", "口令状态" },
    { "X500NAME", "X.500 唯一判别名" },
    { "BLANK_DNAME_ERROR", "唯一判别名不能为空" },
    { "EXPIREINFO", "输入一个口令并加以确认, 以使该口令不失效" },
    { "MOD_MSG", "用户 {0} 已成功成为 {1}" },
    { "SELUSERS", "选择用户" },
    { "REMOVE", "移去" },
    { "QUOTAUNLIMITED", "已授予无限制的表空间系统权限" },
    { "EXPIRE_MOD_MSG", "已成功使用户 {0} 的口令失效" },
    { "CONFIRM_CASCADE_DELETE", "用户 {0} 仍拥有对象。是否确实要使用 CASCADE 选项将用户 {1} 连同对象一起移去?" },
    { "PUBLIC_USER_GRP", "每个数据库用户均可访问 PUBLIC 用户组, 每个数据库用户均可访问向 PUBLIC 用户组授予的所有权限和角色。要向 PUBLIC 用户组授予权限或角色, 请单击相应选项卡。" },
    { "NO_OP_ON_PUBLIC_USER_GRP", "不允许对 PUBLIC 用户组执行操作。" },
    { "USER_LOCK_OP_MSG", "锁定" },
    { "USER_UNLOCK_OP_MSG", "取消锁定" },
    { "USER_EXPIRE_OP_MSG", "口令失效" },
    { "PASSWORD_MSG", "如果选择“口令”, 则通过口令向角色授权。" },
	{ "MODIFY_PASSWORDS_PAGE_HEADER", "修改口令" },
	{ "MODIFY_PASSWORDS_PAGE_INS_TXT", "下列用户的口令已失效或将很快失效。" },
	{ "MODIFY_PASSWORDS_USER_NAME_TXT", "用户名" },
	{ "MODIFY_PASSWORDS_PWD_EXPIRE_DAYS_TXT", "口令的有效期 (天)" },
	{ "MODIFY_PASSWORDS_NEW_PWD_TXT", "新口令" },
	{ "MODIFY_PASSWORDS_CONFIRM_PWD_TXT", "确认口令" },
	{ "LOGGED_IN_USER_PWD_EXPIRY_TXT", "用户的口令将很快失效" },
	{ "REPOS_USER_PWD_EXPIRY_TXT", "资料档案库用户的口令将很快失效, OMS 将停止运行。请立即更改此口令。" },
	{ "REPOS_USER_PWD_WARNING_TXT", "成功更改资料档案库用户的口令后, OMS 将在 3 到 5 分钟内自动重新启动。" },
	{ "MONITOR_USER_PWD_EXPIRY_TXT", "监视用户的口令将很快失效, 代理将停止监视数据库。请立即更改此口令。" },
	{ "MONITOR_USER_PWD_EXPIRED_DAYS_TXT", "口令在 {0} 天前已失效" }
  };
}
