package oracle.aurora.rdbms;

import oracle.sql.CHAR;

/**
 * JAVASYS, the schema of the privileged Java system classes.
 */
public final class JavaSysSchema extends Schema {
    JavaSysSchema() {
	super(new CHAR("JAVASYS".getBytes(java.nio.charset.StandardCharsets.UTF_8), null), javaSysOwnerNumber);
    }
}
