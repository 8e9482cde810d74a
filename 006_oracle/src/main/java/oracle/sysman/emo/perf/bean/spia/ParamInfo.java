package oracle.sysman.emo.perf.bean.spia;

/**
 * What the instance says of an initialization parameter whose value a SQL Performance Analyzer
 * task changes between its trials (v$parameter): its type (1 boolean, 2 string, 3 integer, 6 big
 * integer) and whether a session may change it (TRUE/FALSE).
 */
public class ParamInfo
{
  public String name;
  public int type;
  public String issesModifiable;

  public ParamInfo(String name)
  {
    this.name = name;
  }
}
