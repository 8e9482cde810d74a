package oracle.aurora.rdbms;

import oracle.sql.CHAR;

/**
 * OJVMSYS, the schema of the Java VM's own system objects.
 */
public final class OjvmSysSchema extends Schema {
    OjvmSysSchema() {
	super(new CHAR("OJVMSYS".getBytes(java.nio.charset.StandardCharsets.UTF_8), null), ojvmSysOwnerNumber);
    }
}
