package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.io.Serializable;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import oracle.commons.context.Version;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.commonx.processes.ExecutionEnv;
import oracle.commonx.utils.wallet.KeyStoreDetails;
import oracle.commonx.utils.wallet.KeystoreMode;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/** This class will be constructed and serialized. An instance of this class is stored in the job to communicate
 *  tde information from source to target. it will be retrieved while performing actions on target side container.
 *  */
public class TdeContext implements Serializable {
    /**
     * Must stay unchanged, or instances serialized into a job can no longer be read back.
     */
    private static final long serialVersionUID = 2297662001057389127L;
    private static final Language lang = Language.getInstance();

    private final String sourceContainerName;
    private final KeyStoreDetails keyStoreDetails;
    private final String extKeystoreDir;
    private final PasswordRequired passwordRequired;
    private final PasswordValidation passwordValidation;
    private final boolean isIsolated;
    /**
     * Set only as side effects of isXmlEncryptRequired and isKeyExportRequired. Until those run,
     * isXmlEncrypted, isKeysExported and getKeyStoreClause see false. Because these flags are
     * serialized with the object, a stored context keeps them.
     */
    private boolean xmlEncrypted = false;
    private boolean keysExported = false;

    private TdeContext(Container container,
                       KeyStoreDetails keyStoreDetails,
                       String extKeystoreDir,
                       PasswordRequired passwordRequired,
                       PasswordValidation passwordValidation) {

        // Only the container name is kept, not the Container itself.
        this.sourceContainerName = Objects.requireNonNull(container).getName();
        this.keyStoreDetails = keyStoreDetails;
        this.extKeystoreDir = extKeystoreDir;
        this.passwordRequired = Objects.requireNonNull(passwordRequired);
        this.passwordValidation = Objects.requireNonNull(passwordValidation);
        this.isIsolated = keyStoreDetails != null
                          && keyStoreDetails.getKeystoreMode() == KeystoreMode.ISOLATED;
    }

    /** A new {@link TdeContext} instance with tde information retrieved from a {@link TDEPasswordInfo}*/
    static TdeContext newInstance(TDEPasswordInfo info, Container container) {
        // A TDE context requires keystore details. A null value throws NullPointerException here.
        return new TdeContext(container,
                              Objects.requireNonNull(info.getKeyStoreDetails()),
                              info.getExtKeystoreDir(),
                              info.getPasswordRequired(),
                              info.getPasswordValidation());
    }

    /** A new instance of {@link TdeContext} for a container that does not use TDE. */
    static TdeContext newInstanceWithoutTde(Container container) {
        return new TdeContext(container,
                              null,
                              null,
                              PasswordRequired.NO_TDE,
                              PasswordValidation.NO_PASSWORD_LOADED);
    }

    public Optional<KeyStoreDetails> getKeyStoreDetails() {
        return Optional.ofNullable(keyStoreDetails);
    }
    public Path getExtKeystoreDir() {
        // Returns null when no external keystore directory was recorded.
        return extKeystoreDir != null ? Paths.get(extKeystoreDir) : null;
    }
    public PasswordRequired getPasswordRequired() {
        return passwordRequired;
    }
    public PasswordValidation getPasswordValidation() {
        return passwordValidation;
    }
    public boolean isTdeUsed() {
        return passwordRequired != PasswordRequired.NO_TDE;
    }
    public boolean isIsolatedPdb() {
        return isIsolated;
    }

    /**
     * Return true if xml contains encrypted keys:
     * 12.2 syntax is used, TDE is used and the container is not an isolated PDB.
     */
    public boolean isXmlEncryptRequired(boolean useTde122Syntax) {
        // Stores the result so that later isXmlEncrypted and getKeyStoreClause calls see it.
        xmlEncrypted = useTde122Syntax && isTdeUsed() && !isIsolatedPdb();
        return isXmlEncrypted();
    }
    public boolean isXmlEncrypted() {
        return xmlEncrypted;
    }

    /**
     * Return true if tde keys will be exported to the non-cdb being created as part of conversion followed by unplug/plug
     * Return false if tde keys will not be exported
     */
    public boolean isKeyExportRequired(UpgradeConfig uc, Container container, UpgLogger logger) {

        if (!isTdeUsed()) return false;

        // A non-CDB conversion always exports keys, and this check comes before the isolated-PDB
        // check.
        if (uc.getWorkOption().isNonCDBConverison()) {
            keysExported = true;
            return true;
        }

        if (isIsolatedPdb()) return false;

        // Is key included in the xml file generated by PDB plug operation?
        boolean keysNotIncludedInXml = !TDEUtils.sourceVersionAtConversionIsMin122(uc);

        // Are keys imported by target cdb into the newly created pdb?
        boolean keysNotImportedByPdbCreation = UpgradeUtilities.cmpVersions(uc.getTargetVersion(), Version.V19, 1) < 0;

        // Is source pdb kept
        boolean sourcePdbKept = uc.getPdbOptions(container).isKeepSourcePdb()
                && uc.getWorkOption() != WorkOption.unplugRelocate;

        logger.info(lang.entxt("LOG_THREE_VALUES", keysNotImportedByPdbCreation, keysNotIncludedInXml, sourcePdbKept));

        // Any one condition is enough. For example, a source below 12.2 at conversion exports keys
        // even when the target is 19 or later.
        keysExported = keysNotIncludedInXml || keysNotImportedByPdbCreation || sourcePdbKept;
        return keysExported;
    }
    public boolean isKeysExported() {
        return keysExported;
    }

    /**
     * Adds its replacements to the caller's list. With both clauses the result is "keystore
     * identified by &pw decrypt using &secret". With only the decrypt clause it is "decrypt using
     * &secret", and with neither it is an empty string.
     */
    public String getKeyStoreClause(UpgradeConfig uc, List<SqlplusReplacement> sqlReplacements, ExecutionEnv.SelectDB selectDB) {
        String keystoreClase;
        //need to defined variables for the variable in case it is needed.
        if (isTdeUsed()) {
            keystoreClase = "keystore identified by &pw";
            sqlReplacements.add(SqlplusReplacement.keystoreReplacement("&pw", getAliasHelper(uc).getAlias(PasswordGroup.TDE, selectDB)));
        } else {
            keystoreClase = null;
        }
        String decryptClause;
        if (isXmlEncrypted()) {
            decryptClause = "decrypt using &secret";
            sqlReplacements.add(SqlplusReplacement.keystoreReplacement("&secret", getAliasHelper(uc).getAlias(PasswordGroup.SECRET, selectDB)));
        } else {
            decryptClause = null;
        }

        String tdeClause = (keystoreClase != null ? keystoreClase + " " : "")
                + (decryptClause != null ? decryptClause : "");
        return tdeClause.trim();
    }

    /** Name of the PDB if source container was isolated PDB */
    public Optional<String> getIsoPdbName() {
        return isIsolatedPdb()
                ? Optional.of(sourceContainerName)
                : Optional.empty();
    }

    /**
     * @return {@link KeyStoreAliasHelper} instance
     */
    public KeyStoreAliasHelper getAliasHelper(UpgradeConfig uc) {
        return new KeyStoreAliasHelper(this, uc);
    }
}
