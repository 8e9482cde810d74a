package oracle.sysman.eml.ecm.config.compare;

/**
 * The compare configurations wizard's second step (the configuration to compare the first with):
 * what preparing the step's bean gave.
 */
public class CompareWizSecondConfigCtrl
{
  /** The step's data is ready. */
  public static final int SUCCESS = 0;

  /** The first configuration was not found (no latest configuration of the target either). */
  public static final int ERROR_INIT_FIRST_CONFIG = 1;
}
