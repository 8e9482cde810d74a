package oracle.aurora.rdbms;

import oracle.sql.CHAR;

/**
 * JAVAUSER, the schema of the privileged Java user classes.
 */
public final class JavaUserSchema extends Schema {
    JavaUserSchema() {
	super(new CHAR("JAVAUSER".getBytes(java.nio.charset.StandardCharsets.UTF_8), null), javaUserOwnerNumber);
    }
}
