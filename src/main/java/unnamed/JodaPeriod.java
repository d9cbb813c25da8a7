/*
 * Joda-Time period value built on BasePeriod, parsed through a PeriodFormatter, with getters that
 * each read one field through the period type.
 */
package unnamed;

import org.joda.convert.FromString;

public final class JodaPeriod extends BasePeriod {
    private static final long serialVersionUID = 741052353876488155L;

    static {
        new JodaPeriod();
    }

    public JodaPeriod() {
        // A zero-length period; the null arguments leave type and chronology to BasePeriod.
        super(0L, null, null);
    }

    public JodaPeriod(Object obj) {
        super(obj, null, null);
    }

    @FromString
    public static JodaPeriod parse(String str) {
        // Expects the ISO standard form, e.g. "P1Y2M3W4D".
        return parse(str, ISOPeriodFormat.standard());
    }

    public static JodaPeriod parse(String str, PeriodFormatter periodFormatter) {
        return periodFormatter.parsePeriod(str);
    }

    public int getDays() {
        // getIndexedField returns 0 when the period type lacks the field, so a type without days
        // reads as zero days.
        return getPeriodType().getIndexedField(this, PeriodType.DAY_INDEX);
    }

    public int getMonths() {
        return getPeriodType().getIndexedField(this, PeriodType.MONTH_INDEX);
    }

    public int getWeeks() {
        return getPeriodType().getIndexedField(this, PeriodType.WEEK_INDEX);
    }

    public int getYears() {
        // index 0 is the years field
        return getPeriodType().getIndexedField(this, 0);
    }
}
