package oracle.install.commons.util.exception;

/**
 * An error code. Implemented by enumerations annotated with ErrorCodeCategory whose constants carry
 * an ErrorCodeDef; ErrorInfo reads the id, severity and texts of a code from those annotations.
 */
public interface ErrorCode
{
}
