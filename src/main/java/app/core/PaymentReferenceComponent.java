/*
 * Builds a payment-reference form field: it inflates a layout, fills the label and hint from a
 * ComponentConfig, and assembles two separate filter chains. The input view gets a sanitizer, an
 * optional length limit and a pattern filter, plus a separator watcher when grouping is
 * configured. The component itself receives an optional separator filter and length limit. An
 * initial value is written with pattern filtering switched off, and then the view is enabled
 * unless the config is read-only.
 */
package app.core;

import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

import oneapp.moneytransfer.R;

public class PaymentReferenceComponent extends FilteredTextField {
   /**
    * Key identifying this field type; every instance passes it to the superclass.
    */
   public static final FieldKey<PaymentReferenceComponent> TYPE = new FieldKey<>("PAYMENTREFERENCE", PaymentReferenceComponent.class);

   private PaymentReferenceComponent(View view, TextView labelView, InputView inputView, InputFilter[] filters) {
      super(TYPE, view, labelView, inputView, filters);
   }

   PaymentReferenceComponent(View view, TextView labelView, InputView inputView, InputFilter[] filters, byte unused) {
      this(view, labelView, inputView, filters);
   }

   public static final class Builder {
      private final ComponentConfig data;
      private final LinearLayout container;
      private final LayoutInflater inflater;

      public Builder(ComponentConfig data, LayoutInflater inflater, LinearLayout container) {
         this.inflater = inflater;
         this.container = container;
         this.data = data;
      }

      /**
       * Each call inflates a fresh view, so one Builder can produce several independent
       * components.
       */
      public final PaymentReferenceComponent build() {
         View view = this.inflater.inflate(R.layout.component_payment_reference, this.container, false);
         TextView labelView = (TextView) view.findViewById(R.id.payment_reference_label);
         InputView inputView = (InputView) view.findViewById(R.id.payment_reference_value);
         labelView.setText(this.data.label);
         inputView.setHint(this.data.hint);
         String pattern = this.data.inputPattern;
         // A blank config pattern falls back to the string resource, so ValueFilter always
         // receives one of these two patterns.
         if (TextKt.isBlank(pattern)) {
            pattern = this.inflater.getContext().getString(R.string.payment_reference_default_pattern);
         }

         InputFilter[] noFilters = new InputFilter[0];
         ValueFilter valueFilter = new ValueFilter(pattern, this.data.filterMode);
         InputFilter[] valueFilters = new InputFilter[1];
         System.arraycopy(new InputFilter[0], 0, valueFilters, 1, 0);
         System.arraycopy(new InputFilter[]{valueFilter}, 0, valueFilters, 0, 1);
         InputFilter[] componentFilters = noFilters;
         InputFilter[] inputFilters = valueFilters;
         // Only a positive maxLength adds limits; zero or negative leaves the input chain as just
         // the value filter and the component chain empty. With maxLength 10, the input chain
         // becomes [LengthFilter(10), valueFilter] and the component chain becomes
         // [LengthFilter(10)].
         if (this.data.maxLength > 0) {
            LengthFilter inputLengthFilter = new LengthFilter(this.data.maxLength);
            inputFilters = new InputFilter[2];
            System.arraycopy(valueFilters, 0, inputFilters, 1, 1);
            System.arraycopy(new InputFilter[]{inputLengthFilter}, 0, inputFilters, 0, 1);
            LengthFilter componentLengthFilter = new LengthFilter(this.data.maxLength);
            componentFilters = new InputFilter[1];
            System.arraycopy(noFilters, 0, componentFilters, 1, 0);
            System.arraycopy(new InputFilter[]{componentLengthFilter}, 0, componentFilters, 0, 1);
         }

         // Grouping needs both a non-null separator and a positive groupSize; if either is
         // missing, no separator filter or watcher is added.
         boolean grouped = this.data.separator != null && this.data.groupSize > 0;
         if (grouped) {
            Character separator = this.data.separator;
            Objects.requireNonNull(separator);
            SeparatorFilter separatorFilter = new SeparatorFilter(separator);
            // The separator filter is prepended, giving for example [separatorFilter,
            // LengthFilter(10)].
            InputFilter[] withSeparator = new InputFilter[componentFilters.length + 1];
            System.arraycopy(componentFilters, 0, withSeparator, 1, componentFilters.length);
            System.arraycopy(new InputFilter[]{separatorFilter}, 0, withSeparator, 0, 1);
            componentFilters = withSeparator;
         }

         // Android runs filters in array order, so placing the sanitizer first means it runs
         // before the length and pattern checks, for example [sanitizer, LengthFilter(10),
         // valueFilter].
         InputSanitizerFilter sanitizerFilter = new InputSanitizerFilter();
         InputFilter[] allInputFilters = new InputFilter[inputFilters.length + 1];
         System.arraycopy(inputFilters, 0, allInputFilters, 1, inputFilters.length);
         System.arraycopy(new InputFilter[]{sanitizerFilter}, 0, allInputFilters, 0, 1);
         inputView.setFilters(allInputFilters);
         boolean watchSeparator = this.data.separator != null && this.data.groupSize > 0;
         // Uses the same condition as the separator filter, so the watcher and that filter are
         // always added together.
         if (watchSeparator) {
            int groupSize = this.data.groupSize;
            Character separator = this.data.separator;
            Objects.requireNonNull(separator);
            inputView.addTextChangedListener(new SeparatorWatcher(groupSize, separator));
         }

         // Only the pattern filter is bypassed here; the sanitizer and length filters still apply
         // to the initial value, and later edits are pattern-checked again.
         if (TextKt.isNotBlank(this.data.initialValue)) {
            // Lets the initial value through without filtering.
            valueFilter.enabled = false;
            inputView.setText(this.data.initialValue);
            valueFilter.enabled = true;
         }

         // A read-only field still shows the initial value written above.
         inputView.setEnabled(!this.data.readOnly);
         // componentFilters go to the superclass, while the input view keeps the separate chain
         // set on it above.
         return new PaymentReferenceComponent(view, labelView, inputView, componentFilters, (byte) 0);
      }
   }
}
