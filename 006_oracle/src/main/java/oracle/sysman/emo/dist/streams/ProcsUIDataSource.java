package oracle.sysman.emo.dist.streams;

/**
 * The setup wizard's table of Streams processes (tts.ProcsUIDataSource).
 */
public class ProcsUIDataSource extends oracle.sysman.emo.dist.streams.tts.ProcsUIDataSource
{
  public ProcsUIDataSource(ProcsDataSource ds)
  {
    super(ds);
  }
}
