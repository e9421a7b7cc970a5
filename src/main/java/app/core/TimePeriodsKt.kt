package app.core

import java.util.Calendar

fun getTimePeriods(accountPeriod: CurrentPeriod): List<CurrentPeriod> {
    val timePeriods = mutableListOf<CurrentPeriod>()
    val startDate = accountPeriod.startDate
    val endDate = accountPeriod.endDate
    var limitDate = endDate.clone() as Calendar

    // Goes back 2 years.
    limitDate.add(Calendar.YEAR, -2)
    // Sets date to Jan 1st.
    limitDate.set(Calendar.MONTH, 0)
    limitDate.set(Calendar.DAY_OF_MONTH, 1)

    // Starts from the account start date unless it lies before the limit.
    if (!startDate.before(limitDate)) limitDate = startDate.clone() as Calendar

    // Sets calendar 1 month before.
    limitDate.add(Calendar.MONTH, -1)
    while (limitDate.before(endDate)) {
        val calendar = limitDate.clone() as Calendar
        val periodStart = calendar.clone() as Calendar
        periodStart.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
        val periodEnd = calendar.clone() as Calendar
        periodEnd.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        // Adds time period to list.
        timePeriods.add(CurrentPeriod(periodStart, periodEnd))
        limitDate.add(Calendar.MONTH, 1)
    }

    return timePeriods.toList()
}
