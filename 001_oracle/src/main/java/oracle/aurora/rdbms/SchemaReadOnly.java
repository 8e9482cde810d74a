package oracle.aurora.rdbms;

/**
 * The schema singletons that are made once and never change; Schema hands them out.
 */
final class SchemaReadOnly {
    static final SystemSchema systemSchema = new SystemSchema();
    static final DynamicSchema dynamicSchema = new DynamicSchema();
    static final NoSchema noSchema = new NoSchema();
    static final LoginSchema loginSchema = new LoginSchema();
    static final JavaSysSchema javaSysPrivSchema = new JavaSysSchema();
    static final JavaUserSchema javaUserPrivSchema = new JavaUserSchema();
    static final OjvmSysSchema ojvmSysSchema = new OjvmSysSchema();
}
