// Stand-in for the BI beans: a calculation step of a selection (the workspace manager only declares one).
package oracle.dss.selection.calcStep;

public class CalcStep
{
}
