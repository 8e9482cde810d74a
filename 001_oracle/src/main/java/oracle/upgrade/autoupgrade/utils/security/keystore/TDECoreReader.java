/*
 * Reads process output line by line and masks any keystore secret that shows up in a line before
 * the line reaches the consumers. The aliases come from the SQL replacements given at
 * construction, and each secret is borrowed from the keystore singleton only while its line is
 * being scanned.
 */
package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import oracle.commons.utils.errors.CommonException;
import oracle.commonx.io.CoreReader;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.commons.helpers.UpgradeUtilities;

public class TDECoreReader extends CoreReader {

    /**
     * The keystore singleton is captured when the reader is constructed, so later changes to the
     * singleton are not seen here.
     */
    private final KeyStore keyStore = KeyStore.getInstance();
    private final List<String> keystoreAliases;

    public TDECoreReader(InputStream stream,
                         List<SqlplusReplacement> sqlReplacements,
                         List<Consumer<String>> lineConsumer,
                         List<Consumer<Character>> charConsumer,
                         UpgLogger logger,
                         String newLine)
    {
        super(stream, lineConsumer, charConsumer, Collections.emptyList(), logger, true, newLine);
        this.keystoreAliases = sqlReplacements.stream().map(SqlplusReplacement::getKeystoreAlias).collect(Collectors.toList());
    }

    @Override
    protected void processLine(StringBuilder lineBuilder) {
        Sanitizer replacer = new Sanitizer(lineBuilder);
        for (String keystoreAlias : keystoreAliases) {
            try {
                // Each alias is applied in turn to the same builder, so several secrets can be
                // masked in one line. The checked CommonException is wrapped because processLine
                // cannot declare it.
                keyStore.usePassword(replacer::sanitize, keystoreAlias);
            } catch (CommonException e) {
                throw new IllegalStateException(e);
            }
        }
        // Hands on the sanitized text rather than the raw builder contents.
        super.processLine(lineBuilder.toString());
    }

    private static class Sanitizer {
        private final StringBuilder sb;

        private Sanitizer(StringBuilder sb) {
            this.sb = sb;
        }

        private void sanitize(char[] password) {
            // A null password, which the keystore gives for a null alias, leaves the line
            // unchanged.
            if (password == null) {
                return;
            }
            // The loop bound is recomputed after each replacement because the builder shrinks. For
            // "abc secret def" and the password "secret", a match at index 4 hands the range 4 to
            // 10 and "*" to UpgradeUtilities.replaceStringBuilder.
            for (int idx = 0; idx <= sb.length() - password.length; idx++) {
                int sbIdx = idx;
                int pwIdx = 0;
                while (pwIdx < password.length) {
                    final boolean charMatch = sb.charAt(sbIdx) == password[pwIdx];
                    if (!charMatch) {
                        break;
                    }
                    pwIdx++;
                    sbIdx++;
                }
                if (pwIdx == password.length) {
                    UpgradeUtilities.replaceStringBuilder(sb, idx, idx + password.length, "*");
                }
            }
        }
    }

}
