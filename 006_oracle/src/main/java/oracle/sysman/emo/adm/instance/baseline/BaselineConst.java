package oracle.sysman.emo.adm.instance.baseline;

/**
 * The kinds of AWR baseline the baseline pages create: one over a single time period of
 * snapshots, or a repeating one made each time from a template.
 */
public interface BaselineConst
{
  int SINGLE_INTERVAL = 0;
  int REPEATING_INTERVAL = 1;
}
