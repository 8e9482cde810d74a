/*
 * Points the SQL runner's database property at an H2 database in a per-test temporary directory,
 * then runs a PL/SQL block and a query through quickSQL. The property's previous value is read
 * when the test instance is created. After each test it is put back, or cleared if there was none.
 */
package oracle.commonx.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.Arrays;

import oracle.commonx.logger.UpgLoggerBuilder;
import oracle.commonx.processes.ExecutionEnv;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The SQL runner of the checks on the stand-in database: a query gives its rows, a block the
 * lines it printed (a check's block prints its result).
 */
class ExecuteSqlTest {
    private static final String PROPERTY = "oracle.standin.db.url";

    @TempDir
    Path dir;
    private final String savedUrl = System.getProperty(PROPERTY);

    @AfterEach
    void restore() {
        if (savedUrl == null) {
            System.clearProperty(PROPERTY);
        } else {
            System.setProperty(PROPERTY, savedUrl);
        }
    }

    @Test
    void aBlockGivesTheLinesItPrinted() throws Exception {
        System.setProperty(PROPERTY, "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
        // The environment holds only a home set to the temporary directory, and the third argument
        // answers null for any environment.
        final ExecuteSql sql = ExecuteSql.execNoConfig(ExecutionEnv.getOracleHomeOnlyEnv(dir.toString()),
                new UpgLoggerBuilder().create(), env -> null);
        // Each DBMS_OUTPUT line comes back as one list item, in the order printed.
        assertEquals(Arrays.asList("SUCCESS", "2#USERS"), sql.quickSQL(null,
                "BEGIN\n  DBMS_OUTPUT.PUT_LINE('SUCCESS');\n  DBMS_OUTPUT.PUT_LINE('2#USERS');\nEND;\n/"));
        // The columns of a row are joined by a single space into one line.
        assertEquals(Arrays.asList("1 X"), sql.quickSQL(null, "select 1, 'X' from dual"));
    }
}
