package oracle.sysman.emSDK.emd.comm;

import java.io.ByteArrayInputStream;

/**
 * The output of a remote operation, read as a stream, with the exit value of the command that
 * gave it.
 */
public class RemoteOperationInputStream extends ByteArrayInputStream
{
  private final int m_exitVal;

  public RemoteOperationInputStream(byte[] output, int exitVal)
  {
    super(output);
    m_exitVal = exitVal;
  }

  /** The exit value of the remote command. */
  public int getExitVal()
  {
    return m_exitVal;
  }
}
