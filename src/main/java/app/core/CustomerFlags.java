package app.core;

import java.util.Date;

// Answers about the applicant; null while not yet answered.
public final class CustomerFlags {
    public Boolean dutchResident;
    public Boolean student;
    // Whether the student's study has a known end date, and that date (ChoiceFragment,
    // DatePickerFragment); asked only of students.
    public Boolean hasDate;
    public Date date;
    // The answered source of income: the name of an IncomeSource (IncomeSourceFragment).
    public String incomeSource;

    public final void setDate(Date date) {
        this.date = date;
    }
}
