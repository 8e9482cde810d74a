/*
 * Exposes a filesystem path with its owner uid, gid and permissions.
 */
package oracle.cluster.discover.data;

public interface PathAttributesData {
    String getPath();

    String getUid();

    String getGid();

    String getPermissions();
}
