package oracle.ops.verification.framework.util;

/**
 * How the values of a range compare: as text, as numbers or as versions.
 */
public enum RangeType
{
  STRING, FLOAT, VERSION;
}
