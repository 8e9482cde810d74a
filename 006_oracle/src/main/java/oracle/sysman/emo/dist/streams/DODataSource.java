package oracle.sysman.emo.dist.streams;

import java.util.Locale;

/**
 * The directory objects (name, path) that the setup wizard lists to choose from: the table of
 * the transportable tablespaces pages (tts.DODataSource), filled by the page with populateData.
 */
public class DODataSource extends oracle.sysman.emo.dist.streams.tts.DODataSource
{
  public DODataSource(Locale locale)
  {
    super(locale);
  }
}
