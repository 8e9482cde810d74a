package oracle.sysman.eml.storage.common;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.eml.ecm.track.RepositoryOperationException;

/**
 * The data of a storage page's section about a target (a host or a group), read from the
 * repository's storage packages.
 */
public abstract class StorageBaseModelBean
{
  /** Reads the section's data of the target (by its name or GUID, as the section asks) from the repository. */
  public abstract void setModelData(Connection conn, String target, String targetType)
    throws SQLException, RepositoryOperationException;
}
