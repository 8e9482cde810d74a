package oracle.sysman.emSDK.emd.comm;

import java.io.ByteArrayInputStream;

/**
 * The output of a remote operation, to be read as a stream, with the command's exit value.
 */
public class RemoteOperationInputStream extends ByteArrayInputStream
{
  private final int m_exitVal;

  public RemoteOperationInputStream(byte[] output, int exitVal)
  {
    super(output);
    m_exitVal = exitVal;
  }

  public int getExitVal()
  {
    return m_exitVal;
  }
}
