package app.core;

import androidx.lifecycle.ViewModel;

import java.math.BigDecimal;

/** View model of the amount sheet, seeded with the amounts and direction applied in the filter now. */
public final class AmountViewModel extends ViewModel {
    public final AmountStateHolder stateHolder = new AmountStateHolder();
    public final AmountEvents events = new AmountEvents(stateHolder);

    public AmountViewModel(BigDecimal fromAmount, BigDecimal toAmount, FilterTransactionAspect type) {
        stateHolder.state.setValue(new AmountViewState(fromAmount, toAmount, type));
    }
}
