package oracle.aurora.rdbms;

import oracle.sql.CHAR;

/**
 * No schema: the placeholder of objects that belong to none.
 */
public final class NoSchema extends Schema {
    NoSchema() {
	super(new CHAR(noSchemaStringName.getBytes(java.nio.charset.StandardCharsets.UTF_8), null), NO_OWNER_NUMBER);
    }

    public boolean isConcrete() {
	return false;
    }
}
