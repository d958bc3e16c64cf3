/*
 * Receives the date picked on the age screen; DatePickerResultListener passes null below API 26.
 */
package app.listeners;

import java.time.LocalDate;

public interface DateSelectionListener {

    void onDateSelected(LocalDate date);

}
