package oracle.sysman.emo.dist.streams;

import java.util.Locale;

/**
 * The Streams processes (name, owner) that the setup wizard lists to choose from: the table of
 * the transportable tablespaces pages (tts.ProcsDataSource), filled by the page with
 * populateData.
 */
public class ProcsDataSource extends oracle.sysman.emo.dist.streams.tts.ProcsDataSource
{
  public ProcsDataSource(Locale locale)
  {
    super(locale);
  }
}
