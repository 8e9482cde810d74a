/*
 * Answers questions about the local host for the installer: the Oracle character set that suits
 * the JVM's default locale, the locale itself, a "Language_Territory.charset" identifier, and
 * whether a package of at least a given version is installed here or on a set of nodes. The
 * package check goes through the cluster verification API. It runs only when the driver reports
 * that verification, and the matching single-node or multi-node operation, are enabled. One shared
 * instance comes from getInstance, which prefers a ProxyFactory proxy and falls back to a plain
 * object.
 */
package oracle.install.library.util;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.NodeResultStatus;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.VerificationResult;
import oracle.cluster.verification.VerificationResultSet;
import oracle.i18n.util.LocaleMapper;
import oracle.i18n.util.OraLocaleInfo;
import oracle.install.commons.util.ProxyFactory;
import oracle.install.driver.oui.DriverHelper;

public class SystemInfo 
{
    /**
     * Null until the first getInstance call, then reused by every later call.
     */
    private static SystemInfo instance;
    private static final Logger logger;
    static {
        instance = null;
        logger = Logger.getLogger(SystemInfo.class.getName());
    }
    
    /**
     * A null from createProxy means no proxy was made, so a direct instance is built instead.
     */
    public static SystemInfo getInstance() {
        if (instance == null) {
            ProxyFactory proxyFactory = ProxyFactory.getInstance();
            instance = (SystemInfo)proxyFactory.createProxy(SystemInfo.class);
            if (instance == null) {
                instance = new SystemInfo();
            }   
        }
        return instance;
    }
    
    /**
     * Maps the JVM default locale to an Oracle language and returns the first entry of the first
     * row of that language's common character sets. Returns an empty string when the language has
     * no rows.
     */
    public String getDefaultCharset() {
        final String lang = LocaleMapper.getOraLanguage(Locale.getDefault());
        final String[][] charsets = OraLocaleInfo.getLocalCommonCharacterSets(lang);
        if (charsets.length > 0) {
            return charsets[0][0];
        }
        return "";
    }
    
    /**
     * True only when a check ran and reported success. Disabled verification, no
     * ClusterVerification instance, a switched-off operation, a null or empty result, a
     * non-successful status, or any exception (logged as a warning) all give false, so false does
     * not prove the package is absent.
     */
    public boolean isPackageInstalled(final String packageName, final String minVersion, final String[] nodes) {
        if (!DriverHelper.isCVUEnabled()) {
            return false;
        }
        try {
            final ClusterVerification cvuObj = ClusterVerification.getInstance();
            if (cvuObj == null) {
                return false;
            }
            VerificationResult result = null;
            VerificationResultSet resultSet = null;
            // A null or empty node array selects the local check. Otherwise all named nodes are
            // checked together and the overall status must be SUCCESSFUL, so one failing node
            // makes the answer false.
            if (nodes == null || nodes.length == 0) {
                if (!DriverHelper.isCVUOperationEnabled("oracle.install.cvu.checkPackage")) {
                    return false;
                }
                result = cvuObj.checkPackage(packageName, minVersion);
                if (result == null || !result.hasResultValues() || result.getNodeResultStatus() != NodeResultStatus.SUCCESSFUL) {
                    return false;
                }
            }
            else {
                if (!DriverHelper.isCVUOperationEnabled("oracle.install.cvu.multiNodeCheckPackage")) {
                    return false;
                }
                resultSet = cvuObj.checkPackage(nodes, packageName, minVersion);
                if (resultSet == null || !resultSet.hasNodeResults() || resultSet.getOverallStatus() != OverallStatus.SUCCESSFUL) {
                    return false;
                }
            }
            return true;
        }
        catch (Exception e) {
            SystemInfo.logger.log(Level.WARNING, e.getMessage());
            return false;
        }
    }
    
    /**
     * The locale of this host's user session: the JVM's default.
     */
    public Locale getHostLocale() {
        return Locale.getDefault();
    }

    /**
     * Passes null nodes, so the single-node check path is taken.
     */
    public boolean isPackageInstalled(final String packageName, final String minVersion) {
        return this.isPackageInstalled(packageName, minVersion, null);
    }
    
    public static String getLanguageID() {
        //Get Oracle Locale denoted by "Language_Territory" string
        String lang_terr = LocaleMapper.getOraLocale(Locale.getDefault());
        //Get Default Charset of JVM
        Charset charsetObj = Charset.defaultCharset();
        //Get corresponding Oracle Charset for the default charset
        String charset = LocaleMapper.getOraCharacterSet(3, charsetObj.name());
        // A null or empty result means the JVM charset had no Oracle name. If the language then
        // has no common sets either, charset stays empty and the result ends in a bare dot.
        if (charset == null || charset.length() <= 0) {
            //Get the LANGUAGE part from "Language_Territory" string
            String lang = LocaleMapper.getOraLanguage(Locale.getDefault());
            //Get common character sets for the language part
            String[][] charsets = OraLocaleInfo.getLocalCommonCharacterSets(lang);
            //preferred encoding should be the first String
            charset = (charsets.length > 0 ? charsets[0][0] : "");
        }
        //Check for US7ASCII encoding
        if (charset.equals("US7ASCII")) {
            //Use encoding specific to platform
            //for Windows, use WE8MSWIN1252
            //for Unix, use WE8ISO8859P1
            charset = (PlatformInfo.getInstance().isWindows()? "WE8MSWIN1252" : "WE8ISO8859P1");
        }
        // For example, Oracle locale X_Y with a resolved charset of US7ASCII on Unix gives
        // "X_Y.WE8ISO8859P1". A null lang_terr would appear as the text "null".
        return lang_terr + "." + charset;
    }
}
