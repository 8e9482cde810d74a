package oracle.sysman.db.rsc.shrinkAdv;

import java.util.ListResourceBundle;

/** Default (English) texts of the segment shrink pages: the keys that the shrink job bean reads. */
public class ShrinkAdvMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    {"MSG_NO_JOB_NAME", "No job name was given. A job name must be given."},
    {"SUBMIT_JOB_FAILED_EXC", "Submitting the job failed: {0}"},
  };
}
