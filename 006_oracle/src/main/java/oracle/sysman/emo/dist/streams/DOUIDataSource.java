package oracle.sysman.emo.dist.streams;

/**
 * The setup wizard's table of directory objects (tts.DOUIDataSource).
 */
public class DOUIDataSource extends oracle.sysman.emo.dist.streams.tts.DOUIDataSource
{
  public DOUIDataSource(DODataSource ds)
  {
    super(ds);
  }
}
