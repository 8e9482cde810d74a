// Stand-in for the native compiler's code generator (which the first commit lacks): the options of a translation.
package oracle.aurora.ncomp.jvmc;

class TranslationConfiguration
{
  private final boolean fragileAssumptions;

  TranslationConfiguration(boolean fragileAssumptions)
  {
    this.fragileAssumptions = fragileAssumptions;
  }

  /** Whether a class may reach the fields of other translated classes directly (their layout fixed). */
  boolean useFragileAssumptions()
  {
    return fragileAssumptions;
  }
}
