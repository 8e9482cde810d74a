package oracle.glcm.opatch.common.api;

/**
 * What a check of a patch's component against the home decided.
 */
public enum Result
{
  /** The component is in the home: the patch is applied to it. */
  PROCESS_COMPONENT
}
