package app.core;

import androidx.lifecycle.LiveData;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/search/internal/bottomsheet/datesheet/DateSheetPresenter;", "Lcom/brarerix/mvp2/MvpPresenter;", "Loneapp/search/filter/FilterDate;", "selectedDateRange", "getDateRangeOrShortcut", "(Loneapp/search/filter/FilterDate;)Loneapp/search/filter/FilterDate;", "", "start", "()V", "clear", "Ljava/util/Calendar;", "date", "onStartDateSelected", "(Ljava/util/Calendar;)V", "onEndDateSelected", "dateRange", "onQuickOptionSelected", "(Loneapp/search/filter/FilterDate;)V", "Loneapp/search/internal/bottomsheet/datesheet/DateViewData;", "view", "Loneapp/search/internal/bottomsheet/datesheet/DateViewData;", "<init>", "(Loneapp/search/internal/bottomsheet/datesheet/DateViewData;)V", "transactions_release"}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0013\u001a\u00020\u0012\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u0017\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u000f\u0010\u0007\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u0007\u0010\bJ\u000f\u0010\t\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\t\u0010\bJ\u0017\u0010\f\u001a\u00020\u00062\b\u0010\u000b\u001a\u0004\u0018\u00010\n\u00a2\u0006\u0004\b\f\u0010\rJ\u0017\u0010\u000e\u001a\u00020\u00062\b\u0010\u000b\u001a\u0004\u0018\u00010\n\u00a2\u0006\u0004\b\u000e\u0010\rJ\u0015\u0010\u0010\u001a\u00020\u00062\u0006\u0010\u000f\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0010\u0010\u0011R\u0016\u0010\u0013\u001a\u00020\u00128\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0013\u0010\u0014\u00a8\u0006\u0017")
public final class DateSheetPresenter implements MvpPresenter {
    final DateStateHolder view;

    public DateSheetPresenter(DateStateHolder dateStateHolder) {
        Intrinsics.checkParameterIsNotNull(dateStateHolder, "view");
        this.view = dateStateHolder;
    }

    public final void selectDateRange(DateRange dateRange) {
        Intrinsics.checkParameterIsNotNull(dateRange, "dateRange");
        DateStateHolder dateStateHolder = this.view;
        // Current state value; the LiveData sentinel means no value has been set yet
        Object currentValue = dateStateHolder.updates.getValue();
        if (currentValue == null) {
            currentValue = null;
        }
        DateSheetState dateSheetState = (DateSheetState) currentValue;
        if (dateSheetState == null) {
            new DateSheetState((byte) 0);
        }
        DateSheetState newState = new DateSheetState(dateRange);
        dateStateHolder.updates.postValue(newState);
    }

    // Maps a range matching one of the quick options to that option, otherwise returns it unchanged
    static DateRange resolveDateRangeShortcut(DateRange dateRange) {
        Calendar startDate = dateRange.startDate;
        Calendar endDate = dateRange.endDate;
        Calendar today = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(today, "Calendar.getInstance()");

        if (TransactionFormatKt.compareDates(startDate, TransactionFormatKt.getThreeMonthDate())
                && TransactionFormatKt.compareDates(endDate, today)) {
            return new DateRange(TransactionFormatKt.getThreeMonthDate(), endDate,
                    FilterDateRange.THREE_MONTHS);
        } else if (TransactionFormatKt.compareDates(startDate, TransactionFormatKt.getSixMonthDate())
                && TransactionFormatKt.compareDates(endDate, today)) {
            return new DateRange(TransactionFormatKt.getSixMonthDate(), endDate,
                    FilterDateRange.SIX_MONTHS);
        }  else if (TransactionFormatKt.compareDates(startDate, TransactionFormatKt.getTwelveMonthDate())
                && TransactionFormatKt.compareDates(endDate, today)) {
            return new DateRange(TransactionFormatKt.getTwelveMonthDate(), endDate,
                    FilterDateRange.TWELVE_MONTHS);
        } else if (TransactionFormatKt.compareDates(startDate, TransactionFormatKt.getCurrentYearDate())
                && TransactionFormatKt.compareDates(endDate, today)) {
            return new DateRange(TransactionFormatKt.getCurrentYearDate(), endDate,
                    FilterDateRange.CURRENT_YEAR);
        }
        else if (TransactionFormatKt.compareDates(startDate, TransactionFormatKt.getBetweenOneAndTwoYearsAgoStartDate())
                && TransactionFormatKt.compareDates(endDate, TransactionFormatKt.getBetweenOneAndTwoYearsAgoEndDate())) {
            return new DateRange(TransactionFormatKt.getBetweenOneAndTwoYearsAgoStartDate(), TransactionFormatKt.getBetweenOneAndTwoYearsAgoEndDate(),
                    FilterDateRange.BETWEEN_ONE_AND_TWO_YEARS_AGO);
        }
        return dateRange;
    }

    @Override
    public final void start() {
    }

    @Override
    public final void clear() {
    }
}
