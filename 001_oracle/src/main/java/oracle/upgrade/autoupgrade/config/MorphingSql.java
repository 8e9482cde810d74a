package oracle.upgrade.autoupgrade.config;

import java.sql.SQLException;
import java.util.List;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.utils.pojos.DBLink;
import oracle.upgrade.commons.pojos.DBStatus;

/**
 * A SQL client whose queries read either the local views or the same views through a database
 * link. Each query leaves a %s after every view name; it becomes the link suffix ("@LINK") when
 * a link is given and nothing otherwise, so that one text serves both cases.
 */
public class MorphingSql {
    private final ExecuteSql sql;
    private final DBLink dbLink;
    private final DBStatus dbStatus;
    private final UpgLogger logger;

    public MorphingSql(final ExecuteSql sql, final DBLink dbLink, final DBStatus dbStatus, final UpgLogger logger) {
        this.sql = sql;
        this.dbLink = dbLink;
        this.dbStatus = dbStatus;
        this.logger = logger;
    }

    /**
     * @return the text with every %s replaced by the link suffix, or removed
     */
    public String morph(final String query) {
        final String suffix = dbLink == null ? "" : dbLink.getSqlLink();
        return query.replace("%s", suffix);
    }

    public List<String> quickSQL(final String conName, final String query, final boolean logStatement) throws SQLException {
        return sql.quickSQL(conName, morph(query), logStatement);
    }

    public String simpleQuery(final String query) throws SQLException {
        return sql.simpleQuery(morph(query));
    }

    /**
     * @return the first value, or null when the query fails (the failure is logged)
     */
    public String simpleQueryNoError(final String query) {
        return sql.simpleQueryNoError(morph(query));
    }

    public String simpleQueryNoError(final String conName, final String query) {
        return sql.simpleQueryNoError(conName, morph(query));
    }

    public DBLink getDbLink() {
        return dbLink;
    }

    /**
     * @return the state the database was found in when this client was made
     */
    public DBStatus getDbStatus() {
        return dbStatus;
    }

    public ExecuteSql getExecuteSql() {
        return sql;
    }

    UpgLogger getLogger() {
        return logger;
    }
}
