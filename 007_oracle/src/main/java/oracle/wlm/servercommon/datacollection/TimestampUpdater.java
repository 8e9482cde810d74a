/*
 * MaskUsingOldData.filter calls getUpdatedCopy with the current cycle for each row it keeps.
 */
package oracle.wlm.servercommon.datacollection;

public interface TimestampUpdater<R extends RowId, P extends RowId> {
    public P getUpdatedCopy(CycleId id, R elem);
}
