package oracle.upgrade.autoupgrade.utils.pojos;

import oracle.commons.pojo.CommonParameter;

/**
 * The enum Upgrade system parameter.
 */
public enum UpgradeSysParameter implements CommonParameter {
  /**
   * Db upgrade fatal errors common parameter.
   */
  DB_UPGRADE_FATAL_ERRORS("dbUpgradeFatalErrors"),
  /**
   * Systemchecks orahome reqspace common parameter.
   */
  SYSTEM_CHECKS_ORACLE_HOME_REQ_SPACE("systemChecksOracleHomeReqSpace"),
  /**
   * HeartbeatHeartbeatSleep common parameter.
   */
  HEARTBEAT_HEARTBEAT_SLEEP("heartbeatHeartbeatSleep"),
  /**
   * HeartbeatHeartbeatRetries common parameter.
   */
  HEARTBEAT_HEARTBEAT_RETRIES("heartbeatHeartbeatRetries"),
  /**
   * SystemChecksMinCPUIdlePct common parameter.
   */
  SYSTEM_CHECKS_MIN_CPU_IDLE_PCT("systemChecksMinCpuIdlePct"),
  /**
   * SystemChecksMinFreeMemPct common parameter.
   */
  SYSTEM_CHECKS_MIN_FREE_MEM_PCT("systemChecksMinFreeMemPct"),
  /**
   * SystemChecksMinFreeSwapPct common parameter.
   */
  SYSTEM_CHECKS_MIN_FREE_SWAP_PCT("systemChecksMinFreeSwapPct"),
  /**
   * Dbupgradedurationtimer common parameter.
   */
  DB_UPGRADE_DURATION_TIMER("dbUpgradeDurationTimer"),
  /**
   * DbUpgradeWakeupTimer common parameter.
   **/
  DB_UPGRADE_WAKEUP_TIMER("dbUpgradeWakeupTimer"),
  /**
   * DbPatchDurationTimer common parameter.
   **/
  DB_PATCH_DURATION_TIMER("dbPatchDurationTimer"),
  /**
   * DbPatchWakeupTimer common parameter.
   **/
  DB_PATCH_WAKEUP_TIMER("dbPatchWakeupTimer"),
  /**
   * Skipprefixupsdaylimit common parameter.
   **/
  SKIP_PREFIXUPS_DAY_LIMIT("skipPrefixupsDayLimit"),
  /**
   * DbGrpAbortTimer common parameter.
   */
  DB_GRP_ABORT_TIMER("dbGrpAbortTimer"),
  /**
   * SystemChecksAbortTimer common parameter.
   **/
  SYSTEM_CHECKS_ABORT_TIMER("systemChecksAbort_timer"),
  /**
   * DbPreCheckAbortTimer common parameter
   */
  DB_FIXUP_ABORT_TIMER("dbPreCheckAbortTimer"),
  /**
   * DbUpgradeAbortTimer common parameter
   */
  DB_UPGRADE_ABORT_TIMER("dbUpgradeAbortTimer"),
  /**
   * DbPostUpgradeAbortTimer common parameter
   */
  DB_POST_UPGRADE_ABORT_TIMER("dbPostUpgradeAbortTimer"),
  /**
   * LsjNoConsoleTimer common parameter
   */
  LSJ_NO_CONSOLE_TIMER("lsjNoConsoleTimer");

  /**
   * This external key is separate from the constant name, and the two do not always match. For
   * example, DB_FIXUP_ABORT_TIMER maps to "dbPreCheckAbortTimer". Renaming a constant keeps the
   * key, but editing a string changes what gets looked up.
   */
  private final String name;

  /**
   * Each constant must supply its key, and there is no default.
   */
  UpgradeSysParameter(String name) {
    this.name = name;
  }

  /**
   * Gets parameter name.
   *
   * @return the parameter name
   */
  @Override
  public String getParameterName() {
    return name;
  }
}
