package oracle.aurora.rdbms;

import oracle.sql.CHAR;

/**
 * The schema of whoever calls (invoker's rights): a placeholder resolved at run time.
 */
public final class DynamicSchema extends Schema {
    DynamicSchema() {
	super(null, DYNAMIC_OWNER_NUMBER);
    }

    /** Stands for the schema of the caller at run time. */
    public boolean isConcrete() {
	return false;
    }
}
