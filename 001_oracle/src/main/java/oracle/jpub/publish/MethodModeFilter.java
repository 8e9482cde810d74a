package oracle.jpub.publish;

import oracle.jpub.sqlrefl.Method;

/**
 * MethodFilter for -methodparams=[IN]-[OUT]-[INOUT]-[RETURN]
 * FILTERS EVEN IF STRICT
 * restricts method to have IN or OUT or INOUT or RETRUN params possibly
 * combined in parantheses.
 * If specification not present, any param modes allowed
 *
 */

public class MethodModeFilter extends MethodFilter
{
  //null is default
  private int[] m_modes = null;
  //MUST have as much entries as m_modes! (otherwise __default must be filled)
  private boolean[] m_ons = null;
  private boolean m_default = true;

  /**
   * Each mode name becomes a code: IN 1, OUT 2, INOUT 3, RETURN Method.RETURN. The match is
   * case-insensitive. An unrecognised name leaves 0. The ons array is read by the same index, so
   * it must be at least as long as modeNames.
   */
  public MethodModeFilter(String[] modeNames, boolean[] ons, Boolean __default)
  {
    if (modeNames != null)
    {
      m_modes = new int[modeNames.length];
      for (int i = 0; i < modeNames.length; i++)
      {
        if (modeNames[i].equalsIgnoreCase("IN")) m_modes[i] = 1;
        if (modeNames[i].equalsIgnoreCase("INOUT"))   m_modes[i] = 3;
        if (modeNames[i].equalsIgnoreCase("OUT"))   m_modes[i] = 2;
        if (modeNames[i].equalsIgnoreCase("RETURN"))   m_modes[i] = Method.RETURN;
      }
    }
    m_ons = ons;
    // A null default gives false. This overrides the field's initial true.
    m_default = (__default == null) ? false : __default.booleanValue();
  }


  /**
  * Returns true if a Method is accepted.
  * @param method The method to check
  * @param strict not used by this filter
  */
  @Override
  public boolean acceptMethod(Method method, boolean strict)
  {
    //find corresponding modes....
    if (m_modes==null || m_modes.length==0) return m_default;

    int[] paramModes = method.getParamModes();

    // A method without parameters is always accepted, whatever the default.
    if (paramModes==null || paramModes.length==0) return true;

    int whatMode = 0;
    boolean result = true;
    // Every parameter must pass. The loop stops at the first rejected one.
    for (int i = 0; result && i < paramModes.length; i++)
    {
      // Scans from the last spec, so a later entry for the same mode wins. For example, modes [IN,
      // IN] with ons [true, false] reject IN parameters.
      for (whatMode = m_modes.length - 1; whatMode>=0 && (paramModes[i] != m_modes[whatMode]); whatMode--);
      // A parameter mode not named in any spec falls back to the default.
      result = (whatMode>=0) ? m_ons[whatMode] : m_default;
    }

    return result;
  }

}
