package oracle.aurora.rdbms;

import oracle.sql.CHAR;

/**
 * The schema of the user logged in to the session: a placeholder resolved at run time.
 */
public final class LoginSchema extends Schema {
    LoginSchema() {
	super(null, LOGIN_OWNER_NUMBER);
    }

    /** Stands for the schema of the logged-in user at run time. */
    public boolean isConcrete() {
	return false;
    }
}
