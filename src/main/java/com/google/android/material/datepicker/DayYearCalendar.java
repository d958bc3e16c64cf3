/*
 * Holds which view the calendar shows. It starts on days (1), and setSelector stores whatever
 * value it is given.
 */
package com.google.android.material.datepicker;

/**
 * A calendar that shows either its days (selector 1) or its years (selector 2).
 */
public class DayYearCalendar {
    public int calendarSelector = 1;

    public void setSelector(int selector) {
        calendarSelector = selector;
    }
}
