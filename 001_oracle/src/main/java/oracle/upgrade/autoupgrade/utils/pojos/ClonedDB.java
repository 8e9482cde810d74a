package oracle.upgrade.autoupgrade.utils.pojos;

import java.io.Serializable;
import java.util.Map;
import java.util.Optional;

import oracle.commonx.pojos.Container;
import oracle.commonx.utils.wallet.DBLinkWithVersion;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * The type Cloned db.
 */
public class ClonedDB implements DBLinkWithVersion, Serializable {

  /**
   * Changing this value stops previously serialized instances from being read back. Serialization
   * succeeds only if the DBLink held here is serializable too.
   */
  private static final long serialVersionUID = 2684644309978596759L;

  private final String name;

  private final String remoteDbName;

  private final String remoteDbUniqueName;

  private final String dbVersion;

  private final boolean isNonCDB;

  private final DBLink dbLink;

  private final boolean sameSystem;

  private final boolean closeSource;

  /**
   * Instantiates a new Cloned db.
   *
   * @param name               the name
   * @param isNonCDB           whether the source is a non-CDB
   * @param dbLink             the db link
   * @param remoteDbName       the remote db name
   * @param remoteDbUniqueName the remote db unique name
   * @param dbVersion          the db version
   * @param sameSystem         the same system
   * @param closeSource        the close source
   */
  public ClonedDB(String name, boolean isNonCDB, DBLink dbLink, String remoteDbName,
      String remoteDbUniqueName, String dbVersion, boolean sameSystem, boolean closeSource) {
    this.dbVersion = dbVersion;
    this.name = name;
    this.isNonCDB = isNonCDB;
    this.dbLink = dbLink;
    this.remoteDbName = remoteDbName;
    this.remoteDbUniqueName = remoteDbUniqueName;
    this.sameSystem = sameSystem;
    this.closeSource = closeSource;
  }

  /**
   * Gets name.
   *
   * @return the name
   */
  public String getName() {
    return name;
  }

  /**
   * Is non cdb boolean.
   *
   * @return the boolean
   */
  public boolean isNonCDB() {
    return isNonCDB;
  }

  /**
   * Gets db link.
   *
   * @return the db link
   */
  @Override
  public DBLink getDbLink() {
    return dbLink;
  }

  /**
   * Gets remote db name.
   *
   * @return the remote db name
   */
  public String getRemoteDbName() {
    return remoteDbName;
  }

  /**
   * @return the remote db unique name
   */
  public String getRemoteDbUniqueName() {
    return remoteDbUniqueName;
  }

  /**
   * Gets db version.
   *
   * @return the db version
   */
  @Override
  public String getDbVersion() {
    return dbVersion;
  }

  /**
   * Is same system boolean.
   *
   * @return the boolean
   */
  public boolean isSameSystem() {
    return sameSystem;
  }

  /**
   * Is close source boolean.
   *
   * @return the boolean
   */
  public boolean isCloseSource() {
    return closeSource;
  }

  /**
   * Returns a container definition corresponding to this cloned database
   *
   * @param uc the upgrade configuration
   * @return a container definition or an empty optional instance
   */
  public Optional<Container> getContainer(UpgradeConfig uc) {
    // Matches by reference (==), not equals, so only the exact instance stored as a value in the
    // clone options finds its container. A different instance with equal fields gets an empty
    // result. If several containers map to this same instance, any one of them may come back.
    return uc.getCloneOptions().entrySet().stream()
        .filter(e -> e.getValue() == this)
        .map(Map.Entry::getKey)
        .findAny();
  }

  /**
   * Returns a container definition matching this cloned database or fail with an exception.
   *
   * @param uc the upgrade configuration
   * @return a container instance
   */
  public Container getContainerOrElse(UpgradeConfig uc) {
    // The exception message carries only the clone name, so callers cannot tell from it which
    // configuration was searched.
    return getContainer(uc).orElseThrow(() -> new IllegalArgumentException(getName()));
  }

  /**
   * The DB link is printed through its own toString.
   */
  @Override
  public String toString() {
    return "ClonedDB{"
        + "name='" + name + '\''
        + ", remoteDbName='" + remoteDbName + '\''
        + ", remoteDbUniqueName='" + remoteDbUniqueName + '\''
        + ", dbVersion='" + dbVersion + '\''
        + ", isNonCDB=" + isNonCDB
        + ", dbLink=" + dbLink
        + ", sameSystem=" + sameSystem
        + ", closeSource=" + closeSource
        + '}';
  }
}
