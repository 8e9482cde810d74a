/*
 * Lists the command action types the clusterware and database commands recognize, from home copy,
 * relinking and service relocation to root scripts, SQL patching and stop or start steps. Names
 * mix case, so valueOf needs the exact spelling, as rootcrs or switchgi.
 */
package oracle.oplan.db.cmdtranslator.commands;

/**
 * The types of command actions the clusterware and database commands recognize.
 */
public enum CRSCommandActionType {
    CopyDBHome,
    PrePostScript,
    RelinkBinary,
    RelinkBinaryRacOn,
    RelocateDatabaseServices,
    StopRelocatedDatabaseServices,
    rootcrs,
    rootcrsswitchback,
    SqlPatch,
    SqlPatchApply,
    SqlPatchRollback,
    SqlPatchSwitchback,
    SqlPatchRestore,
    SqlPatchDisableCluster,
    SqlPatchEnableCluster,
    SqlPatchStartupUpgradeMode,
    SqlHomeStart,
    SqlHomeStop,
    StartDbConsole,
    StopDbConsole,
    StartLogShipping,
    StopLogShipping,
    StartRedoApply,
    StopRedoApply,
    StopCRS,
    StopHAS,
    switchgi,
    unlockoh
}
