package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One cell of a product-details table (TableChart.data rows; TableChartToContent reads its value
 * per header column). Value equality, since TableChart.equals compares the rows element by element.
 */
public final class TableCell {
    @SerializedName("value")
    public String value;

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TableCell && Objects.equals(value, ((TableCell) other).value));
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "TableCell(value=" + value + ")";
    }
}
