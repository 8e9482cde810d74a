package oracle.aurora.rdbms;

import oracle.aurora.memoryManager.Callback;
import oracle.aurora.vm.Id;
import oracle.aurora.vm.IdManager;
import oracle.aurora.vm.IdNotFoundException;
import oracle.sql.CHAR;

/**
 * SYS, the schema of the Java system classes.  It also finds the principals of the database by
 * name or number, and at the end of each database call drops the roles cached by the schemas.
 */
public final class SystemSchema extends Schema implements IdManager, Callback {
    SystemSchema() {
	super(new CHAR("SYS".getBytes(java.nio.charset.StandardCharsets.UTF_8), null), SYSTEM_OWNER_NUMBER);
    }

    public Id getId(String name) throws IdNotFoundException {
	Schema s = Schema.lookup(name);
	if (s == null) throw new IdNotFoundException("schema " + name);
	return s;
    }

    public Id getId(long number) throws IdNotFoundException {
	Schema s = Schema.lookup((int) number);
	if (s == null) throw new IdNotFoundException("schema number " + number);
	return s;
    }

    /** Grants to a principal that was dropped are held by no schema. */
    public Id invalidId() {
	return noSchema;
    }

    public Id owner(Class cl) throws IdNotFoundException {
	int number = oracle.aurora.vm.EnvironmentSpecific.ownerID(cl);
	if (number < 0) throw new IdNotFoundException("owner of " + cl.getName());
	return getId(number);
    }

    public void act(Object value) {
	clearCachedSchemaRoles();
    }
}
