/*
 * Single-method callback that hands a picked calendar day back as a LocalDate.
 */
package app.listeners;

import java.time.LocalDate;

public interface DateCallback {
    void onDateSelected(LocalDate date);
}
