package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.math.BigDecimal;

/** Makes the amount sheet's AmountViewModel from the applied filter values. */
public final class AmountViewModelFactory implements ViewModelProvider.Factory {
    private final BigDecimal fromAmount;
    private final BigDecimal toAmount;
    private final FilterTransactionAspect type;

    public AmountViewModelFactory(BigDecimal fromAmount, BigDecimal toAmount, FilterTransactionAspect type) {
        this.fromAmount = fromAmount;
        this.toAmount = toAmount;
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new AmountViewModel(fromAmount, toAmount, type);
    }
}
