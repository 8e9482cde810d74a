/*
 * Adds helpers on top of CommonPasswordConsoleUtils for generating and checking database keystore
 * passwords. systemGeneratedPassword(sid) picks a length limit from the configurations tied to a
 * SID and passes it to the inherited generator. validateDbKeyStore tests a stored secret by
 * opening the database's wallet directory with it and maps the outcome to a PasswordValidation
 * value.
 */
package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import oracle.commons.config.Settings;
import oracle.commons.context.Version;
import oracle.commons.helpers.Utilities;
import oracle.commons.pojo.CommonConfig;
import oracle.commons.utils.errors.CommonException;
import oracle.commons.utils.errors.TDE105;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.wallet.KeyStoreDetails;
import oracle.commonx.utils.wallet.WrlType;
import oracle.security.pki.OracleWallet;

/**
 * Command prompt utilities for Password console.
 */
public class PasswordConsoleUtils extends CommonPasswordConsoleUtils {

    public PasswordConsoleUtils(UpgLogger logger) {
        this(logger, true);
    }

    public PasswordConsoleUtils(UpgLogger logger, boolean includePrompting) {
        super(logger, includePrompting);
    }

    char[] systemGeneratedPassword(String sid) {
        return systemGeneratedPassword(maximumIdentifierSize(sid));
    }

    /**
     * If the SID matches a source configuration, only that configuration is checked. Otherwise
     * every configuration whose target CDB equals the SID is checked. Any relevant configuration
     * with source compatible below 12.2 gives 30, otherwise the limit is 128. For example,
     * configurations with compatible 12.1.0 and 19.0.0 on the same target CDB give 30. When no
     * configuration matches at all, the result is 128.
     */
    private short maximumIdentifierSize(String sid) {
        Optional<? extends CommonConfig> sourceConfig = Settings.getInstance().findOptionalConfigFromSID(sid);
        boolean isSourceDb = sourceConfig.isPresent();
        List<CommonConfig> relevantConfigs;
        if (isSourceDb) {
            relevantConfigs = Collections.singletonList(sourceConfig.get());
        } else {
            relevantConfigs = Settings.getInstance().getConfigEntries()
                    .stream().filter(config -> config.getOptionalTargetCdb().orElse("N/A").equals(sid))
                    .collect(Collectors.toList());
        }

        //databases with source compatible below 12.2 need a 30 character max rather than 128
        return relevantConfigs.stream()
                .filter(config -> Utilities.cmpVersions(config.getSourceCompatible(), Version.V122) < 0)
                .map(uc -> (short) 30)
                .findAny().orElse((short) 128);
    }

    /**
     * Attempts to verify a keystore against an existing keystore entry
     * @param keyStore
     * @param keyStoreDetails
     * @param oracleSid
     * @param keystoreAlias
     * @return
     */
    PasswordValidation validateDbKeyStore(KeyStore keyStore, KeyStoreDetails keyStoreDetails, String oracleSid, String keystoreAlias) {
        // Missing details or a missing alias are logged and reported as FAILURE before the
        // keystore is touched.
        if (keyStoreDetails == null || keystoreAlias == null) {
            logger.warn(lang.entxt("LOG_TWO_VALUES", keyStoreDetails, keystoreAlias));
            return PasswordValidation.FAILURE;
        }

        //ASM keystores cannot be verified here, so validation is skipped
        if (keyStoreDetails.getWrlType() == WrlType.ASM) {
            return PasswordValidation.ASM_NO_VERIFICATION_POSSIBLE;
        }

        try {
            // A missing alias means nothing is stored for this SID and is reported as
            // NO_PASSWORD_LOADED. This is kept apart from FAILURE, which is returned when the
            // lookup itself throws.
            if (!keyStore.hasAlias(keystoreAlias)) {
                //no alias exists
                logger.warn(lang.entxt("PIP_SEPS_NO_ALIAS", oracleSid));
                return PasswordValidation.NO_PASSWORD_LOADED;
            }
        } catch (CommonException e) { // NOSONAR
            //something went wrong grabbing from keystore
            logger.warn(lang.entxt("PIP_SEPS_ALIAS_RETRIEVAL_FAILED", oracleSid), e);
            return PasswordValidation.FAILURE;
        }

        try {
            // usePassword hands the stored secret to the callback. Opening a new OracleWallet on
            // the database's wallet directory succeeds only with the right password, and the
            // opened wallet is not kept. An IOException is wrapped in TDE105 so it can leave the
            // callback, and the catch below unwraps it.
            keyStore.usePassword(pw -> {
                try {
                    new OracleWallet().open(keyStoreDetails.getWalletDir(), pw);
                } catch (IOException ioException) {
                    throw new TDE105(ioException);
                }
            }, keystoreAlias);
            logger.info(lang.txt("PCU_VALID_PASSWORD", oracleSid));
            return PasswordValidation.VERIFIED;
        } catch (CommonException e) { // NOSONAR
            //is it a issue with password?
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            if (cause instanceof IOException) {
                if (isInvalidPasswordException((IOException) cause)) {
                    logger.warn(lang.txt("PCU_INVALID_PASSWORD", oracleSid), cause);
                    return PasswordValidation.INVALID;
                }
                logger.warn(lang.txt("PI_ERROR", oracleSid), cause);
                return PasswordValidation.FAILURE;
            } else {
                logger.warn(lang.txt("PI_ERROR", oracleSid), cause);
                return PasswordValidation.FAILURE;
            }
        }
    }
}
