package oracle.aurora.rdbms.security;

import oracle.aurora.rdbms.Schema;

/**
 * The one protection domain of the system schema (owner number 0), shared by all of its classes.
 */
class SysProtectionDomain extends SchemaProtectionDomain {
    SysProtectionDomain() {
        super(Schema.systemSchema);
    }
}
