package oracle.sysman.emo.smap;

import oracle.sysman.db.adm.util.AreaChartDataSource3;

/**
 * The base of the home page's SVG charts: the charts' data source base of the database pages.
 */
public abstract class BaseSVGChart extends AreaChartDataSource3
{
}
