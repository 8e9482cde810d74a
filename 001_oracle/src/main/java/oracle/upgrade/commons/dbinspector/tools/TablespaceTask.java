/*
 * Callable that reads, in one container, the tablespaces, their data and temp files, their free
 * space, the undo and default temporary tablespace names, and the processed components. From these
 * it builds a Tablespace record, in MB, for each tablespace the upgrade writes into. Files and
 * free space are added up per tablespace first, then joined to the tablespace rows by name. The
 * required size adds the components' kilobytes to the space in use and is raised to a floor for
 * undo and temporary tablespaces. When undo is not AUTO, it also appends the container's rollback
 * segments to a list shared with other tasks. It returns a TablespaceUnit keyed by tablespace
 * name.
 */
package oracle.upgrade.commons.dbinspector.tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.commons.pojos.Component;
import oracle.upgrade.commons.pojos.RSInfo;
import oracle.upgrade.commons.pojos.Tablespace;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Measures the tablespaces an upgrade writes into, in one container: SYSTEM, SYSAUX, the undo
 * and default temporary tablespaces and the default tablespaces of the components the upgrade
 * processes. The space each needs is what it uses now plus what the target release adds for the
 * processed components that live in it (kilobytes of the components resource), and at least the
 * release's minimum for undo and temporary space. Rollback segments of a container without
 * automatic undo are listed as well.
 */
public class TablespaceTask implements Callable<TablespaceUnit> {

    /**
     * Joins the selected columns in SQL; every row below is split on it again.
     */
    private static final String DELIM = ":_:";
    /**
     * Bytes per MB. Every division by it truncates, so 1.9 MB counts as 1.
     */
    private static final long MB = 1024L * 1024L;
    /** Least undo and temporary space (MB) an upgrade runs with. */
    private static final long MIN_UNDO_MB = 400L;
    /**
     * Floor in MB for the required size of the temporary tablespace.
     */
    private static final long MIN_TEMP_MB = 150L;

    private final String conName;
    private final ExecuteSql sql;
    private final Stage stage;
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    /**
     * Components by container, then by component id. Only the entry for this container is read.
     */
    private final Map<String, Map<String, Component>> components;
    private final Map<String, String> constants;
    /**
     * Shared with other tasks; rows are added to it under a lock on the list.
     */
    private final List<RSInfo> rsInfos;

    public TablespaceTask(String conName, ExecuteSql sql, Stage stage, UpgradeConfig uc, UpgLogger logger,
                          Map<String, Map<String, Component>> components, Map<String, String> constants,
                          List<RSInfo> rsInfos) {
        this.conName = conName;
        this.sql = sql;
        this.stage = stage;
        this.uc = uc;
        this.logger = logger;
        this.components = components;
        this.constants = constants;
        this.rsInfos = rsInfos;
    }

    /**
     * Running totals for one tablespace across its files: bytes now allocated, bytes autoextend
     * can still add, whether any file autoextends, and the first file name seen.
     */
    private static final class Files {
        long bytes;
        long extendable;
        boolean autoExtend;
        String firstFile = "N/A";
    }

    @Override
    public TablespaceUnit call() throws Exception {
        // LinkedHashMap keeps the query's row order, which becomes the order of the result.
        final Map<String, String[]> tbsRows = new LinkedHashMap<>();
        for (String row : sql.quickSQL(conName, "SELECT tablespace_name || '" + DELIM + "' || contents || '" + DELIM
            + "' || extent_management || '" + DELIM + "' || NVL(max_extents, 0) FROM sys.dba_tablespaces;")) {
            final String[] cols = row.split(DELIM, -1);
            tbsRows.put(cols[0], cols);
        }
        final Map<String, Files> files = new HashMap<>();
        // The data-file and temp-file rows share one format, so temporary tablespaces get their
        // sizes the same way.
        for (String row : sql.quickSQL(conName,
            "SELECT tablespace_name || '" + DELIM + "' || file_name || '" + DELIM + "' || bytes || '" + DELIM
                + "' || maxbytes || '" + DELIM + "' || autoextensible FROM sys.dba_data_files "
                + "UNION ALL SELECT tablespace_name || '" + DELIM + "' || file_name || '" + DELIM + "' || bytes || '"
                + DELIM + "' || maxbytes || '" + DELIM + "' || autoextensible FROM sys.dba_temp_files;")) {
            final String[] cols = row.split(DELIM, -1);
            final Files f = files.computeIfAbsent(cols[0], k -> new Files());
            final long bytes = parse(cols[2]);
            f.bytes += bytes;
            if (cols[4].trim().equalsIgnoreCase("YES")) {
                f.autoExtend = true;
                // Only autoextensible files add headroom, clamped at 0. For example, a 1 GB file
                // with a 4 GB maxbytes adds 3 GB.
                f.extendable += Math.max(0, parse(cols[3]) - bytes);
            }
            // The first file returned for the tablespace becomes the name that is reported.
            if (f.firstFile.equals("N/A")) {
                f.firstFile = cols[1];
            }
        }
        final Map<String, Long> free = new HashMap<>();
        for (String row : sql.quickSQL(conName, "SELECT tablespace_name || '" + DELIM + "' || SUM(bytes) "
            + "FROM sys.dba_free_space GROUP BY tablespace_name;")) {
            final String[] cols = row.split(DELIM, -1);
            free.put(cols[0], parse(cols[1]));
        }
        final String undoTbs = sql.simpleQuery(conName,
            "SELECT value FROM sys.v$parameter WHERE name = 'undo_tablespace';");
        final String tempTbs = sql.simpleQuery(conName,
            "SELECT property_value FROM sys.database_properties WHERE property_name = 'DEFAULT_TEMP_TABLESPACE';");

        // kilobytes the processed components add, by tablespace
        final Map<String, Long> addKb = new HashMap<>();
        final Set<String> wanted = new HashSet<>();
        wanted.add("SYSTEM");
        wanted.add("SYSAUX");
        // An empty answer means no such tablespace, so nothing is added.
        if (!undoTbs.isEmpty()) {
            wanted.add(undoTbs.toUpperCase());
        }
        if (!tempTbs.isEmpty()) {
            wanted.add(tempTbs.toUpperCase());
        }
        // A container with no component entry gives an empty map, so only SYSTEM, SYSAUX, undo and
        // temp are measured.
        final Map<String, Component> comps = components.getOrDefault(conName, new HashMap<>());
        for (Component c : comps.values()) {
            // Only components the upgrade processes add space or bring in their default
            // tablespace.
            if (!c.isProcessed()) {
                continue;
            }
            // Every processed component adds its SYSTEM and SYSAUX kilobytes, even when those are
            // 0.
            addKb.merge("SYSTEM", c.getSys_kbytes(), Long::sum);
            addKb.merge("SYSAUX", c.getSysaux_kbytes(), Long::sum);
            if (c.getDefTs() != null && !c.getDefTs().isEmpty()) {
                wanted.add(c.getDefTs().toUpperCase());
                // Keys are uppercased, so default tablespaces in different case add to the same
                // total.
                addKb.merge(c.getDefTs().toUpperCase(), c.getDef_ts_kbytes(), Long::sum);
            }
        }

        final Map<String, Tablespace> result = new LinkedHashMap<>();
        for (Map.Entry<String, String[]> e : tbsRows.entrySet()) {
            final String name = e.getKey();
            // Tablespace names are uppercased before the lookup, matching the uppercased keys of
            // wanted and addKb.
            if (!wanted.contains(name.toUpperCase())) {
                continue;
            }
            final String[] cols = e.getValue();
            final String contents = cols[1];
            final boolean isTemp = contents.equalsIgnoreCase("TEMPORARY");
            final boolean isUndo = contents.equalsIgnoreCase("UNDO");
            // A tablespace without file rows gets empty totals, so its sizes are 0 and its file is
            // 'N/A'.
            final Files f = files.getOrDefault(name, new Files());
            final long allocated = f.bytes / MB;
            // A temporary tablespace counts as 0 MB in use. Otherwise in use is allocated minus
            // free; for example, 1024 MB of files with 200 MB free gives 824.
            final long inUse = isTemp ? 0 : (f.bytes - free.getOrDefault(name, 0L)) / MB;
            // The added kilobytes become MB by truncation. For example, 824 in use plus 51200 KB
            // gives 874.
            long minReq = inUse + addKb.getOrDefault(name.toUpperCase(), 0L) / 1024L;
            if (isUndo) {
                // Undo needs at least 400 MB, so 100 MB in use still requires 400.
                minReq = Math.max(minReq, MIN_UNDO_MB);
            } else if (isTemp) {
                minReq = Math.max(minReq, MIN_TEMP_MB);
            }
            result.put(name, new Tablespace(name, contents, inUse, allocated, f.extendable / MB, minReq,
                f.firstFile, f.autoExtend, isTemp, isUndo, cols[2].equalsIgnoreCase("LOCAL"), parse(cols[3])));
        }
        // Runs after the sizing step and only affects the shared rollback segment list, not the
        // result map.
        readRollbackSegments();
        logger.info("[" + conName + "] tablespaces in stage " + stage + ": " + result.values());
        return new TablespaceUnit(conName, result);
    }

    /**
     * Rollback segments other than SYSTEM's, when the container does not use automatic undo.
     */
    private void readRollbackSegments() throws java.sql.SQLException {
        // With AUTO undo there are no manual rollback segments to report.
        final String undoManagement = sql.simpleQuery(conName,
            "SELECT value FROM sys.v$parameter WHERE name = 'undo_management';");
        if (undoManagement.equalsIgnoreCase("AUTO")) {
            return;
        }
        final List<RSInfo> found = new ArrayList<>();
        for (String row : sql.quickSQL(conName, "SELECT r.segment_name || '" + DELIM + "' || r.tablespace_name || '"
            + DELIM + "' || r.status || '" + DELIM + "' || NVL(d.autoextensible, 'NO') || '" + DELIM
            + "' || NVL(d.bytes, 0) FROM sys.dba_rollback_segs r LEFT OUTER JOIN sys.dba_data_files d "
            + "ON d.file_id = r.file_id WHERE r.owner = 'PUBLIC' OR r.segment_name <> 'SYSTEM';")) {
            final String[] cols = row.split(DELIM, -1);
            found.add(new RSInfo(conName, cols[0], cols[1], cols[2], cols[3].equalsIgnoreCase("YES"),
                parse(cols[4]) / MB));
        }
        // Rows are collected first and added in one step under the lock, so other containers' rows
        // never interleave with this container's.
        synchronized (rsInfos) {
            rsInfos.addAll(found);
        }
    }

    /**
     * Trims the text and reads it as a long, returning 0 when it is not a number, so a bad column
     * gives 0 instead of failing the task.
     */
    private static long parse(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
