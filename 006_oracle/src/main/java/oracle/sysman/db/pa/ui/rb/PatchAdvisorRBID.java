package oracle.sysman.db.pa.ui.rb;

/**
 * Keys of the patch advisor's messages (PatchAdvisorRB and its locale variants) that code names;
 * each key is its own name.
 */
public interface PatchAdvisorRBID
{
  String DP_TYPE = "DP_TYPE";
}
