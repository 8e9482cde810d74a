package oracle.commonx.pojos;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import oracle.commons.pojo.UpgradeLevel;

/**
 * A container of a database as the job knows it: the root, a PDB (plain, application root,
 * application seed, application PDB, application root clone or proxy), or the whole non-CDB
 * when it is upgraded in place. Values are those read from the database's container view;
 * "N/A" stands for a value the database does not report.
 */
public class Container implements Serializable {

    private static final long serialVersionUID = 4410398213373614871L;

    private final String conId;
    private final String dbId;
    private final String conUid;
    private final String name;
    private final boolean applicationRoot;
    private final boolean applicationPdb;
    private final boolean applicationSeed;
    private final String applicationRootConId;
    private final boolean applicationRootClone;
    private final boolean proxyPdb;
    private final String guid;
    /**
     * Containers are read from the source database, where none is plugged into the target CDB
     * yet.
     */
    private final boolean pluggedIn;

    private Container(String conId, String dbId, String conUid, String name, boolean applicationRoot,
                      boolean applicationPdb, boolean applicationSeed, String applicationRootConId,
                      boolean applicationRootClone, boolean proxyPdb, String guid, boolean pluggedIn) {
        this.conId = conId;
        this.dbId = dbId;
        this.conUid = conUid;
        this.name = name;
        this.applicationRoot = applicationRoot;
        this.applicationPdb = applicationPdb;
        this.applicationSeed = applicationSeed;
        this.applicationRootConId = applicationRootConId;
        this.applicationRootClone = applicationRootClone;
        this.proxyPdb = proxyPdb;
        this.guid = guid;
        this.pluggedIn = pluggedIn;
    }

    /**
     * A container as listed by the database: con id, dbid, con uid, name, the application flags,
     * the con id of its application root ("N/A" when none), clone and proxy flags and its GUID.
     */
    public static Container newContainer(String conId, String dbId, String conUid, String name,
                                         boolean applicationRoot, boolean applicationPdb,
                                         boolean applicationSeed, String applicationRootConId,
                                         boolean applicationRootClone, boolean proxyPdb, String guid) {
        return new Container(conId, dbId, conUid, name, applicationRoot, applicationPdb, applicationSeed,
                applicationRootConId, applicationRootClone, proxyPdb, guid, false);
    }

    /**
     * The whole non-CDB, named by its SID, when it is upgraded in place.
     */
    public static Container newNonCDBInstance(String sid, String conId, String guid) {
        return new Container(conId, "N/A", "N/A", sid, false, false, false, "N/A", false, false, guid, false);
    }

    /**
     * The root container of a CDB.
     */
    public static Container newRootInstance() {
        return new Container("1", "N/A", "1", "CDB$ROOT", false, false, false, "N/A", false, false, "N/A", false);
    }

    public String getName() {
        return name;
    }

    /**
     * @return the con id, or -1 when the database gave none
     */
    public int getConId() {
        try {
            return Integer.parseInt(conId);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public String getDbId() {
        return dbId;
    }

    public String getConUid() {
        return conUid;
    }

    public Optional<String> getGuid() {
        return (guid == null || guid.equals("N/A")) ? Optional.empty() : Optional.of(guid);
    }

    public boolean isApplicationRoot() {
        return applicationRoot;
    }

    public boolean isApplicationPDB() {
        return applicationPdb;
    }

    public boolean isApplicationSeed() {
        return applicationSeed;
    }

    public boolean isApplicationRootClone() {
        return applicationRootClone;
    }

    public boolean isApplicationRootNotClone() {
        return applicationRoot && !applicationRootClone;
    }

    /**
     * True for a container outside any application container.
     */
    public boolean isNotAnApplicationPDB() {
        return !applicationRoot && !applicationPdb && !applicationSeed && !applicationRootClone;
    }

    /**
     * The con id of the application root this container belongs to.
     */
    public Optional<Integer> getApplicationRootConID() {
        if (applicationRootConId == null || applicationRootConId.equals("N/A")) {
            return Optional.empty();
        }
        try {
            return Optional.of(Integer.parseInt(applicationRootConId));
        } catch (NumberFormatException e) {
            return Optional.empty();
        }
    }

    public boolean isProxyPdb() {
        return proxyPdb;
    }

    public boolean isPluggedIn() {
        return pluggedIn;
    }

    /**
     * The order in which containers are upgraded: the root first, then application roots, then
     * every other container.
     */
    public UpgradeLevel getUpgradeLevel() {
        if ("CDB$ROOT".equals(name)) {
            return UpgradeLevel.ZERO_ROOT;
        }
        if (isApplicationRootNotClone()) {
            return UpgradeLevel.ONE_APP_ROOT;
        }
        return UpgradeLevel.TWO_PDB;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Container)) {
            return false;
        }
        Container that = (Container) o;
        return Objects.equals(name, that.name) && Objects.equals(conId, that.conId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, conId);
    }

    @Override
    public String toString() {
        return name + "(" + conId + ")";
    }
}
