package oracle.sysman.emo.perf.bean.sesn;

/**
 * The maker of the hang analysis' graphs (HangAnalyze's topology and navigation images), known to
 * the console's image factories by the name its graphs' address ends with.
 */
public class HangAnalyzeImageFactory
{
  public String getName()
  {
    return "HangAnalyzeGraph";
  }
}
