package oracle.jdeveloper.db.ssh;

import java.sql.SQLException;

import oracle.jdeveloper.db.adapter.DatabaseProvider;

/**
 * A connection creator whose connections can go through an SSH tunnel: it finds the database's
 * host and port in the connection's URL.
 */
public interface SSHConnectionCreator {

  SSHTunnelConfiguration getConfiguration(DatabaseProvider dbProvider) throws SQLException;
}
