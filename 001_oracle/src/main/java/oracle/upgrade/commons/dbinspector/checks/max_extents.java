/*
 * Warns before upgrade when dictionary-managed SYSTEM or SYSAUX tablespaces, or the segments they
 * hold, still have a finite extent limit. checkCode first narrows the container's tablespaces
 * through getDictionaryManagedTablespaces and passes at once if none are left. Otherwise it
 * queries dba_segments for segments in those tablespaces and checks each tablespace's own max
 * extents. It fails if either list is non-empty, returning a delimited payload with the tablespace
 * list, the unlimited value, an optional row-limit message and a serialized table of segments.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.Tablespace;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "bspeckha", fixable = false, lastModified = "12/08/21")
public class max_extents extends Check {
    /**
     * A max_extents equal to this counts as unlimited: the segment query and the tablespace loop
     * both exclude exactly this value, and it is echoed in the failure payload.
     */
    private static final int UNLIMITED = 2147483645;
    /**
     * Caps the segment rows put in the result table; rows beyond it show up only as a count in the
     * limit message.
     */
    private static final int maxRowsToShow = 25;
    /**
     * Only tablespaces with these names survive the filter; locally managed ones are dropped
     * before this list is consulted.
     */
    private static final List<String> tablespacesToProcess = Arrays.asList(new String[]{"SYSTEM", "SYSAUX"});

    public max_extents(ChecksEngine engine) {
        super(engine);
        this.PDBCompatible = true;
        this.fixable = false;
        this.minIncVersion = Constants.NONE;
        this.maxExcVersion = Constants.NONE;
        this.stage = Stage.PRECHECKS;
        this.severity = Severity.WARNING;
        this.runScope = RunScope.ALL;
        this.DELIMITER_CHAR = ":_:";
    }

    @Override
    public Action checkCode(String oh, String conName) throws SQLException {
        List<Tablespace> dictionaryTablespaces = this.getDictionaryManagedTablespaces(conName);
        if (dictionaryTablespaces.isEmpty()) {
            return Action.newJavaResult("SUCCESS");
        } else {
            // Builds the quoted list for the IN clause, e.g. SYSTEM and SYSAUX become
            // 'SYSTEM','SYSAUX'; the same string is returned as the first field of a failure.
            String tsClause = dictionaryTablespaces.stream().map(Tablespace::getName).map((tablespace) -> {
                return String.format("'%s'", tablespace);
            }).collect(Collectors.joining(","));
            // Each row joins owner, segment name, max_extents and remaining extents with the
            // delimiter so it can be split back into four parts. Ascending order of remaining
            // extents puts the segments nearest their limit first, so the rows kept by the row cap
            // are the most urgent.
            String segmentQuery = String.format(String.join(Constants.NEW_LINE,
                  "select owner || '%s' ||",
                  "       segment_name || '%s' ||",
                  "       max_extents || '%s' ||",
                  "       (max_extents-extents)",
                  "from sys.dba_segments",
                  "where tablespace_name in (%s) and",
                  "      segment_type in ('TABLE', 'NESTED TABLE', 'INDEX', 'LOBSEGMENT',",
                  "                       'CLUSTER', 'TABLE PARTITION', 'INDEX PARTITION') and",
                  "      max_extents != %s",
                  "order by (max_extents-extents) asc;"),
               new Object[]{this.DELIMITER_CHAR,
                             this.DELIMITER_CHAR,
                             this.DELIMITER_CHAR,
                             tsClause,
                             UNLIMITED
         });
            List<String> segmentsToFix = this.sql.quickSQL(conName, segmentQuery);

            // Collects "name, delimiter, maxExtents" entries for tablespaces whose own default is
            // finite; only whether this list is empty affects the outcome.
            List<String> tablespacesToFix = new ArrayList();
            Iterator tablespaceIterator = dictionaryTablespaces.iterator();

            while(tablespaceIterator.hasNext()) {
                Tablespace ts = (Tablespace)tablespaceIterator.next();
                long maxExtents = ts.getMaxExtents();
                if (maxExtents != (long)UNLIMITED) {
                    tablespacesToFix.add(String.format("%s%s%s", ts.getName(), this.DELIMITER_CHAR, maxExtents));
                }
            }

            // A finite limit at either the tablespace or the segment level is enough to fail.
            if (!tablespacesToFix.isEmpty() || !segmentsToFix.isEmpty()) {
                List<String> checkSegmentList = segmentsToFix.stream().limit(maxRowsToShow).map((row) -> {
                    // parts[2] (max_extents) is dropped, leaving owner, name and remaining extents
                    // to match the three column headers below.
                    String[] parts = row.split(this.DELIMITER_CHAR);
                    return String.format("%s%s%s%s%s", parts[0], this.DELIMITER_CHAR, parts[1], this.DELIMITER_CHAR, parts[3]);
                }).collect(Collectors.toList());
                String segmentTableStr = this.engine.serializeTable(checkSegmentList, this.DELIMITER_CHAR, String.format("Segment Owner%sSegment Name%sExtents Available", this.DELIMITER_CHAR, this.DELIMITER_CHAR));
                // With 40 matching segments, 25 rows are shown and the message gets 25 and 40;
                // with 25 or fewer the message is empty, but its delimiter slot stays in the
                // payload.
                String limitMsg = segmentsToFix.size() > maxRowsToShow ? this.lang.txt("ME_LIMIT_ROWS_MSG", new Object[]{maxRowsToShow, segmentsToFix.size()}) : "";
                return Action.newJavaResult(tsClause + this.DELIMITER_CHAR + UNLIMITED + this.DELIMITER_CHAR+ limitMsg + this.DELIMITER_CHAR + segmentTableStr);
            } else {
                return Action.newJavaResult("SUCCESS");
            }
        }
    }

    /**
     * Keeps tablespaces that are not locally managed and whose name is SYSTEM or SYSAUX; an empty
     * result makes checkCode pass without querying segments.
     */
    private List<Tablespace> getDictionaryManagedTablespaces(String conName) {
        return this.engine.tablespaces(conName).stream().filter((ts) -> {
            return !ts.isLocallyManaged();
        }).filter((ts) -> {
            return tablespacesToProcess.contains(ts.getName());
        }).collect(Collectors.toList());
    }
}
