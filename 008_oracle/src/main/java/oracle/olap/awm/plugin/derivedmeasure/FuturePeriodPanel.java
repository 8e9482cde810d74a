package oracle.olap.awm.plugin.derivedmeasure;

/**
 * Plugin for the future period: LEAD of one measure along the chosen time hierarchy, the chosen
 * number of periods ahead.
 */
class FuturePeriodPanel extends PeriodFunctionPanel{

	public static final String CALCNAME = "TIMESERIES_FUTURE PERIOD";

	public FuturePeriodPanel(){
		super(CALCNAME, "MODELER.DERIVEDMEASURE.FUTUREPERIODTYPE_LABEL",
		      "MODELER.DERIVEDMEASURE.FUTUREPERIOD_LABEL", "LEAD");
	}
}
