package oracle.olap.awm.plugin.derivedmeasure;

/**
 * Plugin for the prior period: LAG of one measure along the chosen time hierarchy, the chosen
 * number of periods back.
 */
class PriorPeriodPanel extends PeriodFunctionPanel{

	public static final String CALCNAME = "TIMESERIES_PRIOR PERIOD";

	public PriorPeriodPanel(){
		super(CALCNAME, "MODELER.DERIVEDMEASURE.PRIORPERIODTYPE_LABEL",
		      "MODELER.DERIVEDMEASURE.PRIORPERIOD_LABEL", "LAG");
	}
}
