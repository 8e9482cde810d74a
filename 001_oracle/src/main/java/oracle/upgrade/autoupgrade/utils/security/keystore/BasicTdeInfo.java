/*
 * Holds a fixed record of the TDE state of one database container, or of a united group of
 * containers, for the password analysis. Three factories build it. newInstance covers a normal
 * container, which must have keystore details. unitedInstance covers merged items, which use the
 * placeholder UNITED_CONTAINER and may be failed. failedInstance records no TDE, an UNKNOWN
 * initialization state and no directories. Nullable fields are exposed as Optionals, so callers
 * test for presence instead of null.
 */
package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.util.Objects;
import java.util.Optional;

import oracle.commonx.helpers.AnyFile;
import oracle.commonx.pojos.Container;
import oracle.commonx.utils.wallet.KeyStoreDetails;
import oracle.commonx.utils.wallet.KeystoreMode;
import oracle.upgrade.commons.pojos.DBStatus;

// basic TDE information about one container of a database
class BasicTdeInfo {
    private final String sid;
    private final Container container;
    private final DBStatus dbStatus;
    // If no keystore is on this container, the getter returns an empty optional.
    private final KeyStoreDetails keyStoreDetails;
    /**
     * True when the container has TDE master keys; AbstractPasswordInfo treats this as enough to
     * call the keystore initialized.
     */
    private final boolean hasTde;
    /**
     * YES and NO are taken as final answers by isKeystoreInitialized; any other value makes it
     * fall back to the keystore details.
     */
    private final TdeInitialized tdeInitialized;
    private final AnyFile walletRootDir;
    private final AnyFile extKeystoreDir;
    /**
     * Marks an instance whose data could not be fully gathered; it is the only case in which
     * keyStoreDetails may be null.
     */
    private final boolean failed;

    /**
     * Only the three factories call this private constructor. A null sid, container or dbStatus
     * throws NullPointerException, while the directories and tdeInitialized are not checked.
     */
    private BasicTdeInfo(final String sid,
                         final Container container,
                         final DBStatus dbStatus,
                         final KeyStoreDetails keyStoreDetails,
                         final boolean hasTde,
                         final TdeInitialized tdeInitialized,
                         final AnyFile walletRootDir,
                         final AnyFile extKeystoreDir,
                         final boolean failed) {
        this.sid = Objects.requireNonNull(sid);
        this.container = Objects.requireNonNull(container);
        this.dbStatus = Objects.requireNonNull(dbStatus);
        this.keyStoreDetails = keyStoreDetails;
        this.hasTde = hasTde;
        this.tdeInitialized = tdeInitialized;
        this.walletRootDir = walletRootDir;
        this.extKeystoreDir = extKeystoreDir;
        this.failed = failed;
        // Only do null tests here.

        if (!failed) {
            Objects.requireNonNull(this.keyStoreDetails);
        }
    }

    /**
     * Always builds a non-failed instance, so keyStoreDetails must be non-null.
     */
    public static BasicTdeInfo newInstance(String sid,
                                           Container container,
                                           DBStatus dbStatus,
                                           KeyStoreDetails keyStoreDetails,
                                           boolean hasTde,
                                           TdeInitialized tdeInitialized,
                                           AnyFile walletRootDir,
                                           AnyFile extKeystoreDir) {
        return new BasicTdeInfo(sid, container, dbStatus,keyStoreDetails, hasTde,
                tdeInitialized, walletRootDir, extKeystoreDir, false);
    }

    // factory method to create united instances
    public static BasicTdeInfo unitedInstance(String sid,
                                              DBStatus dbStatus,
                                              KeyStoreDetails keyStoreDetails,
                                              boolean hasTde,
                                              TdeInitialized tdeInitialized,
                                              AnyFile walletRootDir,
                                              AnyFile extKeystoreDir,
                                              boolean failed) {
        // there is no representative container for the combined items
        return new BasicTdeInfo(sid,
                BasicTdeInfoCombiner.UNITED_CONTAINER,
                dbStatus, keyStoreDetails, hasTde, tdeInitialized,
                walletRootDir, extKeystoreDir, failed);
    }

    // factory method for failed instances
    public static BasicTdeInfo failedInstance(String sid,
                                              Container container,
                                              KeyStoreDetails keyStoreDetails,
                                              DBStatus dbStatus) {
        // keyStoreDetails can be null
        return new BasicTdeInfo(sid, container, dbStatus,
                keyStoreDetails, false, TdeInitialized.UNKNOWN, null, null,
                true);
    }

    public String getSid() {
        return sid;
    }

    public Container getContainer() {
        return container;
    }

    public DBStatus getDbStatus() {
        return dbStatus;
    }

    /**
     * Get the details of the keystore.
     *
     * @return the details as an optional value, which is present if a keystore
     * is present.
     */
    public Optional<KeyStoreDetails> getKeyStoreDetails() {
        return Optional.ofNullable(keyStoreDetails);
    }

    public boolean hasTde() {
        return hasTde;
    }

    public TdeInitialized getTdeInitialized() {
        return tdeInitialized;
    }

    /**
     * The software keystore base directory.
     *
     * @return the optional path to the wallet root directory.
     */
    public Optional<AnyFile> getWalletRootDir() {
        return Optional.ofNullable(walletRootDir);
    }


    /**
     * An external keystore location.
     *
     * @return the external keystore directory
     */
    public Optional<AnyFile> getExtKeystoreDir() {
        return Optional.ofNullable(extKeystoreDir);
    }

    public boolean isFailedInstance() {
        return failed;
    }

    /**
     * False when no details are present, so BasicTdeInfoCombiner groups a failed instance without
     * details with the united containers.
     */
    public boolean isIsolatedPdb() {
        return getKeyStoreDetails()
                .map(KeyStoreDetails::getKeystoreMode)
                .map(mode -> mode == KeystoreMode.ISOLATED)
                .orElse(false);
    }

    @Override
    public String toString() {
        // Reads container.getName(), which is safe to call because the constructor rejects a null
        // container. BasicTdeInfoCombiner logs each item through this method before combining.
        return "BasicTdeInfo{"
                + "sid='" + sid + '\''
                + ", containerName='" + container.getName() + '\''
                + ", dbStatus=" + dbStatus
                + ", hasTde=" + hasTde
                + ", tdeInitialized=" + tdeInitialized
                + ", walletRootDir=" + walletRootDir
                + ", extKeystoreDir=" + extKeystoreDir
                + ", failed=" + failed
                + ", keyStoreDetails=" + keyStoreDetails
                + '}';
    }
}
