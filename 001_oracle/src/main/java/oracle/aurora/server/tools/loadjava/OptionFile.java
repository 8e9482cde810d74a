package oracle.aurora.server.tools.loadjava;

import java.io.IOException;
import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.aurora.util.tools.ToolLog;

/**
 * The per-name options of a loadjava or dropjava run, read from an option file or an option
 * table with the run's options as the model of a line; errors go to the run's log.
 */
class OptionFile extends oracle.aurora.util.tools.OptionFile {

  OptionFile(LoadJavaState state, InputStream in) throws IOException {
    super(state.getOpts(), new ToolLog(state.getLog().getWriter()), in);
  }

  OptionFile(LoadJavaState state, ResultSet in) throws SQLException {
    super(state.getOpts(), new ToolLog(state.getLog().getWriter()), in);
  }
}
