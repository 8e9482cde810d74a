package oracle.aurora.rdbms;

import oracle.sql.CHAR;

/**
 * The PUBLIC schema, whose objects every schema sees.
 */
public final class PublicSchema extends Schema {
    PublicSchema() {
	super(new CHAR("PUBLIC".getBytes(java.nio.charset.StandardCharsets.UTF_8), null), PUBLIC_OWNER_NUMBER);
    }
}
