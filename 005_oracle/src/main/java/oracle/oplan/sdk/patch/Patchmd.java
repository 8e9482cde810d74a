/*
 * Parses a patchmd XML fragment, as PatchPackagesBag stores it, and keeps the trimmed text of its
 * apply and rollback sqlplus command elements. Construction fails with PatchmdParsingException
 * when the XML cannot be parsed or when neither command is present; either one alone is enough.
 */
package oracle.oplan.sdk.patch;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The SQL part of a patch's metadata:
 * <pre>
 * &lt;patchmd&gt;
 *   &lt;apply-sqlplus-command&gt;$ORACLE_HOME/sqlpatch/20831110/postinstall.sql&lt;/apply-sqlplus-command&gt;
 *   &lt;rollback-sqlplus-command&gt;$ORACLE_HOME/sqlpatch/20831110/postdeinstall.sql&lt;/rollback-sqlplus-command&gt;
 * &lt;/patchmd&gt;
 * </pre>
 */
public class Patchmd {
    private String applySQLPlusCommand;
    private String rollbackSQLPlusCommand;

    public Patchmd(String xml) throws PatchmdParsingException {
        Element root;
        try {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement();
        } catch (Exception e) {
            // The parser's message is copied into this message, and the original exception is kept
            // as the cause.
            throw new PatchmdParsingException("The patch metadata is not well-formed XML: " + e.getMessage(), e);
        }
        applySQLPlusCommand = text(root, "apply-sqlplus-command");
        rollbackSQLPlusCommand = text(root, "rollback-sqlplus-command");
        // An empty element counts as present here, since text returns an empty string for it
        // rather than null.
        if (applySQLPlusCommand == null && rollbackSQLPlusCommand == null)
            throw new PatchmdParsingException("The patch metadata has no sqlplus command", null);
    }

    private static String text(Element root, String tag) {
        NodeList nl = root.getElementsByTagName(tag);
        // getElementsByTagName searches the whole subtree, so the first match at any depth wins.
        return nl.getLength() == 0 ? null : nl.item(0).getTextContent().trim();
    }

    public String getApplySQLPlusCommand() {
        return applySQLPlusCommand;
    }

    public String getRollbackSQLPlusCommand() {
        return rollbackSQLPlusCommand;
    }

    public static class PatchmdParsingException extends Exception {
        public PatchmdParsingException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
