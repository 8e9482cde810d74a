package oracle.aurora.rdbms;

import oracle.i18n.text.OraMapTable;

/**
 * The state of EnvironmentSpecificImpl that is set up once, when the classes are loaded, and only
 * read after that (it is kept with the saved image of the system classes).
 */
final class EnvironmentSpecificImplReadOnly {
    /** Set when the session may have changed the standard security properties. */
    static boolean perhapsNonStandardProps;

    /** The mapping table of the first character set, loaded with the system classes. */
    static final OraMapTable dummyOraMapTable = OraMapTable.getInstance(1);

    private EnvironmentSpecificImplReadOnly() { }
}
