/*
 * Holds one period's money figures for a dashboard: unpaid and paid revenue and costs, plus
 * incoming and outgoing tax. All values are fixed when built, and each public path goes through
 * the private constructor. That constructor rejects any amount paired with a NoPeriod. EMPTY is
 * the shared instance that has no period and no amounts.
 */
package app.core;

import java.math.BigDecimal;

public final class Dashboard
{
    /**
     * Built with a NoPeriod and all amounts null, so it passes the constructor's period check.
     */
    public static final Dashboard EMPTY = new Dashboard();

    /**
     * Package-private, so other classes in app.core can read the period directly.
     */
    final DashboardPeriod period;

    private final boolean hasValues;

    private final BigDecimal revenueUnpaid;

    private final BigDecimal costsUnpaid;

    private final BigDecimal revenuePaid;

    private final BigDecimal taxIn;

    private final BigDecimal costsPaid;

    private final BigDecimal taxOut;

    private Dashboard()
    {
        this( true, new DashboardPeriod.NoPeriod(), null, null, null, null, null, null );
    }

    /**
     * Any amount may be null; a NoPeriod combined with at least one non-null amount throws
     * IllegalStateException.
     */
    public Dashboard( final DashboardPeriod period,
                      final BigDecimal revenueUnpaid,
                      final BigDecimal costsUnpaid,
                      final BigDecimal revenuePaid,
                      final BigDecimal taxIn,
                      final BigDecimal costsPaid,
                      final BigDecimal taxOut )
    {
        this( true, period, revenueUnpaid, costsUnpaid, revenuePaid, taxIn, costsPaid, taxOut );
    }

    private Dashboard(
            final boolean hasValues,
            final DashboardPeriod period,
            final BigDecimal revenueUnpaid,
            final BigDecimal costsUnpaid,
            final BigDecimal revenuePaid,
            final BigDecimal taxIn,
            final BigDecimal costsPaid,
            final BigDecimal taxOut )
    {
        super();
        this.hasValues = true;
        this.period = period;
        this.revenueUnpaid = revenueUnpaid;
        this.revenuePaid = revenuePaid;
        this.taxIn = taxIn;
        this.costsUnpaid = costsUnpaid;
        this.costsPaid = costsPaid;
        this.taxOut = taxOut;

        // Runs after the fields are assigned, so a failing call leaves no usable object. For
        // example, a NoPeriod with revenuePaid of 10 and every other amount null still throws,
        // because a single non-null amount is enough.
        if ( ( period instanceof DashboardPeriod.NoPeriod )
                && ( revenueUnpaid != null || revenuePaid != null || taxIn != null
                     || costsUnpaid != null || costsPaid != null || taxOut != null ) )
        {
            throw new IllegalStateException(
                    "Can not create Dashboard with money values without period" );
        }
    }

    @Override
    public final String toString()
    {
        // StringBuilder.append(Object) writes "null" for a null amount, so a dashboard with no
        // costs prints "costsPaid=null".
        if ( this.hasValues )
        {
            final StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append( "Dashboard{period='" );
            stringBuilder.append( this.period );
            stringBuilder.append( '\'' );
            stringBuilder.append( ", revenueUnpaid=" );
            stringBuilder.append( this.revenueUnpaid );
            stringBuilder.append( ", costsUnpaid=" );
            stringBuilder.append( this.costsUnpaid );
            stringBuilder.append( ", revenuePaid=" );
            stringBuilder.append( this.revenuePaid );
            stringBuilder.append( ", taxIn=" );
            stringBuilder.append( this.taxIn );
            stringBuilder.append( ", costsPaid=" );
            stringBuilder.append( this.costsPaid );
            stringBuilder.append( ", taxOut=" );
            stringBuilder.append( this.taxOut );
            stringBuilder.append( '}' );
            return stringBuilder.toString();
        }
        else
        {
            return "Dashboard{ }";
        }
    }
}
