/*
 * Groups string constants that name test types, from HTTP, DNS and FTP to FORMS and SIEBEL; the
 * class is final and holds only these static fields, each value being its type name in upper case.
 */
package oracle.sysman.eml.gensvc.test;

public final class TestTypes {
    public static final String HTTP_TEST_TYPE = "HTTP";

    public static final String DNS_TEST_TYPE = "DNS";

    public static final String FTP_TEST_TYPE = "FTP";

    public static final String OS_TEST_TYPE = "OS";

    public static final String PING_TEST_TYPE = "PING";

    public static final String PORT_TEST_TYPE = "PORT";

    public static final String SQLT_TEST_TYPE = "SQLT";

    public static final String TNS_TEST_TYPE = "TNS";

    public static final String FORMS_TEST_TYPE = "FORMS";

    public static final String SIEBEL_TEST_TYPE = "SIEBEL";

}
