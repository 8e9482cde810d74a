package oracle.sysman.resources.eml.jobs;

import java.util.ListResourceBundle;

/**
 * The base (English) bundle of the job pages' texts, of which the first commit holds only the
 * German translation (JobsResource_de); its texts are not in the first commit.
 */
public class JobsResource extends ListResourceBundle
{
  protected Object[][] getContents()
  {
    return new Object[0][];
  }
}
