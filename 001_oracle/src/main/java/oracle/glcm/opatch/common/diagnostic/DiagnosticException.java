/*
 * Checked exception for diagnostic failures, such as searchBinary not finding a command.
 */
package oracle.glcm.opatch.common.diagnostic;

public class DiagnosticException extends Exception
{
  private static final long serialVersionUID = 1L;

  public DiagnosticException(String msg){
    super(msg);
  }
  
  public DiagnosticException(String message, Throwable cause){
    super(message, cause);
  }
}
