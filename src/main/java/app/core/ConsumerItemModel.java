package app.core;

/**
 * The date-of-birth row of an iDIN result (ConsumerItemBinding): day, month (1-12) and year, each
 * null or 0 when the bank did not share it (shown as "xx").
 */
public class ConsumerItemModel {
    public final Integer day;
    public final Integer month;
    public final Integer year;

    public ConsumerItemModel(Integer day, Integer month, Integer year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }
}
