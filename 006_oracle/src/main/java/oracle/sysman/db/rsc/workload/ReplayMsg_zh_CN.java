/*
 * Supplies Simplified Chinese (China) text for the workload replay pages as a key-to-string table
 * that java.util.ResourceBundle can load. ResourceBundle.getBundle picks this class by its _zh_CN
 * locale suffix and creates it through the public no-argument constructor. ListResourceBundle then
 * calls getContents to build its lookup map. Callers ask for a text by key, such as a page title,
 * a step label in the setup flow, a prompt, a column heading or help for a replay parameter. The
 * only state is the static table, which every instance shares.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does all the lookup work, and this subclass only supplies the pairs. A key
 * that is not found here is looked up in the parent bundle that getBundle links to this one. If no
 * bundle in that chain has the key, getObject and getString throw MissingResourceException.
 */
public class ReplayMsg_zh_CN extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle instantiates bundle classes by reflection, so this public no-argument
   * constructor must stay. It needs no body because the table is a static field that is ready
   * before any instance exists.
   */
  public ReplayMsg_zh_CN() {}
  
  /**
   * ListResourceBundle calls this on the first key lookup and puts each row into a hash map. That
   * means row order does not affect lookups. Every key must be a String, and a null key or value
   * makes loading throw an exception.
   */
  public Object[][] getContents()
  {
    // Each call returns the same static array object, so all instances and all callers share one
    // table.
    return contents;
  }
  
  /**
   * Each row is a two-element array with the String key first and the displayed text second. Keys
   * are grouped by prefix: TITLE_ for page titles, TRAIN_LINK_ for step labels, PROMPT_ for
   * instructions and REPLAY_OPTION_ for parameter help. If a key appeared twice, the later row
   * would overwrite the earlier one in the lookup map. TEST_CONNECTIONS and TEST_CONNECTION are
   * two separate keys that happen to carry identical text. Values such as
   * TITLE_VIEW_CAPTURE_DETAILS and PROMPT_REVIEW contain {0} or {1} placeholders. The bundle
   * returns these values unfilled, so the caller must supply the arguments when it formats them.
   */
  static final Object[][] contents = {
    { "TITLE_SUMMARY", "重放工作量" }, 

    { "TITLE_PREREQUISITES", "重放工作量: 先决条件" }, 

    { "TITLE_INITIAL_OPTIONS", "重放工作量: 选择初始选项" }, 

    { "TITLE_CUSTOMIZE_OPTIONS", "重放工作量: 定制选项" }, 

    { "TITLE_PREPARE_CLIENTS", "重放工作量: 准备重放客户机" }, 

    { "TITLE_WAIT_CLIENTS", "重放工作量: 等待客户机连接" }, 

    { "TITLE_REVIEW", "重放工作量: 复查" }, 

    { "TITLE_VIEW_CAPTURE_DETAILS", "查看工作量捕获: {0}" }, 

    { "TITLE_VIEW_REPLAY_DETAILS", "查看工作量重放: {0}" }, 

    { "TITLE_EXTERNAL_INTERACTION", "重放工作量: 对外部系统的引用" }, 

    { "TITLE_SELECT_SCHEMA", "选择方案" }, 

    { "TRAIN_LINK_INITIAL_OPTIONS", "选择初始选项" }, 

    { "TRAIN_LINK_CUSTOMIZE_OPTIONS", "定制选项" }, 

    { "TRAIN_LINK_PREPARE_CLIENTS", "准备重放客户机" }, 

    { "TRAIN_LINK_WAIT_CLIENTS", "等待客户机连接" }, 

    { "TRAIN_LINK_REVIEW", "复查" }, 

    { "SET_UP_REPLAY", "设置重放" }, 

    { "INITIAL_OPTIONS", "初始选项" }, 

    { "PREVIOUS_REPLAY", "上一次重放" }, 

    { "PROMPT_INITIAL_OPTIONS", "选择初始重放选项。" }, 

    { "PROMPT_REPLAY_INFO_CONNECTIONS", 
      "重放客户机必须与重放数据库建立连接。请使用单个连接描述符或 Net 服务名来指定重放数据库的连接详细资料。可以选择将每个捕获的连接描述符映射到重放数据库的单独的连接描述符或 Net 服务名。" }, 

    { "CONNECT_TO_REPLAY_DATABASE", "为了成功地重放, 连接必须指向重放数据库。" }, 

    { "CONNECT_USING_SERVICE_NAME", "对所有客户机连接使用单个 TNS net 服务名。 " }, 

    { "CONNECT_USING_SINGLE_DESCRIPTOR", "对所有客户机连接使用单个连接描述符。" }, 

    { "CONNECT_USING_SEPARATE_DESCRIPTOR", 
      "对工作量中捕获的每个客户机连接描述符使用单独的连接描述符或 net 服务名。" }, 

    { "RESOLVE_SERVICE_NAME", 
      "所有重放客户机都必须能够解析 net 服务名 (例如: 通过本地的 tnsnames.ora 文件)。" }, 

    { "NET_SERVICE_NAME", "Net 服务名" }, 

    { "CONNECT_DESCRIPTOR", "连接描述符" }, 

    { "PROMPT_REPLAY_INFO_PARAMETERS", 
      "可以修改某些重放参数, 以更改重放的行为。" }, 

    { "TEXT_DEFAULT_INITIAL_OPTIONS", "使用默认重放选项" }, 

    { "TEXT_PREVIOUS_INITIAL_OPTIONS", "使用上一次重放的重放选项" }, 

    { "DEFAULT_REPLAY_NAME_PREFIX", "REPLAY" }, 

    { "INFO_REPLAY_NAME", "重放名称用于标识重放" }, 

    { "TEST_CONNECTIONS", "测试连接" }, 

    { "TEST_CONNECTION", "测试连接" }, 

    { "PROMPT_CLIENTS_SETUP", 
      "重放客户机是一个多线程程序 (名为 wrc 的可执行文件)。在该程序中, 每个线程提交一个捕获的会话的工作量。此程序作为标准的 Oracle Client 和 Oracle Instant Client 的一部分提供。" }, 

    { "PROMPT_CLIENTS_START", 
      "准备好启动重放客户机之后, 继续下一步, 然后启动重放客户机。" }, 

    { "PROMPT_CLIENTS_START_NOW", "数据库正在等待与重放客户机连接。请立即启动重放客户机。" }, 

    { "PROMPT_CLIENTS_PROCEED", 
      "当所有重放客户机均已连接后, 继续下一步以继续设置重放。" }, 

    { "PROMPT_CLIENTS_WAITING", 
      "数据库正在等待与重放客户机连接。" }, 

    { "PROMPT_CLIENTS_CONTINUE", 
      "至少连接一个重放客户机。您可以启动更多连接或继续执行下一步。" }, 

    { "PROMPT_REVIEW", "将在数据库 ''{1}'' 上重放工作量 {0}。" }, 

    { "CLIENT_CONNECTIONS", "客户机连接" }, 

    { "CONNECTED_REPLAY_CLIENTS", "已连接的重放客户机" }, 

    { "PROMPT_CLOCK_RESET_TIME", "重置时钟的时间: {0}。" }, 

    { "PROMPT_CLOCK_RESET", 
      "建议将数据库主机平台上的系统时间更改为接近捕获开始时间的值。必须在启动重放之前的那一刻更改该值。如果不执行该操作, 可能会对与时间相关的重放工作量产生无效的数据集, 因此导致数据差异。这样的示例包括使用 SYSDATE 和 SYSTIMESTAMP 函数的语句。重新设置时间还可以最大程度地减少重放和捕获之间的作业调度的不一致性。" }, 

    { "REPLAY_HISTORY", "重放历史记录" }, 

    { "STOP_REPLAY", "停止重放" }, 

    { "SURE_STOP_REPLAY", "是否确实要停止当前的重放?" }, 

    { "PREVIOUS_REPLAY_NOT_FOUND", "找不到以前的重放。" }, 

    { "PROMPT_PREREQUISITES", 
      "要设置重放, 必须先完成以下各项:" }, 

    { "RESTORE_DATABASE", "还原数据库" }, 

    { "PROMPT_RESTORE_DATABASE", 
      "还原重放数据库, 以匹配工作量开始时的捕获数据库。工作量重放能否成功, 取决于应用程序事务处理访问的应用程序数据是否与捕获系统上的数据相同。还原应用程序数据状态的常用方法包括时间点恢复, 闪回和导入/导出。" }, 

    { "PERFORM_SYSTEM_CHANGES", "执行系统更改" }, 

    { "PROMPT_PERFORM_SYSTEM_CHANGES", 
      "应该对重放系统进行任何所需的更改, 包括在重放之前升级任何数据库或系统。数据库重放的主要目的是测试在实际捕获的应用程序工作量上系统更改的效果。因此, 将捕获的工作量和所做的更改相结合, 可以定义正在执行的测试。" }, 

    { "RESOLVE_EXTERNAL_REFERENCES", "解析对外部系统的引用" }, 

    { "PROMPT_RESOLVE_EXTERNAL_REFERENCES", 
      "捕获的工作量可以包含仅在捕获环境中有意义的外部系统引用。例如, 在捕获的生产环境中, 数据链接可以引用在重放期间不应引用的外部生产数据库。在这种情况下, 应该修改在重放期间可能会损坏生产环境的任何外部引用。" }, 

    { "SET_UP_REPLAY_CLIENTS", "设置重放客户机" }, 

    { "PROMPT_SET_UP_REPLAY_CLIENTS", 
      "重放客户机是一个多线程程序 (名为 wrc 的可执行文件)。在该程序中, 每个线程提交一个捕获的会话的工作量。此程序作为标准的 Oracle Client 和 Oracle Instant Client 的一部分提供。最好在数据库主机以外的其他系统上安装一个或多个重放客户机。此外, 每个重放客户机必须能访问保存预处理的工作量的目录。" }, 

    { "DOCUMENTATION_REPLAY_CLIENT", "有关如何设置和启动重放客户机的信息, 请参阅系统文档。" }, 

    { "ATTENTION_ISOLATED_ENVIRONMENT", "注意: 重放应当在完全隔离的测试环境中执行" }, 

    { "PROMPT_ISOLATED_ENVIRONMENT", 
      "捕获的工作量可能包含对只在捕获环境中有意义的外部系统的引用。如果工作量具有未解析的对外部系统的引用, 则重放该工作量可能会导致生产环境中出现意外问题。" }, 

    { "WARNING_ISOLATED_ENVIRONMENT", 
      "重放应当在完全隔离的测试环境 (包括主机, 网络, 电子邮件服务器, 存储系统和其他设备) 中执行。确保在重放环境中解析了对外部系统的所有引用, 并确保重放工作量不会对生产环境造成损坏。" }, 

    { "PROMPT_EXTERNAL_INTERACTION", 
      "对外部系统的引用可能会在重放过程中导致问题。" }, 

    { "PROMPT_EXTERNAL_INTERACTION_VERIFY", 
      "使用以下链接验证可能对外部系统的引用, 然后修改无效的引用。" }, 

    { "PROMPT_MORE_EXTERNAL_INTERACTIONS", 
      "对外部系统的引用可能不止通过以上链接找到的引用。" }, 

    { "PROMPT_LINK_OUTSIDE", 
      "使用此链接可退出数据库重放进程。" }, 

    { "PROMPT_PREPROCESSED_WORKLOAD", 
      "必须已对捕获的工作量进行预处理, 并将其复制到重放系统。对于存放复制工作量的目录, 重放系统中必须存在目录对象。" }, 

    { "PROMPT_REPLAY_ACTIVE", "系统当前正在重放工作量。任何时候都只能有一个重放处于活动状态。" }, 

    { "PREPARE_TIME", "准备时间" }, 

    { "CLIENTS", "客户机" }, 

    { "CLIENTS_FINISHED", "已完成的客户机" }, 

    { "NETWORK_TIME", "网络时间 (hh:mm:ss)" }, 

    { "THINK_TIME", "考虑时间 (hh:mm:ss)" }, 

    { "SESSION_FAILURES", "在重放期间发现的会话故障" }, 

    { "CAPTURE_ERRORS_NOT_IN_REPLAY", "在重放期间未再发现的错误" }, 

    { "CAPTURE_ERRORS_MUTATED_IN_REPLAY", "在重放期间变异的错误" }, 

    { "REPLAY_ERRORS_NOT_IN_CAPTURE", "在重放期间发现的新错误" }, 

    { "SELECT_DIVERGENCE", "提取不同行数的 SELECT" }, 

    { "DML_DIVERGENCE", "修改不同行数的 DML" }, 

    { "ERROR_DIVERGENCE_SECTION", "错误差异:" }, 

    { "DATA_DIVERGENCE_SECTION", "数据差异:" }, 

    { "COMPARISON", "比较" }, 

    { "DIVERGENCE", "差异" }, 

    { "NO_PREVIOUS_STEP", "不允许返回到上一步, 因为系统正在等待重放客户机连接。" }, 

    { "REPLAY_ERROR_CODE", "重放错误代码" }, 

    { "REPLAY_ERROR_MESSAGE", "重放错误消息" }, 

    { "TIP_WAIT_CLIENT", 
      "此操作可能需要一些时间完成。如果关闭此浏览器窗口或导航到其他页, 将不会保存您在重放进程中的位置。" }, 

    { "REPLAY_STARTED", "工作量重放已启动。" }, 

    { "REPLAY_CONTINUE", 
      "即便关闭此窗口, 仍将继续执行工作量重放。" }, 

    { "ASSESSING_REPLAY", "评估重放" }, 

    { "ELAPSED_TIME_CHART_OVERVIEW", 
      "“用时比较”图表显示了完成与捕获工作量相同的重放工作量所需的时间。" }, 

    { "ELAPSED_TIME_CHART_EXPLAINED", 
      "如果重放条形比捕获条形短, 则表示重放环境处理工作量的速度比捕获环境要快。" }, 

    { "DIVERGENCE_TABLE_EXPLAINED", 
      "差异程度表提供了重放环境与捕获环境之间的数据和错误差异方面的信息, 这些信息可以用作重放质量的度量。" }, 

    { "REPLAY_OPTION_SYNCHRONIZATION", 
      "此参数确定是否在工作量重放期间使用同步功能。如果此参数设置为 TRUE, 则在重放期间将保留捕获工作量中的 COMMIT 顺序, 并且仅在完成所有相关的 COMMIT 操作后才执行所有重放操作。默认值为 TRUE。" }, 

    { "REPLAY_OPTION_CONNECT_TIME_SCALE", 
      "此参数调整从开始捕获工作量到使用指定值连接会话所用的时间, 并以百分比值的形式表示。默认值为 100。" }, 

    { "REPLAY_OPTION_THINK_TIME_SCALE", 
      "此参数调整同一会话中两次连续的用户调用之间所用的时间,并以百分比值的形式表示。将此参数设置为 0, 可以在重放期间尽快地将用户调用发送到数据库。默认值为 100。" }, 

    { "REPLAY_OPTION_THINK_TIME_AUTO_CORRECT", 
      "如果工作量重放比工作量捕获速度慢, 则此参数将减少考虑时间。如果将此参数设置为 TRUE, 则当用户调用在重放期间所用的完成时间大于捕获期间所用时间时, 系统会更正考虑时间 (基于 think_time_scale 参数)。默认值为 TRUE。" }, 

    { "WARNING_RESOLVE_EXTERNAL_REFERENCES", 
      "如果工作量具有未解析的对外部系统的引用, 则重放该工作量可能会影响您的生产环境。" }, 

    { "LINK_CAPTURED_REFERENCES", 
      "请查看可能需要解析的引用。" }, 

    { "PROMPT_EXTERNAL_INTERACTION_CONNECTIONS", 
      "在重放设置期间, 会要求您将在捕获系统中发现的所有连接重新映射到重放系统中的正确值。" }, 

    { "PROMPT_EXTERNAL_INTERACTION_DATABASE_LINKS", 
      "确保定义的所有数据库链接在重放系统中有效。" }, 

    { "PROMPT_EXTERNAL_INTERACTION_DIRECTORY_OBJECTS", 
      "确保定义的所有目录对象在重放系统中有效。" }, 

    { "LINK_DATABASE_LINKS", "请查看数据库链接。" }, 

    { "LINK_DIRECTORY_OBJECTS", "请查看目录对象。" }, 

    { "PROMPT_REPLAY_NAME", "指定重放的名称和注释" }, 

    { "PREPARE_DATE", "准备日期" }, 

    { "ELAPSED_TIME_DIFF", "用时差异" }, 

    { "NEW_ERRORS", "新错误" }, 

    { "MUTATED_ERRORS", "变异错误" }, 

    { "QUERY_ROWS_FETCHED", "提取的查询行" }, 

    { "DML_ROWS_MODIFIED", "修改的 DML 行" }, 

    { "NEW_REPLAY_ERRORS", "新的重放错误" }, 

    { "MUTATED_CAPTURE_ERRORS", "变异的捕获错误" }, 

    { "FIXED_CAPTURE_ERRORS", "固定的捕获错误" }, 

    { "UNREPLAYED_CAPTURE_ERRORS", "未重放的捕获错误" }, 

    { "ERROR_RATE", "错误率" }, 

    { "CAPTURE_ERRORS_NOT_REPLAYED", "未重放的错误" }, 

    { "SESSION_DIVERGENCE", "会话差异" }, 

    { "ERROR_DIVERGENCE", "错误差异" }, 

    { "DATA_DIVERGENCE", "数据差异" }, 

    { "HOW_IS_THE_REPLAY", "如何执行重放?" }, 

    { "REPLAY_PERFORMANCE", "重放性能" } };
}
