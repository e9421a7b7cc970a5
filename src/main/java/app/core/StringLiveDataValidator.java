package app.core;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.drabevik.identification.orchestrator.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;

@Metadata(mv = {1, 4, 0}, d1 = {"\0P\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\r\b\u0010\u0018\u00002\u00020\u0001B\u001f\u0012\f\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0018\u0012\b\b\u0002\u0010\u001b\u001a\u00020\u0002\u00a2\u0006\u0004\b#\u0010$J\u0019\u0010\u0005\u001a\u00020\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\r\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0004\b\b\u0010\tJ@\u0010\u0012\u001a\u00020\u00112\b\b\u0001\u0010\u0003\u001a\u00020\u00022'\u0010\u0010\u001a#\u0012\u0015\u0012\u0013\u0018\u00010\u000b\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u000e\u0012\u0004\u0012\u00020\u00070\nj\u0002`\u000f\u00a2\u0006\u0004\b\u0012\u0010\u0013R!\u0010\u0016\u001a\r\u0012\t\u0012\u00070\u0002\u00a2\u0006\u0002\b\u00150\u00148\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0016\u0010\u0017R\u001c\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u000b0\u00188\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0019\u0010\u001aR\u0016\u0010\u001b\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001b\u0010\u001cR!\u0010\u001d\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00040\u00188\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001d\u0010\u001a\u001a\u0004\b\u001e\u0010\u001fR\u0018\u0010 \u001a\u0004\u0018\u00010\u00048\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b \u0010!R=\u0010\"\u001a)\u0012%\u0012#\u0012\u0015\u0012\u0013\u0018\u00010\u000b\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u000e\u0012\u0004\u0012\u00020\u00070\nj\u0002`\u000f0\u00148\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\"\u0010\u0017\u00a8\u0006%"}, d2 = {"Lcom/drabevik/identification/orchestrator/internal/utils/StringLiveDataValidator;", "", "",
        "errorMsg", "Lcom/drabevik/identification/orchestrator/internal/utils/TextResource;", "createMessage",
        "(I)Lcom/drabevik/identification/orchestrator/internal/utils/TextResource;", "", "isValid", "()Z",
        "Lkotlin/Function1;", "", "Lkotlin/ParameterName;", "name", "value",
        "Lcom/drabevik/identification/orchestrator/internal/utils/Predicate;", "predicate", "", "addRule",
        "(ILkotlin/jvm/functions/Function1;)V", "", "Landroidx/annotation/StringRes;", "errorMessages",
        "Ljava/util/List;", "Landroidx/lifecycle/LiveData;", "liveData", "Landroidx/lifecycle/LiveData;", "maxLength",
        "I", "error", "getError", "()Landroidx/lifecycle/LiveData;", "errorMessage",
        "Lcom/drabevik/identification/orchestrator/internal/utils/TextResource;", "validationRules", "<init>",
        "(Landroidx/lifecycle/LiveData;I)V", "identification-orchestrator_release"})
public class StringLiveDataValidator {
    public final List<Integer> errorMessages;
    public final LiveData<Item> error;
    Item errorMessage;
    private final LiveData<String> liveData;
    private final int maxLength;
    public final List<Function1<String, Boolean>> validationRules;

    public StringLiveDataValidator(LiveData<String> liveData, int maxLength) {
        this.liveData = liveData;
        this.maxLength = maxLength;
        this.validationRules = new ArrayList<>();
        this.errorMessages = new ArrayList<>();
        // Maps every change of the input to the current error message, or null if valid
        final Function<String, Item> converter = new Function<String, Item>() {
            @Override
            public Item apply(String value) {
                return isValid() ? null : errorMessage;
            }
        };
        final MediatorLiveData<Item> mediatorLiveData = new MediatorLiveData<>();
        mediatorLiveData.addSource(liveData, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                mediatorLiveData.setValue(converter.apply(value));
            }
        });
        this.error = mediatorLiveData;
    }

    private final Item createMessage(int i) {
        Item message;
        if (i == R.string.error_max_length) {
            String value = this.liveData.getValue();
            message = new Item.LengthItem(i, (value != null ? value.length() : 0), this.maxLength);
        } else {
            message = new Item.SimpleItem(i);
        }
        return message;
    }

    public final boolean isValid() {
        int index = 0;
        for (Function1<String, Boolean> rule : this.validationRules) {
            int nextIndex = index + 1;
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            String value = this.liveData.getValue();
            if (rule.invoke(value).booleanValue()) {
                this.errorMessage = createMessage(this.errorMessages.get(index).intValue());
                return false;
            }
            index = nextIndex;
        }
        this.errorMessage = null;
        return true;
    }
}
