package oracle.install.commons.system.process;

import java.io.IOException;
import java.io.InputStream;

/**
 * Consumes an output stream (standard output or standard error) of a launched process.
 */
public interface OutputProcessor
{
  void process(InputStream stream) throws IOException;
}
