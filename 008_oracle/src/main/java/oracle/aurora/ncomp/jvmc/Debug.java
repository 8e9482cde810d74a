/*
 * Holds global debugging switches plus two counters for reporting state comparisons. Each switch
 * is set once, when the class is initialized, from whether a marker file Debug.<name> or
 * Debug/<name> exists. Some switches are derived from others, so their values also depend on their
 * inputs' marker files.
 */
package oracle.aurora.ncomp.jvmc;

import java.io.File;

import oracle.aurora.ncomp.java.Environment;

public class Debug
{
  public static final String prefix="Debug";
  /**
   * Returns false whenever Environment.searchSystemProperties is false, without touching the file
   * system. Otherwise the relative paths resolve against the process working directory, as
   * java.io.File does.
   */
  public static boolean exists(String x){
        return Environment.searchSystemProperties
               && ( (new File(prefix+"."+x)).exists() ||
                    (new File(prefix+"/"+x)).exists() );
    }
  public static boolean verbose = exists("verbose");
  public static boolean flowstate = exists("flowstate");
  public static boolean dataflowwalker = exists("dataflowwalker");
  public static boolean dataflowspawnlevel = exists("dataflowspawnlevel");
  public static boolean dataflowwalkerbfs = exists("dataflowwalkerbfs");
  public static boolean dataflowwalker_struct = exists("dataflowwalker_struct");
  public static boolean flownoattribute = exists("flownoattribute");
  public static boolean flowwithflowvalues = exists("flowwithflowvalues");
  /**
   * The & does not short-circuit, so exists still runs, but with both Debug.flownoattribute and
   * Debug.flowsimpleattributes present the result is false. merge likewise needs both of those
   * switches off.
   */
  public static boolean flowsimpleattributes = !flownoattribute&exists("flowsimpleattributes");
  public static boolean merge = !flownoattribute&!flowsimpleattributes&exists("merge");
  public static boolean nosupressjsrpush = exists("nosupressjsrpush");
  public static boolean instruction = exists("instruction");
  public static boolean instructionlong = exists("instructionlong");
  public static boolean instructionverbose = exists("instructionverbose");
  public static boolean showname = flowstate|dataflowwalker|dataflowwalkerbfs|flowsimpleattributes|merge|instruction;
  public static boolean deprecate = exists("deprecate");
  public static boolean jaspersort = exists("jaspersort");
  public static int instructionEqual = 0;
  public static int instructionNotEqual= 0;
  public static void instructionEqualCountReport(String s, Instruction ins, DataFlowWalker walker){
    // Pre-increment: the first equal report prints equal count 1 along with the current not-equal
    // count.
    System.out.println("-- "+s+": states found equal. {equal count: "+ ++instructionEqual + ",  not equal count : "+ instructionNotEqual+"}");
  }
  public static void instructionNotEqualCountReport(String s, Instruction ins, DataFlowWalker walker){
    System.out.println("-- "+s+": states not equal. {equal count: "+ instructionEqual + ",  not equal count : "+ ++instructionNotEqual+"}");
  }
  public static boolean test1 = exists("test1");
  public static boolean test2 = exists("test2");
  public static boolean test3 = exists("test3");
  public static boolean test4 = exists("test4");
  public static boolean test5 = exists("test5");
}
