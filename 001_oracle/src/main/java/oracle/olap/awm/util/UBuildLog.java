/*
 * Declares the operations on the tables that builds write their progress to: creating them,
 * deleting a build's entries, and enabling or disabling logging. Each method may fail with a
 * database error.
 */
package oracle.olap.awm.util;

import java.sql.SQLException;

/**
 * The build logs of a database release: the tables that builds write their progress to.
 */
public interface UBuildLog
{
    void createAllBuildLogTables() throws SQLException;

    void createBuildLogTable(String logType) throws SQLException;

    /**
     * The All methods take no log type, while the others name one.
     */
    void deleteAllBuildLogEntries(int buildId) throws SQLException;

    void deleteBuildLogEntries(int buildId, String logType) throws SQLException;

    void enableAllBuildLogs() throws SQLException;

    void enableAllBuildLogs(String buildLevel) throws SQLException;

    void enableBuildLog(String logType, String buildLevel) throws SQLException;

    void disableAllBuildLogs() throws Exception;

    String getDefaultBuildLogTableName(String buildLogType) throws SQLException;

    String getEnableAllLogsScript();
}
